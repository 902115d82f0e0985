/*
 * Models a JSON response for jackpot tips using Gson annotations, nesting three levels deep: a
 * top-level array of jackpot entries, each entry holding positioned picks, and each pick wrapping
 * one fixture bet. Every @SerializedName maps a snake_case JSON key onto a camelCase Kotlin
 * property. Most fields, including scores, odds, win rates and timestamps, are typed as String, so
 * any arithmetic or date handling has to parse them first.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.tips.apiresponses

import com.google.gson.annotations.SerializedName

/**
 * Extends ArrayList so Gson can read a JSON body whose root is an array straight into this type.
 * That is why it carries no fields of its own and only serves as the container for the nested item
 * class.
 */
class JackpotBetsResponse : ArrayList<JackpotBetsResponse.JackpotBetsResponseItem>() {
    /**
     * One jackpot entry, combining the jackpot's own data, its poster's name, avatar and win
     * rates, and the list of picks. Only fixturesLost, fixturesWon and winnerBetForm are nullable
     * and declare defaults.
     */
    data class JackpotBetsResponseItem(
        @SerializedName("bet_description")
        val betDescription: String,
        @SerializedName("bet_form")
        val betForm: String,
        @SerializedName("bet_value")
        val betValue: String,
        @SerializedName("category_logo_url")
        val categoryLogoUrl: String,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("fixtures_lost")
        val fixturesLost: String? = null,
        @SerializedName("fixtures_won")
        val fixturesWon: String? = null,
        @SerializedName("id")
        val id: Int,
        @SerializedName("jackpot_bet")
        val jackpotBet: List<JackpotBet>,
        @SerializedName("jackpot_categories_id")
        val jackpotCategoriesId: String,
        @SerializedName("jackpot_category_name")
        val jackpotCategoryName: String,
        @SerializedName("jackpot_id")
        val jackpotId: String,
        @SerializedName("reference_id")
        val referenceId: String,
        @SerializedName("start_date")
        val startDate: String,
        @SerializedName("start_time")
        val startTime: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("updated_at")
        val updatedAt: String,
        @SerializedName("user_avatar")
        val userAvatar: String,
        @SerializedName("user_id")
        val userId: String,
        @SerializedName("user_name")
        val userName: String,

        @SerializedName("last_ten_win_rate")
        val lastTenWinRate: String,
        @SerializedName("last_thirty_win_rate")
        val lastThirtyWinRate: String,
        @SerializedName("winner_bet_form")
        val winnerBetForm: String? = null,
        @SerializedName("user_created_at")
        val userCreateAt: String
    ) {
        // Pairs one fixture bet with betPosition, an Int that orders the pick within its entry's
        // jackpotBet list.
        data class JackpotBet(
            @SerializedName("bet")
            val bet: Bet,
            @SerializedName("bet_position")
            val betPosition: Int,
            @SerializedName("id")
            val id: Int
        ) {
            /**
             * A single fixture pick, holding both teams' names and scores, the chosen outcome and
             * its odd, and its status and timestamps.
             */
            data class Bet(
                @SerializedName("away_team_name")
                val awayTeamName: String,
                @SerializedName("away_team_score")
                val awayTeamScore: String,
                @SerializedName("bet_choice")
                val betChoice: String,
                @SerializedName("bet_choice_odd")
                val betChoiceOdd: String,
                @SerializedName("bet_description")
                val betDescription: String,
                @SerializedName("bet_id")
                val betId: String,
                @SerializedName("bet_status")
                val betStatus: String,
                @SerializedName("bet_type")
                val betType: String,
                @SerializedName("created_at")
                val createdAt: String,
                @SerializedName("fixture_timestamp")
                val fixtureTimestamp: String,
                @SerializedName("home_team_name")
                val homeTeamName: String,
                @SerializedName("home_team_score")
                val homeTeamScore: String,
                @SerializedName("id")
                val id: Int,
                @SerializedName("updated_at")
                val updatedAt: String
            )
        }
    }
}
