/*
 * Stand-in for the Chartboost SDK (an ad service, not rebuilt): logs each call.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

public class Chartboost {

	private static final String TAG = "Chartboost";

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		Log.i(TAG, "start " + appId + " " + appSignature);
	}

	public static void onStart(Activity activity) {
		Log.i(TAG, "start activity");
	}

	public static void onStop(Activity activity) {
		Log.i(TAG, "stop activity");
	}

	public static void onDestroy(Activity activity) {
		Log.i(TAG, "destroy activity");
	}

	public static boolean onBackPressed() {
		Log.i(TAG, "back pressed");
		// Always false here, unlike Chartboost, which returns true when it closed an ad.
		return false;
	}

	public static void showMoreApps() {
		Log.i(TAG, "more apps show");
	}
}
