/*
 * Login screen: it builds the One Tap client and registers the result launcher that receives the
 * Google sign-in answer. The login and terms-link clicks go to LoginClickListener.
 * GoogleLoginViewModel is created lazily through ViewModelLazy, with its factory from
 * DefaultFactoryProvider. Once the server user is known, handleUserCreated copies the record into
 * UserPreferences and replaces the login flow with Home.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.userauth;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;

import app.login.DefaultFactoryProvider;
import app.login.GoogleSignInResultListener;
import app.login.LoginClickListener;
import databinding.LoginBinding;
import ke.co.ipandasoft.jackpotpredictions.modules.home.HomeActivity;
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.apiresponses.CreateUserResponse;
import kotlin.jvm.internal.Reflection;
import login.GoogleLoginViewModel;
import user.prefs.UserPreferences;

/**
 * Google sign-in: with the terms accepted, One Tap, then Firebase sign-in, then the user is looked
 * up on the server by e-mail (and created when there is none), stored, and Home opens.
 */
public final class UserLoginActivity extends app.login.BaseInjectActivity {

    public user.prefs.UserPreferences userPreferences;
    public com.google.firebase.auth.FirebaseAuth firebaseAuth;
    /**
     * False until the checkbox is ticked; the checkbox listener is its only writer in this class.
     */
    public boolean termsAccepted;
    public SignInClient oneTapClient;
    public ActivityResultLauncher signInLauncher;

    /**
     * Resolved on the first getViewModel call, against this activity's ViewModelStore and default
     * creation extras; later calls return the same instance.
     */
    private final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GoogleLoginViewModel.class),
            this::getViewModelStore, new DefaultFactoryProvider(this), this::getDefaultViewModelCreationExtras);

    public final GoogleLoginViewModel getViewModel() {
        return (GoogleLoginViewModel) viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LoginBinding binding = LoginBinding.inflate(getLayoutInflater());
        setBinding(binding);
        oneTapClient = Identity.getSignInClient(this);
        // registerForActivityResult must run before the activity is started, which is why it is
        // called in onCreate and not in the click handler.
        signInLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new GoogleSignInResultListener(this));
        // Each tick or untick overwrites the flag, so it always holds the checkbox's last reported
        // state.
        binding.termsCheckBox.setOnCheckedChangeListener((button, checked) -> termsAccepted = checked);
        binding.loginButton.setOnClickListener(new LoginClickListener(this, 0));
        binding.termsLink.setOnClickListener(new LoginClickListener(this, 1));
    }

    /** Stores the signed-in user's server record and goes on to Home. */
    public final void handleUserCreated(CreateUserResponse user) {
        UserPreferences preferences = userPreferences;
        preferences.setUserUniqueIdentification(user.getUserUniqueId());
        preferences.setUserEmail(user.getEmail());
        preferences.setCurrentUserName(user.getUsername());
        preferences.setUserAvatarImage(user.getAvatarUrl());
        preferences.setCurrentUserCoinsCount(user.getCoinsCount());
        preferences.setCurrentUserType(user.getUserType());
        // The numeric server id is stored as text. Purchases and follows read it back through
        // getUserDetailsUpdateId, and ClickListener parses it with Integer.parseInt.
        preferences.setUserDetailsUpdateId(String.valueOf(user.getId()));
        preferences.setUserCreatedAtValue(user.getCreatedAt());
        preferences.setUserLastTenWinRate(user.getLastTenWinRate());
        preferences.setUserLastThirtyWinRate(user.getLastThirtyWinRate());
        // CLEAR_TOP drops the activities above a Home already in the task, and finish closes
        // login, so Back from Home does not return here.
        startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
