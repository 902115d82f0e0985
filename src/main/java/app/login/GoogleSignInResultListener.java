package app.login;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.messaging.e0_2;

import ke.co.ipandasoft.jackpotpredictions.modules.userauth.UserLoginActivity;

import app.ui.hilt.KotlinIntrinsics;

import identity.SignInClient;
import identity.SignInCredential;

import result.ActivityResult;
import result.ActivityResultCallback;

public final class GoogleSignInResultListener implements ActivityResultCallback {
    
    public GoogleSignInResultListener(Object obj) {
        
        activity = obj;
    }

    @Override
    public final void onActivityResult(Object result) {
        UserLoginActivity activity = (UserLoginActivity) this.activity;
        ActivityResult activityResult = (ActivityResult) result;
        int i = UserLoginActivity.CLASS_INIT;
        KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
        KotlinIntrinsics.checkNotNullParameter(activityResult, "result");
        // -1 is RESULT_OK; cancelled or failed results are ignored without feedback.
        if (activityResult.resultCode == -1) {
            SignInClient oneTapClient = activity.oneTapClient;
            if (oneTapClient == null) {
                // This call always throws; the throw after it only satisfies the compiler.
                KotlinIntrinsics.throwUninitializedPropertyAccessException("oneTapClient");
                throw null;
            }
            SignInCredential signInCredentialFromIntent  = oneTapClient.getSignInCredentialFromIntent(activityResult.data);
            KotlinIntrinsics.checkNotNullExpressionValue(signInCredentialFromIntent, "getSignInCredentialFromIntent(...)");
            // Only the Google ID token is passed; the access token is null.
            AuthCredential credential  = GoogleAuthProvider.getCredential(signInCredentialFromIntent.googleIdToken, null);
            KotlinIntrinsics.checkNotNullExpressionValue(credential, "getCredential(...)");
            FirebaseAuth auth = activity.firebaseAuth;
            if (auth != null) {
                // Bound to the activity, so the completion callback is dropped once the activity
                // stops.
                auth.signInWithCredential(credential).addOnCompleteListener(activity, new e0_2(activity, 4));
                return;
            } else {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
                throw null;
            }
        }
    }

    public final Object activity;
}
