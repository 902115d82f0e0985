package login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.auth.AuthRepositoryImpl;

import app.soccer.repository.SoccerPrisatiaRepository;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleLoginViewModel extends ViewModel {
    public final AuthRepositoryImpl authOperations;
    public final MutableLiveData errorMessage;
    public final MutableLiveData intentSender;
    public final MutableLiveData loadingState;
    public final MutableLiveData loginState;
    public final MutableLiveData loginStateAlias;
    public final MutableLiveData navigationEvent;
    public final SoccerPrisatiaRepository repository;
    public final MutableLiveData successEvent;

    public GoogleLoginViewModel(AuthRepositoryImpl authOperationsWrapper, SoccerPrisatiaRepository soccerPrisatiaRepository) {
        // Null dependencies are rejected at construction rather than on first use.
        Intrinsics.checkNotNullParameter(authOperationsWrapper, "authOperationsWrapper");
        Intrinsics.checkNotNullParameter(soccerPrisatiaRepository, "soccerPrisatiaRepository");
        this.authOperations = authOperationsWrapper;
        this.repository = soccerPrisatiaRepository;
        // Must be created before the alias is assigned, or the alias would stay null.
        this.loginState = new MutableLiveData();
        // Both fields point to the same LiveData, so each post reaches observers of either.
        this.loginStateAlias = this.loginState;
        this.intentSender = new MutableLiveData();
        this.errorMessage = new MutableLiveData();
        this.loadingState = new MutableLiveData();
        this.successEvent = new MutableLiveData();
        this.navigationEvent = new MutableLiveData();
    }
}
