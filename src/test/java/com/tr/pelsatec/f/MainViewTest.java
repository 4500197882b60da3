/*
 * Drives MainView through its real drawing thread: AppTest.surface calls surfaceCreated, which
 * sets STATE.NORMAL and starts ViewThread, and AppTest.endSurfaces calls surfaceDestroyed, which
 * clears viewThread and joins it. Touches go in as 480x800 design points, and the tests then use
 * until to wait for the thread to move aniNowFrame and the static STATE.NOW_STATE on.
 */
package com.tr.pelsatec.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaRecorder;
import android.view.MotionEvent;
import android.view.View;

import com.tr.pelsatec.f.mainview.MainView;
import com.tr.pelsatec.f.mainview.STATE;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSoundPool;

/** The character on the main screen, drawn and driven by MainView. */
public class MainViewTest extends AppTest {
	private MainActivity main;
	private MainView view;
	private ShadowSoundPool sounds;

	@Before
	public void mainScreen() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		view = surface((MainView) main.playLayout.getChildAt(0));
		sounds = shadowOf(main.soundManager.soundPool);
	}

	@Test
	public void greetsThenRests() throws Exception {
		assertEquals(STATE.NORMAL, STATE.NOW_STATE);
		assertTrue(sounds.wasResourcePlayed(R.raw.normal));
		// NORMAL plays through once(), so the frame climbs past 60 and once() then calls rest(),
		// which sets IDLE.
		until(() -> view.aniNowFrame > 60);
		until(() -> STATE.NOW_STATE == STATE.IDLE);
		Thread thread = view.viewThread;
		endSurfaces();
		// surfaceDestroyed joins the thread, so it has ended by the time endSurfaces returns.
		assertFalse(thread.isAlive());
	}

	@Test
	public void touchPlaysTheFirstRegionHoldingItThenRests() throws Exception {
		int[][] touches = { // x, y in the design, state, sound; overlaps go to feet and head
				{ 230, 580, STATE.FOOTL, R.raw.foot_l }, { 330, 585, STATE.FOOTR, R.raw.foot_r },
				{ 240, 355, STATE.HEAD, R.raw.hit_head }, { 300, 450, STATE.BODY, R.raw.hit_body },
				{ 40, 300, STATE.SANDBAG, R.raw.sand_bag }, { 100, 600, STATE.SWORD, R.raw.sword },
				{ 420, 400, STATE.TENT, R.raw.tent } };
		for (int[] t : touches) {
			touch(view, MotionEvent.ACTION_DOWN, t[0], t[1]);
			assertEquals(t[2], STATE.NOW_STATE);
			assertEquals(0, view.aniNowFrame);
			assertTrue(sounds.wasResourcePlayed(t[3]));
		}
		// (450, 100) lies in none of the regions, so a down there leaves TENT playing until it
		// rests.
		touch(view, MotionEvent.ACTION_DOWN, 450, 100);
		assertEquals(STATE.TENT, STATE.NOW_STATE);
		until(() -> STATE.NOW_STATE == STATE.IDLE);
	}

	@Test
	public void dragOnTheBodyLaughs() throws Exception {
		// A drag outside the body leaves the greeting running.
		touch(view, MotionEvent.ACTION_MOVE, 450, 100);
		assertEquals(STATE.NORMAL, STATE.NOW_STATE);
		touch(view, MotionEvent.ACTION_DOWN, 280, 450);
		touch(view, MotionEvent.ACTION_MOVE, 290, 460);
		assertEquals(STATE.LAUGH, STATE.NOW_STATE);
		assertTrue(sounds.wasResourcePlayed(R.raw.laugh));
		// Once the laugh is past frame 2, a further drag must neither restart it at frame 0 nor
		// play its sound again, because onTouchEvent skips the body check while LAUGH runs.
		until(() -> view.aniNowFrame > 2);
		touch(view, MotionEvent.ACTION_MOVE, 300, 470);
		assertEquals(STATE.LAUGH, STATE.NOW_STATE);
		assertTrue(view.aniNowFrame > 2);
		assertEquals(1, sounds.getResourcePlaybacks(R.raw.laugh).size());
	}

	@Test
	public void micHeldRecordsAndReleasedPlaysItBack() throws Exception {
		View mic = main.findViewById(R.id.mic);
		mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		assertEquals(STATE.LISTEN, STATE.NOW_STATE);
		// By frame 8 of the listen frames, nextFrame has seen isRecording on its first LISTEN pass
		// and started the recorder.
		until(() -> view.aniNowFrame == 8);
		// Touches are ignored in LISTEN, so a tap on the head changes nothing.
		touch(view, MotionEvent.ACTION_DOWN, 240, 355);
		assertEquals(STATE.LISTEN, STATE.NOW_STATE);
		mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
		// Releasing the mic is expected to switch to SPEAK; the thread's next SPEAK pass stops the
		// recorder and starts mPlayer.
		until(() -> view.mPlayer != null && view.mPlayer.isPlaying());
		assertEquals(STATE.SPEAK, STATE.NOW_STATE);
		// AppTest's media provider gives every source 1000 ms, so idling that long completes
		// playback; its listener sets SPEAKEND, which plays once and rests.
		idle(1000);
		assertEquals(STATE.SPEAKEND, STATE.NOW_STATE);
		until(() -> STATE.NOW_STATE == STATE.IDLE);
	}

	@Test
	@Config(shadows = NothingRecorded.class)
	public void pressTooShortToRecordRests() throws Exception {
		View mic = main.findViewById(R.id.mic);
		mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		until(() -> view.aniNowFrame == 8);
		mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
		until(() -> STATE.NOW_STATE == STATE.IDLE);
		assertNull(view.mPlayer);
	}

	/** A recorder stopped before it has recorded anything, as a device's throws. */
	@Implements(MediaRecorder.class)
	public static class NothingRecorded extends ShadowMediaRecorder {
		@Implementation
		protected void stop() {
			throw new RuntimeException("stop failed");
		}
	}
}
