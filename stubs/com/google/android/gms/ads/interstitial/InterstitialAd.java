package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the AdMob interstitial (ad services are not rebuilt): load() loads no ad and
 * reports that none was filled.
 */
public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Answers at once inside load(), for any ad unit, while AdMob answers later.
        callback.onAdFailedToLoad(new LoadAdError(3, "No fill: ads are not served"));
    }

    public abstract String getAdUnitId();

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
