/*
 * Holds the JSON reply for a created jackpot bet as three nested data classes that Gson maps to
 * and from JSON. The outer response carries bet-level details, user details and a list of
 * JackpotBet entries. Each JackpotBet places one Bet at a numbered position. Because the classes
 * are data classes, equality and copy() compare or duplicate every constructor property.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.prisatia.apiresponses

import com.google.gson.annotations.SerializedName

/**
 * Server reply for a created jackpot bet. The string in each SerializedName, not the property name, ties
 * a property to its JSON key. Odds, bet value, win rate and dates are kept as strings and must be
 * parsed before any arithmetic or comparison. fixturesLost, fixturesWon and winnerBetForm are
 * typed Any, so check their runtime type before use.
 */
data class CreateJackpotBetResponse(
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
    val fixturesLost: Any,
    @SerializedName("fixtures_won")
    val fixturesWon: Any,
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
    @SerializedName("user_win_rate")
    val userWinRate: String,
    @SerializedName("winner_bet_form")
    val winnerBetForm: Any
) {


    /**
     * One entry of the jackpotBet list, pairing a Bet with its betPosition. Its own id is read
     * from this entry's "id" key and is distinct from bet.id and bet.betId, which come from the
     * nested object. Nothing in this class sorts by betPosition, so the list keeps the order it
     * arrived in.
     */
    data class JackpotBet(
        @SerializedName("bet")
        val bet: Bet,
        @SerializedName("bet_position")
        val betPosition: Int,
        @SerializedName("id")
        val id: Int
    ) {

        /**
         * One fixture pick with team names, chosen outcome and status. homeTeamScore and
         * awayTeamScore are typed Any, so check their runtime type before treating them as
         * numbers. betChoiceOdd and fixtureTimestamp are strings that must be parsed before
         * arithmetic or time comparison.
         */
        data class Bet(
            @SerializedName("away_team_name")
            val awayTeamName: String,
            @SerializedName("away_team_score")
            val awayTeamScore: Any,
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
            val homeTeamScore: Any,
            @SerializedName("id")
            val id: Int,
            @SerializedName("updated_at")
            val updatedAt: String
        )
    }
}
