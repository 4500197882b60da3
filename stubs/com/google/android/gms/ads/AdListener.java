// Stand-in for Google Mobile Ads' AdListener (the SDK can't be had here).
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
