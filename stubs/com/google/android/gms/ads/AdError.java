package com.google.android.gms.ads;

/** Stand-in for AdMob's AdError (see interstitial.InterstitialAd): why an ad could not be shown. */
public class AdError {
    /**
     * Never readable here: AdMob's AdError has getCode(), and this stub does not.
     */
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError(" + code + ", " + message + ")";
    }
}
