/*
 * Stand-in for the Playhaven SDK (an ad service, not rebuilt): logs each call.
 */
package com.playhaven.android;

import android.content.Context;
import android.util.Log;

public class PlayHaven {

	public static final String TAG = "PlayHaven";

	public static void configure(Context context, String token, String secret) throws PlayHavenException {
		Log.i(TAG, "configure " + token + " " + secret);
	}

	public static void setLogLevel(int level) {
		Log.i(TAG, "log level " + level);
	}
}
