package app.auth;

import com.google.firebase.auth.FirebaseAuth;

/** The sign-in operations the login screen runs (written out with the login issue). */
public final class AuthRepositoryImpl {
    public final ResourceProvider resourceProvider;
    public final FirebaseAuth firebaseAuth;

    public AuthRepositoryImpl(ResourceProvider resourceProvider, FirebaseAuth firebaseAuth) {
        this.resourceProvider = resourceProvider;
        this.firebaseAuth = firebaseAuth;
    }
}
