/*
 * Presents subscription options, lets the user pick one and reacts to purchase results reported by
 * a billing wrapper. createBinding inflates the layout and checks every required view, then
 * onViewCreated reads the app config to choose what the main button does, registers the fragment
 * as the wrapper's purchase listener, wires the four option views and queues a query for
 * subscription SKU details once billing is connected. The fields binding, skus and
 * selectedSubscriptionSku are shared by these methods. selectSubscription and buttonForSku map SKU
 * ids to option views so that exactly one option is shown as selected.
 */
package ke.co.ipandasoft.jackpotpredictions.ui.removeads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.data.remote.models.ApiConfig;
import ke.co.ipandasoft.jackpotpredictions.databinding.FragmentBuySubscriptionBinding;
import ke.co.ipandasoft.jackpotpredictions.ui.base.BaseFragment;
import ke.co.ipandasoft.jackpotpredictions.ui.dialogs.DialogHelper;
import ke.co.ipandasoft.jackpotpredictions.ui.removeads.billing.BillingClientWrapper;
import ke.co.ipandasoft.jackpotpredictions.ui.removeads.billing.SkuDetailsQueryCallback;
import ke.co.ipandasoft.jackpotpredictions.ui.removeads.billing.SkuDetailsQueryTask;
import ke.co.ipandasoft.jackpotpredictions.ui.views.SubscriptionOptionView;

public final class RemoveAdsFragment extends BaseFragment<FragmentBuySubscriptionBinding> implements BillingClientWrapper.OnPurchaseListener {
    /**
     * Despite the annotation, nothing shown assigns this field; onViewCreated dereferences it
     * through the getter, so it must be set before the view is created.
     */
    @org.jetbrains.annotations.NotNull()
    public ke.co.ipandasoft.jackpotpredictions.ui.removeads.billing.BillingClientWrapper billingClientWrapper;
    /**
     * Starts as an empty list rather than null, so selectSubscription simply loops zero times
     * until SKU details are stored here.
     */
    public java.util.List<? extends com.android.billingclient.api.SkuDetails> skus = Collections.emptyList();
    /**
     * Written only by selectSubscription when a matching SKU is found; it stays null or keeps its
     * old value otherwise.
     */
    public com.android.billingclient.api.SkuDetails selectedSubscriptionSku;
    /**
     * May be null, which is why every use below checks it first.
     */
    public FragmentBuySubscriptionBinding binding;
    
    public RemoveAdsFragment() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ke.co.ipandasoft.jackpotpredictions.ui.removeads.billing.BillingClientWrapper getBillingClientWrapper() {
        return billingClientWrapper;
    }
    
    @java.lang.Override()
    public void onViewCreated(@org.jetbrains.annotations.NotNull()
    android.view.View view, @org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        // The config is fetched by key and cast; if nothing is stored under that key, the
        // dereference of hasSubscription below throws.
        ApiConfig apiConfig = (ApiConfig) j.f.a.g_2.a.a("API_CONFIG_CONSTANTS");
        r.a.a.a_2 logger = r.a.a.a_6;
        logger.b("APP DATA CONFIG " + apiConfig);
        // Only an explicit FALSE takes the purchase path; a null or TRUE hasSubscription falls
        // into the already-subscribed branch, which retitles the screen, shows the dialog and
        // gives the button a different listener.
        if (Objects.equals(apiConfig.hasSubscription, Boolean.FALSE)) {
            if (binding != null && binding.subscriptionButton != null) {
                binding.subscriptionButton.setOnClickListener(new PurchaseClickListener(this));
            }
        } else {
            TextView title = binding == null ? null : binding.topTextTitle;
            if (title != null) {
                title.setText(getString(R.string.you_already_have_subscription_message));
            }
            showDialog();
            if (binding != null && binding.subscriptionButton != null) {
                binding.subscriptionButton.setOnClickListener(new AlreadySubscribedClickListener(this));
            }
        }
        // Registers this fragment so the wrapper's success and failure callbacks reach
        // onPurchaseSuccess and onPurchaseFailure.
        getBillingClientWrapper().purchaseListener = this;
        if (binding != null && binding.subscription1MonthView != null) {
            binding.subscription1MonthView.setOnPurchaseClickListener(new OneMonthOptionClickListener(this));
        }
        if (binding != null && binding.subscription3MonthView != null) {
            binding.subscription3MonthView.setOnPurchaseClickListener(new ThreeMonthOptionClickListener(this));
        }
        if (binding != null && binding.subscription6MonthView != null) {
            binding.subscription6MonthView.setOnPurchaseClickListener(new SixMonthOptionClickListener(this));
        }
        if (binding != null && binding.subscription12MonthView != null) {
            binding.subscription12MonthView.setOnPurchaseClickListener(new TwelveMonthOptionClickListener(this));
        }
        // Load the subscription SKUs once the billing client is connected
        BillingClientWrapper wrapper = getBillingClientWrapper();
        SubscriptionsLoadedListener listener = new SubscriptionsLoadedListener(this);
        List<String> skusList = SubscriptionConstants.skusList;
        SkuDetailsQueryCallback callback = new SkuDetailsQueryCallback(wrapper, skusList, listener);
        // The query for the listed ids with type "subs" is wrapped in a task that the wrapper runs
        // once it is connected, so this line does not block or need a live connection.
        wrapper.executeWhenConnected(new SkuDetailsQueryTask(wrapper, skusList, "subs", callback));
        logger.b("COMPLETEDBINDING MONTHLY");
        // Selects the one-month option by default; if the SKU query has not delivered yet, skus is
        // still empty, no id matches and nothing is marked or enabled.
        selectSubscription("ke.co.ipandasoft.jackpotpredictions.subscription.1month");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public FragmentBuySubscriptionBinding createBinding(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup container) {
        l0 = false;
        k0 = false;
        View view = getLayoutInflater().inflate(R.layout.fragment_buy_subscription, container, false);
        // missingId always holds the id of the view being looked up, so when a lookup returns null
        // the exception names that view; for example, a missing 3-month view leaves missingId at
        // R.id.subscription3MonthView.
        int missingId = R.id.subscription12MonthView;
        SubscriptionOptionView subscription12MonthView = (SubscriptionOptionView) view.findViewById(R.id.subscription12MonthView);
        if (subscription12MonthView != null) {
            missingId = R.id.subscription1MonthView;
            SubscriptionOptionView subscription1MonthView = (SubscriptionOptionView) view.findViewById(R.id.subscription1MonthView);
            if (subscription1MonthView != null) {
                missingId = R.id.subscription3MonthView;
                SubscriptionOptionView subscription3MonthView = (SubscriptionOptionView) view.findViewById(R.id.subscription3MonthView);
                if (subscription3MonthView != null) {
                    missingId = R.id.subscription6MonthView;
                    SubscriptionOptionView subscription6MonthView = (SubscriptionOptionView) view.findViewById(R.id.subscription6MonthView);
                    if (subscription6MonthView != null) {
                        missingId = R.id.subscription_button;
                        Button subscriptionButton = (Button) view.findViewById(R.id.subscription_button);
                        if (subscriptionButton != null) {
                            missingId = R.id.subscriptionOptions;
                            LinearLayout subscriptionOptions = (LinearLayout) view.findViewById(R.id.subscriptionOptions);
                            if (subscriptionOptions != null) {
                                missingId = R.id.topTextTitle;
                                TextView topTextTitle = (TextView) view.findViewById(R.id.topTextTitle);
                                if (topTextTitle != null) {
                                    // The layout's root must be a NestedScrollView, or this cast
                                    // throws ClassCastException.
                                    return new FragmentBuySubscriptionBinding((NestedScrollView) view,
                                            subscription12MonthView, subscription1MonthView, subscription3MonthView,
                                            subscription6MonthView, subscriptionButton, subscriptionOptions, topTextTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its full resource name so the message says which view was
        // absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public FragmentBuySubscriptionBinding getBinding() {
        return binding;
    }
    
    @java.lang.Override()
    public void setBinding(@org.jetbrains.annotations.Nullable()
    FragmentBuySubscriptionBinding p0) {
        binding = p0;
    }
    
    @java.lang.Override()
    public void onPurchaseSuccess(@org.jetbrains.annotations.Nullable()
    com.android.billingclient.api.Purchase purchase) {
        r.a.a.a_6.b("PURCHASE SUCCESS " + purchase);
        Button button = binding == null ? null : binding.subscriptionButton;
        if (button != null) {
            // Making the button non-clickable after a success stops further taps from starting
            // another purchase; its enabled state is left unchanged.
            button.setClickable(false);
        }
    }
    
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so this is
     * only safe to call while it is, as in onViewCreated.
     */
    public final void showDialog() {
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        FragmentActivity activity = requireActivity();
        dialogHelper.showDialog(activity, getString(R.string.you_already_have_subscription_message), null, "Okay",
                null, DialogHelper.DialogType.ERROR);
    }
    
    /**
     * Finds the first SkuDetails whose id equals sku, clears the selected state on every option
     * view that maps to a loaded SKU, marks the chosen one, stores it and enables the button, then
     * stops. If no loaded SKU matches, nothing on screen or in selectedSubscriptionSku changes.
     */
    public final void selectSubscription(java.lang.String sku) {
        r.a.a.a_2 logger = r.a.a.a_6;
        logger.b("UI SKU " + sku);
        logger.b("PRODUCT SKUS " + skus);
        for (SkuDetails details : skus) {
            if (!Objects.equals(details.getSku(), sku)) {
                continue;
            }
            // Clear the selection on every option before marking the chosen one
            for (SkuDetails other : skus) {
                SubscriptionOptionView optionView = buttonForSku(other);
                if (optionView == null) {
                    continue;
                }
                optionView.setIsPurchased(false);
            }
            selectedSubscriptionSku = details;
            SubscriptionOptionView selectedView = buttonForSku(details);
            if (selectedView != null) {
                selectedView.setIsPurchased(true);
            }
            Button button = binding == null ? null : binding.subscriptionButton;
            if (button != null) {
                button.setEnabled(true);
            }
            break;
        }
    }
    
    /**
     * Maps an SKU id to its option view by exact string equality with four fixed ids; a null sku,
     * an unknown id or a null binding returns null, which callers skip.
     */
    public final ke.co.ipandasoft.jackpotpredictions.ui.views.SubscriptionOptionView buttonForSku(com.android.billingclient.api.SkuDetails sku) {
        SubscriptionOptionView view = null;
        String skuId = sku == null ? null : sku.getSku();
        if (Objects.equals(skuId, "ke.co.ipandasoft.jackpotpredictions.subscription.1month")) {
            if (binding != null) {
                view = binding.subscription1MonthView;
            }
        } else if (Objects.equals(skuId, "ke.co.ipandasoft.jackpotpredictions.3month")) {
            if (binding != null) {
                view = binding.subscription3MonthView;
            }
        } else if (Objects.equals(skuId, "ke.co.ipandasoft.jackpotpredictions.6month")) {
            if (binding != null) {
                view = binding.subscription6MonthView;
            }
        } else if (Objects.equals(skuId, "ke.co.ipandasoft.jackpotpredictions.12month")) {
            if (binding != null) {
                view = binding.subscription12MonthView;
            }
        }
        return view;
    }
    
    @java.lang.Override()
    public void onPurchaseFailure(@org.jetbrains.annotations.NotNull()
    ke.co.ipandasoft.jackpotpredictions.ui.removeads.billing.BillingError error) {
        // Failures are only logged; the button and selection stay as they were.
        r.a.a.a_6.b("PURCHASE SUCCESS " + error);
    }
}
