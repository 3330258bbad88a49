package com.brivoza.sinhalawriter;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here, types -Dtext into the
 * input and prints the screen. Not part of the plain test run; see README.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		EditText etEnglish = (EditText) activity.findViewById(R.id.etEnglish);
		etEnglish.setText(System.getProperty("text", ""));
		System.out.println("English: " + etEnglish.getText());
		System.out.println("Sinhala: "
				+ ((TextView) activity.findViewById(R.id.tvSinhala)).getText());
	}
}
