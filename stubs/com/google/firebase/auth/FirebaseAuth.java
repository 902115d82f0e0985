package com.google.firebase.auth;

import com.google.android.gms.auth.api.identity.StandInSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Authentication (firebase-auth is not served): a sign-in service, not
 * rebuilt. No user is signed in unless the login code signs one in through it, with a Google ID
 * token that the One Tap stand-in (StandInSignInClient) issued for the account it was given.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String[] account = StandInSignInClient.accountOf(credential.idToken);
        if (account == null) {
            return Tasks.forException(new IllegalArgumentException("The supplied auth credential is malformed or has expired."));
        }
        // Firebase assigns uids on its servers, but here the uid comes from the e-mail's hashCode,
        // so one e-mail always gets one uid.
        FirebaseUser user = new FirebaseUser("uid-" + Integer.toHexString(account[0].hashCode()), account[0], account[1]);
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public void signOut() {
        currentUser = null;
    }
}
