/*
 * Static helpers for screen-size handling: setDisplay rescales a view tree by the factors in
 * BaseActivity, and the bitmap loaders decode drawable resources without density scaling, at
 * reduced size, or as a row of digit images. sleep pauses the calling thread and swallows
 * interruption.
 */
package com.tr.pelsatec.f.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tr.pelsatec.f.BaseActivity;

public class Utils {
	/**
	 * Viewの要素を再配置させる
	 * 
	 * @param view
	 *            再配置したいView
	 */
	public static void setDisplay(View view) {
		// Recursive: for each child of the four layout types, positive width and height (not
		// MATCH_PARENT or WRAP_CONTENT, which are negative) and margins are multiplied, then the
		// child is processed in turn. Scales compound, so call it once per tree; with scaleWidth
		// 1.5 a 100 px width with a 10 px margin becomes 150 and 15.
		if (view instanceof ViewGroup) {
			ViewGroup vg = (ViewGroup) view;
			if (vg instanceof LinearLayout) {
				for (int i = 0; i < vg.getChildCount(); i++) {
					LinearLayout.LayoutParams lllp = (LinearLayout.LayoutParams) vg.getChildAt(i)
							.getLayoutParams();

					if (lllp.width > 0) {
						lllp.width = (int) (lllp.width * BaseActivity.scaleWidth);
					}

					if (lllp.height > 0) {
						lllp.height = (int) (lllp.height * BaseActivity.scaleHeight);
					}

					lllp.setMargins(
							(int) (lllp.leftMargin * BaseActivity.scaleWidth),
							(int) (lllp.topMargin * BaseActivity.scaleHeight),
							(int) (lllp.rightMargin * BaseActivity.scaleWidth),
							(int) (lllp.bottomMargin * BaseActivity.scaleHeight));
					vg.getChildAt(i).setLayoutParams(lllp);
					setDisplay(vg.getChildAt(i));
				}
			} else if (vg instanceof FrameLayout) {
				for (int i = 0; i < vg.getChildCount(); i++) {
					FrameLayout.LayoutParams fllp = (FrameLayout.LayoutParams) vg.getChildAt(i)
							.getLayoutParams();

					if (fllp.width > 0) {
						fllp.width = (int) (fllp.width * BaseActivity.scaleWidth);
					}

					if (fllp.height > 0) {
						fllp.height = (int) (fllp.height * BaseActivity.scaleHeight);
					}

					fllp.setMargins(
							(int) (fllp.leftMargin * BaseActivity.scaleWidth),
							(int) (fllp.topMargin * BaseActivity.scaleHeight),
							(int) (fllp.rightMargin * BaseActivity.scaleWidth),
							(int) (fllp.bottomMargin * BaseActivity.scaleHeight));
					vg.getChildAt(i).setLayoutParams(fllp);
					setDisplay(vg.getChildAt(i));
				}
			} else if (vg instanceof RelativeLayout) {
				for (int i = 0; i < vg.getChildCount(); i++) {
					RelativeLayout.LayoutParams rllp = (RelativeLayout.LayoutParams) vg.getChildAt(i)
							.getLayoutParams();

					if (rllp.width > 0) {
						rllp.width = (int) (rllp.width * BaseActivity.scaleWidth);
					}

					if (rllp.height > 0) {
						rllp.height = (int) (rllp.height * BaseActivity.scaleHeight);
					}

					rllp.setMargins(
							(int) (rllp.leftMargin * BaseActivity.scaleWidth),
							(int) (rllp.topMargin * BaseActivity.scaleHeight),
							(int) (rllp.rightMargin * BaseActivity.scaleWidth),
							(int) (rllp.bottomMargin * BaseActivity.scaleHeight));
					vg.getChildAt(i).setLayoutParams(rllp);
					setDisplay(vg.getChildAt(i));
				}
			} else if (vg instanceof AbsoluteLayout) {
				for (int i = 0; i < vg.getChildCount(); i++) {
					AbsoluteLayout.LayoutParams allp = (AbsoluteLayout.LayoutParams) vg.getChildAt(i)
							.getLayoutParams();

					if (allp.width > 0) {
						allp.width = (int) (allp.width * BaseActivity.scaleWidth);
					}

					if (allp.height > 0) {
						allp.height = (int) (allp.height * BaseActivity.scaleHeight);
					}

					// Absolute layouts position by x and y instead of margins, so those are
					// scaled.
					allp.x = (int) (allp.x * BaseActivity.scaleWidth);
					allp.y = (int) (allp.y * BaseActivity.scaleHeight);
					vg.getChildAt(i).setLayoutParams(allp);
					setDisplay(vg.getChildAt(i));
				}
			}

		} else if (view instanceof TextView) {
			TextView tv = (TextView) view;
			float fontSize;

			// Text uses the smaller factor so it fits both ways: scales 1.5 and 1.2 turn 20 px
			// into 24 px.
			if (BaseActivity.scaleWidth < BaseActivity.scaleHeight) {
				fontSize = BaseActivity.scaleWidth;
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize()
						* fontSize);
			} else {
				fontSize = BaseActivity.scaleHeight;
				tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.getTextSize()
						* fontSize);
			}
		}

	}
	
	/**
	 * スリープ
	 * @param i ミリ秒
	 */
	public static void sleep(long i) {
		try {
			// An interrupt ends the sleep early, is printed and dropped, and the thread's
			// interrupt flag stays cleared, so the caller cannot tell.
			Thread.sleep(i);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * ビットマップの読み込み（デフォルト設定）
	 */
	public static Bitmap getBitmap(Context context, int kind) {
		
		//画面密度
		DisplayMetrics metrics = new DisplayMetrics();
		((WindowManager)context.getSystemService(Activity.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
		int screenDensity =  metrics.densityDpi;
		
		Options opt = new Options();
		// Setting inDensity to the screen's density makes it match the target density, so the
		// decoder does not scale by the resource folder's density and the bitmap keeps the file's
		// pixel size.
		opt.inDensity=screenDensity;
		return BitmapFactory.decodeResource(context.getResources(), kind,opt);
	}

	/**
	 * ビットマップの読み込み(リサイズ)
	 */
	public static Bitmap getResizedBitmap(Context context, int kind) {
				
		//画面密度
		DisplayMetrics metrics = new DisplayMetrics();
		((WindowManager)context.getSystemService(Activity.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
		int screenDensity =  metrics.densityDpi;

		int width = 480;
		int height = 800;

		// 画像のサイズを縮小
		Options opt = new Options();
		opt.inPreferredConfig = Config.RGB_565;
		// Decodes at a quarter of each side in 2-byte RGB_565, then stretches to 480 by 800 with
		// filtering; a 1920 by 3200 image decodes to 480 by 800 before the final scale.
		opt.inSampleSize = 4;
		opt.inPurgeable = true;	
		opt.inDensity=screenDensity;	
		Bitmap srcBmp = BitmapFactory.decodeResource(context.getResources(),
				kind, opt);

		return Bitmap.createScaledBitmap(srcBmp, width, height,
				true);
	}

	/**
	 * ナンバービットマップの読み込み
	 */
	public static Bitmap getNumberBitmap(Context context, String number,
			int[] kind) {

		// One bitmap per character; each must be a digit 0 to 9 or parseInt throws, and kind needs
		// an entry for each digit used.
		Bitmap bm[] = new Bitmap[number.length()];
		Bitmap returnBitmap;

		int resultWidth = 0;
		int resultHeight = 0;

		for (int i = 0; i < bm.length; i++) {
			int num = Integer.parseInt(Character.toString(number.charAt(i)));
			bm[i] = getBitmap(context, kind[num]);

			// The result is as wide as all digits laid side by side and as tall as the tallest.
			resultWidth += bm[i].getWidth();

			if (resultHeight < bm[i].getHeight()) {
				resultHeight = bm[i].getHeight();
			}
		}

		// For an empty number the size is 0 by 0, which createBitmap rejects with an exception.
		returnBitmap = Bitmap.createBitmap(resultWidth, resultHeight,
				Config.ARGB_8888);
		Canvas canvas = new Canvas(returnBitmap);

		int startWidth = 0;
		for (int i = 0; i < bm.length; i++) {
			// Digits are drawn left to right at top 0, so shorter ones align to the top.
			canvas.drawBitmap(bm[i], startWidth, 0, null);
			startWidth += bm[i].getWidth();
		}

		return returnBitmap;
	}
	
}
