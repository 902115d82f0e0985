/*
 * Fetches the jackpot for one tip category, posting loading first and then the repository's
 * success or error state to jackpotLiveData.
 */
package app.jackpot2

import ui.base.ErrorState
import ui.base.LoadingState
import ui.base.SuccessState

suspend fun PrisatiaViewModel.loadJackpot(tipCategoryId: String) {
    jackpotLiveData.postValue(LoadingState)
    when (val res = repository.fetchPrisatiaByCategory(tipCategoryId)) {
        is SuccessState, is ErrorState -> jackpotLiveData.postValue(res)
        is LoadingState -> jackpotLiveData.postValue(LoadingState)
    }
}
