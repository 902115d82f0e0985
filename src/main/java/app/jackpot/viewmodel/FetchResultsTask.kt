package app.jackpot.viewmodel

import ui.base.ErrorState
import ui.base.LoadingState
import ui.base.SuccessState

internal suspend fun SoccerJackpotViewModel.fetchResultsTask(userId: String, todayDate: String, endDate: String, jackpotSpecialCode: String) {
    // Success and error responses are posted as they are; any other response state is published as
    // LoadingState.
    when (val response = repository.fetchResultsByRange(userId, todayDate, endDate, jackpotSpecialCode)) {
        is SuccessState, is ErrorState -> {
            loadingState.postValue(response)
        }
        else -> loadingState.postValue(LoadingState)
    }
}
