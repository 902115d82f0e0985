package com.google.android.gms.ads;

/** Stand-in for AdMob's AdRequest, built by its Builder (see interstitial.InterstitialAd). */
public final class AdRequest {
    private AdRequest(Builder builder) {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
