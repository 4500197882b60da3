/*
 * Title screen. An interstitial is requested on creation, a tap on the background opens
 * MainActivity and finishes this screen, and Back ends the process. onResume looks up the views
 * each time it runs, and the touch logo's frame animation is started when the window focus
 * changes.
 */
package com.tr.pelsatec.f;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

public class StartActivity extends BaseActivity {
	private ImageView background;
	private ImageView touch_logo;
	private AnimationDrawable ani_touch;
	
@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_start);
	new GoogleInterstitialAd(this);

}

@Override
public void onResume() {
	
	touch_logo = findViewById(R.id.touch);
	ani_touch = (AnimationDrawable) touch_logo.getBackground();
	background = findViewById(R.id.start_ImageView);
	background.setOnClickListener(clickListener);
	super.onResume();
}

private OnClickListener clickListener = new OnClickListener() {
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.start_ImageView) {
			goIntent(MainActivity.class, true);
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
public void onWindowFocusChanged(boolean hasFocus) {
	// Relies on onResume having set ani_touch before the window gains focus.
	ani_touch.start();
	super.onWindowFocusChanged(hasFocus);
}

@Override
public void onDismiss(Activity activity, int cause) {
	
					
}
}
