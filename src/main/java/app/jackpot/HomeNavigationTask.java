package app.jackpot;

import ke.co.ipandasoft.jackpotpredictions.modules.home.HomeActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.purchasedetails.PurchaseDetailsActivity;

import app.dialogs.PurchaseDetailsIntents;

/**
 * action 0 opens purchase details for tipDetailsId tagged "jackpot_tip_details". Any other value
 * uses jackpotDetailsId tagged "jackpot_details".
 */
public final class HomeNavigationTask implements Runnable {
	public final int action;
	public final HomeActivity activity;

	public HomeNavigationTask(HomeActivity homeActivity, int i) {
		this.action = i;
		this.activity = homeActivity;
	}

	@Override
	public final void run() {
		switch (this.action) {
			case 0:
				int homeInit = HomeActivity.INIT_MARKER;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
				int purchaseInit = PurchaseDetailsActivity.INIT_MARKER;
				// The id is passed as its String.valueOf text.
				this.activity.startActivity(PurchaseDetailsIntents.purchaseDetailsIntent(this.activity, String.valueOf(this.activity.tipDetailsId), "jackpot_tip_details"));
				return;
			default:
				int homeInit2 = HomeActivity.INIT_MARKER;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
				int purchaseInit2 = PurchaseDetailsActivity.INIT_MARKER;
				this.activity.startActivity(PurchaseDetailsIntents.purchaseDetailsIntent(this.activity, String.valueOf(this.activity.jackpotDetailsId), "jackpot_details"));
				return;
		}
	}
}
