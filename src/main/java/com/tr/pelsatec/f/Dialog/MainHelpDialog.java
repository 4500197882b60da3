/*
 * Shows a five-page help gallery over the main view, with five page indicators. Selecting a
 * gallery page calls setNum to highlight that page's indicator. The close button plays a click
 * sound and then goes through onBackPressed, which sets mainView.isAppRun to true before the
 * dialog closes. Starting the dialog stops the wait dialog held in BaseActivity.dialog. When the
 * dialog stops, onDestroy recycles the gallery's image views before the base class recycles the
 * window's views.
 */
package com.tr.pelsatec.f.Dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.tr.pelsatec.f.BaseActivity;
import com.tr.pelsatec.f.BaseGallery;
import com.tr.pelsatec.f.R;
import com.tr.pelsatec.f.mainview.MainView;
import com.tr.pelsatec.f.utils.RecycleUtils;
import com.tr.pelsatec.f.utils.Utils;
import com.tr.pelsatec.f.utils.WaitDialog;

import java.util.HashSet;
import java.util.Set;

public class MainHelpDialog extends BaseDialog {
	
	MainView mainView;
	ImageView num1;
	ImageView num2;
	ImageView num3;
	ImageView num4;
	ImageView num5;
	
	int soundID;
	SoundPool soundPool;
	
	ImageAdapter imageAdapter;
	
	ImageView xbtn;
	public MainHelpDialog(final Context context,MainView mainView) {
		super(context, R.layout.dialog_mainhelp);
		
		this.mainView = mainView;
		num1=findViewById(R.id.num1);
		num2=findViewById(R.id.num2);
		num3=findViewById(R.id.num3);
		num4=findViewById(R.id.num4);
		num5=findViewById(R.id.num5);
		// Allows up to 10 simultaneous streams on the music stream; the click sound is loaded once
		// here and replayed on each close tap.
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0); 
		soundID = soundPool.load(context, R.raw.btn, 1);
		xbtn = findViewById(R.id.xbtn);
		xbtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Plays at full left and right volume, priority 0, with no loop and at normal
				// rate.
				soundPool.play(soundID, 1, 1, 0, 0, 1);				
				onBackPressed();
			}
		});
		
		BaseGallery gal = findViewById(R.id.gal);
		imageAdapter = new ImageAdapter(context);
		gal.setAdapter(imageAdapter);				
		gal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
				setNum(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});				
	}
	
	/**
	 * Lights exactly one indicator. For example, position 2 gives num3 the manual_num_03 image and
	 * the other four the dot. A position outside 0 to 4 leaves all five unchanged.
	 */
	private void setNum(int position){
		if(position==0){
			num1.setBackgroundResource(R.drawable.manual_num_01);
			num2.setBackgroundResource(R.drawable.manual_dot);
			num3.setBackgroundResource(R.drawable.manual_dot);
			num4.setBackgroundResource(R.drawable.manual_dot);
			num5.setBackgroundResource(R.drawable.manual_dot);
		}else if(position==1){
			num1.setBackgroundResource(R.drawable.manual_dot);
			num2.setBackgroundResource(R.drawable.manual_num_02);
			num3.setBackgroundResource(R.drawable.manual_dot);
			num4.setBackgroundResource(R.drawable.manual_dot);
			num5.setBackgroundResource(R.drawable.manual_dot);			
		}else if(position==2){
			num1.setBackgroundResource(R.drawable.manual_dot);
			num2.setBackgroundResource(R.drawable.manual_dot);
			num3.setBackgroundResource(R.drawable.manual_num_03);
			num4.setBackgroundResource(R.drawable.manual_dot);
			num5.setBackgroundResource(R.drawable.manual_dot);	
		}else if(position==3){
			num1.setBackgroundResource(R.drawable.manual_dot);
			num2.setBackgroundResource(R.drawable.manual_dot);
			num3.setBackgroundResource(R.drawable.manual_dot);
			num4.setBackgroundResource(R.drawable.manual_num_04);
			num5.setBackgroundResource(R.drawable.manual_dot);
		}else if(position==4){
			num1.setBackgroundResource(R.drawable.manual_dot);
			num2.setBackgroundResource(R.drawable.manual_dot);
			num3.setBackgroundResource(R.drawable.manual_dot);
			num4.setBackgroundResource(R.drawable.manual_dot);
			num5.setBackgroundResource(R.drawable.manual_num_05);
		}		
	}
	
	@Override
	public void onBackPressed() {
		// The flag is set before closing, so both the close button and the system back key set it.
		mainView.isAppRun=true;		
		super.onBackPressed();
	}
		
	@Override
	protected void onStart() {
		super.onStart();
		WaitDialog.stop(BaseActivity.dialog);
	}	
	
	@Override
	protected void onDestroy() {
		// Runs before super.onDestroy, so the gallery's own image views are recycled before the
		// base class recycles the window's view tree.
		if (imageAdapter != null)
			imageAdapter.recycle();		
		super.onDestroy();
	}
	
	
	private class ImageAdapter extends BaseAdapter {

		/**
		 * Holds every view returned by getView so that recycle can reach them; a reused
		 * convertView is kept only once.
		 */
		private Set<View> mRecycleSet = new HashSet<View>();
		/**
		 * The bitmaps are decoded once in the constructor and shared by all views; the array
		 * length fixes the page count at five.
		 */
		private Bitmap[] mImages = new Bitmap[5];
		private Context mContext;

		public ImageAdapter(Context c) {
			mContext = c;

			mImages[0] = Utils.getBitmap(mContext, R.drawable.main_manual_000);
			mImages[1] = Utils.getBitmap(mContext, R.drawable.main_manual_001);
			mImages[2] = Utils.getBitmap(mContext, R.drawable.main_manual_002);
			mImages[3] = Utils.getBitmap(mContext, R.drawable.main_manual_003);
			mImages[4] = Utils.getBitmap(mContext, R.drawable.main_manual_004);			
		}

		public int getCount() {
			return mImages.length;
		}

		public Object getItem(int position) {
			return mImages[position];
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			
			ImageView imageView = null;
			
			// When the gallery hands back an old view, it is reused, and only its image and layout
			// are reset below.
			if (convertView == null) {
				 imageView = new ImageView(mContext);
			}else{
				imageView = (ImageView)convertView;
			}			

			imageView.setImageBitmap(mImages[position]);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			// Each page is sized to the base width and height times their scale factors, truncated
			// to int; for example, 480 times 1.5 gives 720 pixels.
			imageView.setLayoutParams(new Gallery.LayoutParams((int)(BaseActivity.defaultWidth*BaseActivity.scaleWidth),(int)(BaseActivity.defaultHeight*BaseActivity.scaleHeight)));
			
			mRecycleSet.add(imageView);				
			return imageView;
		}
		
		public void recycle() {
			for (View v : mRecycleSet) {
				RecycleUtils.recursiveRecycle(v);
			}
		}		
	}	
}
