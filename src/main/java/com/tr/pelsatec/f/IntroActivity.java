/*
 * Splash screen driven by one Handler. Message 0 arrives at 2 s and fades appond with
 * R.anim.alpha, message 1 at 2.5 s hides it, and message 2 at 4.5 s opens StartActivity and
 * finishes this screen. Back does nothing on this screen.
 */
package com.tr.pelsatec.f;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class IntroActivity extends BaseActivity {
	
	private ImageView appond;
	private ImageView baeksang;
	private Animation ani = null;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_intro);
	    
	    appond = findViewById(R.id.appond);
	    baeksang = findViewById(R.id.baeksang);
	    
	    ani= AnimationUtils.loadAnimation(this, R.anim.alpha);
	    handler.sendEmptyMessageDelayed(0, 2000);
	}
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			
			if (msg.what == 0) {
				appond.startAnimation(ani);
				handler.sendEmptyMessageDelayed(1, 500);
			} else if(msg.what == 1) {
				appond.setVisibility(View.INVISIBLE);
				handler.sendEmptyMessageDelayed(2, 2000);
			} else if(msg.what == 2) {
				goIntent(StartActivity.class, true);
			}
			
		}
	};
	
	@Override
	public void onBackPressed() {
	}
}
