package app.jackpot.viewmodel

import ui.base.ErrorState
import ui.base.LoadingState
import ui.base.SuccessState

internal suspend fun SoccerJackpotViewModel.fetchSummaryTask(userId: String, todayDate: String, endDate: String, limit: String) {
    // Responses other than success or error reach tipsterState as LoadingState; limit is passed
    // through unchanged.
    when (val response = repository.fetchTipsByRange(userId, todayDate, endDate, limit)) {
        is SuccessState, is ErrorState -> {
            tipsterState.postValue(response)
        }
        else -> tipsterState.postValue(LoadingState)
    }
}
