package app.jackpot.sheets;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import ke.co.ipandasoft.jackpotpredictions.modules.purchasedetails.PurchaseDetailsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.TipDetailsActivity;
import timber.log.Timber;
import ui.base.ErrorState;

/**
 * One callback type serves three owners. kind picks the owner type, and owner must be of that type
 * or the cast in b() and c() throws ClassCastException.
 */
public final class AdCallback extends FullScreenContentCallback {
    // 0: prisatia child fragment, 1: purchase details, anything else: tip details
    public final int kind;
    public final Object owner;

    public AdCallback(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onAdClicked() {
        // Click, impression and fullscreen events only log. The three branches do the same thing
        // whatever the owner is.
        int i = this.kind;
        if (i == 0) {
            Timber.Forest.tag(AdCallback.class.getSimpleName());
            Timber.Forest.d("Ad clicked ");
        } else if (i != 1) {
            Timber.Forest.tag(AdCallback.class.getSimpleName());
            Timber.Forest.d("Ad clicked ");
        } else {
            Timber.Forest.tag(AdCallback.class.getSimpleName());
            Timber.Forest.d("Ad clicked ");
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int i = this.kind;
        Object obj = this.owner;
        // Both dismissal and show failure leave the owner's interstitialAd null, so an ad that has
        // been shown or has failed is not kept.
        if (i == 0) {
            Timber.Forest.tag(AdCallback.class.getSimpleName());
            Timber.Forest.d("Ad Dismissed ");
            ((PrisatiaChildFragment) obj).interstitialAd = null;
        } else if (i != 1) {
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
        int i = this.kind;
        Object obj = this.owner;
        if (i == 0) {
            Timber.Forest.tag(AdCallback.class.getSimpleName());
            // adError must be non-null: its toString() runs before the owner is touched.
            Timber.Forest.d("Ad show error%s", adError.toString());
            ((PrisatiaChildFragment) obj).interstitialAd = null;
        } else if (i != 1) {
            Timber.Forest.tag(AdCallback.class.getSimpleName());
            Timber.Forest.d("Ad show error%s", adError.toString());
            TipDetailsActivity tipDetailsActivity = (TipDetailsActivity) obj;
            tipDetailsActivity.interstitialAd = null;
            // Only the two activities turn a show failure into an ErrorState on uiState. The
            // fragment owner just logs the failure and drops its ad.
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
        int i = this.kind;
        if (i == 0) {
            Timber.Forest.tag(AdCallback.class.getSimpleName());
            Timber.Forest.d("Impression logged");
        } else if (i != 1) {
            Timber.Forest.tag(AdCallback.class.getSimpleName());
            Timber.Forest.d("Impression logged");
        } else {
            Timber.Forest.tag(AdCallback.class.getSimpleName());
            Timber.Forest.d("Impression logged");
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        int i = this.kind;
        if (i == 0) {
            Timber.Forest.tag(AdCallback.class.getSimpleName());
            Timber.Forest.d("Ad showed fullscreen content");
        } else if (i != 1) {
            Timber.Forest.tag(AdCallback.class.getSimpleName());
            Timber.Forest.d("Ad showed fullscreen content");
        } else {
            Timber.Forest.tag(AdCallback.class.getSimpleName());
            Timber.Forest.d("Ad showed fullscreen content");
        }
    }
}
