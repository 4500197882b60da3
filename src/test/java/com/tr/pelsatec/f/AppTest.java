package com.tr.pelsatec.f;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the host does for the app in every test: media, the clock, surfaces, touches, waits. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	private final List<SurfaceView> surfaces = new ArrayList<SurfaceView>();

	@Before
	public void media() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	/** Ends the drawing threads, as the host does when the surface goes. */
	@After
	public void endSurfaces() {
		for (SurfaceView view : surfaces) {
			ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
			for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
				callback.surfaceDestroyed(holder);
			}
		}
	}

	/** Starts the activity an intent names, as the system would. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T start(Intent intent) throws Exception {
		Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** The surface a SurfaceView draws on appears. */
	<T extends SurfaceView> T surface(T view) {
		surfaces.add(view);
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
		return view;
	}

	static void idle(long ms) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Waits up to 15 s for what another thread does, moving the clock along. */
	static void until(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle(10);
		}
		assertTrue(done.getAsBoolean());
	}

	/** Waits for the wait spinner's thread to show it. */
	static void spinnerShown(Dialog before) throws InterruptedException {
		until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
	}

	/** Waits for the wait spinner to have been shown and closed. */
	static void spinnerStopped() throws InterruptedException {
		until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.getClass() == Dialog.class));
		until(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.getClass() == Dialog.class && d.isShowing()));
	}

	/** The drawable resource a view's background was made from. */
	static int resId(View v) {
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	/** A touch at a point of the 480x800 design, scaled to the display. */
	static void touch(View view, int action, float x, float y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
				x * BaseActivity.scaleWidth, y * BaseActivity.scaleHeight, 0));
	}
}
