package ke.co.ipandasoft.jackpotpredictions.modules.tipdetails;

/** Its screen joins the app with its own issue; the injector sets its fields. */
public final class TipDetailsActivity extends ui.activity.GeneratedComponentActivity {
    public com.google.gson.Gson gsonEncoder;
    public user.prefs.UserPreferences userPreferences;

    /** TEMPORARY compile shim for AppBarTitleListener until the details branch: take theirs on merge. */
    public ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.models.JackpotDetailsModel getJackpotCategoryModel() {
        return null;
    }
}
