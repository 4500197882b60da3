/*
 * Shows a full-screen, untitled, transparent progress dialog on a thread of its own: after start,
 * onLooperPrepared builds and shows it on that thread's looper, and stop posts a dismiss and a
 * looper quit to the same looper. The thread is a daemon so it does not keep the process alive.
 */
package com.tr.pelsatec.f.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Window;
import android.view.WindowManager;

import com.tr.pelsatec.f.R;

public class WaitDialog extends HandlerThread{

	private Dialog dialog;
	Context mContext;
	
    public WaitDialog(Context mContext)
    {
        super("");
        this.mContext = mContext;
        setDaemon(true);
    }

    @Override
   protected void onLooperPrepared()
    {
	    	dialog = new Dialog(mContext);
	    	dialog.getWindow().setFlags(
			        WindowManager.LayoutParams.FLAG_FULLSCREEN ,
			        WindowManager.LayoutParams.FLAG_FULLSCREEN) ; 
	    	
	    	// Must come before setContentView, since window features cannot be requested once
	    	// content is added.
	    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

			
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.setContentView(R.layout.progress);
			
			// Scales the inflated progress layout by BaseActivity's factors.
			Utils.setDisplay(dialog.getWindow().getDecorView());
			dialog.show();

    }

    public static void stop(final WaitDialog dlg)
    {
        // Any exception, such as a null dlg, is swallowed. The dismiss runs on the spinner's own
        // looper, so it comes after onLooperPrepared has shown the dialog.
        try
        {
        	new Handler(dlg.getLooper()).post(new Runnable() {
        		public void run() {
        			dlg.dialog.dismiss();
        			dlg.getLooper().quit();
        		}
        	});
        }
        catch (Exception ex)
        {
        }
        
    }
}
