package app.jackpot.viewmodel

import ui.base.ErrorState
import ui.base.LoadingState
import ui.base.SuccessState

internal suspend fun SoccerJackpotViewModel.fetchSingleTask(userId: String) {
    // Only success or error pass through to tipsState; anything else becomes LoadingState.
    when (val response = repository.fetchSoccerJackpot(userId)) {
        is SuccessState, is ErrorState -> {
            tipsState.postValue(response)
        }
        else -> tipsState.postValue(LoadingState)
    }
}
