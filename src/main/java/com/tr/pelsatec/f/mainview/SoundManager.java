/*
 * Preloads ten raw sound resources into one SoundPool at construction and plays them on request,
 * keeping at most one of them sounding at a time. Every play method stops the stream it last
 * started, then plays its clip once at full volume and normal rate and saves the new stream ID.
 * Each clip is found through a map from raw resource ID to the sound ID that load returned.
 */
package com.tr.pelsatec.f.mainview;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import com.tr.pelsatec.f.R;

import java.util.HashMap;

public class SoundManager {
	public boolean btn = false; 
	/* リソースIDからサウンドIDへの対応表 */
	private HashMap<Integer, Integer> soundMap = new HashMap<Integer, Integer>();
	/**
	 * Up to 10 streams at once on the music stream; the last argument, source quality, is 0.
	 */
	public SoundPool soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
	private float volume = 1.0F;
	private float rate = 1.0F;
	public int streamID;
	private int[] soundRes = new int[] { R.raw.foot_l, R.raw.foot_r,
			R.raw.laugh, R.raw.normal, R.raw.hit_body,R.raw.hit_head, R.raw.btn, R.raw.sand_bag, R.raw.sword, R.raw.tent };

	public SoundManager(Context context) {
		for (int i = 0; i < soundRes.length; i++) {
			soundMap.put(soundRes[i],
					soundPool.load(context, soundRes[i], 1));
		}
		// 0 marks that nothing has been started; SoundPool.play also returns 0 when it fails, so
		// the stop guards skip that value.
		streamID = 0;
	}
	/**
	 * 押し始めた音
	 */
	public void btn() {
		Log.e("run", "btn");
		btn = true;
		if(streamID != 0){
			soundPool.stop(streamID);
		}
		// Arguments: left and right volume, priority 0, loop 0 (play once), rate 1.0. The resource
		// must be listed in soundRes, or get returns null and unboxing it throws.
		streamID = soundPool.play(soundMap.get(R.raw.btn), volume, volume, 0, 0, rate);
	}
	/** 
	 * 通常の音
	 */
	public void playNormal() {
		if(streamID != 0){
			soundPool.stop(streamID);
		}
		streamID = soundPool.play(soundMap.get(R.raw.normal), volume, volume, 0, 0, rate);
	}
	
	/** 
	 * 笑い声
	 */
	public void playLaugh() {
		if(streamID != 0){
			soundPool.stop(streamID);
		}
		streamID = soundPool.play(soundMap.get(R.raw.laugh), volume, volume, 0, 0, rate);
	}
	
	/**
	 * 左足の音
	 */
	public void playFootL() {
		if(streamID != 0){
			soundPool.stop(streamID);
		}
		streamID = soundPool.play(soundMap.get(R.raw.foot_l), volume, volume, 0, 0, rate);
	}
	
	/**
	 * 右足の音
	 */
	public void playFootR() {
		if(streamID != 0){
			soundPool.stop(streamID);
		}
		streamID = soundPool.play(soundMap.get(R.raw.foot_r), volume, volume, 0, 0, rate);
	}
	/**
	 * 頭の音
	 */
	public void playHead() {
		if(streamID != 0){
			soundPool.stop(streamID);
		}
		streamID = soundPool.play(soundMap.get(R.raw.hit_head), volume, volume, 0, 0, rate);
	}
	/**
	 * 体の音
	 */
	public void playBody() {
		if(streamID != 0){
			soundPool.stop(streamID);
		}
		streamID = soundPool.play(soundMap.get(R.raw.hit_body), volume, volume, 0, 0, rate);
	}
	/**
	 * 砂袋
	 */
	public void playSand() {
		if(streamID != 0){
			soundPool.stop(streamID);
		}
		streamID = soundPool.play(soundMap.get(R.raw.sand_bag), volume, volume, 0, 0, rate);
	}
	/**
	 * 刀
	 */
	public void playSword() {
		if(streamID != 0){
			soundPool.stop(streamID);
		}
		streamID = soundPool.play(soundMap.get(R.raw.sword), volume, volume, 0, 0, rate);
	}
	/**
	 * テント
	 */
	public void playTent() {
		if(streamID != 0){
			soundPool.stop(streamID);
		}
		streamID = soundPool.play(soundMap.get(R.raw.tent), volume, volume, 0, 0, rate);
	}
}
