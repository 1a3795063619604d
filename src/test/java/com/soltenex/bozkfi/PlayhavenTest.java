/*
 * Checks that two game pauses show two Playhaven placements in turn, each preceded by its own
 * configure, log level and open request.
 */
package com.soltenex.bozkfi;

import com.gamemenu.engine.SDK;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PlayhavenTest {

	@Test
	public void gamePausesShowPlacementsInTurn() {
		Robolectric.buildActivity(MainActivity.class).setup();
		// The pauses come 5000 ms after setup, once the providers are registered.
		Logs.idle(5000);
		SDK.onGamePause();
		SDK.onGamePause();
		// Runs the already-due show tasks that the two pauses posted.
		Logs.idle(0);
		assertEquals(Arrays.asList(
				"configure YOUR_PLAYHAVEN_TOKEN YOUR_PLAYHAVEN_SECRET", "log level 0",
				"open request com.soltenex.bozkfi", "show game_launch",
				"configure YOUR_PLAYHAVEN_TOKEN YOUR_PLAYHAVEN_SECRET", "log level 0",
				"open request com.soltenex.bozkfi", "show level_complete"), Logs.of("PlayHaven"));
	}
}
