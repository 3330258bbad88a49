/*
 * Loads the two bundled fonts from assets, and stores or reads back one text value under the TEXT
 * key in private shared preferences named by PREFS_NAME.
 */
package com.brivoza.sinhalawriter.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

public class Values {
	public static final String PREFS_NAME = "SW_RES";

	public Typeface getBodyFont(Context context) {
		// Creates a new Typeface from the asset on every call; nothing is cached.
		return Typeface.createFromAsset(context.getAssets(),
				"fonts/Roboto-Light.ttf");
	}

	public Typeface getSinhalaUnicodeFont(Context context) {

		return Typeface.createFromAsset(context.getAssets(), "fonts/arvin.ttf");
	}

	public static final String TEXT = "TEXT";

	public void saveText(Context context, String text) {
		SharedPreferences spPreferences = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = spPreferences.edit();

		editor.putString(TEXT, text);
		// commit writes synchronously, so a readText call made afterwards sees the new value.
		editor.commit();
	}

	public String readText(Context context) {
		SharedPreferences spPreferences = context.getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
		return spPreferences.getString(TEXT, "");
	}
}
