/*
 * Handles three follow-up LiveData streams that each need one extra value captured when the
 * observer is made. Kind 0 watches the coin balance update with the new amount, kind 1 watches the
 * user lookup on the purchase screen with the offerings to list, and any other kind watches the
 * existing-user lookup at login with the payload to create a user if none exists. ScreenObserver
 * kind 0 creates kind 0 instances. The login branch here starts user creation and passes its
 * result to ScreenObserver kind 4, so the two classes form the purchase and sign-in chains
 * together.
 */
package app.purchase.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import app.analytics.AnalyticsHelperImpl;

import androidx.core.content.res.ResourcesCompat;

import ui.base.BaseActivity;
import ui.base.ErrorState;
import ui.base.LoadingState;
import ui.base.SuccessState;
import ui.base.UiState;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import databinding.LoginBinding;
import databinding.PurchaseCoinsBinding;

import dialogs.InfoDialogs;

import logging.AppLogger;
import logging.Logger;

import login.CreateUserAction;
import login.GoogleLoginViewModel;

import messages.MessageType;

import app.paywall.ProductAdapter;

import kotlin.text.StringsKt;


import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.coins.PurchaseCoinsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.UserLoginActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.apiresponses.CreateUserResponse;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.models.CreateUserPayload;

public final class StateObserver implements Observer {
    // Selects which screen and which state stream this observer handles.
    public final int kind;
    /**
     * The captured extra value: the new coin amount as a String for kind 0, the offerings List for
     * kind 1, and a CreateUserPayload otherwise.
     */
    public final Object argument;
    /**
     * Must be a PurchaseCoinsActivity for kinds 0 and 1 and a UserLoginActivity otherwise, or the
     * casts in onChanged throw.
     */
    public final BaseActivity activity;

    public StateObserver(BaseActivity activity, Object argument, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.argument = argument;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int currentKind = this.kind;
        BaseActivity activity = this.activity;
        Object argument = this.argument;
        switch (currentKind) {
            case 0:
                PurchaseCoinsActivity purchaseCoinsActivity = (PurchaseCoinsActivity) activity;
                String currentAmount = (String) argument;
                UiState purchaseState = (UiState) value;
                Intrinsics.checkNotNullParameter(purchaseCoinsActivity, "this$0");
                Intrinsics.checkNotNullParameter(currentAmount, "$currentAmount");
                if (purchaseState instanceof LoadingState) {
                    Logger logger = AppLogger.logger;
                    logger.setTag("PurchaseCoinsActivity");
                    // Loading is only logged, under a different message from ScreenObserver's
                    // transaction step so the two phases can be told apart.
                    logger.log("Loading 2...");
                    return;
                } else if (purchaseState instanceof ErrorState) {
                    Logger logger = AppLogger.logger;
                    logger.setTag("PurchaseCoinsActivity");
                    ErrorState errorState = (ErrorState) purchaseState;
                    logger.log("Error 2 " + errorState.exception);
                    InfoDialogs.show(purchaseCoinsActivity, purchaseCoinsActivity.getString(R.string.error_completing_purchase), String.valueOf(errorState.exception.getMessage()), MessageType.ERROR, 2000L, ResourcesCompat.getFont(purchaseCoinsActivity, R.font.open_sans_light));
                    return;
                } else if ((purchaseState instanceof SuccessState) && !StringsKt.isBlank(String.valueOf(((CreateUserResponse) ((SuccessState) purchaseState).result).getId()))) {
                    String title = purchaseCoinsActivity.getString(R.string.success_coins_reload);
                    String message = purchaseCoinsActivity.getString(R.string.success_coins_reload_message);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    InfoDialogs.show(purchaseCoinsActivity, title, message, MessageType.SUCCESS, 5000L, ResourcesCompat.getFont(purchaseCoinsActivity, R.font.open_sans_light));
                    ((PurchaseCoinsBinding) purchaseCoinsActivity.getBinding()).balanceSection.balanceText.setText(purchaseCoinsActivity.getString(R.string.available_coins_balance, purchaseCoinsActivity.getString(R.string.available_balance_buy_coins), currentAmount, purchaseCoinsActivity.getString(R.string.coins_count_text)));
                    // The stored coins take the same amount as the text, so the preferences and
                    // the screen agree.
                    purchaseCoinsActivity.getUserPreferences().setCoins(currentAmount);
                    // The next purchase in this visit starts from the balance the server now holds.
                    purchaseCoinsActivity.currentUser = (CreateUserResponse) ((SuccessState) purchaseState).result;
                    AnalyticsHelperImpl analyticsHelper = purchaseCoinsActivity.analyticsHelper;
                    // analyticsHelper must be initialized by this point. If it is not, the event
                    // is lost and an uninitialized-property exception is thrown after the dialog
                    // and balance update.
                    if (analyticsHelper != null) {
                        analyticsHelper.logEvent("PurchaseCoinsActivity", "USER_PURCHASED_COINS");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                        throw null;
                    }
                } else {
                    return;
                }
            case 1:
                PurchaseCoinsActivity coinsActivity = (PurchaseCoinsActivity) activity;
                List offeringList = (List) argument;
                UiState userState = (UiState) value;
                Intrinsics.checkNotNullParameter(coinsActivity, "this$0");
                Intrinsics.checkNotNullParameter(offeringList, "$offeringList");
                if (userState instanceof LoadingState) {
                    AppLogger.logger.log("Loading data");
                    return;
                } else if (userState instanceof ErrorState) {
                    AppLogger.logger.log("Error data " + ((ErrorState) userState).exception.getMessage());
                    String title = coinsActivity.getString(R.string.an_error_occurred);
                    String message = coinsActivity.getString(R.string.an_error_occurred_please_try_again);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    // The user sees a generic retry message, while the exception message goes only
                    // to the log.
                    InfoDialogs.show(coinsActivity, title, message, MessageType.ERROR, 2000L, ResourcesCompat.getFont(coinsActivity, R.font.open_sans_light));
                    return;
                } else if (userState instanceof SuccessState) {
                    SuccessState successState = (SuccessState) userState;
                    // The packs are listed even when no user has this e-mail (nobody signed in yet).
                    if (successState.result instanceof List) {
                        List users = (List) successState.result;
                        // firstOrNull gives null for an empty list, so currentUser is null when no
                        // account matched.
                        coinsActivity.currentUser = (CreateUserResponse) CollectionsKt.firstOrNull(users);
                        ((PurchaseCoinsBinding) coinsActivity.getBinding()).loadingView.setVisibility(View.GONE);
                        Logger logger = AppLogger.logger;
                        logger.setTag("PurchaseCoinsActivity");
                        logger.log("items. " + offeringList);
                        // A new adapter replaces any earlier one on each successful emission,
                        // built from the offerings captured at construction.
                        coinsActivity.buyCoinsAdapter = new ProductAdapter(offeringList, coinsActivity);
                        PurchaseCoinsBinding purchaseCoinsBinding = (PurchaseCoinsBinding) coinsActivity.getBinding();
                        ProductAdapter productAdapter = coinsActivity.buyCoinsAdapter;
                        // The adapter was assigned just above, so this check passes and the list
                        // gets it.
                        if (productAdapter != null) {
                            purchaseCoinsBinding.offeringsList.setAdapter(productAdapter);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("buyCoinsAdapter");
                            throw null;
                        }
                    }
                    // A success whose result is not a List only logs, and the loading view stays
                    // visible.
                    AppLogger.logger.log("Error data on  success");
                    return;
                } else {
                    return;
                }
            default:
                UserLoginActivity userLoginActivity = (UserLoginActivity) activity;
                CreateUserPayload createUserPayload = (CreateUserPayload) argument;
                UiState loginState = (UiState) value;
                Intrinsics.checkNotNullParameter(userLoginActivity, "this$0");
                Intrinsics.checkNotNullParameter(createUserPayload, "$createUserPayload");
                if (loginState instanceof LoadingState) {
                    Logger logger = AppLogger.logger;
                    logger.setTag("UserLoginActivity");
                    logger.log("Data loading");
                    return;
                } else if (loginState instanceof SuccessState) {
                    SuccessState successState = (SuccessState) loginState;
                    // The lookup result must be a Collection. A non-empty result means the account
                    // already exists, and its first entry is used as the signed-in user.
                    if (!((Collection) successState.result).isEmpty()) {
                        ((LoginBinding) userLoginActivity.getBinding()).loadingView.setVisibility(View.GONE);
                        ((LoginBinding) userLoginActivity.getBinding()).loginButton.setText(userLoginActivity.getString(R.string.login_via_google_button_text));
                        Logger logger = AppLogger.logger;
                        logger.setTag("UserLoginActivity");
                        List users = (List) successState.result;
                        logger.log("User Already Exists " + ((CreateUserResponse) CollectionsKt.first(users)).getEmail());
                        userLoginActivity.handleUserCreated((CreateUserResponse) CollectionsKt.first(users));
                        return;
                    }
                    // No existing user was found, so create one and watch the result.
                    GoogleLoginViewModel viewModel = userLoginActivity.getViewModel();
                    // Starts user creation in the view model's coroutine scope with the default
                    // context and start mode. It runs asynchronously, so the result is picked up
                    // through createdUser below rather than returned here.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateUserAction(viewModel, createUserPayload, null));
                    GoogleLoginViewModel loginViewModel = userLoginActivity.getViewModel();
                    // Kind 4 takes ScreenObserver's default branch, which finishes the sign-in
                    // with the created user or resets the login UI on error.
                    loginViewModel.createdUser.observe(userLoginActivity, new ScreenObserver(userLoginActivity, 4));
                    return;
                } else if (loginState instanceof ErrorState) {
                    ((LoginBinding) userLoginActivity.getBinding()).loadingView.setVisibility(View.GONE);
                    ((LoginBinding) userLoginActivity.getBinding()).loginButton.setText(userLoginActivity.getString(R.string.login_via_google_button_text));
                    ((LoginBinding) userLoginActivity.getBinding()).loginButton.setClickable(true);
                    Logger logger = AppLogger.logger;
                    logger.setTag("UserLoginActivity");
                    logger.log("Error login%s", ((ErrorState) loginState).exception.getMessage());
                    return;
                } else {
                    return;
                }
        }
    }
}
