package com.google.android.gms.ads;

/** Stand-in for AdMob's LoadAdError (see interstitial.InterstitialAd): why no ad was loaded. */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
