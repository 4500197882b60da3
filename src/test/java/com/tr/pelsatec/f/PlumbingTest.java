/*
 * Checks, through MainActivity, what every screen shares: layout sizes scaled from the 480x800
 * design to the display, the ad view's lifecycle, the hidden overlay spinner, views let go on
 * destroy, and the toast for an overlay that cannot be shown.
 */
package com.tr.pelsatec.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.stream.Collectors;

/** What BaseActivity does on every screen. */
public class PlumbingTest extends AppTest {

	@Test
	public void layoutParamsScaleFromTheDesignToTheDisplay() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Scale factors are display size over design size; a 960-pixel-wide display, for example,
		// gives scaleWidth 2, so the help button's design width of 120 becomes 240 pixels and its
		// left margin of 10 becomes 20.
		assertEquals(BaseActivity.displayWidth / 480, BaseActivity.scaleWidth, 1e-6);
		assertEquals(BaseActivity.displayHeight / 800, BaseActivity.scaleHeight, 1e-6);
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) main.findViewById(R.id.help).getLayoutParams();
		assertEquals((int) (120 * BaseActivity.scaleWidth), lp.width);
		assertEquals((int) (60 * BaseActivity.scaleHeight), lp.height);
		assertEquals((int) (10 * BaseActivity.scaleWidth), lp.leftMargin);
		assertEquals((int) (10 * BaseActivity.scaleHeight), lp.topMargin);
	}

	@Test
	public void adsAndOverlayFollowTheScreenWhichLetsGoOfItsViewsOnDestroy() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// A ProgressDialog is expected to be created during setup but kept hidden.
		ProgressDialog overlaySpinner = (ProgressDialog) ShadowDialog.getShownDialogs().stream()
				.filter(d -> d instanceof ProgressDialog).findFirst().get();
		assertFalse(overlaySpinner.isShowing());
		ImageView help = controller.get().findViewById(R.id.help);
		ImageView mic = controller.get().findViewById(R.id.mic);
		ViewGroup decor = (ViewGroup) controller.get().getWindow().getDecorView();
		controller.pause().stop().destroy();
		// The ad view must see load, resume, pause and destroy, in that order and nothing else.
		assertEquals(Arrays.asList("loadAd", "resume", "pause", "destroy"), ShadowLog.getLogsForTag("AdView")
				.stream().map(l -> l.msg).collect(Collectors.toList()));
		// After destroy the help image, the mic background and every child of the decor view are
		// expected to be gone.
		assertNull(help.getDrawable());
		assertNull(mic.getBackground());
		assertEquals(0, decor.getChildCount());
	}

	@Test
	public void overlayNotPossibleToastsItsCause() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		String[] causes = { "No application to display", "UI changed",
				"All applications to display are installed on this device", "Not yet fully loaded", "Cause unknown (7)" };
		for (int cause = 0; cause < causes.length; cause++) {
			// Codes 0 to 3 each have their own text, while an unlisted code, here 7, shows as an
			// unknown cause with its number; the call returns false each time.
			assertFalse(main.onShowNotPossible(main, cause == 4 ? 7 : cause));
			assertEquals("Overlay can't be shown : " + causes[cause], ShadowToast.getTextOfLatestToast());
		}
	}
}
