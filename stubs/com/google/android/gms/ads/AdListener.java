// Stand-in for the ad service's listener (no ad service here): the app overrides these callbacks,
// and nothing calls them, since no ad is ever delivered.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
