package com.google.firebase.auth;

/** Stand-in for Firebase Authentication's AuthResult (firebase-auth is not served). */
public interface AuthResult {
    FirebaseUser getUser();
}
