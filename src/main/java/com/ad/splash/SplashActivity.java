package com.ad.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.soltenex.bozkfi.R;

/**
 * Shows the splash image for two seconds, then opens the game screen of this package.
 */
public class SplashActivity extends Activity {

	private static final long SPLASH_TIME = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

			@Override
			public void run() {
				// Found by name at run time, so the app's own package must hold a MainActivity.
				startActivity(new Intent().setClassName(SplashActivity.this, getPackageName() + ".MainActivity"));
				// Keeps Back from returning to the splash.
				finish();
			}
		}, SPLASH_TIME);
	}
}
