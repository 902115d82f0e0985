/*
 * Models an odds feed whose JSON is a top-level array, where each entry carries a list of
 * per-bookmaker odds and SerializedName maps the snake_case keys to properties.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.apiresponses

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Extending ArrayList lets Gson read the JSON array straight into this type, with no wrapper
 * object.
 */
class OddsFeedResponse : ArrayList<OddsFeedResponse.OddsFeedResponseItem>(){
    data class OddsFeedResponseItem(
        @SerializedName("bookmaker_odds")
        val bookmakerOdds: List<BookmakerOdd>,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("odd_id")
        val oddId: String,
        @SerializedName("updated_at")
        val updatedAt: String
    ) {
        /**
         * Home, draw and away odds are held as strings, so callers must parse them before doing
         * arithmetic.
         */
        data class BookmakerOdd(
            @SerializedName("away_win")
            val awayWin: String,
            @SerializedName("bookmaker_id")
            val bookmakerId: Int,
            @SerializedName("bookmaker_name")
            val bookmakerName: String,
            @SerializedName("draw")
            val draw: String,
            @SerializedName("home_win")
            val homeWin: String,
            @SerializedName("id")
            val id: Int
        )
    }
}
