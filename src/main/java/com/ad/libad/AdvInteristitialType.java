package com.ad.libad;

/**
 * Networks that show an interstitial of their own.
 */
public enum AdvInteristitialType {
	/**
	 * Only this type shows anything, and only after MobileCore has started.
	 */
	TYPE_MOBILDECORE
}
