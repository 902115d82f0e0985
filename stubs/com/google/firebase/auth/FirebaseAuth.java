package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication (firebase-auth is not served): a sign-in service, not
 * rebuilt. No user is signed in unless the login code signs one in through it.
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

    public void signOut() {
        currentUser = null;
    }
}
