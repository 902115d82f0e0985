/*
 * Receives the result of an interstitial ad load and records it on the screen that asked for it. A
 * successful load goes through onAdLoaded to handleAdLoaded, which attaches an AdCallback, logs
 * the ad unit id and stores the ad in the owner's interstitialAd. The two activity targets also
 * post SuccessState(true) to their uiState. A failed load logs the error and clears the owner's
 * ad, and the activity targets post an ErrorState wrapping the error message.
 */
package app.jackpot.sheets;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import logging.Logger;
import logging.AppLogger;
import ui.base.ErrorState;
import ui.base.SuccessState;
import ke.co.ipandasoft.jackpotpredictions.modules.purchasedetails.PurchaseDetailsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.TipDetailsActivity;

/**
 * code chooses the target: 0 is PrisatiaChildFragment, 1 is PurchaseDetailsActivity, and anything
 * else is TipDetailsActivity. owner must match, or the cast throws.
 */
public final class AdLoadListener extends InterstitialAdLoadCallback {
    public final int code;
    public final Object owner;

    public AdLoadListener(Object obj, int code) {
        super();
        this.code = code;
        this.owner = obj;
    }

    /**
     * The content callback is attached before the ad is handed to the owner, so the owner never
     * holds this ad without it.
     */
    public final void handleAdLoaded(InterstitialAd ad) {
        final int code = this.code;
        Object obj = this.owner;
        // The owner's ad callback clears the ad once it is dismissed or fails to show.
        ad.setFullScreenContentCallback(new AdCallback(obj, code));
        Logger logger;
        switch (code) {
        case 0:
            logger = AppLogger.logger;
            logger.setTag(AdLoadListener.class.getSimpleName());
            logger.log("Ad loaded " + ad.getAdUnitId());
            ((PrisatiaChildFragment) obj).interstitialAd = ad;
            return;

        case 1:
            logger = AppLogger.logger;
            logger.setTag(AdLoadListener.class.getSimpleName());
            logger.log("Ad loaded " + ad.getAdUnitId());
            PurchaseDetailsActivity purchaseDetailsActivity = (PurchaseDetailsActivity) obj;
            purchaseDetailsActivity.interstitialAd = ad;
            // postValue hands the value to the main thread, so this works from whatever thread the
            // ad SDK calls back on. Observers may see only the latest of several quick posts.
            purchaseDetailsActivity.uiState.postValue(new SuccessState(Boolean.TRUE));
            return;

        default:
            logger = AppLogger.logger;
            logger.setTag(AdLoadListener.class.getSimpleName());
            logger.log("Ad loaded " + ad.getAdUnitId());
            TipDetailsActivity tipDetailsActivity = (TipDetailsActivity) obj;
            tipDetailsActivity.interstitialAd = ad;
            tipDetailsActivity.uiState.postValue(new SuccessState(Boolean.TRUE));
            return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Only the activity branches use message, as the text of the Exception inside their
        // ErrorState.
        String message = loadAdError.getMessage();
        final int code = this.code;
        Object obj = this.owner;
        Logger logger;
        Exception exception;
        ErrorState errorState;
        switch (code) {
        // The fragment target gets no error state; it only drops any earlier ad.
        case 0:
            logger = AppLogger.logger;
            logger.setTag(AdLoadListener.class.getSimpleName());
            StringBuilder sb = new StringBuilder("Error Loading ");
            sb.append(loadAdError);
            logger.log(sb.toString());
            ((PrisatiaChildFragment) obj).interstitialAd = null;
            return;

        case 1:
            logger = AppLogger.logger;
            logger.setTag(AdLoadListener.class.getSimpleName());
            StringBuilder sb2 = new StringBuilder("Error Loading ");
            sb2.append(loadAdError);
            logger.log(sb2.toString());
            PurchaseDetailsActivity purchaseDetailsActivity = (PurchaseDetailsActivity) obj;
            purchaseDetailsActivity.interstitialAd = null;
            exception = new Exception(message);
            errorState = new ErrorState(exception);
            purchaseDetailsActivity.uiState.postValue(errorState);
            return;

        default:
            logger = AppLogger.logger;
            logger.setTag(AdLoadListener.class.getSimpleName());
            StringBuilder sb3 = new StringBuilder("Error Loading ");
            sb3.append(loadAdError);
            logger.log(sb3.toString());
            TipDetailsActivity tipDetailsActivity = (TipDetailsActivity) obj;
            // Clearing the field means an ad from an earlier load is not shown after a later load
            // fails.
            tipDetailsActivity.interstitialAd = null;
            exception = new Exception(message);
            errorState = new ErrorState(exception);
            tipDetailsActivity.uiState.postValue(errorState);
            return;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        // Every code takes the same path, and handleAdLoaded does the per-target work. obj is the
        // loaded ad.
        switch (this.code) {
        case 0:
            handleAdLoaded(obj);
            return;

        case 1:
            handleAdLoaded(obj);
            return;

        default:
            handleAdLoaded(obj);
            return;
        }
    }
}
