package com.raldalin.util;

import android.app.Activity;
import android.content.Context;

import com.raldalin.interstitial.InterstitialAdapter;
import com.raldalin.interstitial.InterstitialPlayhaven;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Registry of the interstitial providers that could start; shows them in turn.
 */
public class InterstitialUtil {

	/**
	 * One registry per process; providers init with the context of the first call.
	 */
	private static InterstitialUtil instance = null;

	private LinkedHashMap<String, InterstitialAdapter> adapters = new LinkedHashMap<String, InterstitialAdapter>();
	private int mIndex = 0;

	// The first call inits every provider this registry knows; each one registers itself.
	public static InterstitialUtil getInstance(Context context) {
		if (instance == null) {
			instance = new InterstitialUtil();
			new InterstitialPlayhaven().init(context);
		}
		return instance;
	}

	public void addSupportInterstitial(String name, InterstitialAdapter adapter) {
		// A repeated name replaces the adapter but keeps its first place in the turn order.
		adapters.put(name, adapter);
	}

	/**
	 * Shows the next registered provider; false when none is registered.
	 */
	public boolean showInterstitial(Activity activity) {
		// Copied each call so the turn index walks the current insertion order.
		ArrayList<InterstitialAdapter> list = new ArrayList<InterstitialAdapter>(adapters.values());
		if (list.isEmpty()) {
			return false;
		}
		// Wraps around, e.g. with two providers the turns go 0, 1, 0, 1.
		if (mIndex >= list.size())
			mIndex = 0;
		list.get(mIndex).show(activity);
		mIndex++;
		return true;
	}

	public void destroy() {
		for (InterstitialAdapter adapter : adapters.values()) {
			adapter.destroy();
		}
	}
}
