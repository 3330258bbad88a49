/*
 * Returns the default display's size in pixels as a Point, read through the window manager service
 * of the given context.
 */
package com.brivoza.sinhalawriter.common;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public class MyDevice {

	// screen width and height in pixels
	public static Point getScreenDimensions(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Point point = new Point();
		wm.getDefaultDisplay().getSize(point);
		return point;
	}
}
