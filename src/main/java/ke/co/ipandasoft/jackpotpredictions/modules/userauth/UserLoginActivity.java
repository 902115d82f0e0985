package ke.co.ipandasoft.jackpotpredictions.modules.userauth;

/** Its screen joins the app with its own issue; the injector sets its fields. */
public final class UserLoginActivity extends app.login.BaseInjectActivity {
    public user.prefs.UserPreferences userPreferences;
    public com.google.firebase.auth.FirebaseAuth firebaseAuth;
}
