/*
 * Drawable ids for each sword state's frames in play order; PlayView picks an array by
 * SwordState.NOW_STATE and indexes it with aniNowFrame.
 */
package com.tr.pelsatec.f.playview;

import com.tr.pelsatec.f.R;

/**
 * 
 * 剣のスプライトイメージ
 */
public class SwordImage {
	public int[] swordNormal = {
		R.drawable.play_sword00_00,
		R.drawable.play_sword00_01,
		R.drawable.play_sword00_02,
		R.drawable.play_sword00_03,
		R.drawable.play_sword00_04,
		R.drawable.play_sword00_05,
	};
	
	/**
	 * Two identical entries: one image, but a length of 2.
	 */
	public int[] swordBamboo = {
		R.drawable.play_sword01_00,
		R.drawable.play_sword01_00
	};
	
	public int[] swordHammer = {
		R.drawable.play_sword02_00,
		R.drawable.play_sword02_00
	};
	
	public int[] swordLaser = {
		R.drawable.play_sword03_00,
		R.drawable.play_sword03_01,
		R.drawable.play_sword03_02,
		R.drawable.play_sword03_03,
		R.drawable.play_sword03_04,
	};
}
