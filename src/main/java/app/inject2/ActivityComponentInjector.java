/*
 * Builds one listener per activity and index, and when the context becomes available it dispatches
 * on the index. Index 0 sets up the AppCompat delegate. Each other branch casts the host to a base
 * activity and then to one concrete activity, checks and sets that base's injected flag, and asks
 * it for its generated component. That component is cast to ActivityComponentImpl so that shared
 * objects can be pulled from its singletonImpl providers into public fields. The index and the
 * host class must agree, because every branch casts without checking and a mismatch throws
 * ClassCastException.
 */
package app.inject2;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.analytics.AnalyticsHelperImpl;
import app.purchase.callbacks.GeneratedComponentActivity;
import app.purchase.callbacks.PurchaseCallbacks;
import app.inject.ActivityComponentImpl;
import app.inject.SingletonComponentImpl;
import app.jackpot.BaseActivity;
import app.activity.HomeActivityInjector;
import com.google.gson.Gson;
import app.login.LoginComponent;
import user.prefs.UserPreferences;
import purchase.HiltBaseActivity;
import app.purchase.PurchaseComponent;
import purchases.UserPurchasesBaseActivity;
import app.purchase.entry.PurchaseEntry;
import removeads.RemoveAdsBaseActivity;
import app.listeners.RemoveAdsActivityInjector;
import app.base.BaseInjectActivity;
import app.base.SettingsActivityInjector;
import app.dialogs.SplashActivityInjector;
import app.entry.TipDetailsActivityInjector;
import app.ui.UiComponent;
import app.ui.InjectableComponentActivity;
import app.ui3.InjectableActivity;
import app.ui3.Ui3Component;

import ke.co.ipandasoft.jackpotpredictions.modules.coins.PurchaseCoinsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.FixtureDetailsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.home.HomeActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.purchasedetails.PurchaseDetailsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.purchases.UserPurchasesActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.removeads.RemoveAdsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.settings.SettingsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.splash.SplashActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.TipDetailsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.tipsterdetails.TipsterDetailsActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.UserLoginActivity;

/**
 * Runs once a context is available: index 0 prepares the activity's delegate and consumes its
 * saved state; every other index injects one activity's fields, once.
 */
public final class ActivityComponentInjector implements OnContextAvailableListener {
    /**
     * Activity the listener acts on. Every branch except 0 casts it twice, first to a base with an
     * injected flag and then to one concrete activity, so it must be the type that the chosen
     * index expects.
     */
    public final AppCompatActivity host;
    /**
     * Chooses the branch: 0 for delegate setup, 1 to 10 for specific activities, and any other
     * value, negative ones included, reaches the default login branch. For example, index 11 or -1
     * injects a UserLoginActivity.
     */
    public final int index;

    public ActivityComponentInjector(AppCompatActivity host, int idx) {
        this.index = idx;
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Both fields are final and are copied to locals before the switch; the callback keeps no
        // state of its own beyond the host's injected flag.
        final int idx = this.index;
        final AppCompatActivity host = this.host;
        switch (idx) {
            case 0:
                // The delegate is fetched once and held in a local, so the view factory and
                // onCreate act on the same instance.
                AppCompatDelegate delegate = host.getDelegate();
                delegate.installViewFactory();
                // The registry read for "androidx:appcompat" sits between installViewFactory() and
                // delegate.onCreate(null); keep these three calls in this order.
                host.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.onCreate(null);
                break;
            case 1:
                GeneratedComponentActivity target = (GeneratedComponentActivity) host;
                // The flag is tested and set before any provider is read, so repeated callbacks
                // for the same host inject only once. If a provider throws afterwards, the flag
                // stays true and later callbacks skip injection.
                if (!target.injected) {
                    target.injected = true;
                    // The component is the host's own generatedComponent(), cast first to this
                    // branch's interface and then, below, to ActivityComponentImpl.
                    PurchaseCallbacks component = (PurchaseCallbacks) target.generatedComponent();
                    PurchaseCoinsActivity activity = (PurchaseCoinsActivity) target;
                    // The component must also be an ActivityComponentImpl, since the shared
                    // providers come from its singletonImpl.
                    SingletonComponentImpl singleton = ((ActivityComponentImpl) component).singletonImpl;
                    activity.userPreferences = (UserPreferences) singleton.userPreferencesProvider.get();
                    // Only dereferences networkModule: a null module throws NullPointerException
                    // here, after userPreferences has been set but before analyticsHelper is.
                    singleton.networkModule.getClass();
                    // Each injection creates its own AnalyticsHelperImpl rather than taking one
                    // from the singleton, so two injected activities never receive the same
                    // instance.
                    activity.analyticsHelper = new AnalyticsHelperImpl();
                }
                break;
            case 2:
                InjectableComponentActivity target2 = (InjectableComponentActivity) host;
                if (!target2.injected) {
                    target2.injected = true;
                    UiComponent component2 = (UiComponent) target2.generatedComponent();
                    FixtureDetailsActivity activity2 = (FixtureDetailsActivity) target2;
                    // Only dereferences the component; FixtureDetailsActivity receives no fields
                    // from this branch, though its injected flag is still set.
                    component2.getClass();
                }
                break;
            case 3:
                BaseActivity target3 = (BaseActivity) host;
                if (!target3.injected) {
                    target3.injected = true;
                    HomeActivityInjector component3 = (HomeActivityInjector) target3.generatedComponent();
                    HomeActivity activity3 = (HomeActivity) target3;
                    // Same steps as branch 1, reading from the home activity's component, with
                    // firebaseAuth added last.
                    SingletonComponentImpl singleton2 = ((ActivityComponentImpl) component3).singletonImpl;
                    activity3.userPreferences = (UserPreferences) singleton2.userPreferencesProvider.get();
                    singleton2.networkModule.getClass();
                    activity3.analyticsHelper = new AnalyticsHelperImpl();
                    // Assigned after analyticsHelper, so a null networkModule above leaves both
                    // analyticsHelper and firebaseAuth unset.
                    activity3.firebaseAuth = (FirebaseAuth) singleton2.firebaseAuthProvider.get();
                }
                break;
            case 4:
                HiltBaseActivity target4 = (HiltBaseActivity) host;
                if (!target4.injected) {
                    target4.injected = true;
                    // One-step branch: only userPreferences is injected, read straight through the
                    // ActivityComponentImpl cast.
                    PurchaseComponent component4 = (PurchaseComponent) target4.generatedComponent();
                    ((PurchaseDetailsActivity) target4).userPreferences = (UserPreferences) ((ActivityComponentImpl) component4).singletonImpl.userPreferencesProvider.get();
                }
                break;
            case 5:
                UserPurchasesBaseActivity target5 = (UserPurchasesBaseActivity) host;
                if (!target5.injected) {
                    target5.injected = true;
                    // Like branch 4, the purchases activity gets only userPreferences.
                    PurchaseEntry component5 = (PurchaseEntry) target5.generatedComponent();
                    ((UserPurchasesActivity) target5).userPreferences = (UserPreferences) ((ActivityComponentImpl) component5).singletonImpl.userPreferencesProvider.get();
                }
                break;
            case 6:
                RemoveAdsBaseActivity target6 = (RemoveAdsBaseActivity) host;
                if (!target6.injected) {
                    target6.injected = true;
                    // Same three steps as branch 1: preferences, then the networkModule
                    // dereference, then a new AnalyticsHelperImpl.
                    RemoveAdsActivityInjector component6 = (RemoveAdsActivityInjector) target6.generatedComponent();
                    RemoveAdsActivity activity4 = (RemoveAdsActivity) target6;
                    SingletonComponentImpl singleton3 = ((ActivityComponentImpl) component6).singletonImpl;
                    activity4.userPreferences = (UserPreferences) singleton3.userPreferencesProvider.get();
                    singleton3.networkModule.getClass();
                    activity4.analyticsHelper = new AnalyticsHelperImpl();
                }
                break;
            case 7:
                BaseInjectActivity target7 = (BaseInjectActivity) host;
                if (!target7.injected) {
                    target7.injected = true;
                    SettingsActivityInjector component7 = (SettingsActivityInjector) target7.generatedComponent();
                    SettingsActivity activity5 = (SettingsActivity) target7;
                    // As in branch 2, the settings component is only dereferenced, and
                    // SettingsActivity receives no fields here.
                    component7.getClass();
                }
                break;
            case 8:
                // Fully qualified because this BaseInjectActivity is a different class from the
                // imported app.base one cast in branch 7, and its injected field is the one tested
                // here.
                app.dialogs.BaseInjectActivity target8 = (app.dialogs.BaseInjectActivity) host;
                if (!target8.injected) {
                    target8.injected = true;
                    SplashActivityInjector component8 = (SplashActivityInjector) target8.generatedComponent();
                    ((SplashActivity) target8).userPreferences = (UserPreferences) ((ActivityComponentImpl) component8).singletonImpl.userPreferencesProvider.get();
                }
                break;
            case 9:
                // Fully qualified to keep it apart from the imported
                // app.purchase.callbacks.GeneratedComponentActivity of branch 1.
                ui.activity.GeneratedComponentActivity target9 = (ui.activity.GeneratedComponentActivity) host;
                if (!target9.injected) {
                    target9.injected = true;
                    TipDetailsActivityInjector component9 = (TipDetailsActivityInjector) target9.generatedComponent();
                    TipDetailsActivity activity6 = (TipDetailsActivity) target9;
                    SingletonComponentImpl singleton4 = ((ActivityComponentImpl) component9).singletonImpl;
                    // Two providers of the same singleton are read in order: gsonEncoder first,
                    // then userPreferences.
                    activity6.gsonEncoder = (Gson) singleton4.gsonEncoderProvider.get();
                    activity6.userPreferences = (UserPreferences) singleton4.userPreferencesProvider.get();
                }
                break;
            case 10:
                InjectableActivity target10 = (InjectableActivity) host;
                if (!target10.injected) {
                    target10.injected = true;
                    Ui3Component component10 = (Ui3Component) target10.generatedComponent();
                    TipsterDetailsActivity activity7 = (TipsterDetailsActivity) target10;
                    SingletonComponentImpl singleton5 = ((ActivityComponentImpl) component10).singletonImpl;
                    Gson gsonEncoder = (Gson) singleton5.gsonEncoderProvider.get();
                    // userPreferences is the only field this branch assigns on
                    // TipsterDetailsActivity.
                    activity7.userPreferences = (UserPreferences) singleton5.userPreferencesProvider.get();
                }
                break;
            default:
                // Handles every index outside 0 to 10 and assumes a login activity; any other host
                // type fails the cast.
                app.login.BaseInjectActivity target11 = (app.login.BaseInjectActivity) host;
                if (!target11.injected) {
                    target11.injected = true;
                    LoginComponent component11 = (LoginComponent) target11.generatedComponent();
                    UserLoginActivity activity8 = (UserLoginActivity) target11;
                    SingletonComponentImpl singleton6 = ((ActivityComponentImpl) component11).singletonImpl;
                    activity8.userPreferences = (UserPreferences) singleton6.userPreferencesProvider.get();
                    // firebaseAuth follows userPreferences from the same singleton; this branch
                    // has no analytics helper and no networkModule dereference.
                    activity8.firebaseAuth = (FirebaseAuth) singleton6.firebaseAuthProvider.get();
                }
                break;
        }
    }
}
