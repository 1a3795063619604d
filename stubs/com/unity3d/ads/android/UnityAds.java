/*
 * Stand-in for the Unity Ads SDK (an ad service, not rebuilt): once initialised a video "plays"
 * for three seconds of the main looper, and the listener hears start and end.
 */
package com.unity3d.ads.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class UnityAds {

	private static final String TAG = "UnityAds";

	public interface Listener {
		void onShow();

		void onHide();
	}

	private static Listener listener;

	public static void init(Activity activity, String gameId, Listener adsListener) {
		Log.i(TAG, "init " + gameId);
		listener = adsListener;
	}

	public static void changeActivity(Activity activity) {
		Log.i(TAG, "change activity");
	}

	/**
	 * True after init; Unity Ads also needs a video ready.
	 */
	public static boolean canShow() {
		return listener != null;
	}

	public static boolean show() {
		Log.i(TAG, "video show");
		final Listener shown = listener;
		shown.onShow();
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				Log.i(TAG, "video end");
				shown.onHide();
			}
		}, 3000);
		return true;
	}
}
