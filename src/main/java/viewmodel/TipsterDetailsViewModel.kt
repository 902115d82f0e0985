/*
 * Each action first sets its own LiveData to LoadingState, then launches a coroutine in
 * viewModelScope whose returned UiState replaces it. Because followers, follow and unfollow each
 * have a separate LiveData, their states never overwrite one another. pagedData is only a slot
 * that the screen fills; nothing here builds it.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.soccer.repository.SoccerPrisatiaRepository
import app.soccer.repository.SoccerPrisatiaRepositoryImpl
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.models.CreateUserFollowerPayload
import kotlinx.coroutines.launch
import ui.base.LoadingState
import ui.base.UiState

/**
 * A tipster's followers, following and unfollowing them, and their tips paged ([pagedData], built
 * once by the screen and kept here).
 */
class TipsterDetailsViewModel(@JvmField val repository: SoccerPrisatiaRepository) : ViewModel() {
    @JvmField var pagedData: LiveData<*>? = null
    @JvmField val followersState = MutableLiveData<UiState>()
    @JvmField val followState = MutableLiveData<UiState>()
    @JvmField val unfollowState = MutableLiveData<UiState>()

    /** Followers of the tipster whose user id is [tipsterId]. */
    fun fetchFollowers(tipsterId: String) = post(followersState) { repository.fetchJackpotWithDefaultId(tipsterId) }

    /**
     * If this is called again before the first call finishes, Loading is set again, and whichever
     * call finishes last decides the final state.
     */
    fun followTipster(payload: CreateUserFollowerPayload) = post(followState) { repository.createUserFollower(payload) }

    /** Deletes the follower record [followerId]. */
    fun unfollowTipster(followerId: String) =
        post(unfollowState) { (repository as SoccerPrisatiaRepositoryImpl).deleteUserFollower(followerId) }

    /**
     * Both writes use value, so this must run on the main thread; the launched block resumes on
     * viewModelScope's main dispatcher. If the model is cleared first, the coroutine is cancelled
     * and Loading stays in place.
     */
    private fun post(target: MutableLiveData<UiState>, call: suspend () -> UiState) {
        target.value = LoadingState.INSTANCE
        viewModelScope.launch { target.value = call() }
    }
}
