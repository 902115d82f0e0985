/*
 * Fetches prisatia for a user by five keys (date range, sort and time) and publishes the outcome
 * to filterState. The suspend extension does the work, and FetchExtendedTask captures its
 * arguments as a suspend (CoroutineScope) -> Unit block that a coroutine builder can launch.
 */
package app.jackpot.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ui.base.ErrorState
import ui.base.LoadingState
import ui.base.SuccessState

internal suspend fun SoccerJackpotViewModel.fetchExtendedTask(userId: String, todayDate: String, endDate: String, sort: String, time: String) {
    when (val response = repository.fetchPrisatiaByFiveKeys(userId, todayDate, endDate, sort, time)) {
        is SuccessState, is ErrorState -> {
            // Success and error responses are posted unchanged; any other response is posted as
            // the shared LoadingState.INSTANCE, so observers never see it.
            filterState.postValue(response)
        }
        else -> filterState.postValue(LoadingState.INSTANCE)
    }
}

/** The launch block of [fetchExtendedTask], as the Java callers build it; the continuation is unused. */
class FetchExtendedTask(private val viewModel: SoccerJackpotViewModel, private val userId: String, private val todayDate: String, private val endDate: String, private val sort: String, private val time: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchExtendedTask(userId, todayDate, endDate, sort, time)
}
