package app.jackpot2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.soccer.repository.SoccerPrisatiaRepository
import events.SingleEvent
import ui.base.UiState
import user.prefs.UserPreferences

/** The per-date jackpot list's view model (its state joins with the jackpots screen). */
class PrisatiaViewModel(
    @JvmField val repository: SoccerPrisatiaRepository,
    @JvmField val userPreferences: UserPreferences,
) : ViewModel() {
    /** A day's jackpots with their categories and fixtures. */
    @JvmField
    val categoriesLiveData = MutableLiveData<UiState>()

    /** The create-tip sheet's progress: loading, then the created tip or the error. */
    @JvmField
    val betsLiveData = SingleEvent<UiState>()
}
