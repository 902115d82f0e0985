/*
 * Fetches the soccer jackpot for one user and publishes the result to tipsState. FetchSingleTask
 * holds the user id and runs the extension when a coroutine builder invokes it as a suspend block.
 */
package app.jackpot.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ui.base.ErrorState
import ui.base.LoadingState
import ui.base.SuccessState

internal suspend fun SoccerJackpotViewModel.fetchSingleTask(userId: String) {
    when (val response = repository.fetchSoccerJackpot(userId)) {
        is SuccessState, is ErrorState -> {
            // Any response that is neither success nor error is replaced by LoadingState.INSTANCE.
            tipsState.postValue(response)
        }
        else -> tipsState.postValue(LoadingState.INSTANCE)
    }
}

/** The launch block of [fetchSingleTask], as the Java callers build it; the continuation is unused. */
class FetchSingleTask(private val viewModel: SoccerJackpotViewModel, private val userId: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchSingleTask(userId)
}
