/*
 * Checks the launch path under Robolectric: it builds the xinjiren activity, lets the main looper
 * run for three simulated seconds, confirms that Main was started and xinjiren is finishing, then
 * starts Main from that intent and checks nine buttons for click listeners.
 */
package com.pelvevia.boojoband;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void splashOpensMainWithItsNineButtons() {
		xinjiren splash = Robolectric.buildActivity(xinjiren.class).setup().get();
		// This runs only the main-looper tasks due within three simulated seconds; if Main were
		// started any later, next would be null and the following line would throw.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(Main.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// Main is built from the captured intent, so it gets whatever xinjiren put into it.
		Main main = Robolectric.buildActivity(Main.class, next).setup().get();
		int[] ids = { R.id.main_Search, R.id.main_User, R.id.main_Resume, R.id.main_Ask, R.id.main_Info,
				R.id.main_Simple, R.id.main_Campus, R.id.main_Jobfair, R.id.main_More };
		for (int id : ids)
			assertTrue(((Button) main.findViewById(id)).hasOnClickListeners());
	}
}
