/*
 * Stand-in for the Playhaven SDK (an ad service, not rebuilt): a named placement and its listener.
 */
package com.playhaven.android;

public class Placement {

	private final String name;
	private PlacementListener listener;

	public Placement(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public PlacementListener getListener() {
		return listener;
	}

	public void setListener(PlacementListener listener) {
		this.listener = listener;
	}
}
