/*
 * Requests a full-screen ad when it is constructed, using the ad unit id from R.string.admob_id.
 * Its listener shows the ad as soon as loading finishes, so constructing the object is all a
 * caller has to do.
 */
package com.tr.pelsatec.f;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class GoogleInterstitialAd {
	private InterstitialAd interstitial;


	public GoogleInterstitialAd(Context con) {
		interstitial = new InterstitialAd(con);
		interstitial.setAdUnitId(con.getResources().getString(R.string.admob_id));
		

		Log.v("Unity","OnLoad AD!1");
		// 광고 요청을 만든다.
		AdRequest adRequest = new AdRequest.Builder().build(); 
				
		// 광고 요청한다. 
		interstitial.loadAd(adRequest); 
	
		// 리스너를 설정한다. 
		interstitial.setAdListener(new AdListener() { 
			@Override
			public void onAdLoaded() { 
				// 광고 받기가 완료되었을 때 광고를 보여준다.
				if (interstitial.isLoaded()) { 
					interstitial.show(); 
					Log.v("Unity","OnLoad AD!2");
				} 
			} 
		});
			



	}
}
