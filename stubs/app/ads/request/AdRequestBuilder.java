package app.ads.request;

/** Stand-in for AdMob's AdRequest.Builder (see app.ads.InterstitialAd). */
public final class AdRequestBuilder {
}
