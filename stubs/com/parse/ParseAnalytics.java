// Stand-in for the analytics service: counts app opens.
package com.parse;

import android.content.Intent;

public class ParseAnalytics {
	public static int appOpens;

	/**
	 * Only counts; Parse sends an app-open event.
	 */
	public static void trackAppOpened(Intent intent) {
		appOpens++;
	}
}
