package ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails;

/** Its screen joins the app with its own issue; the injector sets its fields. */
public final class FixtureDetailsActivity extends app.ui.InjectableComponentActivity {
}
