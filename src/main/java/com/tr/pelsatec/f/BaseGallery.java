package com.tr.pelsatec.f;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * The help dialogs' page gallery, inflated from their layouts as R.id.gal.
 */
public class BaseGallery extends Gallery {

	public BaseGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
