// Stand-in for Play services' ad listener (see AdView): nothing calls it, as no ad is served.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
