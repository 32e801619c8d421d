// Stand-in for Play services' interstitial ad (see AdView): a type only, as AdmobManager declares one.
package com.google.android.gms.ads;

public class InterstitialAd {
}
