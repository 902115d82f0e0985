/*
 * Pages purchases by numeric offset. Each load asks the API for dataLimit rows of the user's
 * purchases, starting at the key offset and sorted by created_at descending. The neighbour keys
 * are then derived from the offset and from how many rows came back.
 */
package sessions

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.SoccerPrisatiaApiService
import ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.apiresponses.UserPurchasesResponse.UserPurchasesResponseItem

/** The purchases of user [userId], newest first, [dataLimit] a page. */
class UserPurchasesPagingSource(
    val apiService: SoccerPrisatiaApiService,
    val userId: String,
    val dataLimit: String
) : PagingSource<Int, UserPurchasesResponseItem>() {

    /**
     * Returning null makes every refresh restart at offset 0 rather than near the visible rows.
     */
    override fun getRefreshKey(state: PagingState<Int, UserPurchasesResponseItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserPurchasesResponseItem> {
        val offset = params.key ?: 0
        return try {
            val response = apiService.getUserPurchases(userId, "created_at:desc", offset.toString(), dataLimit)
            // A null body becomes an Exception that carries the error body's text, and the catch
            // below turns it into LoadResult.Error.
            val data = response.body() ?: throw Exception(response.errorBody()?.string())
            // With dataLimit "20": offset 40 returning 20 rows gives prevKey 20 and nextKey 60,
            // while 7 rows gives nextKey null and paging stops. Offset 10 gives prevKey 0 through
            // maxOf. A non-numeric dataLimit throws here, inside the try, and also ends up as an
            // Error.
            LoadResult.Page(
                data = data,
                prevKey = if (offset == 0) null else maxOf(0, offset - dataLimit.toInt()),
                nextKey = if (data.size < dataLimit.toInt()) null else offset + data.size
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
