/*
 * Fetches prisatia for a user over a date range filtered by a jackpot special code and publishes
 * the outcome to loadingState. FetchResultsTask captures the four arguments as a suspend block so
 * a coroutine builder can launch the extension function.
 */
package app.jackpot.viewmodel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ui.base.ErrorState
import ui.base.LoadingState
import ui.base.SuccessState

internal suspend fun SoccerJackpotViewModel.fetchResultsTask(userId: String, todayDate: String, endDate: String, jackpotSpecialCode: String) {
    when (val response = repository.fetchPrisatiaByRange(userId, todayDate, endDate, jackpotSpecialCode)) {
        is SuccessState, is ErrorState -> {
            // Only success and error responses pass through as they are; anything else is reported
            // as LoadingState.INSTANCE.
            loadingState.postValue(response)
        }
        else -> loadingState.postValue(LoadingState.INSTANCE)
    }
}

/** The launch block of [fetchResultsTask], as the Java callers build it; the continuation is unused. */
class FetchResultsTask(private val viewModel: SoccerJackpotViewModel, private val userId: String, private val todayDate: String, private val endDate: String, private val jackpotSpecialCode: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchResultsTask(userId, todayDate, endDate, jackpotSpecialCode)
}
