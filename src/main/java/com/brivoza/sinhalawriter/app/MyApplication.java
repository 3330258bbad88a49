package com.brivoza.sinhalawriter.app;

import android.app.Application;
import android.util.Log;

/**
 * THE APPLICATION CLASS. STAND-IN: the analytics service behind trackScreenView is not
 * rebuilt here; each screen view goes to the log instead.
 */
public class MyApplication extends Application {

	public static final String TAG = "MyApplication";

	private static MyApplication instance;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static MyApplication getInstance() {
		return instance;
	}

	// report a screen view, here to the log
	public void trackScreenView(String screenName) {
		Log.i(TAG, "screen view: " + screenName);
	}
}
