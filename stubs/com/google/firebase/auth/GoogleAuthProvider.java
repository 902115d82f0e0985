package com.google.firebase.auth;

/** Stand-in for Firebase Authentication's GoogleAuthProvider (firebase-auth is not served). */
public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        // The access token is dropped, unlike Firebase's.
        return new AuthCredential(idToken);
    }
}
