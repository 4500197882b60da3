/*
 * Base for full-screen translucent dialogs. The constructor inflates the given layout, whose root
 * must be a RelativeLayout, fills the window with it and dims it with a black backdrop. Attaching
 * applies Utils.setDisplay to the decor view. Stopping passes the whole view tree to
 * RecycleUtils.recursiveRecycle, so a subclass overriding onDestroy should call super after
 * freeing its own resources.
 */
package com.tr.pelsatec.f.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tr.pelsatec.f.utils.RecycleUtils;
import com.tr.pelsatec.f.utils.Utils;

public class BaseDialog extends Dialog {

	public BaseDialog(Context context,int layoutResID) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

		RelativeLayout layout = (RelativeLayout)LayoutInflater.from(context).inflate(layoutResID, null);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT);
		addContentView(layout,lp);
		
		// Semi-transparent black backdrop behind the dialog content
		Paint p = new Paint();
		p.setColor(Color.BLACK);
		// Alpha 70 of 255 gives the colour 0x46000000, roughly 27% opaque black.
		p.setAlpha(70);
		layout.setBackgroundColor(p.getColor());
	}
	
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		Utils.setDisplay(getWindow().getDecorView());
	}
	
	/**
	 * A dismissed dialog is stopped; it then lets go of its views, as it is not shown again.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		onDestroy();
	}

	protected void onDestroy() {
		RecycleUtils.recursiveRecycle(getWindow().getDecorView());
		System.gc();
	}	
}
