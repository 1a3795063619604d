/*
 * Wraps one AdColony zone. init posts configure to the main looper after the delay, and the
 * started flag it sets gates isReady, onPause and onResume. isShow follows the video listener
 * callbacks, and onDestroy drops a configure that has not yet run.
 */
package com.ad.libad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyVideoAd;

/**
 * AdColony video of one zone; isShow is true while its video plays.
 */
public class AdColonyNetWork implements AdColonyVideoAd.Listener {

	public boolean isShow = false;

	private Activity activity;
	private String appId;
	private String zoneId;
	private boolean started = false;
	private Handler handler = new Handler(Looper.getMainLooper());
	private Runnable configure = new Runnable() {

		@Override
		public void run() {
			AdColony.configure(activity, appId, zoneId);
			started = true;
		}
	};

	public AdColonyNetWork(Activity activity, String appId, String zoneId) {
		this.activity = activity;
		this.appId = appId;
		this.zoneId = zoneId;
	}

	/**
	 * Without an app id nothing is posted, so started stays false and pause and resume never reach
	 * the SDK.
	 */
	public void init(long delay) {
		if (GameSDKADV.hasId(appId)) {
			handler.postDelayed(configure, delay);
		}
	}

	public boolean isReady() {
		// started is tested first, so no AdColonyVideoAd is built before configure has run; each
		// check builds a fresh ad object for the zone.
		return started && new AdColonyVideoAd(zoneId).isReady();
	}

	public void show() {
		new AdColonyVideoAd(zoneId).show(this);
	}

	@Override
	public void onAdColonyAdStarted() {
		isShow = true;
	}

	@Override
	public void onAdColonyAdAttemptFinished() {
		isShow = false;
	}

	public void onPause() {
		if (started) {
			AdColony.pause();
		}
	}

	public void onResume() {
		if (started) {
			AdColony.resume(activity);
		}
	}

	public void onDestroy() {
		handler.removeCallbacks(configure);
	}
}
