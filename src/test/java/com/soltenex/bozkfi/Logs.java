/*
 * Helpers for the Robolectric tests: they read the messages logged under one tag, in order, and
 * advance the paused main looper.
 */
package com.soltenex.bozkfi;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the stand-ins logged, and the main looper's clock.
 */
public class Logs {

	public static List<String> of(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/**
	 * Runs every task due within ms of fake time; idle(0) runs only tasks that are already due.
	 */
	public static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
}
