/*
 * Starts the app from its launcher intent and checks that the splash activity shows an image. On
 * the fake main-looper clock it checks the handover to MainActivity, then starts MainActivity and
 * runs its timers so that every delayed network start executes.
 */
package com.soltenex.bozkfi;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app as its launcher starts it: splash, then the game screen and its networks' timers.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void splashOpensTheGameScreen() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.soltenex.bozkfi");
		assertEquals(SboxSplahsAC.class.getName(), launch.getComponent().getClassName());
		SboxSplahsAC splash = Robolectric.buildActivity(SboxSplahsAC.class, launch).setup().get();
		ViewGroup content = (ViewGroup) splash.findViewById(android.R.id.content);
		assertNotNull(((ImageView) content.getChildAt(0)).getDrawable());

		// 1900 ms is just short of the handover, so the splash is still open. The next 100 ms
		// brings the clock to 2000 ms, when the next activity must have been started and the
		// splash must be finishing.
		Logs.idle(1900);
		assertFalse(splash.isFinishing());
		Logs.idle(100);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		Robolectric.buildActivity(MainActivity.class, next).setup();
		// 14000 ms reaches the latest delayed start that MainActivityTest checks, so every posted
		// network task runs here.
		Logs.idle(14000);
	}
}
