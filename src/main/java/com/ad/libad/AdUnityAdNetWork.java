/*
 * Wraps Unity Ads. init posts the SDK start to the main looper after a delay, and the started flag
 * keeps show and changeActivity from running before it. This object is the SDK listener, so isShow
 * follows onShow and onHide.
 */
package com.ad.libad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.ads.android.UnityAds;

/**
 * Unity Ads video; isShow is true while its video plays.
 */
public class AdUnityAdNetWork implements UnityAds.Listener {

	public boolean isShow = false;

	private Activity activity;
	private String gameId;
	private boolean started = false;
	private Handler handler = new Handler(Looper.getMainLooper());
	private Runnable start = new Runnable() {

		@Override
		public void run() {
			UnityAds.init(activity, gameId, AdUnityAdNetWork.this);
			started = true;
		}
	};

	public AdUnityAdNetWork(Activity activity, String gameId) {
		this.activity = activity;
		this.gameId = gameId;
	}

	public void init(long delay) {
		if (GameSDKADV.hasId(gameId)) {
			handler.postDelayed(start, delay);
		}
	}

	public void ShowVideoUnityAd() {
		// Does nothing when the SDK has not started or has no video ready; the caller gets no
		// result either way.
		if (started && UnityAds.canShow()) {
			UnityAds.show();
		}
	}

	@Override
	public void onShow() {
		isShow = true;
	}

	@Override
	public void onHide() {
		isShow = false;
	}

	public void onResume() {
		if (started) {
			UnityAds.changeActivity(activity);
		}
	}

	public void onDestroy() {
		handler.removeCallbacks(start);
	}
}
