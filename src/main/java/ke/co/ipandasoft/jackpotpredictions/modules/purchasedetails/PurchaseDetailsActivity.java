package ke.co.ipandasoft.jackpotpredictions.modules.purchasedetails;

/** Its screen joins the app with its own issue; the injector sets its fields. */
public final class PurchaseDetailsActivity extends purchase.HiltBaseActivity {
    public user.prefs.UserPreferences userPreferences;
}
