/*
 * Stand-in for the Playhaven SDK (an ad service, not rebuilt): the open request, logged.
 */
package com.playhaven.android.req;

import android.content.Context;
import android.util.Log;

import com.playhaven.android.PlayHaven;

public class OpenRequest {

	public void send(Context context) {
		Log.i(PlayHaven.TAG, "open request " + context.getPackageName());
	}
}
