package app.jackpot.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.soccer.repository.SoccerPrisatiaRepository;

import ui.base.LoadingState;
import ui.base.UiState;

/**
 * Holds the repository and four separate loading states. Each starts Loading, so observers get a
 * defined value before any load runs.
 */
public final class SoccerJackpotViewModel extends ViewModel {
    public final SoccerPrisatiaRepository repository;
    public final MutableLiveData<UiState> filterState;
    public final MutableLiveData<UiState> loadingState;
    public final MutableLiveData<UiState> tipsState;
    public final MutableLiveData<UiState> tipsterState;

    public SoccerJackpotViewModel(SoccerPrisatiaRepository soccerPrisatiaRepository) {
        this.repository = soccerPrisatiaRepository;
        this.tipsState = new MutableLiveData<>(LoadingState.INSTANCE);
        this.filterState = new MutableLiveData<>(LoadingState.INSTANCE);
        this.tipsterState = new MutableLiveData<>(LoadingState.INSTANCE);
        this.loadingState = new MutableLiveData<>(LoadingState.INSTANCE);
    }
}
