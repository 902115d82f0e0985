/*
 * Holds the login screen's dependencies, an auth wrapper and a soccer repository, alongside six
 * MutableLiveData channels for login state, created and looked-up users, loading, success and
 * navigation. Nothing here posts to the channels, so each keeps no value until other code posts to
 * it.
 */
package login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.auth.AuthRepositoryImpl;

import app.soccer.repository.SoccerPrisatiaRepository;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleLoginViewModel extends ViewModel {
    public final AuthRepositoryImpl authOperations;
    public final MutableLiveData usersByEmail;
    public final MutableLiveData createdUser;
    public final MutableLiveData loadingState;
    public final MutableLiveData loginState;
    public final MutableLiveData navigationEvent;
    public final SoccerPrisatiaRepository repository;
    public final MutableLiveData successEvent;

    public GoogleLoginViewModel(AuthRepositoryImpl authOperationsWrapper, SoccerPrisatiaRepository soccerPrisatiaRepository) {
        // A null argument is rejected with an exception before any field is assigned.
        Intrinsics.checkNotNullParameter(authOperationsWrapper, "authOperationsWrapper");
        Intrinsics.checkNotNullParameter(soccerPrisatiaRepository, "soccerPrisatiaRepository");
        this.authOperations = authOperationsWrapper;
        this.repository = soccerPrisatiaRepository;
        // Each channel is created with no initial value, so an observer sees nothing until the
        // first post.
        this.loginState = new MutableLiveData();
        this.createdUser = new MutableLiveData();
        this.usersByEmail = new MutableLiveData();
        this.loadingState = new MutableLiveData();
        this.successEvent = new MutableLiveData();
        this.navigationEvent = new MutableLiveData();
    }
}
