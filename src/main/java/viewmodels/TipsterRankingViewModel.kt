/*
 * rankings is assigned only from outside. Because it is kept in the ViewModel, the page can find
 * it again after recreation instead of building a new stream.
 */
package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.soccer.repository.SoccerPrisatiaRepository

/** Holds the paged tipster ranking stream ([rankings], built once by the page and kept here). */
class TipsterRankingViewModel(@JvmField val repository: SoccerPrisatiaRepository) : ViewModel() {
    @JvmField var rankings: LiveData<*>? = null
}
