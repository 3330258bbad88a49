/*
 * Tests CharControl.convert under Robolectric. They check the order of matching for keys that
 * overlap and keys holding "iru". They also check that every Latin entry in the six pairs of help
 * string arrays converts to the Sinhala entry at the same index.
 */
package com.brivoza.sinhalawriter.control;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.brivoza.sinhalawriter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CharControlTest {

	private CharControl charControl = new CharControl(
			RuntimeEnvironment.getApplication());

	@Test
	public void longerKeysComeBeforeShorterOnes() {
		// kaea before kae, tha before ta and ha, chh before ch
		assertEquals("කෑ", charControl.convert("kaea"));
		// "th" must be matched as one unit before "t" or "h" alone.
		assertEquals("තා", charControl.convert("thaa"));
		// "chh" must win over "ch" followed by "h".
		assertEquals("ඡ්", charControl.convert("chh"));
	}

	@Test
	public void keysHoldingIruComeLast() {
		// kiru would give කෘ if applied by length
		assertEquals("කිරු", charControl.convert("kiru"));
	}

	@Test
	public void everyHelpRowTypesWhatItShows() {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		int[][] pairs = { { R.array.vowels_sin, R.array.vowels_en },
				{ R.array.help_charset2_sin, R.array.help_charset2_eng },
				{ R.array.help_charset3_sin, R.array.help_charset3_eng },
				{ R.array.help_charset4_sin, R.array.help_charset4_eng },
				{ R.array.help_charset5_sin, R.array.help_charset5_eng },
				{ R.array.help_charset6_sin, R.array.help_charset6_eng } };
		for (int[] pair : pairs) {
			String[] sin = res.getStringArray(pair[0]);
			String[] eng = res.getStringArray(pair[1]);
			// Both arrays of a pair must have equal length, since their entries are matched by
			// index.
			assertEquals(sin.length, eng.length);
			for (int i = 0; i < eng.length; i++) {
				// The Latin entry is the failure message, so a mismatch names the row.
				assertEquals(eng[i], sin[i], charControl.convert(eng[i]));
			}
		}
	}
}
