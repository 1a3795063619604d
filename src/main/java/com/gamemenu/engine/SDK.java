/*
 * Static bridge from the engine to the game screen. init stores one AbsSDK, and each static method
 * forwards to it on the caller's thread; a later init replaces the earlier receiver.
 */
package com.gamemenu.engine;

/**
 * Called by the game engine; hands each event on to the game screen given to init.
 */
public class SDK {

	/**
	 * init must set this before any event arrives; an event before init throws a
	 * NullPointerException.
	 */
	private static AbsSDK absSDK;

	public static void init(AbsSDK sdk) {
		absSDK = sdk;
	}

	public static void onExit() {
		absSDK.onExit();
	}

	public static void onRate() {
		absSDK.onRate();
	}

	public static void onShare() {
		absSDK.onShare();
	}

	public static void onGameOver() {
		absSDK.onGameOver();
	}

	public static void onGamePause() {
		absSDK.onGamePause();
	}

	public static void onGameResume() {
		absSDK.onGameResume();
	}

	public static void onGameNextLevel() {
		absSDK.onGameNextLevel();
	}

	public static void onShowInteristitial() {
		absSDK.onShowInteristitial();
	}

	public static void onShowBanner(int state) {
		absSDK.onShowBanner(state);
	}

	public static void onShowBanner() {
		absSDK.onShowBanner();
	}

	public static void onHideBanner() {
		absSDK.onHideBanner();
	}

	public static void onShowMore() {
		absSDK.onShowMore();
	}

	public static void onShowAd(String adName) {
		absSDK.onShowAd(adName);
	}
}
