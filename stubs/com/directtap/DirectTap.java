// Stand-in for the DirectTap ad SDK (it can't be had here). Starter's overlay has nothing to
// draw: it waits, shows, and closes each time its activity is paused. FinishScreen is the exit
// screen, a plain dialog with a finish and a stay choice.
package com.directtap;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;

public class DirectTap {
	/** The cause handed to onDismiss when the overlay closes. */
	public static final int DISMISS_CLOSED = 0;

	public static class Starter {
		private final Activity activity;

		public Starter(Activity activity, String applicationCode) {
			this.activity = activity;
		}

		public Starter setFullScreenOrientation(int orientation) {
			return this;
		}

		public Starter setTestMode(boolean testMode) {
			return this;
		}

		public void start() {
			if (!(activity instanceof DirectTapListener)) {
				return;
			}
			final DirectTapListener listener = (DirectTapListener) activity;
			listener.onStartWaiting(activity);
			listener.onShow(activity);
			activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
				@Override
				public void onActivityPaused(Activity a) {
					listener.onDismiss(a, DISMISS_CLOSED);
				}

				@Override
				public void onActivityCreated(Activity a, Bundle savedInstanceState) {
				}

				@Override
				public void onActivityStarted(Activity a) {
				}

				@Override
				public void onActivityResumed(Activity a) {
				}

				@Override
				public void onActivityStopped(Activity a) {
				}

				@Override
				public void onActivitySaveInstanceState(Activity a, Bundle outState) {
				}

				@Override
				public void onActivityDestroyed(Activity a) {
				}
			});
		}
	}

	public static class FinishScreen {
		private final Activity activity;
		private DirectTapListener listener;

		public FinishScreen(Activity activity) {
			this.activity = activity;
		}

		public FinishScreen setDirectTapListener(DirectTapListener listener) {
			this.listener = listener;
			return this;
		}

		public void show() {
			new AlertDialog.Builder(activity)
					.setPositiveButton("Finish", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							activity.finish();
						}
					})
					.setNegativeButton("Stay", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					})
					.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							if (listener != null) {
								listener.onDismiss(activity, DISMISS_CLOSED);
							}
						}
					})
					.show();
		}
	}
}
