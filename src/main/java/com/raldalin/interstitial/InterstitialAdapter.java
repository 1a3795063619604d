package com.raldalin.interstitial;

import android.app.Activity;
import android.content.Context;

/**
 * An interstitial provider; init registers it with InterstitialUtil when it can show.
 */
public abstract class InterstitialAdapter {

	public abstract void init(Context context);

	public abstract void show(Activity activity);

	/**
	 * Called for every registered adapter when the game screen is destroyed.
	 */
	public abstract void destroy();
}
