package ke.co.ipandasoft.jackpotpredictions.modules.coins;

/** Its screen joins the app with its own issue; the injector sets its fields. */
public final class PurchaseCoinsActivity extends app.purchase.callbacks.GeneratedComponentActivity {
    public user.prefs.UserPreferences userPreferences;
    public app.analytics.AnalyticsHelperImpl analyticsHelper;
}
