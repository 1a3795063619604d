/*
 * Stand-in for the AdMob SDK (an ad service, not rebuilt): an interstitial that is loaded at
 * once and shown by a log line.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
		Log.i(AdView.TAG, "interstitial unit " + id);
	}

	/**
	 * Loads at once, unlike AdMob's asynchronous load.
	 */
	public void loadAd(AdRequest request) {
		Log.i(AdView.TAG, "interstitial load " + request);
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		Log.i(AdView.TAG, "interstitial show");
		loaded = false;
	}
}
