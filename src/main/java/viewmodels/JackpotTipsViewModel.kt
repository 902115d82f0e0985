/*
 * Two nullable slots that stay null until assigned from outside. Nothing here builds, replaces or
 * clears them, so whatever a fragment stores lives as long as this ViewModel.
 */
package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.soccer.repository.SoccerPrisatiaRepository

/** Holds the tips screen's paged streams, built by JackpotTipsChildFragment and kept across its views. */
class JackpotTipsViewModel(@JvmField var repository: SoccerPrisatiaRepository) : ViewModel() {
    @JvmField var categoryLiveData: LiveData<*>? = null
    @JvmField var allPrisatiaLiveData: LiveData<*>? = null
}
