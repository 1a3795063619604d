/*
 * Stand-in for the AdColony SDK (an ad service, not rebuilt): a video of a configured zone
 * "plays" for three seconds of the main looper, and its listener hears start and end.
 */
package com.jirbo.adcolony;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AdColonyVideoAd {

	public interface Listener {
		void onAdColonyAdStarted();

		void onAdColonyAdAttemptFinished();
	}

	private final String zoneId;

	public AdColonyVideoAd(String zoneId) {
		this.zoneId = zoneId;
	}

	public boolean isReady() {
		return zoneId.equals(AdColony.zone);
	}

	public void show(final Listener listener) {
		Log.i(AdColony.TAG, "video show " + zoneId);
		listener.onAdColonyAdStarted();
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				Log.i(AdColony.TAG, "video end " + zoneId);
				listener.onAdColonyAdAttemptFinished();
			}
		}, 3000);
	}
}
