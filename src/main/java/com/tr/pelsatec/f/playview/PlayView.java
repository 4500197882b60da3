/*
 * Shows a sword animation on a surface: a render thread redraws the background and one frame of
 * the state in SwordState.NOW_STATE, then sleeps toward a 65 ms pass. surfaceCreated resets the
 * state to NORMAL and starts a thread if none runs; surfaceDestroyed clears viewThread and waits
 * for the loop to end. Drawing happens only while isAppRun is true, and the public fields isPlay
 * and aniNowFrame choose and advance the frame.
 */
package com.tr.pelsatec.f.playview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.tr.pelsatec.f.R;
import com.tr.pelsatec.f.utils.Graphics;
import com.tr.pelsatec.f.utils.Utils;

public class PlayView extends SurfaceView implements SurfaceHolder.Callback {
	private SurfaceHolder holder = null;
	private Context context;
	private Graphics g = null;
	/**
	 * Volatile because the render thread reads it as its loop condition while the UI thread clears
	 * it.
	 */
	public volatile ViewThread viewThread = null;
	public volatile boolean isAppRun = false;
	
	public Bitmap bm;
	private SwordImage swordImage;
	
	public boolean isPlay = false;
	
	/**
	 * Shared by all states: only the NORMAL branch wraps it back to 0.
	 */
	public int aniNowFrame = 0;
	
	public PlayView(Context context) {
		super(context);
		this.context = context;
		holder = getHolder();
		holder.addCallback(this);
		// Drawing coordinates are in a 300 by 500 space that Graphics scales to the surface on
		// each lock.
		g = new Graphics(context, holder, 300, 500);
		swordImage = new SwordImage();
	}
	
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	public void surfaceCreated(SurfaceHolder holder) {
		SwordState.NOW_STATE = SwordState.NORMAL;
		if(viewThread == null){
			viewThread = new ViewThread();
			viewThread.start();
		}
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		isAppRun = false;
		// Clearing the field ends the loop in ViewThread.run, which checks it on every pass; the
		// surface goes only once the thread has left it.
		Thread thread = viewThread;
		viewThread = null;
		if(thread != null){
			try {
				thread.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	private class ViewThread extends Thread {
		private long frame = 65;
		private int aniEndFrame = 0;
		private long decodeTime = 0;
		private long decodeBefore = 0;
		private long decodeAfter = 0;
		
		@Override
		public void run() {
			while(viewThread != null){
				if(isAppRun){
					g.lock();	
								
					g.drawBitmap(Utils.getBitmap(context, R.drawable.play_bg), 0 , 0);
					
					if(SwordState.NOW_STATE == SwordState.NORMAL){
						aniEndFrame  = swordImage.swordNormal.length;
						decodeBefore = System.currentTimeMillis();
						bm = Utils.getBitmap(context, swordImage.swordNormal[aniNowFrame]);
						g.drawBitmap(bm, 0 , 0);
						bm.recycle();
						decodeAfter = System.currentTimeMillis();
						decodeTime = decodeAfter - decodeBefore;
						
						if(isPlay){
							aniNowFrame++;
							
							// With six normal frames, drawing index 5 makes it 6, so it wraps to 0
							// and isPlay clears: one play shows frames 0 to 5 once.
							if(aniNowFrame >= aniEndFrame){
								aniNowFrame = 0;
								isPlay = false;
							}
						}
					}else if(SwordState.NOW_STATE == SwordState.BAMBOO){
						Log.e("run", "frame :" + aniNowFrame);
						aniEndFrame  = swordImage.swordBamboo.length;
						decodeBefore = System.currentTimeMillis();
						bm = Utils.getBitmap(context, swordImage.swordBamboo[aniNowFrame]);
						g.drawBitmap(bm, 0 , 0);
						bm.recycle();
						decodeAfter = System.currentTimeMillis();
						decodeTime = decodeAfter - decodeBefore;
						
					}else if(SwordState.NOW_STATE == SwordState.HAMMER){
						aniEndFrame  = swordImage.swordHammer.length;
						decodeBefore = System.currentTimeMillis();
						bm = Utils.getBitmap(context, swordImage.swordHammer[aniNowFrame]);
						g.drawBitmap(bm, 0 , 0);
						bm.recycle();
						decodeAfter = System.currentTimeMillis();
						decodeTime = decodeAfter - decodeBefore;
					}else if(SwordState.NOW_STATE == SwordState.LASER){
						aniEndFrame  = swordImage.swordLaser.length;
						decodeBefore = System.currentTimeMillis();
						bm = Utils.getBitmap(context, swordImage.swordLaser[aniNowFrame]);
						g.drawBitmap(bm, 0 , 0);
						bm.recycle();
						decodeAfter = System.currentTimeMillis();
						decodeTime = decodeAfter - decodeBefore;
						
						// Laser advances to the last index and holds it; with five frames it stops
						// on 4. Bamboo and hammer never advance.
						if(aniNowFrame < aniEndFrame - 1){
							aniNowFrame++;
						}
					}

					// Only the sword decode is timed: if it took 20 ms the loop sleeps 45 ms, and
					// at 65 ms or more it does not sleep.
					if(frame > decodeTime){
						Utils.sleep(frame - decodeTime);
					}
					g.unlock(bm);
				}
			}
		}
		
	}
}
