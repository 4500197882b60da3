package com.tr.pelsatec.f.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

/**
 * Lets go of the drawables a closed screen holds, so its bitmaps can be freed.
 */
public class RecycleUtils {

	/**
	 * Children first, then the view's own background and, for an ImageView, its image. An
	 * AdapterView keeps its children, as it cannot remove them.
	 */
	public static void recursiveRecycle(View root) {
		if (root == null)
			return;

		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				recursiveRecycle(group.getChildAt(i));
			}
			if (!(root instanceof AdapterView)) {
				group.removeAllViews();
			}
		}

		root.setBackgroundDrawable(null);
		if (root instanceof ImageView) {
			((ImageView) root).setImageDrawable(null);
		}
	}
}
