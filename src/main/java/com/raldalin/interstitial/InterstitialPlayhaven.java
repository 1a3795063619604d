/*
 * Interstitial adapter for the PlayHaven SDK. `init` reads the token, secret and placement list
 * from properties. It stops early if the token or secret is empty or if the PlayHaven class cannot
 * be loaded, and otherwise registers this adapter with `InterstitialUtil` under "playhaven".
 * `show` runs on the UI thread: it configures the SDK, takes the next placement in round-robin
 * order, sends an open request and shows a windowed view. `mIndex` is the only state carried from
 * one `show` to the next.
 */
package com.raldalin.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.raldalin.util.InterstitialUtil;
import com.raldalin.util.PropertyUtil;
import com.playhaven.android.Placement;
import com.playhaven.android.PlacementListener;
import com.playhaven.android.PlayHaven;
import com.playhaven.android.PlayHavenException;
import com.playhaven.android.req.OpenRequest;
import com.playhaven.android.view.PlayHavenView;
import com.playhaven.android.view.Windowed;

public class InterstitialPlayhaven extends InterstitialAdapter{

	private String TAG="Joy_InterstitialPlayhaven";
	private Context mAppContext;
	private String mToken;
	private String mSecret;
	private String mPlacement;
	/**
	 * Position of the next placement to use; `getPlacement` advances it after each call and resets
	 * it to zero once it passes the last entry.
	 */
	private int mIndex = 0;
	public InterstitialPlayhaven(){}
	
	// Cycles through the comma-separated placement list
	private String getPlacement() {
		// The list is split on every call, and entries are not trimmed. With "a,b,c" the calls
		// return a, b, c and then a again, because the index is reset when it equals 3. With the
		// seven-entry default, the eighth call returns "game_launch" again.
		String[] arr = mPlacement.split(",");
		if (mIndex >= arr.length)
			mIndex = 0;
			
		String placement = arr[mIndex];
		Log.i(TAG, "placement:" + placement);
		mIndex++;
		
		return placement;
	}
	
	@Override
	public void destroy() {
		Log.i(TAG,"destroy complete");
	}

	@Override
	public void init(Context context) {
		// Keeps the application context rather than the caller's context, so that `show` can use
		// it later.
		mAppContext = context.getApplicationContext();
		mToken = PropertyUtil.getPropertyDefault(mAppContext,"playhaven_token","");
		mSecret = PropertyUtil.getPropertyDefault(mAppContext,"playhaven_secret","");
		mPlacement = PropertyUtil.getPropertyDefault(mAppContext,"playhaven_placement",
				"game_launch,level_complete,level_failed,level_up,main_menu,pause_menu,store_open");
		
		// An empty string is the default passed to `getPropertyDefault`, so this catches a
		// property that was never set; in that case the adapter is not registered.
		if("".equals(mToken)||"".equals(mSecret)){
			Log.e(TAG,"PlayhavenToken or PlayhavenSecret is not exist");
			return;
		}
		
		Log.i(TAG,"playhaven_token: "+ mToken);
		Log.i(TAG,"playhaven_secret: ***");
		Log.i(TAG,"playhaven_placement: "+ mPlacement);	
		
		try {
			// Checks that the PlayHaven library is present before registering; if loading fails,
			// nothing is registered.
			Class.forName("com.playhaven.android.PlayHaven");
		} catch (Exception e) {
			Log.e(TAG,"Exception:" + e.getMessage());
			return;
		}
		
		// Registration is reached only when the credentials are present and the SDK class loaded.
		InterstitialUtil.getInstance(mAppContext).addSupportInterstitial("playhaven",this);
		Log.i(TAG, "Init Complete");	
	}

	@Override
	public void show(final Activity activity) {
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Log.i(TAG, "try to show interstitial ad");
				try{
					// Configuration and log level are reapplied on every show rather than once in
					// `init`.
					PlayHaven.configure(mAppContext, mToken, mSecret);
					PlayHaven.setLogLevel(0);
					
					String plc = getPlacement();
	
					Placement placement = new Placement(plc);
					placement.setListener(new PlacementListener() {
	
						@Override
						public void contentDismissed(Placement contentPlacement,
								PlayHavenView.DismissType type, Bundle bundle) {
							Log.i("Joy", "contentDismissed");
						}
	
						@Override
						public void contentFailed(Placement contentPlacement,
								PlayHavenException exception) {
							Log.i("Joy", "contentFailed");
						}
	
						@Override
						public void contentLoaded(Placement contentPlacement) {
							Log.i("Joy", "contentLoaded");
						}
	
					});
	
					// The open request is sent before the placement view is shown, each time.
					OpenRequest openRequest = new OpenRequest();
					openRequest.send(mAppContext);					
					
					// The view is built on the activity passed to `show`, not the stored
					// application context.
					Windowed windowed = new Windowed(activity);
					windowed.setPlacement(placement);
					windowed.show();
				}catch (Exception e){
				}
			}
		});
	}

}
