/*
 * Handles the Adapty results of a PurchaseCoinsActivity's coin flow, with kind choosing the stage.
 * Stage 0 takes a loaded paywall and requests its products with a stage-1 callback. Stage 1 logs
 * the products, starts a lookup of the stored user email in the login view model, and observes the
 * result with a StateObserver that is given the products. Any other kind treats the result as a
 * finished purchase: it works out the coins bought, builds a transaction payload from the current
 * user's balance and launches its creation in the SoccerViewModel scope. Errors are logged, and
 * the paywall and purchase stages also show an error dialog.
 */
package app.purchase.callbacks;

import androidx.lifecycle.ViewModelKt;

import com.adapty.Adapty;
import com.adapty.errors.AdaptyError;
import com.adapty.models.AdaptyPaywall;
import com.adapty.models.AdaptyPaywallProduct;
import com.adapty.models.AdaptyPurchasedInfo;
import com.adapty.utils.AdaptyResult;
import com.adapty.utils.ResultCallback;

import androidx.core.content.res.ResourcesCompat;

import java.util.List;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.coins.PurchaseCoinsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.coins.models.CreateTransactionPayload;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.apiresponses.CreateUserResponse;

import app.coins.viewmodel.CreateTransactionContinuationKt;
import app.coins.viewmodel.SoccerViewModel;

import dialogs.InfoDialogs;

import logging.Logger;
import logging.AppLogger;

import login.FetchUserByEmailTask;
import login.GoogleLoginViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import messages.MessageType;

import kotlin.text.StringsKt;

public final class PurchaseResultCallback implements ResultCallback {
    /**
     * Stage selector: 0 means a paywall result, 1 a product list, and any other value a purchase
     * result.
     */
    public final int kind;
    public final PurchaseCoinsActivity activity;

    public PurchaseResultCallback(PurchaseCoinsActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onResult(Object obj) {
         switch(kind){
             case 0: {
                 AdaptyResult result = (AdaptyResult) obj;
                 if (result instanceof AdaptyResult.Success) {
                     // Chains to the next stage by passing a new kind-1 callback for the same
                     // activity, so the product list arrives in the branch below.
                     Adapty.getPaywallProducts((AdaptyPaywall) ((AdaptyResult.Success) result).getValue(), new PurchaseResultCallback(activity, 1));
                 } else if (result instanceof AdaptyResult.Error) {
                     Throwable error = ((AdaptyResult.Error) result).getError();
                     Logger logger = AppLogger.logger;
                     logger.setTag("PurchaseCoinsActivity");
                     logger.log("Error loading items... " + error);
                     // The dialog stays for 5000 ms. A null error message is turned by
                     // String.valueOf into the text "null".
                     InfoDialogs.show(activity, activity.getString(R.string.error_completing_coins_reload), String.valueOf(error.getMessage()), MessageType.ERROR, 5000L, ResourcesCompat.getFont(activity, R.font.open_sans_light));
                 }
                 break;
             }
             case 1:{
                 AdaptyResult result = (AdaptyResult) obj;
                 if (result instanceof AdaptyResult.Success) {
                     List products = (List) ((AdaptyResult.Success) result).getValue();
                     Logger logger = AppLogger.logger;
                     logger.setTag("PurchaseCoinsActivity");
                     logger.log("Success loading items... " + products);
                     GoogleLoginViewModel loginViewModel = (GoogleLoginViewModel) activity.googleLoginViewModel.getValue();
                     // If the user_email preference is missing, getString gives null, and
                     // String.valueOf turns it into the string "null" before it is used as the
                     // lookup key.
                     String email = String.valueOf(activity.getUserPreferences().getPreferences().getString("user_email", null));
                     // The lookup runs in the login view model's scope, not the activity's. Its
                     // result arrives through usersByEmail, which is observed next with the
                     // product list and kind 1.
                     BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchUserByEmailTask(loginViewModel, email, null));
                     ((GoogleLoginViewModel) activity.googleLoginViewModel.getValue()).usersByEmail.observe(activity, new StateObserver(activity, products, 1));
                 } else if (result instanceof AdaptyResult.Error) {
                     AdaptyError error = ((AdaptyResult.Error) result).getError();
                     Logger logger = AppLogger.logger;
                     logger.setTag("PurchaseCoinsActivity");
                     // A product-load error is only logged. Unlike the paywall error above, it
                     // shows no dialog.
                     logger.log("Error loading items... " + error);
                 }
                 break;
             }
             default:{
                 AdaptyResult result = (AdaptyResult) obj;
                 if (result instanceof AdaptyResult.Success) {
                     AdaptyPurchasedInfo info = (AdaptyPurchasedInfo) ((AdaptyResult.Success) result).getValue();
                     Logger logger = AppLogger.logger;
                     logger.setTag("PurchaseCoinsActivity");
                     String purchaseToken;
                     // Either the info or its purchase may be null, and in that case the token is
                     // logged as null.
                     if (info != null && info.getPurchase() != null) {
                         purchaseToken = info.getPurchase().getPurchaseToken();
                     } else {
                         purchaseToken = null;
                     }
                     logger.log("purchase success " + purchaseToken);
                     logger.setTag("PurchaseCoinsActivity");
                     logger.log("Purchase info.  " + info);
                     AdaptyPaywallProduct product = activity.selectedProduct;
                     // The digits of the product title give the number of coins bought
                     String title = product.getProductDetails().getTitle();
                     // Every digit anywhere in the title is joined. For example, "500 Coins" gives
                     // 500, while "Pack 2 of 500" would give 2500.
                     StringBuilder digits = new StringBuilder();
                     int length = title.length();
                     for (int i = 0; i < length; i++) {
                         char charAt = title.charAt(i);
                         if (Character.isDigit(charAt)) {
                             digits.append(charAt);
                         }
                     }
                     // A title with no digits leaves an empty string, and Integer.parseInt then
                     // throws NumberFormatException.
                     int coins = Integer.parseInt(StringsKt.trim((CharSequence) digits.toString()).toString());
                     // A missing purchase or order id becomes the string "null" through
                     // String.valueOf.
                     String orderId = String.valueOf(info != null && info.getPurchase() != null ? info.getPurchase().getOrderId() : null);
                     SoccerViewModel soccerViewModel = (SoccerViewModel) activity.viewModel.getValue();
                     CreateUserResponse userDetails = activity.currentUser;

                     // coinsCount is stored as text and must parse as an int. With coinsCount
                     // "120" and 500 coins bought, the payload's first three arguments are "620",
                     // "120" and "500".
                     int currentCoins = Integer.parseInt(userDetails.getCoinsCount());
                     CreateTransactionPayload payload = new CreateTransactionPayload(String.valueOf(currentCoins + coins), userDetails.getCoinsCount(), String.valueOf(coins), orderId, new CreateTransactionPayload.UsersPermissionsUser(userDetails.getId()));
                     // The transaction is created asynchronously in the SoccerViewModel scope, and
                     // its outcome is reported through that view model's events rather than
                     // returned here.
                     BuildersKt.launch(ViewModelKt.getViewModelScope(soccerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CreateTransactionContinuationKt.createTransactionContinuation(soccerViewModel, payload, continuation));
                     // An earlier purchase's balance observer would take this purchase's update with its old amount.
                     ((SoccerViewModel) activity.viewModel.getValue()).successEvent.removeObservers(activity);
                     ((SoccerViewModel) activity.viewModel.getValue()).errorEvent.observe(activity, new ScreenObserver(activity, 0));
                 } else if (result instanceof AdaptyResult.Error) {
                     Throwable error = ((AdaptyResult.Error) result).getError();
                     Logger logger = AppLogger.logger;
                     logger.setTag("PurchaseCoinsActivity");
                     logger.log("purchase error " + error.getMessage());
                     // This dialog lasts 2000 ms, shorter than the 5000 ms used for the paywall
                     // load error.
                     InfoDialogs.show(activity, activity.getString(R.string.error_completing_purchase), String.valueOf(error.getMessage()), MessageType.ERROR, 2000L, ResourcesCompat.getFont(activity, R.font.open_sans_light));
                 }
                 break;
             }
             }
   }

}
