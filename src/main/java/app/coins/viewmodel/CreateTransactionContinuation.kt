package app.coins.viewmodel

import app.soccer.repository.SoccerPrisatiaRepositoryImpl
import ke.co.ipandasoft.jackpotpredictions.modules.coins.models.CreateTransactionPayload
import ui.base.ErrorState
import ui.base.LoadingState
import ui.base.SuccessState

/** Posts loading, then the repository result when it is a success or an error, else loading again. */
suspend fun createTransactionContinuation(
    vm: SoccerViewModel,
    payload: CreateTransactionPayload,
) {
    // Loading and every result, successes included, go to errorEvent.
    vm.errorEvent.postValue(LoadingState.INSTANCE)
    val next = (vm.repository as SoccerPrisatiaRepositoryImpl).createTransaction(payload)
    // Any result other than success or error is reposted as loading.
    if (next is SuccessState || next is ErrorState) vm.errorEvent.postValue(next)
    else vm.errorEvent.postValue(LoadingState.INSTANCE)
}
