/*
 * Stand-in for the Playhaven SDK (an ad service, not rebuilt): shows a placement by a log line
 * and tells its listener that the content loaded.
 */
package com.playhaven.android.view;

import android.app.Activity;
import android.util.Log;

import com.playhaven.android.Placement;
import com.playhaven.android.PlayHaven;

public class Windowed {

	private Placement placement;

	public Windowed(Activity activity) {
	}

	public void setPlacement(Placement placement) {
		this.placement = placement;
	}

	public void show() {
		Log.i(PlayHaven.TAG, "show " + placement.getName());
		placement.getListener().contentLoaded(placement);
	}
}
