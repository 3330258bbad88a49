/*
 * Shows a title-less settings dialog whose tip text gets the app's body font, then reports the
 * screen view to analytics.
 */
package com.brivoza.sinhalawriter;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.TextView;

import com.brivoza.sinhalawriter.app.MyApplication;
import com.brivoza.sinhalawriter.common.Values;

/**
 * 
 * ALEART DIALOG TO SHOW APPLICATION SETTINGS INFORMATION
 * 
 */
public class SettingsAleart {

	private Activity activity;

	// a=activity
	public SettingsAleart(Activity a) {
		this.activity = a;

	}

	// dialog builder
	public void showDialog() {
		Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(R.layout.dialog_settings);

		TextView tvTip = (TextView) dialog.findViewById(R.id.tvTip);
		// The tip view comes from R.layout.dialog_settings, so that layout must contain tvTip or
		// this line throws.
		tvTip.setTypeface(new Values().getBodyFont(activity));

		dialog.show();

		// set analytics details for this screen
		MyApplication.getInstance().trackScreenView("Settings_Dialog");

	}

}
