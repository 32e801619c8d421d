// Stand-in for Play services' banner sizes (see AdView).
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
	public static final AdSize LEADERBOARD = new AdSize();
}
