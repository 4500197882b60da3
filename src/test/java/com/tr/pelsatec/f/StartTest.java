/*
 * Follows the launcher intent through IntroActivity, StartActivity and MainActivity, starting each
 * next intent by hand with AppTest.start. The intro is timed on the main looper's clock, measured
 * from just before it is created.
 */
package com.tr.pelsatec.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The app launched from its manifest, through the intro and the start screen. */
public class StartTest extends AppTest {

	@Test
	public void launcherRunsIntroThenStartThenMain() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.tr.pelsatec.f");
		long created = SystemClock.uptimeMillis();
		IntroActivity intro = start(launch);
		System.out.println(intro.getClass().getSimpleName());
		View appond = intro.findViewById(R.id.appond);
		ViewGroup logos = (ViewGroup) appond.getParent();
		// The appond logo must come after baeksang in their parent, so it is drawn on top.
		assertTrue(logos.indexOfChild(appond) > logos.indexOfChild(intro.findViewById(R.id.baeksang)));

		// Idles to 1950 ms after creation, where the logo has no animation yet; 100 ms later it
		// has one, so it starts between those times.
		idle(created + 1950 - SystemClock.uptimeMillis());
		assertNull(appond.getAnimation());
		idle(100);
		assertNotNull(appond.getAnimation());
		// Back is ignored during the intro.
		intro.onBackPressed();
		assertFalse(intro.isFinishing());
		idle(500);
		assertEquals(View.INVISIBLE, appond.getVisibility());
		Dialog before = ShadowDialog.getLatestDialog();
		// Another 2000 ms ends the intro, which starts the next screen behind a spinner.
		idle(2000);
		assertTrue(intro.isFinishing());
		Intent next = shadowOf(intro).getNextStartedActivity();
		spinnerShown(before);

		StartActivity start = start(next);
		System.out.println(start.getClass().getSimpleName());
		spinnerStopped();
		// Gaining window focus is what starts the touch image's frame animation.
		start.onWindowFocusChanged(true);
		assertTrue(((AnimationDrawable) start.findViewById(R.id.touch).getBackground()).isRunning());
		idle(0);
		assertTrue(ShadowLog.getLogsForTag("Unity").stream().anyMatch(l -> l.msg.equals("OnLoad AD!2")));

		before = ShadowDialog.getLatestDialog();
		start.findViewById(R.id.start_ImageView).performClick();
		assertTrue(start.isFinishing());
		next = shadowOf(start).getNextStartedActivity();
		spinnerShown(before);
		MainActivity main = start(next);
		System.out.println(main.getClass().getSimpleName());
		spinnerStopped();
	}
}
