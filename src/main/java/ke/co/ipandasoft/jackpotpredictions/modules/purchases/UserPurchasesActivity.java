package ke.co.ipandasoft.jackpotpredictions.modules.purchases;

/** Its screen joins the app with its own issue; the injector sets its fields. */
public final class UserPurchasesActivity extends purchases.UserPurchasesBaseActivity {
    public user.prefs.UserPreferences userPreferences;
}
