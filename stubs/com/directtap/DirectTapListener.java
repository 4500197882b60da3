// Stand-in for the DirectTap SDK's listener (the SDK can't be had here).
package com.directtap;

import android.app.Activity;

public interface DirectTapListener {
	void onStartWaiting(Activity activity);

	void onShow(Activity activity);

	boolean onShowNotPossible(Activity activity, int cause);

	void onDismiss(Activity activity, int cause);
}
