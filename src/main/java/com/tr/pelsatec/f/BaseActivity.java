/*
 * Shared base for the app's screens. onCreate keeps the screen on, routes volume keys to the music
 * stream, stores the display size and its ratio to a 480x800 layout in static fields, reads the
 * density once, and starts DirectTap. setContentView loads a banner into a view with id admob, and
 * the lifecycle methods pass pause, resume and destroy on to that banner. goIntent shows a wait
 * dialog held in a static field, and the onStart of any BaseActivity closes it, so the dialog
 * stays up across the switch between screens. The DirectTap callbacks show a spinner while an
 * overlay loads and dismiss it when the overlay shows or fails.
 */
package com.tr.pelsatec.f;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Debug;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.directtap.DirectTap;
import com.directtap.DirectTapListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.tr.pelsatec.f.utils.RecycleUtils;
import com.tr.pelsatec.f.utils.Utils;
import com.tr.pelsatec.f.utils.WaitDialog;

public class BaseActivity extends Activity implements DirectTapListener{
	private String APPLICATION_CODE = "YOUR_DIRECTTAP_APPLICATION_CODE";
	public static float defaultWidth = 480;
	public static float defaultHeight = 800;

	/**
	 * Display size divided by the 480x800 reference: a 720x1280 display gives 1.5 and 1.6.
	 */
	public static float scaleWidth = 0;
	public static float scaleHeight = 0;

	public static float displayWidth = 0;
	public static float displayHeight = 0;
	/**
	 * Static and filled only while still 0, so the density is read once per process and kept for
	 * later screens.
	 */
	public static int density = 0;
	public static WaitDialog dialog;

	 private AdView adMob;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Width and height are read again in every onCreate, so the statics hold the values seen
		// by the most recently created screen.
		displayWidth = (getWindow().getWindowManager().getDefaultDisplay()
				.getWidth());
		displayHeight = (getWindow().getWindowManager().getDefaultDisplay()
				.getHeight());

		 scaleWidth = displayWidth/defaultWidth;
		 scaleHeight = displayHeight/defaultHeight;
		if(density==0){
			DisplayMetrics displayMetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
			density = displayMetrics.densityDpi;
		}



		new DirectTap.Starter(this, APPLICATION_CODE)
				.setFullScreenOrientation(2)
				.setTestMode(false)
				.start();
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		Utils.setDisplay(getWindow().getDecorView());
		// A layout without an admob view makes findViewById return null. The NullPointerException
		// from loadAd is caught and adMob stays null, so the null checks in onPause, onResume and
		// onDestroy skip it.
		try{
			
			adMob=findViewById(R.id.admob);
			AdRequest adRequest=new AdRequest.Builder().build();
			adMob.loadAd(adRequest);
						} catch(Exception e){}
		
	}
	@Override
	protected void onStart() {

		super.onStart();
		// Closes a wait dialog left open by the previous screen's goIntent, since every screen
		// shares the dialog field.
		progressStop();


	}
	public void goIntent(Class<?> cls, boolean isFinish) {
		progressStart();
		  Intent intent = new Intent(this, cls);
		  startActivity(intent);
		 if(isFinish)  finish();
		}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	@Override
	protected void onDestroy() {
		if(adMob!=null)adMob.destroy();
		RecycleUtils.recursiveRecycle(getWindow().getDecorView());
		System.gc();
		super.onDestroy();
	}
	@Override
	protected void onResume() {
		
		if(adMob!=null)adMob.resume();
		super.onResume();
	}
	@Override
	protected void onPause() {
		
		if(adMob!=null)adMob.pause();
		super.onPause();
	}
	public static void showMemoryStatusLog(String msg) {
		// Byte counts are divided by 1024 to give KB: a heap limit of 268435456 bytes logs as
		// 262144.0.
		double maxMem = (Runtime.getRuntime().maxMemory()/1024.0f);
		double allocatedMem = (Debug.getNativeHeapAllocatedSize()/1024.0f);
		Log.i("run", msg + " 최대 메모리 : " + maxMem + "KB ");
		Log.i("run", msg + " 사용 메모리 : " + allocatedMem+ "KB ");
		Log.i("run", "///////////////////////////////////////////////");
	}
	public void progressStart() {

		dialog = new WaitDialog(this);
		dialog.start();

	}

	public void progressStop() {

		// Clearing the field makes a second call do nothing until progressStart runs again.
		if (dialog != null) {
			WaitDialog.stop(dialog);
			dialog = null;
		}

	}
	private ProgressDialog progressDialog;

	@Override
	public void onStartWaiting(Activity activity) {
	// A new spinner is made only when none is showing, so repeated waiting callbacks don't stack
	// dialogs.
	if (progressDialog == null || !progressDialog.isShowing()) {
	progressDialog = new ProgressDialog(activity);
	progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	progressDialog.setMessage("Loading...");
	progressDialog.setCancelable(false);
	progressDialog.show();
	}
	}
	@Override
	public void onShow(Activity activity) {
	if (progressDialog != null) progressDialog.dismiss();
	}
	@Override
	public boolean onShowNotPossible(Activity activity, int cause) {
	if (progressDialog != null) progressDialog.dismiss();
	String causeStr;
	if (cause == 1) {
	causeStr = "UI changed";
	} else if(cause == 0) {
	causeStr = "No application to display";
	} else if(cause == 2) {
	causeStr = "All applications to display are installed on this device";
	} else if(cause == 3) {
	causeStr = "Not yet fully loaded";
	} else {
	causeStr = "Cause unknown (" + cause + ")";
	}
	Toast.makeText(activity,
	"Overlay can't be shown : " + causeStr,
	Toast.LENGTH_SHORT).show();
	return false;
	}
	@Override
	public void onDismiss(Activity activity, int cause) {
	}
	

}
