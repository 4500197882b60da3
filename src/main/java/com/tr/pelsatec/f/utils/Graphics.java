/*
 * Lets callers draw in a fixed virtual size: lock takes and scales the canvas, draw calls go to
 * it, unlock posts it; with no canvas each call is skipped.
 */
package com.tr.pelsatec.f.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;

public class Graphics {
	private SurfaceHolder holder;
	public Canvas canvas;
	private float width, height;

	public Graphics(Context context, SurfaceHolder holder, float width,
			float height) {
		this.holder = holder;
		this.width = width;
		this.height = height;
	}

	public void lock() {
		canvas = holder.lockCanvas();
		if (canvas != null) {
			// A 600 by 1000 surface with a 300 by 500 virtual size gives scale 2 on both axes.
			float x = canvas.getWidth() / width;
			float y = canvas.getHeight() / height;
			canvas.scale(x, y);
		}
	}

	public void unlock() {
		if (canvas != null) {
			holder.unlockCanvasAndPost(canvas);
		}
	}

	public void unlock(Bitmap bm) {
		if (canvas != null) {
			holder.unlockCanvasAndPost(canvas);
		}
		bm.recycle();
	}

	public void drawBitmap(Bitmap bm, float x, float y) {
		if (canvas != null) {
			canvas.drawBitmap(bm, x, y, null);
		}
	}

	public void drawBitmap(Bitmap bm) {
		// Centres the bitmap on (240, 400) in canvas units: a 100 by 60 bitmap goes to (190, 370).
		int x = (int) (240 - bm.getWidth() * 0.5);
		int y = (int) (400 - bm.getHeight() * 0.5);
		if (canvas != null) {
			canvas.drawBitmap(bm, x, y, null);
		}
	}
}
