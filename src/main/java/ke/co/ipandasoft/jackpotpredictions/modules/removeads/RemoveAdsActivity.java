package ke.co.ipandasoft.jackpotpredictions.modules.removeads;

/** Its screen joins the app with its own issue; the injector sets its fields. */
public final class RemoveAdsActivity extends removeads.RemoveAdsBaseActivity {
    public user.prefs.UserPreferences userPreferences;
    public app.analytics.AnalyticsHelperImpl analyticsHelper;
}
