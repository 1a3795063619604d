/*
 * Supplies the ids and display settings that GameSDKADV reads inside its delayed tasks. Nothing is
 * cached, so a getter is called again at each use.
 */
package com.ad.libad;

import com.google.android.gms.ads.AdSize;
import com.ironsource.mobilcore.MobileCore;

/**
 * Ids and display settings of each network; a null or empty id skips that network.
 */
public abstract class AbsGameSDKADV {

	public abstract String getidDeviceTest();

	public abstract String getidAdmob();

	public abstract MobileCore.LOG_TYPE getLogTypeMobileCore();

	public abstract String getIdPopupAdomb();

	public abstract String getIdDevStartapp();

	public abstract String getIdAppStartapp();

	public abstract String getDevHashMobileCore();

	public abstract MobileCore.AD_UNITS getAdUnitsMobileCore();

	public abstract AdSize getAdSizeAdmob();

	public abstract TypeAttachBanner getTypeAttachBanner();

	/**
	 * A Gravity flag set, used only when the banner is attached to the content view.
	 */
	public abstract int getGravity();

	public abstract String getChartBoostAppId();

	public abstract String getChartBoostAppSignature();

	public abstract String getCategory();
}
