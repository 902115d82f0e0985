/*
 * Holds what the sign-in flow needs: string lookup through ResourceProvider, and the FirebaseAuth
 * instance. Both are set once in the constructor.
 */
package app.auth;

import com.google.firebase.auth.FirebaseAuth;

/** The sign-in side of the login screen: the app's resources (web client id) and Firebase Auth. */
public final class AuthRepositoryImpl {
    public final ResourceProvider contextHolder;
    public final FirebaseAuth firebaseAuth;

    public AuthRepositoryImpl(ResourceProvider contextHolder, FirebaseAuth firebaseAuth) {
        this.contextHolder = contextHolder;
        this.firebaseAuth = firebaseAuth;
    }
}
