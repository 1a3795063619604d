/*
 * Stand-in for the Playhaven SDK (an ad service, not rebuilt): its failure.
 */
package com.playhaven.android;

public class PlayHavenException extends Exception {
}
