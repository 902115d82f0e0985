package app.jackpot.viewmodel

import ui.base.ErrorState
import ui.base.LoadingState
import ui.base.SuccessState

internal suspend fun SoccerJackpotViewModel.fetchExtendedTask(userId: String, todayDate: String, endDate: String, sort: String, time: String) {
    // Results go to filterState; a response that is neither success nor error is reported as
    // LoadingState.
    when (val response = repository.fetchTipsByFiveKeys(userId, todayDate, endDate, sort, time)) {
        is SuccessState, is ErrorState -> {
            filterState.postValue(response)
        }
        else -> filterState.postValue(LoadingState)
    }
}
