package com.ad.libad;

/**
 * Where the banner is attached.
 */
public enum TypeAttachBanner {
	/**
	 * The only value; any other, null included, leaves the banner unattached.
	 */
	TYPE_CONTENT_VIEW
}
