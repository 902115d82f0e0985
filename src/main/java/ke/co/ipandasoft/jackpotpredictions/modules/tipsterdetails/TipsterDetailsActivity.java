package ke.co.ipandasoft.jackpotpredictions.modules.tipsterdetails;

/** Its screen joins the app with its own issue; the injector sets its fields. */
public final class TipsterDetailsActivity extends app.ui3.InjectableActivity {
    public user.prefs.UserPreferences userPreferences;

    /** TEMPORARY compile shim for AppBarTitleListener until the details branch: take theirs on merge. */
    public ke.co.ipandasoft.jackpotpredictions.modules.tipsterdetails.models.TipsterUserExtraDetails getTipsterUserExtraDetails() {
        return null;
    }
}
