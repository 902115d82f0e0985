package ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.apiresponses

import com.google.gson.annotations.SerializedName as b_2
import java.util.ArrayList

/**
 * Is itself the list, so a top-level array response maps onto it with one item per element.
 */
class OddsFeedResponse : ArrayList<OddsFeedResponse.OddsFeedResponseItem>(){
    data class OddsFeedResponseItem(
        @b_2("bookmaker_odds")
        val bookmakerOdds: List<BookmakerOdd>,
        @b_2("created_at")
        val createdAt: String,
        @b_2("id")
        val id: Int,
        @b_2("odd_id")
        val oddId: String,
        @b_2("updated_at")
        val updatedAt: String
    ) {
        /**
         * Odds are kept as the raw strings received and need parsing before any arithmetic.
         */
        data class BookmakerOdd(
            @b_2("away_win")
            val awayWin: String,
            @b_2("bookmaker_id")
            val bookmakerId: Int,
            @b_2("bookmaker_name")
            val bookmakerName: String,
            @b_2("draw")
            val draw: String,
            @b_2("home_win")
            val homeWin: String,
            @b_2("id")
            val id: Int
        )
    }
}
