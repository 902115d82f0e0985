/*
 * Receives the full-screen lifecycle events of an interstitial ad and routes each one by kind to
 * one of three owners. Every event is logged through Timber under this class's simple name, and
 * the click, impression and show events do nothing else, with the same message for every kind.
 * Dismissal and show failure also set the owner's interstitialAd field to null. A show failure on
 * either activity also posts an ErrorState carrying the ad error message to that activity's
 * uiState.
 */
package app.jackpot.sheets;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import ke.co.ipandasoft.jackpotpredictions.modules.purchasedetails.PurchaseDetailsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.TipDetailsActivity;
import timber.log.Timber;
import ui.base.ErrorState;

/**
 * One callback type serves three owners. kind picks the owner type, and owner must be of that type
 * or the casts in the dismiss and show-failure callbacks throw ClassCastException.
 */
public final class AdCallback extends FullScreenContentCallback {
    // 0: prisatia child fragment, 1: purchase details, anything else: tip details
    public final int kind;
    public final Object owner;

    /**
     * Any int is accepted without a check, so values such as 2 or -1 take the tip details branch
     * in every callback.
     */
    public AdCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAdClicked() {
        if (kind == 0) {
            // A Timber tag applies only to the next log call, so it is set again before every
            // message.
            Timber.Forest.tag(AdCallback.class.getSimpleName());
            Timber.Forest.d("Ad clicked ");
        } else if (kind != 1) {
            Timber.Forest.tag(AdCallback.class.getSimpleName());
            Timber.Forest.d("Ad clicked ");
        } else {
            Timber.Forest.tag(AdCallback.class.getSimpleName());
            Timber.Forest.d("Ad clicked ");
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Object obj = this.owner;
        // Nulling interstitialAd after dismissal stops the owner from keeping a reference to an ad
        // that has already been shown.
        if (kind == 0) {
            Timber.Forest.tag(AdCallback.class.getSimpleName());
            Timber.Forest.d("Ad Dismissed ");
            ((PrisatiaChildFragment) obj).interstitialAd = null;
        } else if (kind != 1) {
            Timber.Forest.tag(AdCallback.class.getSimpleName());
            Timber.Forest.d("Ad Dismissed ");
            ((TipDetailsActivity) obj).interstitialAd = null;
        } else {
            Timber.Forest.tag(AdCallback.class.getSimpleName());
            Timber.Forest.d("Ad Dismissed ");
            ((PurchaseDetailsActivity) obj).interstitialAd = null;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Object obj = this.owner;
        // The fragment branch only clears the ad; unlike the two activity branches it posts no
        // error state.
        if (kind == 0) {
            Timber.Forest.tag(AdCallback.class.getSimpleName());
            Timber.Forest.d("Ad show error%s", adError.toString());
            ((PrisatiaChildFragment) obj).interstitialAd = null;
        } else if (kind != 1) {
            Timber.Forest.tag(AdCallback.class.getSimpleName());
            Timber.Forest.d("Ad show error%s", adError.toString());
            TipDetailsActivity tipDetailsActivity = (TipDetailsActivity) obj;
            tipDetailsActivity.interstitialAd = null;
            // The ErrorState wraps a new Exception built from the ad error message alone, so the
            // error code and domain reach only the log line above, not the UI state.
            tipDetailsActivity.uiState.postValue(new ErrorState(new Exception(adError.getMessage())));
        } else {
            Timber.Forest.tag(AdCallback.class.getSimpleName());
            Timber.Forest.d("Ad show error%s", adError.toString());
            PurchaseDetailsActivity purchaseDetailsActivity = (PurchaseDetailsActivity) obj;
            purchaseDetailsActivity.interstitialAd = null;
            purchaseDetailsActivity.uiState.postValue(new ErrorState(new Exception(adError.getMessage())));
        }
    }

    @Override
    public final void onAdImpression() {
        if (kind == 0) {
            Timber.Forest.tag(AdCallback.class.getSimpleName());
            Timber.Forest.d("Impression logged");
        } else if (kind != 1) {
            Timber.Forest.tag(AdCallback.class.getSimpleName());
            Timber.Forest.d("Impression logged");
        } else {
            Timber.Forest.tag(AdCallback.class.getSimpleName());
            Timber.Forest.d("Impression logged");
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        if (kind == 0) {
            Timber.Forest.tag(AdCallback.class.getSimpleName());
            Timber.Forest.d("Ad showed fullscreen content");
        } else if (kind != 1) {
            Timber.Forest.tag(AdCallback.class.getSimpleName());
            Timber.Forest.d("Ad showed fullscreen content");
        } else {
            Timber.Forest.tag(AdCallback.class.getSimpleName());
            Timber.Forest.d("Ad showed fullscreen content");
        }
    }
}
