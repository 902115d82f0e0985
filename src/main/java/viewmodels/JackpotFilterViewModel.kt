/*
 * filtersLiveData holds the filter categories' state. FilterFetchCoroutine is the suspend block
 * that fills it, posting LoadingState first and then whatever UiState the repository's fetch
 * returns.
 */
package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.soccer.repository.SoccerPrisatiaRepository
import kotlinx.coroutines.CoroutineScope
import ui.base.LoadingState
import ui.base.UiState
import kotlin.coroutines.Continuation

/** The filter sheet's model: the jackpot categories it offers, as a UiState. */
class JackpotFilterViewModel(@JvmField val repository: SoccerPrisatiaRepository) : ViewModel() {
    @JvmField val filtersLiveData = MutableLiveData<UiState>()
}

/** The sheet's launch block: loading, then the categories sorted by [sortBy], at most [limit] ("-1" = all). */
class FilterFetchCoroutine(private val viewModel: JackpotFilterViewModel, private val sortBy: String, private val limit: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * postValue lets this run off the main thread. Posts that are still pending coalesce, though,
     * so an observer may see only the final state and never Loading.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.filtersLiveData.postValue(LoadingState.INSTANCE)
        viewModel.filtersLiveData.postValue(viewModel.repository.fetchPrisatiaForPair(sortBy, limit))
    }
}
