/*
 * Shows a two-page help gallery over the play view, with two page indicators that follow the
 * selected page. The close button plays no sound. It goes through onBackPressed, which sets
 * playView.isAppRun to true before the dialog closes. Starting the dialog stops the wait dialog in
 * BaseActivity.dialog. On stop, the gallery's image views are recycled ahead of the base class's
 * window views.
 */
package com.tr.pelsatec.f.Dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.tr.pelsatec.f.BaseActivity;
import com.tr.pelsatec.f.BaseGallery;
import com.tr.pelsatec.f.R;
import com.tr.pelsatec.f.playview.PlayView;
import com.tr.pelsatec.f.utils.RecycleUtils;
import com.tr.pelsatec.f.utils.Utils;
import com.tr.pelsatec.f.utils.WaitDialog;

import java.util.HashSet;
import java.util.Set;

public class PlayHelpDialog extends BaseDialog {
	
	private PlayView playView;
	private ImageView num1;
	private ImageView num2;
	
	private ImageView xbtn;
	
	private ImageAdapter imageAdapter;
	
	public PlayHelpDialog(final Context context,PlayView playView) {
		super(context,R.layout.dialog_playhelp);
		
		this.playView = playView;
		
		num1=findViewById(R.id.num1);
		num2=findViewById(R.id.num2);	
		xbtn = findViewById(R.id.xbtn);
		xbtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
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
	 * Position 0 highlights num1 and position 1 highlights num2, each time setting the other
	 * indicator to the dot; any other position changes nothing.
	 */
	private void setNum(int position){
		if(position==0){
			num1.setBackgroundResource(R.drawable.manual_num_01);
			num2.setBackgroundResource(R.drawable.manual_dot);
		}else if(position==1){
			num1.setBackgroundResource(R.drawable.manual_dot);
			num2.setBackgroundResource(R.drawable.manual_num_02);
		}
	}

	@Override
	public void onBackPressed() {
		// The flag is set before closing, so the close button and the back key both set it.
		playView.isAppRun=true;		
		super.onBackPressed();
	}	
	
	@Override
	protected void onStart() {
		super.onStart();
		WaitDialog.stop(BaseActivity.dialog);
	}

	@Override
	protected void onDestroy() {
		// Recycles the adapter's views before super.onDestroy recycles the window's view tree.
		if (imageAdapter != null)
			imageAdapter.recycle();		
		super.onDestroy();
	}

	private class ImageAdapter extends BaseAdapter {

		private Set<View> mRecycleSet = new HashSet<View>();
		/**
		 * Both bitmaps are decoded in the constructor; the array length gives getCount its value
		 * of two.
		 */
		private Bitmap[] mImages = new Bitmap[2];
		private Context mContext;

		public ImageAdapter(Context c) {
			mContext = c;
					
			mImages[0] = Utils.getBitmap(mContext, R.drawable.play_manual_00);
			mImages[1] = Utils.getBitmap(mContext, R.drawable.play_manual_01);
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
			
			// A reused convertView is the same object, so mRecycleSet holds it only once.
			if (convertView == null) {
				imageView = new ImageView(mContext);
			}else{
				imageView = (ImageView)convertView;
			}			

			imageView.setImageBitmap(mImages[position]);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			// Width and height are the base size times the scale factors, truncated toward zero.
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
