/*
 * Stand-in for the StartApp SDK (an ad service, not rebuilt): logs each call.
 */
package com.startapp.android.publish;

import android.app.Activity;
import android.util.Log;

public class StartAppAd {

	private static final String TAG = "StartApp";

	public static void init(Activity activity, String devId, String appId) {
		Log.i(TAG, "init " + devId + " " + appId);
	}

	public StartAppAd(Activity activity) {
	}

	public void onBackPressed() {
		Log.i(TAG, "exit ad show");
	}

	public void onPause() {
		Log.i(TAG, "pause");
	}

	public void onResume() {
		Log.i(TAG, "resume");
	}
}
