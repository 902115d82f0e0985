package app.ads;

/** Stand-in for AdMob's LoadAdError (see InterstitialAd): why no ad was loaded. */
public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
