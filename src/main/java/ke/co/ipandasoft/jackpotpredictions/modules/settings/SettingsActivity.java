package ke.co.ipandasoft.jackpotpredictions.modules.settings;

/** Its screen joins the app with its own issue; the injector sets its fields. */
public final class SettingsActivity extends app.base.BaseInjectActivity {
}
