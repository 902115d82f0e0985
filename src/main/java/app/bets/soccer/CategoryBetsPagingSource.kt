/*
 * Pages through the bets of one jackpot category by numeric offset: load sends each key to the API
 * as the offset, and getRefreshKey rebuilds the key of the page nearest the user's position.
 */
package app.bets.soccer

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.SoccerPrisatiaApiService

class CategoryBetsPagingSource(
    val apiService: SoccerPrisatiaApiService,
    val jackpotCategoryId: String,
    val startDate: String,
    val sortBy: String,
    val dataLimit: String
) : PagingSource<Int, JackpotBet>() {

    companion object {
        private const val PAGINATION_INCREMENT = 20
    }

    override fun getRefreshKey(state: PagingState<Int, JackpotBet>): Int? {
        // A page's own key is its prevKey plus 20 or, on the first page, its nextKey minus 20; for
        // example, prevKey 20 gives 40.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(PAGINATION_INCREMENT)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(
                    PAGINATION_INCREMENT
                )
        }
    }


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, JackpotBet> {
        val offset = params.key ?: 0
        return try {
            val response = apiService.fetchCategoryBets(
                jackpotCategoryId,
                startDate,
                sortBy, offset.toString(), dataLimit
            )
            val data = response.body()!!.toMutableList()
            
            val prevKey = if (offset == 0) null else offset - PAGINATION_INCREMENT
            // An empty body ends paging; a page at offset 40 gets prevKey 20 and nextKey 60.
            val nextKey = if (response.body()?.isEmpty()!!) null else offset + PAGINATION_INCREMENT
            
            LoadResult.Page(
                data = data,
                prevKey = prevKey,
                nextKey = nextKey
            )

        } catch (e: Exception) {
            // Failures, including a null body at the !! assertions, are returned as an error
            // result.
            LoadResult.Error(e)
        }
    }
}
