/*
 * Drives MainActivity without creating its drawing surface, so no ViewThread runs and isAppRun and
 * STATE.NOW_STATE change only through the screen's own handlers. Each test clicks a button or
 * sends the back key, then checks that the character pauses and resumes, which dialog shows and
 * what is started next. The wait spinner, shown and closed from another thread, is watched with
 * AppTest's spinnerShown and spinnerStopped.
 */
package com.tr.pelsatec.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;

import com.tr.pelsatec.f.Dialog.MainHelpDialog;
import com.tr.pelsatec.f.Dialog.PromotionDialog;
import com.tr.pelsatec.f.mainview.MainView;
import com.tr.pelsatec.f.mainview.STATE;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The main screen's buttons and back key. */
public class MainScreenTest extends AppTest {
	private ActivityController<MainActivity> controller;
	private MainActivity main;
	private MainView view;

	@Before
	public void mainScreen() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		main = controller.get();
		view = (MainView) main.playLayout.getChildAt(0);
	}

	@Test
	public void helpPausesShowsFivePagesAndCloses() throws Exception {
		main.findViewById(R.id.help).performClick();
		assertFalse(view.isAppRun);
		assertEquals(STATE.IDLE, STATE.NOW_STATE);
		Dialog help = ShadowDialog.getLatestDialog();
		assertTrue(help instanceof MainHelpDialog && help.isShowing());
		// Opening help brings up the wait spinner; the gallery is read only once that spinner has
		// been shown and closed.
		spinnerStopped();
		Gallery gal = help.findViewById(R.id.gal);
		assertEquals(5, gal.getAdapter().getCount());
		gal.setSelection(2);
		// Runs queued main-looper work so the selection reaches the dot row: with index 2
		// selected, only num3 should show manual_num_03 and the other four manual_dot.
		idle(0);
		int[] nums = { R.id.num1, R.id.num2, R.id.num3, R.id.num4, R.id.num5 };
		for (int i = 0; i < 5; i++) {
			assertEquals(i == 2 ? R.drawable.manual_num_03 : R.drawable.manual_dot, resId(help.findViewById(nums[i])));
		}
		ImageView page = (ImageView) gal.getSelectedView();
		assertNotNull(page.getDrawable());
		help.findViewById(R.id.xbtn).performClick();
		assertFalse(help.isShowing());
		assertTrue(view.isAppRun);
		// Closing must resume the character and also let go of the page image, so the page kept
		// from before loses its drawable.
		assertNull(page.getDrawable());
	}

	@Test
	public void backShowsFinishScreenWhereStayResumesAndFinishCloses() throws Exception {
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(view.isAppRun);
		assertEquals(STATE.IDLE, STATE.NOW_STATE);
		AlertDialog finish = (AlertDialog) ShadowDialog.getLatestDialog();
		finish.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling runs what the stay button leaves queued; only then is isAppRun expected back on.
		idle(0);
		assertTrue(view.isAppRun);

		// A stop and restart of the activity after play stands for coming back to the screen; the
		// finish dialog must still work after that, and cancelling it resumes just as stay does.
		main.findViewById(R.id.play).performClick();
		spinnerShown(finish);
		controller.pause().stop();
		controller.restart().resume();
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		finish = (AlertDialog) ShadowDialog.getLatestDialog();
		finish.cancel();
		idle(0);
		assertTrue(view.isAppRun);

		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
		assertTrue(main.isFinishing());
	}

	@Test
	public void playOpensTheSwordScreenAndBackReturns() throws Exception {
		Dialog before = ShadowDialog.getLatestDialog();
		main.findViewById(R.id.play).performClick();
		idle(0);
		spinnerShown(before);
		idle(0);
		// The ad is expected to have loaded once the spinner is up; the match is on the exact log
		// message.
		assertTrue(ShadowLog.getLogsForTag("Unity").stream().anyMatch(l -> l.msg.equals("OnLoad AD!2")));
		Intent next = shadowOf(main).getNextStartedActivity();
		controller.pause().stop();
		// Robolectric starts nothing by itself, so the intent is launched by hand after main is
		// paused and stopped, as it would be behind the new screen.
		PlayActivity play = start(next);
		spinnerStopped();

		before = ShadowDialog.getLatestDialog();
		play.findViewById(R.id.back).performClick();
		assertTrue(play.isFinishing());
		spinnerShown(before);
		// Back on the sword screen finishes it with a spinner showing; restarting main must close
		// that spinner and resume the character.
		controller.restart().resume();
		spinnerStopped();
		assertTrue(view.isAppRun);
	}

	@Test
	public void promotionPagesStopAtEitherEndAndGoOpensThePageLink() {
		main.findViewById(R.id.promotion).performClick();
		PromotionDialog promo = (PromotionDialog) ShadowDialog.getLatestDialog();
		assertTrue(promo.isShowing());
		View page = promo.findViewById(R.id.promolayout);
		View left = promo.findViewById(R.id.help_left_Button);
		View right = promo.findViewById(R.id.help_right_Button);
		// Left on the first page stays there; six right clicks are expected to reach the last page
		// and stop, so one left then lands on the page before it.
		left.performClick();
		assertEquals(R.drawable.promotion_aeri, resId(page));
		for (int i = 0; i < 6; i++) {
			right.performClick();
		}
		assertEquals(R.drawable.promotion_popo, resId(page));
		left.performClick();
		assertEquals(R.drawable.promotion_peper, resId(page));
		// Go opens the current page's link as a VIEW intent and closes the dialog.
		promo.findViewById(R.id.gourl).performClick();
		Intent link = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.tr.talkingpeper.f", link.getDataString());
		assertFalse(promo.isShowing());

		main.findViewById(R.id.promotion).performClick();
		promo = (PromotionDialog) ShadowDialog.getLatestDialog();
		promo.findViewById(R.id.help_close_Button).performClick();
		assertFalse(promo.isShowing());
	}
}
