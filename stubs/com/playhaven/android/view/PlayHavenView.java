/*
 * Stand-in for the Playhaven SDK (an ad service, not rebuilt): how a shown placement was closed.
 */
package com.playhaven.android.view;

public class PlayHavenView {

	public enum DismissType {
	}
}
