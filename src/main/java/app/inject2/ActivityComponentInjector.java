package app.inject2;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

import analytics.AnalyticsHelperImpl;
import coins.GeneratedComponentActivity;
import coins.PurchaseCoinsComponent;
import app.inject2.b0_2;
import app.inject2.w_2;
import app.inject.ApplicationComponent;
import app.inject.SingletonComponentImpl;
import jackpot.BaseActivity;
import jackpot.HomeComponent;
import json.GsonEncoder;
import login.UserLoginBaseActivity;
import login.UserLoginComponent;
import user.prefs.UserPreferences;
import purchase.HiltBaseActivity;
import purchase.PurchaseDetailsComponent;
import purchases.UserPurchasesBaseActivity;
import purchases.UserPurchasesComponent;
import removeads.RemoveAdsBaseActivity;
import removeads.RemoveAdsComponent;
import settings.BaseInjectActivity;
import settings.SettingsComponent;
import splash.SplashBaseActivity;
import splash.SplashComponent;
import tipdetails.TipDetailsBaseActivity;
import tipdetails.TipDetailsComponent;
import ui.FixtureDetailsComponent;
import app.ui.InjectableComponentActivity;
import app.ui3.InjectableActivity;
import ui3.TipsterDetailsComponent;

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
public final class ActivityComponentInjector implements c.b_2 {
    public final w_2 host;
    public final int index;

    public ActivityComponentInjector(w_2 host, int idx) {
        // Index 0 is the delegate step, 1 to 10 each pick one activity type, and any other value
        // falls to the login case.
        this.index = idx;
        this.host = host;
    }

    @Override
    public final void a(Context context) {
        final int idx = this.index;
        final w_2 host = this.host;
        // Each case casts host to the type for its index. A host of the wrong type for its index
        // throws ClassCastException before any field is set.
        switch (idx) {
            case 0:
                b0_2 delegate = host.o();
                delegate.b();
                // The registry read for "androidx:appcompat" sits between delegate.b() and
                // delegate.f(); keep these three calls in this order.
                host.getSavedStateRegistry().a("androidx:appcompat");
                delegate.f();
                break;
            case 1:
                GeneratedComponentActivity target = (GeneratedComponentActivity) host;
                // The flag is set before any provider runs. Repeat calls for the same activity do
                // nothing, and if a provider throws, later calls still skip injection.
                if (!target.injected) {
                    target.injected = true;
                    PurchaseCoinsComponent component = (PurchaseCoinsComponent) target.getGeneratedComponent();
                    PurchaseCoinsActivity activity = (PurchaseCoinsActivity) target;
                    // The component must also be an ApplicationComponent, since the shared
                    // providers come from its singletonImpl.
                    SingletonComponentImpl singleton = ((ApplicationComponent) component).singletonImpl;
                    activity.userPreferences = (UserPreferences) singleton.userPreferencesProvider.get();
                    // getClass() only forces a NullPointerException if networkModule is null. The
                    // analytics helper is built fresh on each injection rather than taken from a
                    // provider.
                    singleton.networkModule.getClass();
                    activity.analyticsHelper = new AnalyticsHelperImpl();
                }
                break;
            case 2:
                InjectableComponentActivity target2 = (InjectableComponentActivity) host;
                if (!target2.injected) {
                    target2.injected = true;
                    FixtureDetailsComponent component2 = (FixtureDetailsComponent) target2.getGeneratedComponent();
                    FixtureDetailsActivity activity2 = (FixtureDetailsActivity) target2;
                    component2.getClass();
                }
                break;
            case 3:
                BaseActivity target3 = (BaseActivity) host;
                if (!target3.injected) {
                    target3.injected = true;
                    HomeComponent component3 = (HomeComponent) target3.getGeneratedComponent();
                    HomeActivity activity3 = (HomeActivity) target3;
                    SingletonComponentImpl singleton2 = ((ApplicationComponent) component3).singletonImpl;
                    // Same pattern as the purchase-coins case, with FirebaseAuth also taken from
                    // the shared singleton.
                    activity3.userPreferences = (UserPreferences) singleton2.userPreferencesProvider.get();
                    singleton2.networkModule.getClass();
                    activity3.analyticsHelper = new AnalyticsHelperImpl();
                    activity3.firebaseAuth = (FirebaseAuth) singleton2.firebaseAuthProvider.get();
                }
                break;
            case 4:
                HiltBaseActivity target4 = (HiltBaseActivity) host;
                if (!target4.injected) {
                    target4.injected = true;
                    PurchaseDetailsComponent component4 = (PurchaseDetailsComponent) target4.getGeneratedComponent();
                    ((PurchaseDetailsActivity) target4).userPreferences = (UserPreferences) ((ApplicationComponent) component4).singletonImpl.userPreferencesProvider.get();
                }
                break;
            case 5:
                UserPurchasesBaseActivity target5 = (UserPurchasesBaseActivity) host;
                if (!target5.injected) {
                    target5.injected = true;
                    UserPurchasesComponent component5 = (UserPurchasesComponent) target5.getGeneratedComponent();
                    ((UserPurchasesActivity) target5).userPreferences = (UserPreferences) ((ApplicationComponent) component5).singletonImpl.userPreferencesProvider.get();
                }
                break;
            case 6:
                RemoveAdsBaseActivity target6 = (RemoveAdsBaseActivity) host;
                if (!target6.injected) {
                    target6.injected = true;
                    RemoveAdsComponent component6 = (RemoveAdsComponent) target6.getGeneratedComponent();
                    RemoveAdsActivity activity4 = (RemoveAdsActivity) target6;
                    SingletonComponentImpl singleton3 = ((ApplicationComponent) component6).singletonImpl;
                    activity4.userPreferences = (UserPreferences) singleton3.userPreferencesProvider.get();
                    singleton3.networkModule.getClass();
                    activity4.analyticsHelper = new AnalyticsHelperImpl();
                }
                break;
            case 7:
                BaseInjectActivity target7 = (BaseInjectActivity) host;
                if (!target7.injected) {
                    target7.injected = true;
                    SettingsComponent component7 = (SettingsComponent) target7.getGeneratedComponent();
                    SettingsActivity activity5 = (SettingsActivity) target7;
                    component7.getClass();
                }
                break;
            case 8:
                SplashBaseActivity target8 = (SplashBaseActivity) host;
                if (!target8.injected) {
                    target8.injected = true;
                    SplashComponent component8 = (SplashComponent) target8.getGeneratedComponent();
                    ((SplashActivity) target8).userPreferences = (UserPreferences) ((ApplicationComponent) component8).singletonImpl.userPreferencesProvider.get();
                }
                break;
            case 9:
                TipDetailsBaseActivity target9 = (TipDetailsBaseActivity) host;
                if (!target9.injected) {
                    target9.injected = true;
                    TipDetailsComponent component9 = (TipDetailsComponent) target9.getGeneratedComponent();
                    TipDetailsActivity activity6 = (TipDetailsActivity) target9;
                    SingletonComponentImpl singleton4 = ((ApplicationComponent) component9).singletonImpl;
                    // Both the encoder and the preferences come from the same singleton, so every
                    // activity injected here shares those instances.
                    activity6.gsonEncoder = (GsonEncoder) singleton4.gsonEncoderProvider.get();
                    activity6.userPreferences = (UserPreferences) singleton4.userPreferencesProvider.get();
                }
                break;
            case 10:
                InjectableActivity target10 = (InjectableActivity) host;
                if (!target10.injected) {
                    target10.injected = true;
                    TipsterDetailsComponent component10 = (TipsterDetailsComponent) target10.getGeneratedComponent();
                    TipsterDetailsActivity activity7 = (TipsterDetailsActivity) target10;
                    SingletonComponentImpl singleton5 = ((ApplicationComponent) component10).singletonImpl;
                    GsonEncoder gsonEncoder = (GsonEncoder) singleton5.gsonEncoderProvider.get();
                    activity7.userPreferences = (UserPreferences) singleton5.userPreferencesProvider.get();
                }
                break;
            // Index 11 and every unmatched index land here, so the caller must pass only an index
            // whose case matches the host's type.
            default:
                UserLoginBaseActivity target11 = (UserLoginBaseActivity) host;
                if (!target11.injected) {
                    target11.injected = true;
                    UserLoginComponent component11 = (UserLoginComponent) target11.getGeneratedComponent();
                    UserLoginActivity activity8 = (UserLoginActivity) target11;
                    SingletonComponentImpl singleton6 = ((ApplicationComponent) component11).singletonImpl;
                    activity8.userPreferences = (UserPreferences) singleton6.userPreferencesProvider.get();
                    // The login activity receives the same FirebaseAuth provider output as the
                    // home activity.
                    activity8.firebaseAuth = (FirebaseAuth) singleton6.firebaseAuthProvider.get();
                }
                break;
        }
    }
}
