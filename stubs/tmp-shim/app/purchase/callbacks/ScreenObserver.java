package app.purchase.callbacks;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Observer;

import app.coins.viewmodel.SoccerViewModel;
import app.logging.AppLogger;
import app.logging.Logger2;
import app.ui.hilt.KotlinIntrinsics;

import dialogs.InfoDialogs;

import kotlin.Lazy;
import kotlin.text.StringsKt;

import messages.MessageType;

import ui.base.ErrorState;
import ui.base.LoadingState;
import ui.base.SuccessState;
import ui.base.UiState;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.coins.PurchaseCoinsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.coins.apiresponses.CreateTransactionResponse;
import ke.co.ipandasoft.jackpotpredictions.modules.coins.models.UpdateUserCoinsPayload;

/**
 * TEMPORARY shim while src/main/java/app/purchase/callbacks/ScreenObserver.java (the real hub) is
 * brought into the build: same constructor, so its callers compile. Removed when the real one is in.
 * Kind 0 (coins) is the real hub's kind 0 with its mends: the dead read of
 * PurchaseCoinsActivity.infoDialogs deleted, delegates.LazyDelegate -> kotlin.Lazy,
 * FontLoader.load -> ResourcesCompat.getFont, StringUtils.isBlank -> StringsKt.isBlank.
 */
public final class ScreenObserver implements Observer {
    public final int kind;
    public final Object target;

    public ScreenObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int currentKind = this.kind;
        Object target = this.target;
        switch (currentKind) {
            case 0:
                PurchaseCoinsActivity purchaseCoinsActivity = (PurchaseCoinsActivity) target;
                UiState coinsState = (UiState) value;
                KotlinIntrinsics.checkParameter(purchaseCoinsActivity, "this$0");
                if (coinsState instanceof LoadingState) {
                    Logger2 logger = AppLogger.logger;
                    logger.setTag("PurchaseCoinsActivity");
                    logger.log("Loading 1...");
                    return;
                } else if (coinsState instanceof ErrorState) {
                    Logger2 logger = AppLogger.logger;
                    logger.setTag("PurchaseCoinsActivity");
                    ErrorState errorState = (ErrorState) coinsState;
                    logger.log("Error 1 " + errorState.exception);
                    InfoDialogs.show(purchaseCoinsActivity, purchaseCoinsActivity.getString(R.string.error_completing_purchase), String.valueOf(errorState.exception.getMessage()), MessageType.ERROR, 2000L, ResourcesCompat.getFont(purchaseCoinsActivity, R.font.open_sans_light));
                    return;
                } else if (coinsState instanceof SuccessState) {
                    SuccessState successState = (SuccessState) coinsState;
                    if (!StringsKt.isBlank(String.valueOf(((CreateTransactionResponse) successState.result).getId()))) {
                        String currentAmount = ((CreateTransactionResponse) successState.result).getCurrentAmount();
                        UpdateUserCoinsPayload updateUserCoinsPayload = new UpdateUserCoinsPayload(currentAmount);
                        Lazy lazyDelegate = purchaseCoinsActivity.viewModel;
                        ((SoccerViewModel) lazyDelegate.getValue()).updateUserCoins(updateUserCoinsPayload, String.valueOf(purchaseCoinsActivity.getViewModel().getUserId()));
                        ((SoccerViewModel) lazyDelegate.getValue()).successEvent.observe(purchaseCoinsActivity, new StateObserver(purchaseCoinsActivity, currentAmount, 0));
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                return;
        }
    }
}
