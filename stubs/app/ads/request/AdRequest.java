package app.ads.request;

/** Stand-in for AdMob's AdRequest, built from an AdRequestBuilder (see app.ads.InterstitialAd). */
public final class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }
}
