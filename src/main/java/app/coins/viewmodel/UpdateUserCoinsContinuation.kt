package app.coins.viewmodel

import app.soccer.repository.SoccerPrisatiaRepositoryImpl
import ke.co.ipandasoft.jackpotpredictions.modules.coins.models.UpdateUserCoinsPayload
import ui.base.ErrorState
import ui.base.LoadingState
import ui.base.SuccessState

/** Posts loading, then the repository result when it is a success or an error, else loading again. */
suspend fun updateUserCoinsContinuation(
    vm: SoccerViewModel,
    payload: UpdateUserCoinsPayload,
    uid: String,
) {
    // Loading and every result, errors included, go to successEvent.
    vm.successEvent.postValue(LoadingState.INSTANCE)
    val result = (vm.repository as SoccerPrisatiaRepositoryImpl).updateUserCoins(payload, uid)
    // Any result other than success or error is reposted as loading, not forwarded.
    if (result is SuccessState || result is ErrorState) vm.successEvent.postValue(result)
    else vm.successEvent.postValue(LoadingState.INSTANCE)
}
