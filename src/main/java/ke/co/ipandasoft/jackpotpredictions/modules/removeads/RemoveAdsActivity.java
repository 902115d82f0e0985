/*
 * onCreate prepares the list and creates BillingHelper with all subscription types and this
 * activity as its listener. Everything after that arrives through onBillingEvent. Product details
 * become the list's adapter, with this activity as its click listener. The owned-purchases result
 * sets the premium flag, and every failure event shows an error dialog with the helper's message.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.removeads;

import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.billing.BillingHelper;
import app.purchase.ui.ProductPurchaseAdapter;
import app.purchase.ui.PurchaseClickListener;

import databinding.RemoveAdsBinding;

import dialogs.InfoDialogs;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.core.purchasebilling.BillingEvent;
import ke.co.ipandasoft.jackpotpredictions.core.purchasebilling.BillingListener;
import ke.co.ipandasoft.jackpotpredictions.core.purchasebilling.DataWrappers;
import ke.co.ipandasoft.jackpotpredictions.core.purchasebilling.ExtensionsKt;
import ke.co.ipandasoft.jackpotpredictions.core.purchasebilling.PurchaseTypes;

import java.util.List;

import messages.MessageType;

/**
 * Remove ads: the subscriptions from Play Billing and their purchase flow. An owned, verified
 * subscription makes the user premium, which switches the ads off.
 */
public final class RemoveAdsActivity extends removeads.RemoveAdsBaseActivity implements PurchaseClickListener, BillingListener {
    public user.prefs.UserPreferences userPreferences;
    public app.analytics.AnalyticsHelperImpl analyticsHelper;
    public BillingHelper subscriptionBillingHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(RemoveAdsBinding.inflate(getLayoutInflater()));
        setTitle(R.string.remove_ads_title);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ((RemoveAdsBinding) getBinding()).subscriptionsList.setLayoutManager(new LinearLayoutManager(this));
        // Kept in a field because onBillingEvent later reads its ownedPurchases and
        // subsProductIds.
        subscriptionBillingHelper = new BillingHelper(this, PurchaseTypes.INSTANCE.getAllSubscriptionTypes(), this);
    }

    @Override
    public void onBillingEvent(BillingEvent billingEvent, String message, Integer responseCode) {
        switch (billingEvent) {
            case QUERY_PRODUCT_DETAILS_COMPLETE: {
                // The message carries the queried subscriptions as DataWrappers.ProductDetails JSON.
                List<DataWrappers.ProductDetails> subscriptions = new Gson().fromJson(message, new TypeToken<List<DataWrappers.ProductDetails>>() { }.getType());
                ((RemoveAdsBinding) getBinding()).subscriptionsList.setAdapter(new ProductPurchaseAdapter(subscriptions, this));
                break;
            }
            case QUERY_OWNED_PURCHASES_COMPLETE: {
                // Only the purchases that passed the helper's signature check count, not the
                // queried list in the message.
                boolean premium = false;
                for (Object owned : subscriptionBillingHelper.ownedPurchases) {
                    Purchase purchase = (Purchase) owned;
                    // A purchase counts only when isPurchased holds and every product it covers is
                    // one of the helper's subscription ids. A purchase of one known and one
                    // unknown product, for example, does not count.
                    if (ExtensionsKt.isPurchased(purchase) && subscriptionBillingHelper.subsProductIds.containsAll(purchase.getProducts())) {
                        premium = true;
                    }
                }
                // Written once after the loop, so a single qualifying purchase is enough; later
                // purchases cannot reset it.
                userPreferences.setUserPremium(premium);
                break;
            }
            case BILLING_CONNECTION_FAILED:
            case QUERY_PRODUCT_DETAILS_FAILED:
            case QUERY_OWNED_PURCHASES_FAILED:
            case PURCHASE_ACKNOWLEDGE_FAILED:
            case PURCHASE_FAILED:
                // String.valueOf shows "null" for an event that came without a message; the dialog
                // stays for 5000 ms.
                InfoDialogs.show(this, getString(R.string.error_completing_purchase), String.valueOf(message), MessageType.ERROR, 5000L, ResourcesCompat.getFont(this, R.font.open_sans_light));
                break;
            // Any other event is ignored here.
            default:
                break;
        }
    }
}
