/*
 * Stand-in for the AdMob SDK (an ad service, not rebuilt): the banner is a plain coloured box
 * of its size, and each call is logged.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	static final String TAG = "AdMob";

	private AdSize adSize;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.rgb(255, 160, 0));
	}

	public void setAdSize(AdSize size) {
		Log.i(TAG, "banner size " + size);
		adSize = size;
	}

	public void setAdUnitId(String id) {
		Log.i(TAG, "banner unit " + id);
	}

	public void loadAd(AdRequest request) {
		// Only logs in this stub; AdMob's loadAd fetches an ad.
		Log.i(TAG, "banner load " + request);
	}

	public void pause() {
		Log.i(TAG, "banner pause");
	}

	public void resume() {
		Log.i(TAG, "banner resume");
	}

	public void destroy() {
		Log.i(TAG, "banner destroy");
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(Math.round(adSize.getWidth() * density),
				Math.round(adSize.getHeight() * density));
	}
}
