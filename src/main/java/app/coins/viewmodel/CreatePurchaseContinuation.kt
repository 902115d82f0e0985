package app.coins.viewmodel

import app.soccer.repository.SoccerPrisatiaRepositoryImpl
import ke.co.ipandasoft.jackpotpredictions.modules.coins.models.CreatePurchasePayload
import ui.base.ErrorState
import ui.base.LoadingState
import ui.base.SuccessState

/** Posts loading, then the repository result when it is a success or an error, else loading again. */
suspend fun createPurchaseContinuation(
    vm: SoccerViewModel,
    payload: CreatePurchasePayload,
) {
    // Loading is posted before the suspending call so observers of coinsLiveData show progress
    // meanwhile.
    vm.coinsLiveData.postValue(LoadingState.INSTANCE)
    val next = (vm.repository as SoccerPrisatiaRepositoryImpl).createPurchase(payload)
    // Any result other than success or error is reposted as loading.
    if (next is SuccessState || next is ErrorState) vm.coinsLiveData.postValue(next)
    else vm.coinsLiveData.postValue(LoadingState.INSTANCE)
}
