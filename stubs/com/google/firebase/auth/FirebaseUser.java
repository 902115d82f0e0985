/*
 * Holds fixed user values, constructible unlike Firebase's abstract FirebaseUser.
 */
package com.google.firebase.auth;

/** Stand-in for Firebase Authentication's signed-in user (firebase-auth is not served). */
public class FirebaseUser {
    private final String uid;
    private final String email;
    private final String displayName;

    public FirebaseUser(String uid, String email, String displayName) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }
}
