package com.tr.pelsatec.f.mainview;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.tr.pelsatec.f.BaseActivity;
import com.tr.pelsatec.f.utils.Graphics;
import com.tr.pelsatec.f.utils.Utils;

import java.io.File;

/**
 * Draws the character on its own thread into a 480x800 logical canvas, the space TouchMatrix is
 * written in. Touches play a region's frames and sound once; the mic records what is said and
 * plays it back.
 */
public class MainView extends SurfaceView implements SurfaceHolder.Callback {
	private SurfaceHolder holder = null;
	private Context context;
	private Graphics g = null;
	public volatile ViewThread viewThread = null;
	public volatile boolean isAppRun = false;

	private Images images;
	private SoundManager soundManager;

	public int aniNowFrame = 0;

	/** Set when the mic is pressed; the thread starts recording and clears it. */
	public boolean isRecording = false;
	private MediaRecorder mRecorder = null;
	public MediaPlayer mPlayer = null;
	private String fileName;

	public MainView(Context context, SoundManager soundManager) {
		super(context);
		this.context = context;
		this.soundManager = soundManager;
		holder = getHolder();
		holder.addCallback(this);
		g = new Graphics(context, holder, BaseActivity.defaultWidth, BaseActivity.defaultHeight);
		images = new Images();
		fileName = new File(context.getCacheDir(), "record.3gp").getPath();
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	public void surfaceCreated(SurfaceHolder holder) {
		// The character greets on every new surface.
		setState(STATE.NORMAL);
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

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(STATE.NOW_STATE == STATE.LISTEN || STATE.NOW_STATE == STATE.SPEAK){
			return true;
		}
		// Back from the display to the 480x800 design.
		int x = (int) (event.getX() / BaseActivity.scaleWidth);
		int y = (int) (event.getY() / BaseActivity.scaleHeight);

		if(event.getAction() == MotionEvent.ACTION_DOWN){
			// Feet and head are tested before the body they overlap.
			if(in(x, y, TouchMatrix.FootL_start_x, TouchMatrix.FootL_end_x, TouchMatrix.FootL_start_y, TouchMatrix.FootL_end_y)){
				setState(STATE.FOOTL);
			}else if(in(x, y, TouchMatrix.FootR_start_x, TouchMatrix.FootR_end_x, TouchMatrix.FootR_start_y, TouchMatrix.FootR_end_y)){
				setState(STATE.FOOTR);
			}else if(in(x, y, TouchMatrix.head_start_x, TouchMatrix.head_end_x, TouchMatrix.head_start_y, TouchMatrix.head_end_y)){
				setState(STATE.HEAD);
			}else if(in(x, y, TouchMatrix.Dbody_start_x, TouchMatrix.Dbody_end_x, TouchMatrix.Dbody_start_y, TouchMatrix.Dbody_end_y)){
				setState(STATE.BODY);
			}else if(in(x, y, TouchMatrix.sand_start_x, TouchMatrix.sand_end_x, TouchMatrix.sand_start_y, TouchMatrix.sand_end_y)){
				setState(STATE.SANDBAG);
			}else if(in(x, y, TouchMatrix.sword_start_x, TouchMatrix.sword_end_x, TouchMatrix.sword_start_y, TouchMatrix.sword_end_y)){
				setState(STATE.SWORD);
			}else if(in(x, y, TouchMatrix.tent_start_x, TouchMatrix.tent_end_x, TouchMatrix.tent_start_y, TouchMatrix.tent_end_y)){
				setState(STATE.TENT);
			}
		}else if(event.getAction() == MotionEvent.ACTION_MOVE){
			// Dragging on the body tickles; the laugh is not restarted while it runs.
			if(STATE.NOW_STATE != STATE.LAUGH
					&& in(x, y, TouchMatrix.Dbody_start_x, TouchMatrix.Dbody_end_x, TouchMatrix.Dbody_start_y, TouchMatrix.Dbody_end_y)){
				setState(STATE.LAUGH);
			}
		}
		return true;
	}

	private boolean in(int x, int y, int startX, int endX, int startY, int endY) {
		return x >= startX && x <= endX && y >= startY && y <= endY;
	}

	/**
	 * Starts a state's frames from 0 with its sound.
	 */
	private void setState(int state) {
		aniNowFrame = 0;
		STATE.NOW_STATE = state;
		switch(state){
		case STATE.NORMAL: soundManager.playNormal(); break;
		case STATE.LAUGH: soundManager.playLaugh(); break;
		case STATE.FOOTL: soundManager.playFootL(); break;
		case STATE.FOOTR: soundManager.playFootR(); break;
		case STATE.HEAD: soundManager.playHead(); break;
		case STATE.BODY: soundManager.playBody(); break;
		case STATE.SANDBAG: soundManager.playSand(); break;
		case STATE.SWORD: soundManager.playSword(); break;
		case STATE.TENT: soundManager.playTent(); break;
		}
	}

	private void startRecord() {
		if(mPlayer != null){
			mPlayer.release();
			mPlayer = null;
		}
		mRecorder = new MediaRecorder();
		try {
			mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
			mRecorder.setOutputFile(fileName);
			mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			mRecorder.prepare();
			mRecorder.start();
		} catch (Exception e) {
			Log.e("run", "record", e);
			mRecorder.release();
			mRecorder = null;
		}
	}

	/**
	 * Stops the recorder and plays what it recorded; false when nothing could be played, as after
	 * a press too short to record anything, where stop throws.
	 */
	private boolean playRecord() {
		try {
			mRecorder.stop();
		} catch (RuntimeException e) {
			return false;
		} finally {
			mRecorder.release();
			mRecorder = null;
		}
		MediaPlayer player = new MediaPlayer();
		try {
			player.setDataSource(fileName);
			player.prepare();
		} catch (Exception e) {
			Log.e("run", "play", e);
			player.release();
			return false;
		}
		player.setOnCompletionListener(new OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				aniNowFrame = 0;
				STATE.NOW_STATE = STATE.SPEAKEND;
			}
		});
		mPlayer = player;
		player.start();
		return true;
	}

	private class ViewThread extends Thread {
		/**
		 * Target frame time in milliseconds; decode and draw time is subtracted from it before
		 * sleeping.
		 */
		private long frame = 65;
		private long decodeTime = 0;
		private long decodeBefore = 0;

		@Override
		public void run() {
			while(viewThread != null){
				if(isAppRun){
					g.lock();
					decodeBefore = System.currentTimeMillis();
					Bitmap bm = Utils.getBitmap(context, nextFrame());
					g.drawBitmap(bm);
					decodeTime = System.currentTimeMillis() - decodeBefore;

					if(frame > decodeTime){
						Utils.sleep(frame - decodeTime);
					}
					g.unlock(bm);
				}else{
					Utils.sleep(frame);
				}
			}
		}

		/**
		 * The drawable of the current state's frame, moving the state on.
		 */
		private int nextFrame() {
			switch(STATE.NOW_STATE){
			case STATE.LISTEN:
				if(isRecording){
					isRecording = false;
					startRecord();
				}
				return hold(images.imgLISTEN);
			case STATE.SPEAK:
				if(mRecorder != null && !playRecord() || mPlayer == null){
					return rest();
				}
				return loop(images.imgSPEAK);
			case STATE.SPEAKEND: return once(images.imgSPEAKEND);
			case STATE.NORMAL: return once(images.imgNORMAL);
			case STATE.LAUGH: return once(images.imgLAUGH);
			case STATE.FOOTL: return once(images.imgFOOTLEFT);
			case STATE.FOOTR: return once(images.imgFOOTRIGHT);
			case STATE.HEAD: return once(images.imgHEAD);
			case STATE.BODY: return once(images.imgBODY);
			case STATE.SANDBAG: return once(images.imgSANDBAG);
			case STATE.SWORD: return once(images.imgSWORD);
			case STATE.TENT: return once(images.imgTENT);
			default: return rest();
			}
		}

		/** A frame index another thread may have set is kept inside the frames in use. */
		private int frameIn(int[] frames) {
			int now = aniNowFrame;
			return now < frames.length ? now : 0;
		}

		private int once(int[] frames) {
			int now = frameIn(frames);
			if(now + 1 >= frames.length){
				rest();
			}else{
				aniNowFrame = now + 1;
			}
			return frames[now];
		}

		private int hold(int[] frames) {
			int now = frameIn(frames);
			aniNowFrame = Math.min(now + 1, frames.length - 1);
			return frames[now];
		}

		private int loop(int[] frames) {
			int now = frameIn(frames);
			aniNowFrame = (now + 1) % frames.length;
			return frames[now];
		}

		private int rest() {
			aniNowFrame = 0;
			STATE.NOW_STATE = STATE.IDLE;
			return images.imgIDLE;
		}
	}
}
