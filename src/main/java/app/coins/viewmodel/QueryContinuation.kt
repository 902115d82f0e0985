package app.coins.viewmodel

import app.soccer.repository.SoccerPrisatiaRepositoryImpl
import ui.base.ErrorState
import ui.base.LoadingState
import ui.base.SuccessState

/** Posts loading, then the repository result when it is a success or an error, else loading again. */
suspend fun queryContinuation(
    vm: SoccerViewModel,
    first: String,
    second: String,
) {
    // Loading is posted before the suspending query so observers show progress while it runs.
    vm.queryLiveData.postValue(LoadingState.INSTANCE)
    val next = (vm.repository as SoccerPrisatiaRepositoryImpl).fetchPrisatiaByTwoKeys(first, second)
    // Any other result is replaced by loading, so observers only ever see loading, success or
    // error.
    if (next is SuccessState || next is ErrorState) vm.queryLiveData.postValue(next)
    else vm.queryLiveData.postValue(LoadingState.INSTANCE)
}
