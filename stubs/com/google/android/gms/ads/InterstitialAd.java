// Stand-in for the ads SDK's interstitial: loadAd makes one ad ready and show() uses it up. No
// network and no screen: what it does is logged under the tag "InterstitialAd".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
	private static final String TAG = "InterstitialAd";
	private String adUnitId;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		// Ready at once here; the SDK loads asynchronously.
		loaded = true;
		Log.i(TAG, "loaded " + adUnitId);
	}

	public void show() {
		if (loaded) {
			loaded = false;
			Log.i(TAG, "shown " + adUnitId);
		} else {
			Log.i(TAG, "not shown: no ad loaded");
		}
	}
}
