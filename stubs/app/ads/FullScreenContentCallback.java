package app.ads;

/** Stand-in for AdMob's FullScreenContentCallback (see InterstitialAd). */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
