/*
 * Drives MainActivity under Robolectric and checks what the ad libraries log. It checks when each
 * network starts, that the lifecycle reaches them, which ads the engine events show, and that
 * Chartboost and StartApp start when given ids. Most tests idle to 14000 ms first so that every
 * delayed start has run.
 */
package com.soltenex.bozkfi;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ad.libad.AbsGameSDKADV;
import com.ad.libad.GameSDKADV;
import com.ad.libad.TypeAttachBanner;
import com.gamemenu.engine.SDK;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ironsource.mobilcore.MobileCore;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void setUp() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	@Test
	public void networksStartOnTheirTimers() {
		// 13900 ms is 100 ms short of the Unity Ads start. The next 100 ms shows that it starts at
		// 14000 ms, and by then MobileCore and AdColony have started too.
		Logs.idle(13900);
		assertTrue(Logs.of("UnityAds").isEmpty());
		Logs.idle(100);
		assertEquals(Arrays.asList("init YOUR_UNITY_ADS_GAME_ID"), Logs.of("UnityAds"));
		assertEquals(Arrays.asList("init YOUR_MOBILECORE_DEV_HASH PRODUCTION INTERSTITIAL"), Logs.of("MobileCore"));
		assertEquals(Arrays.asList("configure YOUR_ADCOLONY_APP_ID YOUR_ADCOLONY_ZONE_ID"), Logs.of("AdColony"));
		// Neither StartApp nor Chartboost starts with MainActivity's settings; the last test gives
		// them ids.
		assertTrue(Logs.of("StartApp").isEmpty());
		assertTrue(Logs.of("Chartboost").isEmpty());

		// Child 0 is the activity's own content view, and addContentView puts the banner after it.
		View banner = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(1);
		assertTrue(banner instanceof AdView);
		assertEquals(Gravity.CENTER | Gravity.TOP, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		// AdView measures its 320x50 dp size times the density, for example 640x100 px at density
		// 2.
		float density = activity.getResources().getDisplayMetrics().density;
		assertEquals(Math.round(320 * density), banner.getWidth());
		assertEquals(Math.round(50 * density), banner.getHeight());
	}

	@Test
	public void lifecycleReachesTheNetworks() {
		Logs.idle(14000);
		// The sequence pause, resume, pause gives AdColony two pauses and one resume; stop and
		// destroy add nothing to its log.
		controller.pause().resume().pause().stop().destroy();
		assertTrue(Logs.of("AdMob").containsAll(Arrays.asList("banner pause", "banner resume", "banner destroy")));
		assertEquals(Arrays.asList("configure YOUR_ADCOLONY_APP_ID YOUR_ADCOLONY_ZONE_ID", "pause", "resume", "pause"),
				Logs.of("AdColony"));
		// Destroying the activity reaches the Playhaven provider through InterstitialUtil.destroy.
		assertTrue(Logs.of("Joy_InterstitialPlayhaven").contains("destroy complete"));
	}

	@Test
	public void engineEventsShowAds() {
		Logs.idle(14000);
		SDK.onGamePause();
		SDK.onShowAd("pause");
		// Runs the tasks that these two events posted and that are already due.
		Logs.idle(0);
		// two general interstitials: Playhaven's four calls each
		assertEquals(8, Logs.of("PlayHaven").size());
		// AdColony plays while idle; during its video Unity Ads plays instead
		assertEquals(Arrays.asList("video show YOUR_ADCOLONY_ZONE_ID"), Logs.of("AdColony").subList(1, 2));
		assertEquals(Arrays.asList("init YOUR_UNITY_ADS_GAME_ID", "video show"), Logs.of("UnityAds"));
		// After 3000 ms of fake time, the next pause's AdColony show is entry 3 of its log.
		Logs.idle(3000);
		SDK.onGamePause();
		assertEquals("video show YOUR_ADCOLONY_ZONE_ID", Logs.of("AdColony").get(3));

		// onExit leads to the MobileCore interstitial, through the typed showInteristitial.
		SDK.onExit();
		Logs.idle(0);
		assertTrue(Logs.of("MobileCore").contains("interstitial show"));

		SDK.onRate();
		// The first intent started is the market one, so the web fallback in the rate helper was
		// not needed.
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.soltenex.bozkfi", rate.getDataString());
	}

	@Test
	public void chartboostAndStartAppRunWhenTheyHaveIds() {
		// A GameSDKADV with ids only for StartApp and Chartboost, so MobileCore, the banner and
		// the AdMob interstitial stay off.
		GameSDKADV sdk = new GameSDKADV(activity, new AbsGameSDKADV() {
			public String getidDeviceTest() { return null; }
			public String getidAdmob() { return null; }
			public MobileCore.LOG_TYPE getLogTypeMobileCore() { return null; }
			public String getIdPopupAdomb() { return null; }
			public String getIdDevStartapp() { return "dev"; }
			public String getIdAppStartapp() { return "app"; }
			public String getDevHashMobileCore() { return null; }
			public MobileCore.AD_UNITS getAdUnitsMobileCore() { return null; }
			public AdSize getAdSizeAdmob() { return null; }
			public TypeAttachBanner getTypeAttachBanner() { return null; }
			public int getGravity() { return 0; }
			public String getChartBoostAppId() { return "id"; }
			public String getChartBoostAppSignature() { return "signature"; }
			public String getCategory() { return null; }
		});
		// Both starts use a 0 delay, and idle(0) runs them before the calls below test their
		// flags.
		sdk.startEngineSDK(0);
		sdk.initMobileCoreAndStartApp(0);
		Logs.idle(0);
		sdk.showMore();
		sdk.onBackPress();
		// The start comes first, then showMore and onBackPress reach Chartboost in call order.
		assertEquals(Arrays.asList("start id signature", "more apps show", "back pressed"), Logs.of("Chartboost"));
		// The StartApp back press shows up as an exit ad.
		assertEquals(Arrays.asList("init dev app", "exit ad show"), Logs.of("StartApp"));
	}
}
