/*
 * Fetches prisatia for a user by four keys (date range and limit) and publishes the outcome to
 * tipsterState. FetchSummaryTask captures the arguments as a suspend block for a coroutine
 * builder, and invoke ignores the scope it is given.
 */
package app.jackpot.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ui.base.ErrorState
import ui.base.LoadingState
import ui.base.SuccessState

internal suspend fun SoccerJackpotViewModel.fetchSummaryTask(userId: String, todayDate: String, endDate: String, limit: String) {
    when (val response = repository.fetchPrisatiaByFourKeys(userId, todayDate, endDate, limit)) {
        is SuccessState, is ErrorState -> {
            // Success and error responses are posted as they are; every other response becomes
            // LoadingState.INSTANCE.
            tipsterState.postValue(response)
        }
        else -> tipsterState.postValue(LoadingState.INSTANCE)
    }
}

/** The launch block of [fetchSummaryTask], as the Java callers build it; the continuation is unused. */
class FetchSummaryTask(private val viewModel: SoccerJackpotViewModel, private val userId: String, private val todayDate: String, private val endDate: String, private val limit: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchSummaryTask(userId, todayDate, endDate, limit)
}
