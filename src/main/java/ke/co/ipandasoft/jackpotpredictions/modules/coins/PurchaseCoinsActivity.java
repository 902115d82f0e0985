/*
 * Sets up the coins screen. It inflates the binding, shows the stored coin balance, lays out the
 * offerings list vertically, and asks Adapty for the coins paywall, handing the reply to a
 * PurchaseResultCallback bound to this activity. Two view models come lazily from the activity's
 * ViewModelStore, each with its own factory and creation extras. onCreate leaves the user,
 * selected pack and adapter fields null.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.coins;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.adapty.Adapty;
import com.adapty.models.AdaptyPaywallProduct;

import app.coins.viewmodel.SoccerViewModel;
import app.paywall.ProductAdapter;
import app.paywall.ProductPurchaseListener;
import app.purchase.callbacks.ActivityCreationExtrasFactory;
import app.purchase.callbacks.ActivityDefaultFactory;
import app.purchase.callbacks.ActivityViewModelFactory;
import app.purchase.callbacks.PurchaseResultCallback;

import databinding.PurchaseCoinsBinding;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;

import ke.co.ipandasoft.jackpotpredictions.R;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.apiresponses.CreateUserResponse;

import login.GoogleLoginViewModel;

import user.prefs.UserPreferences;

/**
 * Buy coins: the paywall's coin packs, the balance, and a purchase that, once paid, is recorded
 * on the server as a transaction and raises the user's coin count there.
 */
public final class PurchaseCoinsActivity extends app.purchase.callbacks.GeneratedComponentActivity implements ProductPurchaseListener {
    /** The Adapty placement of the coins paywall. */
    public static final String PAYWALL_PLACEMENT_ID = "coins_paywall";

    /**
     * Must be set before onCreate, which reads the coin count from it at once.
     */
    public user.prefs.UserPreferences userPreferences;
    public app.analytics.AnalyticsHelperImpl analyticsHelper;
    /**
     * Created on first access of its value, then kept in the activity's store across configuration
     * changes.
     */
    public final Lazy googleLoginViewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(GoogleLoginViewModel.class), this::getViewModelStore, new ActivityViewModelFactory(this), new ActivityCreationExtrasFactory(this, 0));
    public final Lazy viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(SoccerViewModel.class), this::getViewModelStore, new ActivityDefaultFactory(this), new ActivityCreationExtrasFactory(this, 1));
    /** The server's record of the signed-in user, found by e-mail when the products arrive. */
    public CreateUserResponse currentUser;
    /** The coin pack being bought. */
    public AdaptyPaywallProduct selectedProduct;
    /** The coin packs on offer, set once the signed-in user is found. */
    public ProductAdapter buyCoinsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set first because getBinding reads it back on the next line.
        setBinding(PurchaseCoinsBinding.inflate(getLayoutInflater()));
        PurchaseCoinsBinding binding = (PurchaseCoinsBinding) getBinding();
        setTitle(R.string.buy_coins_title);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Shows the stored count, which may lag behind the server until refreshed.
        binding.balanceSection.balanceText.setText(getString(R.string.available_coins_balance, getString(R.string.available_balance_buy_coins), userPreferences.getCurrentUserCoinsCount(), getString(R.string.coins_count_text)));
        binding.offeringsList.setLayoutManager(new LinearLayoutManager(this));
        // The paywall arrives asynchronously; its result goes to the callback, not back into
        // onCreate.
        Adapty.getPaywall(PAYWALL_PLACEMENT_ID, new PurchaseResultCallback(this, 0));
    }

    /** The signed-in user's settings: user id and coin count. */
    public final UserPreferences getUserPreferences() {
        return userPreferences;
    }
}
