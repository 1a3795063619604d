/*
 * Main game activity that wires up several ad networks and receives game events as an `AbsSDK`.
 * `onCreate` registers itself with `SDK.init`, then builds `GameSDKADV` from the configuration
 * object, along with AdColony and Unity Ads wrappers, each started with its own numeric argument.
 * The lifecycle methods forward to whichever wrappers exist. Pause, "more" and ad-request events
 * all go through `onShowInteristitial`, which asks `GameSDKADV` for an interstitial and then tries
 * AdColony or Unity video.
 */
package com.soltenex.bozkfi;

import android.os.Bundle;
import android.view.Gravity;

import cn.boxing.install.BaseProjectActivity;

import com.ad.libad.AbsGameSDKADV;
import com.ad.libad.AdColonyNetWork;
import com.ad.libad.AdUnityAdNetWork;
import com.ad.libad.AdvInteristitialType;
import com.ad.libad.GameSDKADV;
import com.ad.libad.TypeAttachBanner;
import com.core.io.Utils;
import com.gamemenu.engine.AbsSDK;
import com.gamemenu.engine.SDK;
import com.google.android.gms.ads.AdSize;
import com.ironsource.mobilcore.MobileCore;

public class MainActivity extends BaseProjectActivity implements AbsSDK {

	private GameSDKADV gameSDKADV;
	private AdColonyNetWork adColonyNetWork;
	private AdUnityAdNetWork adUnityAdNetWork;
	/**
	 * Configuration callbacks read by `GameSDKADV`: ad unit IDs, a test device ID, banner size and
	 * attachment, MobileCore log level and ad unit, Chartboost credentials and a category.
	 */
	private AbsGameSDKADV absGameSDKADV = new AbsGameSDKADV() {

		@Override
		public String getidDeviceTest() {
			return "YOUR_TEST_DEVICE_ID";
		}

		@Override
		public String getidAdmob() {
			return "YOUR_ADMOB_BANNER_UNIT_ID";
		}

		@Override
		public MobileCore.LOG_TYPE getLogTypeMobileCore() {
			return MobileCore.LOG_TYPE.PRODUCTION;
		}

		@Override
		public String getIdPopupAdomb() {
			return "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
		}

		@Override
		public String getIdDevStartapp() {
			return null;
		}

		@Override
		public String getIdAppStartapp() {
			return null;
		}

		@Override
		public String getDevHashMobileCore() {
			return "YOUR_MOBILECORE_DEV_HASH";
		}

		@Override
		public MobileCore.AD_UNITS getAdUnitsMobileCore() {
			return MobileCore.AD_UNITS.INTERSTITIAL;
		}

		@Override
		public AdSize getAdSizeAdmob() {
			return AdSize.BANNER;
		}

		@Override
		public TypeAttachBanner getTypeAttachBanner() {
			return TypeAttachBanner.TYPE_CONTENT_VIEW;
		}

		@Override
		public int getGravity() {
			// Places the banner centered horizontally along the top edge.
			return Gravity.CENTER | Gravity.TOP;
		}

		@Override
		public String getChartBoostAppId() {
			return "";
		}

		@Override
		public String getChartBoostAppSignature() {

			return "";
		}

		@Override
		public String getCategory() {
			
			return "Action";
		}
	};

	@Override
	public void onStart() {

		super.onStart();
		// A wrapper field stays null if `onCreate` threw before creating it, so each forward is
		// guarded.
		if (null != gameSDKADV) {
			gameSDKADV.onStart();
		}
	}

	@Override
	public void onStop() {

		super.onStop();
		if (null != gameSDKADV) {
			gameSDKADV.onStop();
		}
	}

	@Override
	public void onPause() {

		super.onPause();
		if (null != gameSDKADV) {
			gameSDKADV.onPause();
		}
		// Only `GameSDKADV` and AdColony get `onPause`; the Unity wrapper is forwarded only resume
		// and destroy.
		if (null != adColonyNetWork) {
			adColonyNetWork.onPause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (null != gameSDKADV) {
			gameSDKADV.onResume();
		}
		if (null != adColonyNetWork) {
			adColonyNetWork.onResume();
		}
		if (null != adUnityAdNetWork) {
			adUnityAdNetWork.onResume();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (null != gameSDKADV) {
			gameSDKADV.onDestroy();
		}
		if (null != adColonyNetWork) {
			adColonyNetWork.onDestroy();
		}
		if (null != adUnityAdNetWork) {
			adUnityAdNetWork.onDestroy();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The first exception skips all later steps, leaving the fields after it null, so the null
		// checks elsewhere depend on this order.
		try {
			SDK.init(this);
			gameSDKADV = new GameSDKADV(this, absGameSDKADV);
			gameSDKADV.startEngineSDK(5000);
			gameSDKADV.initMobileCoreAndStartApp(3000);
			
			adColonyNetWork = new AdColonyNetWork(this, "YOUR_ADCOLONY_APP_ID",
					"YOUR_ADCOLONY_ZONE_ID");
			adColonyNetWork.init(10000L);
			
			adUnityAdNetWork = new AdUnityAdNetWork(this, "YOUR_UNITY_ADS_GAME_ID");
			adUnityAdNetWork.init(14000L);

			gameSDKADV.showBanner(2000);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onExit() {
		if (null != gameSDKADV) {
			gameSDKADV.onBackPress();
		}
		// The back press is forwarded first, and then a MobileCore-type interstitial is requested.
		if (null != gameSDKADV) {
			gameSDKADV.showInteristitial(0, AdvInteristitialType.TYPE_MOBILDECORE);
		}
	}

	@Override
	public void onRate() {
		Utils.rate(this);
	}

	@Override
	public void onShare() {
	}

	@Override
	public void onGameOver() {
	}

	@Override
	public void onGamePause() {
		// Pausing the game triggers the same interstitial path as an explicit request.
		onShowInteristitial();
	}

	@Override
	public void onGameResume() {

	}

	@Override
	public void onGameNextLevel() {

	}

	@Override
	public void onShowInteristitial() {
		if (null != gameSDKADV) {
			gameSDKADV.showInteristitial(0);
		}
		// AdColony wins when it is not already showing and reports ready. Otherwise Unity video is
		// tried if it is not showing. For example, if AdColony is mid-show, Unity plays when idle;
		// if both are showing, nothing more is shown.
		if (null != adColonyNetWork && !adColonyNetWork.isShow && adColonyNetWork.isReady()) {
			adColonyNetWork.show();
		} else if (null != adUnityAdNetWork && !adUnityAdNetWork.isShow){
			adUnityAdNetWork.ShowVideoUnityAd();
		}
	}

	@Override
	public void onShowBanner(int state) {

	}

	@Override
	public void onShowBanner() {

	}

	@Override
	public void onHideBanner() {

	}

	@Override
	public void onShowMore() {
		if (null != gameSDKADV) {
			gameSDKADV.showMore();
		}
		// After the "more" screen is requested, an interstitial is also attempted.
		onShowInteristitial();
	}

	@Override
	public void onShowAd(String adName) {
		// `adName` is ignored, so every name leads to the same interstitial attempt.
		onShowInteristitial();
	}
}
