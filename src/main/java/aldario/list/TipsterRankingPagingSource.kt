/*
 * Feeds Paging 3 the tipster ranking. Each load asks the API for one page starting at the key's
 * offset, and neighbouring keys differ by the page size.
 */
package aldario.list

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.SoccerPrisatiaApiService
import ke.co.ipandasoft.jackpotpredictions.modules.userauth.apiresponses.CreateUserResponse

/** Pages of tipsters active since [lastBetDate] ordered by [sortBy]; keys are offsets in steps of [dataLimit]. */
class TipsterRankingPagingSource(
    private val soccerPrisatiaApiService: SoccerPrisatiaApiService,
    private val lastBetDate: String,
    private val sortBy: String,
    private val dataLimit: String
) : PagingSource<Int, CreateUserResponse>() {
    /**
     * Parsed once, so a non-numeric dataLimit throws NumberFormatException when the source is
     * built.
     */
    private val step = dataLimit.toInt()

    override fun getRefreshKey(state: PagingState<Int, CreateUserResponse>): Int? =
        state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            // With step 20, a page whose prevKey is 20 refreshes from 40, its own start. The first
            // page has no prevKey, so it uses nextKey 20 minus 20, which is 0.
            page?.prevKey?.plus(step) ?: page?.nextKey?.minus(step)
        }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CreateUserResponse> = try {
        val offset = params.key ?: 0
        // A missing body throws at !!, and that lands in LoadResult.Error just like a network
        // failure.
        val users = soccerPrisatiaApiService.fetchTipsterRankings(lastBetDate, sortBy, offset.toString(), dataLimit).body()!!.toList()
        LoadResult.Page(
            data = users,
            prevKey = if (offset == 0) null else offset - step,
            nextKey = if (users.isEmpty()) null else offset + step
        )
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
}
