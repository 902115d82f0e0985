package app.jackpot.sheets;

import bg.c_2;
import ke.co.ipandasoft.jackpotpredictions.modules.purchasedetails.PurchaseDetailsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.TipDetailsActivity;
import r4.a_2;
import r4.m_2;
import ui.base.ErrorState;

/**
 * One callback type serves three owners. kind picks the owner type, and owner must be of that type
 * or the cast in b() and c() throws ClassCastException.
 */
public final class AdCallback extends m_2 {
    // 0: prisatia child fragment, 1: purchase details, anything else: tip details
    public final int kind;
    public final Object owner;

    public AdCallback(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void a() {
        // Click, impression and fullscreen events only log. The three branches do the same thing
        // whatever the owner is.
        int i = this.kind;
        if (i == 0) {
            c_2.a.g(AdCallback.class.getSimpleName());
            c_2.a.c("Ad clicked ");
        } else if (i != 1) {
            c_2.a.g(AdCallback.class.getSimpleName());
            c_2.a.c("Ad clicked ");
        } else {
            c_2.a.g(AdCallback.class.getSimpleName());
            c_2.a.c("Ad clicked ");
        }
    }

    @Override
    public final void b() {
        int i = this.kind;
        Object obj = this.owner;
        // Both dismissal and show failure leave the owner's interstitialAd null, so an ad that has
        // been shown or has failed is not kept.
        if (i == 0) {
            c_2.a.g(AdCallback.class.getSimpleName());
            c_2.a.c("Ad Dismissed ");
            ((PrisatiaChildFragment) obj).interstitialAd = null;
        } else if (i != 1) {
            c_2.a.g(AdCallback.class.getSimpleName());
            c_2.a.c("Ad Dismissed ");
            ((TipDetailsActivity) obj).interstitialAd = null;
        } else {
            c_2.a.g(AdCallback.class.getSimpleName());
            c_2.a.c("Ad Dismissed ");
            ((PurchaseDetailsActivity) obj).interstitialAd = null;
        }
    }

    @Override
    public final void c(a_2 adError) {
        int i = this.kind;
        Object obj = this.owner;
        if (i == 0) {
            c_2.a.g(AdCallback.class.getSimpleName());
            // adError must be non-null: its toString() runs before the owner is touched.
            c_2.a.c("Ad show error%s", adError.toString());
            ((PrisatiaChildFragment) obj).interstitialAd = null;
        } else if (i != 1) {
            c_2.a.g(AdCallback.class.getSimpleName());
            c_2.a.c("Ad show error%s", adError.toString());
            TipDetailsActivity tipDetailsActivity = (TipDetailsActivity) obj;
            tipDetailsActivity.interstitialAd = null;
            // Only the two activities turn a show failure into an ErrorState on uiState. The
            // fragment owner just logs the failure and drops its ad.
            tipDetailsActivity.uiState.postValue(new ErrorState(new Exception(adError.b)));
        } else {
            c_2.a.g(AdCallback.class.getSimpleName());
            c_2.a.c("Ad show error%s", adError.toString());
            PurchaseDetailsActivity purchaseDetailsActivity = (PurchaseDetailsActivity) obj;
            purchaseDetailsActivity.interstitialAd = null;
            purchaseDetailsActivity.uiState.postValue(new ErrorState(new Exception(adError.b)));
        }
    }

    @Override
    public final void d() {
        int i = this.kind;
        if (i == 0) {
            c_2.a.g(AdCallback.class.getSimpleName());
            c_2.a.c("Impression logged");
        } else if (i != 1) {
            c_2.a.g(AdCallback.class.getSimpleName());
            c_2.a.c("Impression logged");
        } else {
            c_2.a.g(AdCallback.class.getSimpleName());
            c_2.a.c("Impression logged");
        }
    }

    @Override
    public final void e() {
        int i = this.kind;
        if (i == 0) {
            c_2.a.g(AdCallback.class.getSimpleName());
            c_2.a.c("Ad showed fullscreen content");
        } else if (i != 1) {
            c_2.a.g(AdCallback.class.getSimpleName());
            c_2.a.c("Ad showed fullscreen content");
        } else {
            c_2.a.g(AdCallback.class.getSimpleName());
            c_2.a.c("Ad showed fullscreen content");
        }
    }
}
