/*
 * Robolectric tests that drive MainActivity through its views. They cover conversion of sample
 * words, keeping typed text across a pause and a new start, and the help and settings dialogs with
 * their logged screen views. typeAndRead reads the output right after setText, because the
 * activity's watcher converts synchronously during that call.
 */
package com.brivoza.sinhalawriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Pairs of input and expected output. The empty pair checks that clearing the input also
	 * clears the output.
	 */
	private static final String[][] WORDS = { { "amma", "අම්ම" },
			{ "ammaa", "අම්මා" }, { "kiyanna", "කියන්න" },
			{ "gedhara", "ගෙදර" }, { "mea", "මේ" }, { "oyaa", "ඔයා" },
			{ "aeya", "ඇය" }, { "sixhala", "සිංහල" }, { "", "" } };

	private static String typeAndRead(MainActivity activity, String text) {
		((EditText) activity.findViewById(R.id.etEnglish)).setText(text);
		return ((TextView) activity.findViewById(R.id.tvSinhala)).getText()
				.toString();
	}

	@Test
	public void typingEnglishLettersShowsSinhala() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		for (String[] word : WORDS) {
			// The typed word is the failure message, so a failing pair names its input.
			assertEquals(word[0], word[1], typeAndRead(activity, word[0]));
		}
	}

	@Test
	public void typedTextIsKeptForTheNextStart() {
		// The controller is kept so the test can drive pause, which is where the activity saves
		// the input.
		ActivityController<MainActivity> first = Robolectric
				.buildActivity(MainActivity.class).setup();
		// a first start shows nothing
		assertEquals("", ((EditText) first.get().findViewById(R.id.etEnglish))
				.getText().toString());
		assertEquals("", ((TextView) first.get().findViewById(R.id.tvSinhala))
				.getText().toString());
		typeAndRead(first.get(), "ammaa");
		// onPause stores "ammaa". The next activity restores it, and its watcher turns it into
		// අම්මා.
		first.pause().stop().destroy();

		MainActivity next = Robolectric.setupActivity(MainActivity.class);
		assertEquals("ammaa", ((EditText) next.findViewById(R.id.etEnglish))
				.getText().toString());
		assertEquals("අම්මා", ((TextView) next.findViewById(R.id.tvSinhala))
				.getText().toString());
	}

	/**
	 * Scans every captured log entry for the screen name as a substring. MyApplication logs each
	 * screen view as "screen view: " plus the name.
	 */
	private static boolean logged(String screen) {
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.msg.contains(screen)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void helpButtonShowsTheLettersInSixGroups() {
		// AsyncTask work is routed to this paused executor and held there until
		// background.runAll() is called.
		PausedExecutorService background = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(background);
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		activity.findViewById(R.id.btnHelp).performClick();
		// Runs the main-thread tasks that the click posted, so the dialog is showing before it is
		// fetched.
		shadowOf(Looper.getMainLooper()).idle();

		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		WindowManager.LayoutParams size = dialog.getWindow().getAttributes();
		// Exact pixel sizes, checked against the display Robolectric reports.
		assertEquals(311, size.width);
		assertEquals(350, size.height);

		ExpandableListView list = (ExpandableListView) dialog
				.findViewById(R.id.lvExp);
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		assertEquals(6, adapter.getGroupCount());
		assertEquals("උදාහරණ", adapter.getGroup(5));

		// one group open at a time
		list.expandGroup(0);
		// Expanding group 5 must collapse group 0, since only one group may be open at a time.
		list.expandGroup(5);
		assertFalse(list.isGroupExpanded(0));
		assertTrue(list.isGroupExpanded(5));

		View row = adapter.getChildView(5, 0, false, null, list);
		// Queued background work runs first, then idling the main looper delivers its results to
		// the row. Only after both are the row's text views read.
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("අම්මා", ((TextView) row.findViewById(R.id.tvSin))
				.getText().toString());
		assertEquals("ammaa", ((TextView) row.findViewById(R.id.tvEng))
				.getText().toString());
		// Opening the dialog must report its screen view under this name.
		assertTrue(logged("Help_Dialog"));
	}

	@Test
	public void settingsButtonShowsTheTip() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		activity.findViewById(R.id.btnSettings).performClick();

		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		TextView tip = (TextView) dialog.findViewById(R.id.tvTip);
		assertEquals(activity.getString(R.string.tip), tip.getText().toString());
		assertTrue(logged("Settings_Dialog"));
	}
}
