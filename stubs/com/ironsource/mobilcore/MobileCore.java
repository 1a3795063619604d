/*
 * Stand-in for the MobileCore SDK (an ad service, not rebuilt): logs each call.
 */
package com.ironsource.mobilcore;

import android.app.Activity;
import android.util.Log;

public class MobileCore {

	private static final String TAG = "MobileCore";

	public enum LOG_TYPE {
		PRODUCTION
	}

	public enum AD_UNITS {
		INTERSTITIAL
	}

	public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS adUnits) {
		Log.i(TAG, "init " + devHash + " " + logType + " " + adUnits);
	}

	public static void showInterstitial(Activity activity) {
		Log.i(TAG, "interstitial show");
	}
}
