/*
 * Serves jackpot bets to Paging by numeric offset: load passes each key to fetchJackpotBets as the
 * offset, and getRefreshKey derives the key a refresh should restart from.
 */
package app.bets.soccer

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.SoccerPrisatiaApiService

class JackpotBetsPagingSource(
    val apiService: SoccerPrisatiaApiService,
    val startDate: String,
    val sortBy: String,
    val dataLimit: String
) : PagingSource<Int, JackpotBet>() {

    companion object {
        private const val PAGINATION_INCREMENT = 20
    }

    override fun getRefreshKey(state: PagingState<Int, JackpotBet>): Int? {
        // With an anchor on the first page (prevKey null, nextKey 20), the refresh key is 20 minus
        // 20, so 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(PAGINATION_INCREMENT)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(
                    PAGINATION_INCREMENT
                )
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, JackpotBet> {
        // A missing key means the first load, at offset 0.
        val offset = params.key ?: 0
        return try {
            val response = apiService.fetchJackpotBets(startDate, sortBy, offset.toString(), dataLimit)
            val data: MutableList<JackpotBet> = response.body()!!.toMutableList()

            val prevKey = if (offset == 0) null else offset - PAGINATION_INCREMENT
            // Paging stops only when the server returns an empty list; offset 0 has no previous
            // page.
            val nextKey = if (response.body()?.isEmpty()!!) null else offset + PAGINATION_INCREMENT

            LoadResult.Page(
                data = data,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // Any exception from the request or the !! checks becomes an error page instead of
            // propagating.
            LoadResult.Error(e)
        }
    }
}
