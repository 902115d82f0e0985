/*
 * Loads a tipster's bets for the Paging library, newest first, using item offsets as page keys.
 * Each load asks the API service for bets at that offset and returns them as one page.
 */
package aldario.bets

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.SoccerPrisatiaApiService as SoccerJackpotsApiService

// Page keys are item offsets that move in steps of 20
class TipsterBetsPagingSource (private val soccerPrisatiaApiService: SoccerJackpotsApiService,
                               private val tipsterId: String, private val dataLimit: String) : PagingSource<Int, Any>() {
    // The refresh key is used for the initial load of the next PagingSource, after invalidation
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val closestPage = state.closestPageToPosition(anchorPosition)
            // Recovers the anchored page's own key from its neighbours: the previous key plus 20,
            // or else the next key minus 20. For example, a prevKey of 40 gives 60.
            closestPage?.prevKey?.let {
                it + 20
            } ?: closestPage?.nextKey?.let {
                it - 20
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {

        return try {
            // A null key means the first load, which starts at offset 0.
            val currentPage = params.key ?: 0
            val response = soccerPrisatiaApiService.getJackpotBets(tipsterId, "created_at:desc",
                currentPage.toString(), dataLimit)
            // A null body throws here, and the catch turns that into LoadResult.Error.
            val data = response.body()!!
            val bets = data.toList()
            // Offset 0 has no previous page, and an empty response ends paging. For example, key
            // 40 gives a prevKey of 20 and a nextKey of 60.
            LoadResult.Page(
                data = bets,
                prevKey = if (currentPage == 0) null else currentPage - 20,
                nextKey = if (data.isEmpty()) null else currentPage + 20
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
