/*
 * Main screen: a MainView drawn inside play_Layout and fed by a SoundManager, with help, play,
 * promotion and mic controls. Holding and releasing the mic moves the static STATE.NOW_STATE
 * between LISTEN and SPEAK. Help, Back and pause stop the view through isAppRun, and resume turns
 * it back on. Play shows an interstitial and opens PlayActivity while this screen stays
 * underneath. Back shows the DirectTap finish screen, and dismissing it restarts the view unless
 * play was the last action.
 */
package com.tr.pelsatec.f;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.directtap.DirectTap;
import com.tr.pelsatec.f.Dialog.MainHelpDialog;
import com.tr.pelsatec.f.Dialog.PromotionDialog;
import com.tr.pelsatec.f.mainview.MainView;
import com.tr.pelsatec.f.mainview.STATE;
import com.tr.pelsatec.f.mainview.SoundManager;

public class MainActivity extends BaseActivity {
	public FrameLayout playLayout = null;
	private MainView mainView = null;
	public SoundManager soundManager = null;
	private ImageView help;
	private ImageView play;
	private ImageView mic;
	private boolean playClick = false;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);
        playLayout = findViewById(R.id.play_Layout);
		
        // SoundManager has to exist before MainView, which takes it in its constructor.
        soundManager = new SoundManager(MainActivity.this);
        mainView = new MainView(MainActivity.this,soundManager);
        playLayout.addView(mainView);
        
       // Runs after setContentView so the buttons can be found in the inflated layout.
       init();
	}
	 private void init() {
		 	help = findViewById(R.id.help);
			play = findViewById(R.id.play);
			mic = findViewById(R.id.mic);
			
			help.setOnClickListener(clickListener);
			play.setOnClickListener(clickListener);
			findViewById(R.id.promotion).setOnClickListener(clickListener);
			
			mic.setOnTouchListener(touchListener);
	}
	 
	OnTouchListener touchListener = new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				
				// Holding mic sets LISTEN and restarts the animation at frame 0; releasing
				// sets SPEAK. Returning true keeps the release event coming to this listener.
				if(MotionEvent.ACTION_DOWN==event.getAction()){
					if(v.getId() == R.id.mic) {
					mic.setBackgroundResource(R.drawable.main_mic_press);
					mainView.isRecording = true;
					mainView.aniNowFrame = 0;
					STATE.NOW_STATE = STATE.LISTEN;
					}
				} else if(MotionEvent.ACTION_UP==event.getAction()){
					if(v.getId() == R.id.mic) {
						mic.setBackgroundResource(R.drawable.main_mic_on);
						STATE.NOW_STATE = STATE.SPEAK;
					}
				
				}
				return true;			
		}
	};
	 OnClickListener clickListener = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// Every click plays the button sound first, whichever control was hit.
			soundManager.btn();
			if(v.getId() == R.id.help) {
				mainView.isAppRun = false;
				STATE.NOW_STATE = STATE.IDLE;
				progressStart();
				new MainHelpDialog(MainActivity.this,mainView).show();
			} else if(v.getId() == R.id.play) {
				// Set so that the next onDismiss only clears the flag. Returning from PlayActivity
				// goes through onResume, which sets isAppRun itself.
				playClick = true;
				new GoogleInterstitialAd(MainActivity.this);
				// Passing false keeps this screen on the back stack, so BaseActivity.onStart
				// closes the wait dialog when the player comes back.
				goIntent(PlayActivity.class, false);
			} else if(v.getId() == R.id.promotion) {
				new PromotionDialog(MainActivity.this).show();
			}
		}
	};
	
	//닫는코드
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		System.exit(1);
	}
	@Override
	protected void onResume() {
		super.onResume();
		// If the btn flag is still false at pause, onPause auto-pauses the sound pool. autoResume
		// here resumes only the streams that autoPause stopped.
		if(soundManager.btn) {
			soundManager.btn = false;
			}
		soundManager.soundPool.autoResume();
		Log.e("run","onResume");
		mainView.isAppRun = true;	
	}
	@Override
	protected void onPause() {
		super.onPause();
		Log.e("run","onPause");
		
		if(!soundManager.btn) {
			soundManager.soundPool.autoPause();
		}
		mainView.isAppRun = false;
	
		mainView.mPlayer = null;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	
	}


	@Override
	public void onDismiss(Activity activity, int cause) {
		// When play was not the last click, closing the finish screen resumes the view. Otherwise
		// the flag is reset for the next time.
		if(!playClick){
			mainView.isAppRun = true;
			Log.e("run","finish");
			}else {
				playClick =false;
			}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed here: mainView pauses, state goes to IDLE, and the DirectTap finish
		// screen reports back to this activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			soundManager.btn();
			mainView.isAppRun = false;

			STATE.NOW_STATE = STATE.IDLE;
		
			// Passing this as the listener sends onShow, onShowNotPossible and onDismiss from the
			// finish screen to this activity.
			new DirectTap.FinishScreen(this).setDirectTapListener(this).show();

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
