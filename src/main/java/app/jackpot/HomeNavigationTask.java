/*
 * Runnable that opens the purchase details screen from HomeActivity: action 0 passes the
 * activity's tipDetailsId with the tag "jackpot_tip_details", and any other action passes
 * jackpotDetailsId with "jackpot_details". Each id is turned into text with String.valueOf before
 * the intent is built.
 */
package app.jackpot;

import ke.co.ipandasoft.jackpotpredictions.modules.home.HomeActivity;

import app.dialogs.PurchaseDetailsIntents;

public final class HomeNavigationTask implements Runnable {
	public final int action;
	public final HomeActivity activity;

	public HomeNavigationTask(HomeActivity homeActivity, int action) {
		this.action = action;
		this.activity = homeActivity;
	}

	@Override
	public final void run() {
		switch (this.action) {
			case 0:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
				this.activity.startActivity(PurchaseDetailsIntents.purchaseDetailsIntent(this.activity, String.valueOf(this.activity.tipDetailsId), "jackpot_tip_details"));
				return;
			default:
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
				this.activity.startActivity(PurchaseDetailsIntents.purchaseDetailsIntent(this.activity, String.valueOf(this.activity.jackpotDetailsId), "jackpot_details"));
				return;
		}
	}
}
