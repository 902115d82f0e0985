/*
 * Handles the result of the Google One Tap sign-in screen for UserLoginActivity. On RESULT_OK it
 * reads the One Tap credential from the result intent, turns its Google ID token into a Firebase
 * credential and starts Firebase sign-in, with FirebaseSignInListener receiving the completion.
 * Any other result code, or an ApiException while reading the credential, hides the loading view
 * and makes the login button clickable again.
 */
package app.login;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import ke.co.ipandasoft.jackpotpredictions.modules.userauth.UserLoginActivity;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.ApiException;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import databinding.LoginBinding;

public final class GoogleSignInResultListener implements ActivityResultCallback {
    
    /**
     * The activity arrives as Object and is cast to UserLoginActivity on each result, so any other
     * type fails there with ClassCastException.
     */
    public GoogleSignInResultListener(Object obj) {
        
        activity = obj;
    }

    @Override
    public final void onActivityResult(Object result) {
        UserLoginActivity activity = (UserLoginActivity) this.activity;
        ActivityResult activityResult = (ActivityResult) result;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // A cancelled or failed result makes the screen usable again.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            SignInClient oneTapClient = activity.oneTapClient;
            if (oneTapClient == null) {
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("oneTapClient");
                throw null;
            }
            SignInCredential signInCredentialFromIntent;
            try {
                signInCredentialFromIntent = oneTapClient.getSignInCredentialFromIntent(activityResult.getData());
            } catch (ApiException e) {
                enableSignIn(activity);
                return;
            }
            Intrinsics.checkNotNullExpressionValue(signInCredentialFromIntent, "getSignInCredentialFromIntent(...)");
            // The second argument is the access token; it is null because only the ID token is
            // used.
            AuthCredential credential  = GoogleAuthProvider.getCredential(signInCredentialFromIntent.getGoogleIdToken(), null);
            Intrinsics.checkNotNullExpressionValue(credential, "getCredential(...)");
            FirebaseAuth auth = activity.firebaseAuth;
            if (auth != null) {
                // Returning here leaves the button disabled and the loading view shown while
                // Firebase sign-in runs; the activity-scoped overload drops the listener when the
                // activity stops.
                auth.signInWithCredential(credential).addOnCompleteListener(activity, new FirebaseSignInListener(activity));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
                throw null;
            }
        }
        enableSignIn(activity);
    }

    /**
     * Reverses the busy state that LoginClickListener sets when sign-in starts: the loading view
     * is hidden and the login button takes taps again.
     */
    private static void enableSignIn(UserLoginActivity activity) {
        LoginBinding binding = (LoginBinding) activity.getBinding();
        binding.loadingView.setVisibility(View.GONE);
        binding.loginButton.setClickable(true);
    }

    public final Object activity;
}
