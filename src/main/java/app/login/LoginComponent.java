package app.login;

/** The activity component as UserLoginActivity's injector sees it. */
public interface LoginComponent {
}
