/*
 * Stand-in for the AdMob SDK (an ad service, not rebuilt): what an ad request carries.
 */
package com.google.android.gms.ads;

public final class AdRequest {

	private String testDevice;
	private String keyword;

	@Override
	public String toString() {
		return "testDevice=" + testDevice + " keyword=" + keyword;
	}

	public static final class Builder {
		private final AdRequest request = new AdRequest();

		public Builder addTestDevice(String deviceId) {
			// Replaces an earlier device in this stub; AdMob's builder adds to a set.
			request.testDevice = deviceId;
			return this;
		}

		public Builder addKeyword(String keyword) {
			request.keyword = keyword;
			return this;
		}

		public AdRequest build() {
			return request;
		}
	}
}
