package com.google.firebase.auth;

/** Stand-in for Firebase Authentication's AuthCredential (firebase-auth is not served). */
public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
