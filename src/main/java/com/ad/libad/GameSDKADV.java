/*
 * Starts the ad networks from an AbsGameSDKADV and forwards the activity's lifecycle to those that
 * started. Each start and show method posts a Runnable to the main looper, so adView,
 * interstitialAd, startAppAd and the started flags are set only there. The lifecycle methods run
 * at once and test that state, so a call made before a delayed start has run does nothing for that
 * network. The general interstitial tries the InterstitialUtil providers before the AdMob one.
 */
package com.ad.libad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.MobileCore;
import com.raldalin.util.InterstitialUtil;
import com.startapp.android.publish.StartAppAd;

/**
 * Starts the ad networks of the game screen; each timed method runs its work on the main looper
 * after the delay in milliseconds. A network whose id is null or empty is skipped.
 */
public class GameSDKADV {

	private Activity activity;
	private AbsGameSDKADV absGameSDKADV;
	private Handler handler = new Handler(Looper.getMainLooper());

	private AdView adView;
	private InterstitialAd interstitialAd;
	private InterstitialUtil interstitialUtil;
	private StartAppAd startAppAd;
	private boolean mobileCoreStarted = false;
	private boolean chartboostStarted = false;

	public GameSDKADV(Activity activity, AbsGameSDKADV absGameSDKADV) {
		this.activity = activity;
		this.absGameSDKADV = absGameSDKADV;
	}

	/**
	 * Package-private so that the video wrappers share the rule: null or "" count as no id, but a
	 * blank " " counts as an id.
	 */
	static boolean hasId(String id) {
		return id != null && id.length() > 0;
	}

	/**
	 * Builds a new request for each load, taking the test device and keyword from the settings at
	 * call time.
	 */
	private AdRequest createAdRequest() {
		return new AdRequest.Builder().addTestDevice(absGameSDKADV.getidDeviceTest())
				.addKeyword(absGameSDKADV.getCategory()).build();
	}

	/**
	 * AdMob interstitial, Chartboost and the interstitial providers.
	 */
	public void startEngineSDK(long delay) {
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// The ad unit set here is kept for every reload that showInteristitial makes
				// later.
				if (hasId(absGameSDKADV.getIdPopupAdomb())) {
					interstitialAd = new InterstitialAd(activity);
					interstitialAd.setAdUnitId(absGameSDKADV.getIdPopupAdomb());
					interstitialAd.loadAd(createAdRequest());
				}
				// Chartboost needs both values. With only one of them it stays off, and
				// chartboostStarted stays false, so showMore, onBackPress and the lifecycle calls
				// skip it.
				if (hasId(absGameSDKADV.getChartBoostAppId()) && hasId(absGameSDKADV.getChartBoostAppSignature())) {
					Chartboost.startWithAppId(activity, absGameSDKADV.getChartBoostAppId(),
							absGameSDKADV.getChartBoostAppSignature());
					chartboostStarted = true;
				}
				// Runs whatever the ids above are. The first call inits the known providers, and
				// later calls return the same registry.
				interstitialUtil = InterstitialUtil.getInstance(activity);
			}
		}, delay);
	}

	public void initMobileCoreAndStartApp(long delay) {
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				if (hasId(absGameSDKADV.getDevHashMobileCore())) {
					MobileCore.init(activity, absGameSDKADV.getDevHashMobileCore(),
							absGameSDKADV.getLogTypeMobileCore(), absGameSDKADV.getAdUnitsMobileCore());
					// This flag lets the typed showInteristitial reach MobileCore; without a dev
					// hash that call does nothing.
					mobileCoreStarted = true;
				}
				// StartApp needs both ids. Otherwise startAppAd stays null, which is what
				// onBackPress, onPause and onResume test.
				if (hasId(absGameSDKADV.getIdDevStartapp()) && hasId(absGameSDKADV.getIdAppStartapp())) {
					StartAppAd.init(activity, absGameSDKADV.getIdDevStartapp(), absGameSDKADV.getIdAppStartapp());
					startAppAd = new StartAppAd(activity);
				}
			}
		}, delay);
	}

	public void showBanner(long delay) {
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// Without an AdMob id no view is made, so adView stays null and the lifecycle
				// methods skip it.
				if (!hasId(absGameSDKADV.getidAdmob())) {
					return;
				}
				adView = new AdView(activity);
				adView.setAdSize(absGameSDKADV.getAdSizeAdmob());
				adView.setAdUnitId(absGameSDKADV.getidAdmob());
				// Only this attach type adds the view here; for any other value, null included,
				// the banner is built and loaded but not added to a layout.
				if (absGameSDKADV.getTypeAttachBanner() == TypeAttachBanner.TYPE_CONTENT_VIEW) {
					activity.addContentView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT, absGameSDKADV.getGravity()));
				}
				adView.loadAd(createAdRequest());
			}
		}, delay);
	}

	/**
	 * The general interstitial: the next registered provider, else the AdMob interstitial once it
	 * has loaded, and then the next one is loaded.
	 */
	public void showInteristitial(long delay) {
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// A registered provider ends the run. The AdMob interstitial is tried only when no
				// provider is registered or startEngineSDK has not run yet.
				if (null != interstitialUtil && interstitialUtil.showInterstitial(activity)) {
					return;
				}
				if (null != interstitialAd && interstitialAd.isLoaded()) {
					interstitialAd.show();
					// The reload right after show keeps an ad on the way for the next call. If it
					// has not loaded by then, that call shows nothing.
					interstitialAd.loadAd(createAdRequest());
				}
			}
		}, delay);
	}

	public void showInteristitial(long delay, final AdvInteristitialType type) {
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// Nothing shows before initMobileCoreAndStartApp has run with a dev hash.
				if (type == AdvInteristitialType.TYPE_MOBILDECORE && mobileCoreStarted) {
					MobileCore.showInterstitial(activity);
				}
			}
		}, delay);
	}

	public void showMore() {
		if (chartboostStarted) {
			Chartboost.showMoreApps();
		}
	}

	/**
	 * The results of these calls are not used, so this method does not tell whether an ad took the
	 * back press.
	 */
	public void onBackPress() {
		if (null != startAppAd) {
			startAppAd.onBackPressed();
		}
		if (chartboostStarted) {
			Chartboost.onBackPressed();
		}
	}

	public void onStart() {
		if (chartboostStarted) {
			Chartboost.onStart(activity);
		}
	}

	public void onStop() {
		if (chartboostStarted) {
			Chartboost.onStop(activity);
		}
	}

	public void onPause() {
		if (null != adView) {
			adView.pause();
		}
		if (null != startAppAd) {
			startAppAd.onPause();
		}
	}

	public void onResume() {
		if (null != adView) {
			adView.resume();
		}
		if (null != startAppAd) {
			startAppAd.onResume();
		}
	}

	public void onDestroy() {
		if (null != adView) {
			adView.destroy();
		}
		if (chartboostStarted) {
			Chartboost.onDestroy(activity);
		}
		// Destroys every registered provider, in registration order.
		if (null != interstitialUtil) {
			interstitialUtil.destroy();
		}
	}
}
