/*
 * Stand-in for the AdColony SDK (an ad service, not rebuilt): logs each call.
 */
package com.jirbo.adcolony;

import android.app.Activity;
import android.util.Log;

public class AdColony {

	static final String TAG = "AdColony";

	static String zone;

	public static void configure(Activity activity, String appId, String zoneId) {
		Log.i(TAG, "configure " + appId + " " + zoneId);
		zone = zoneId;
	}

	public static void pause() {
		Log.i(TAG, "pause");
	}

	public static void resume(Activity activity) {
		Log.i(TAG, "resume");
	}
}
