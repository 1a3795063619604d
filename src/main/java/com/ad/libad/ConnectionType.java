package com.ad.libad;

/**
 * Connection type of a URL, chosen by its scheme.
 */
public class ConnectionType {

	public static final int HTTP = 0;
	public static final int HTTPS = 1;

	public static int forUrl(String url) {
		return url.regionMatches(true, 0, "https:", 0, 6) ? HTTPS : HTTP;
	}
}
