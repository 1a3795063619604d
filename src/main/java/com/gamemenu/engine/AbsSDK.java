package com.gamemenu.engine;

/**
 * Events of the game engine, answered by the game screen.
 */
public interface AbsSDK {

	void onExit();

	void onRate();

	void onShare();

	void onGameOver();

	void onGamePause();

	void onGameResume();

	void onGameNextLevel();

	void onShowInteristitial();

	void onShowBanner(int state);

	void onShowBanner();

	void onHideBanner();

	void onShowMore();

	void onShowAd(String adName);
}
