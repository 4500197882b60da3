/*
 * Drives PlayActivity and its PlayView, with a shadow accelerometer registered before the activity
 * is built. Tests tap the screen, send sensor readings, switch swords through the selectors and
 * open help, then check the view's isPlay and aniNowFrame, SwordState.NOW_STATE, the selectors'
 * background resources and the two players mp and razerMp. Only the tap test creates the surface,
 * so only there does the view's drawing thread run.
 */
package com.tr.pelsatec.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.Gallery;

import com.tr.pelsatec.f.Dialog.PlayHelpDialog;
import com.tr.pelsatec.f.playview.PlayView;
import com.tr.pelsatec.f.playview.SwordState;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.Arrays;

/** The sword screen. */
public class PlayTest extends AppTest {
	/**
	 * Any of these six clips counts as the normal sword's swing sound; the tests do not fix which
	 * one is picked.
	 */
	private static final int[] NORMAL_CLIPS = { R.raw.play_normal11, R.raw.play_normal12, R.raw.play_normal13,
			R.raw.play_normal14, R.raw.play_normal15, R.raw.play_normal16 };
	private ShadowSensorManager sensors;
	private Sensor accelerometer;
	private ActivityController<PlayActivity> controller;
	private PlayActivity play;
	private PlayView view;

	@Before
	public void swordScreen() {
		// The sensor is added before setup so that it is already present when the activity starts.
		sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
		accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		sensors.addSensor(accelerometer);
		controller = Robolectric.buildActivity(PlayActivity.class).setup();
		play = controller.get();
		view = (PlayView) play.playLayout.getChildAt(0);
	}

	private boolean playedNormalClip() {
		int clip = shadowOf(play.mp).getSourceResId();
		// The source alone is not enough: the player must also be playing.
		return Arrays.stream(NORMAL_CLIPS).anyMatch(c -> c == clip) && play.mp.isPlaying();
	}

	@Test
	public void tapSwingsTheNormalSwordOnceWithOneOfItsClips() throws Exception {
		surface(view);
		play.playLayout.performClick();
		assertTrue(view.isPlay);
		assertTrue(playedNormalClip());
		// A pause and resume between taps must leave the swing and its sound working.
		controller.pause().resume();
		play.playLayout.performClick();
		assertTrue(playedNormalClip());
		// The swing runs to frame 5 and is then expected to end, clearing isPlay and putting the
		// frame back to 0.
		until(() -> view.aniNowFrame == 5);
		until(() -> !view.isPlay && view.aniNowFrame == 0);
		Thread thread = view.viewThread;
		endSurfaces();
		assertFalse(thread.isAlive());
	}

	private void shake(float x, float y, float z) {
		sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(accelerometer).setValues(new float[] { x, y, z }).build());
	}

	@Test
	public void fastShakeSwingsButSlowOrTooSoonDoesNot() throws Exception {
		// The first reading is a baseline; 150 ms later a small change is too slow to swing, and a
		// large change sent straight after it comes too soon. Only the large change sent another
		// 150 ms later swings.
		shake(0, 0, 0);
		Thread.sleep(150);
		shake(0.2f, 0.2f, 0.1f);
		assertFalse(view.isPlay);
		shake(20, 20, 20);
		assertFalse(view.isPlay);
		Thread.sleep(150);
		shake(20, 20, 20);
		assertTrue(view.isPlay);
		assertTrue(playedNormalClip());
	}

	@Test
	public void modeShowsSelectorsAndEachSelectsItsSword() {
		View off = play.findViewById(R.id.sellecofflayout);
		View on = play.findViewById(R.id.selleconlayout);
		play.findViewById(R.id.mode).performClick();
		assertEquals(View.GONE, off.getVisibility());
		assertEquals(View.VISIBLE, on.getVisibility());
		play.findViewById(R.id.backtouch).performClick();
		assertEquals(View.VISIBLE, off.getVisibility());
		assertEquals(View.GONE, on.getVisibility());

		controller.pause().resume();
		int[] ids = { R.id.sellec01, R.id.sellec02, R.id.sellec03, R.id.sellec04 };
		int[] onRes = { R.drawable.play_selec00_on, R.drawable.play_selec01_on, R.drawable.play_selec02_on, R.drawable.play_selec03_on };
		int[] pressRes = { R.drawable.play_selec00_press, R.drawable.play_selec01_press, R.drawable.play_selec02_press, R.drawable.play_selec03_press };
		for (int i = 0; i < 4; i++) {
			play.findViewById(ids[i]).performClick();
			// Selector i is expected to set NORMAL + i, so the four sword states run on from
			// NORMAL; the chosen selector shows its press image and the other three their on
			// image.
			assertEquals(SwordState.NORMAL + i, SwordState.NOW_STATE);
			for (int j = 0; j < 4; j++) {
				assertEquals(i == j ? pressRes[j] : onRes[j], resId(play.findViewById(ids[j])));
			}
			// Only the fourth sword turns razerMp's left volume up to 1; the other three keep it
			// at 0.
			assertEquals(i == 3 ? 1f : 0f, shadowOf(play.razerMp).getLeftVolume(), 0);
		}
		// Ending on the fourth sword leaves mp on the razer-on clip and razerMp playing in a loop,
		// which must survive a pause and resume and be released to END on destroy.
		assertEquals(R.raw.play_razer_on, shadowOf(play.mp).getSourceResId());
		assertTrue(play.razerMp.isPlaying() && play.razerMp.isLooping());
		controller.pause().resume();
		assertTrue(play.razerMp.isPlaying());
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(play.mp).getState());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(play.razerMp).getState());
	}

	@Test
	public void helpShowsTwoPagesAndCloses() throws Exception {
		play.findViewById(R.id.help).performClick();
		assertFalse(view.isAppRun);
		Dialog help = ShadowDialog.getLatestDialog();
		assertTrue(help instanceof PlayHelpDialog && help.isShowing());
		spinnerStopped();
		Gallery gal = help.findViewById(R.id.gal);
		assertEquals(2, gal.getAdapter().getCount());
		// Selecting index 1 should light num2 with manual_num_02 and leave num1 a dot.
		gal.setSelection(1);
		idle(0);
		assertEquals(R.drawable.manual_dot, resId(help.findViewById(R.id.num1)));
		assertEquals(R.drawable.manual_num_02, resId(help.findViewById(R.id.num2)));
		help.findViewById(R.id.xbtn).performClick();
		assertFalse(help.isShowing());
		assertTrue(view.isAppRun);
	}
}
