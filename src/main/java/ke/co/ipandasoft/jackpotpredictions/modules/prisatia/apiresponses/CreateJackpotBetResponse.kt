package ke.co.ipandasoft.jackpotpredictions.modules.prisatia.apiresponses

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Server reply for a created jackpot bet. The string in each ApiField, not the property name, ties
 * a property to its JSON key. Odds, bet value, win rate and dates are kept as strings and must be
 * parsed before any arithmetic or comparison. fixturesLost, fixturesWon and winnerBetForm are
 * typed Any, so check their runtime type before use.
 */
data class CreateJackpotBetResponse(
    @ApiField("bet_description")
    val betDescription: String,
    @ApiField("bet_form")
    val betForm: String,
    @ApiField("bet_value")
    val betValue: String,
    @ApiField("category_logo_url")
    val categoryLogoUrl: String,
    @ApiField("created_at")
    val createdAt: String,
    @ApiField("fixtures_lost")
    val fixturesLost: Any,
    @ApiField("fixtures_won")
    val fixturesWon: Any,
    @ApiField("id")
    val id: Int,
    @ApiField("jackpot_bet")
    val jackpotBet: List<JackpotBet>,
    @ApiField("jackpot_categories_id")
    val jackpotCategoriesId: String,
    @ApiField("jackpot_category_name")
    val jackpotCategoryName: String,
    @ApiField("jackpot_id")
    val jackpotId: String,
    @ApiField("reference_id")
    val referenceId: String,
    @ApiField("start_date")
    val startDate: String,
    @ApiField("start_time")
    val startTime: String,
    @ApiField("status")
    val status: String,
    @ApiField("updated_at")
    val updatedAt: String,
    @ApiField("user_avatar")
    val userAvatar: String,
    @ApiField("user_id")
    val userId: String,
    @ApiField("user_name")
    val userName: String,
    @ApiField("user_win_rate")
    val userWinRate: String,
    @ApiField("winner_bet_form")
    val winnerBetForm: Any
) {


    /**
     * One entry of jackpot_bet. betPosition is read from the payload, apart from the entry's place
     * in the list.
     */
    data class JackpotBet(
        @ApiField("bet")
        val bet: Bet,
        @ApiField("bet_position")
        val betPosition: Int,
        @ApiField("id")
        val id: Int
    ) {

        /**
         * Both scores are typed Any, so their JSON form is not fixed here.
         */
        data class Bet(
            @ApiField("away_team_name")
            val awayTeamName: String,
            @ApiField("away_team_score")
            val awayTeamScore: Any,
            @ApiField("bet_choice")
            val betChoice: String,
            @ApiField("bet_choice_odd")
            val betChoiceOdd: String,
            @ApiField("bet_description")
            val betDescription: String,
            @ApiField("bet_id")
            val betId: String,
            @ApiField("bet_status")
            val betStatus: String,
            @ApiField("bet_type")
            val betType: String,
            @ApiField("created_at")
            val createdAt: String,
            @ApiField("fixture_timestamp")
            val fixtureTimestamp: String,
            @ApiField("home_team_name")
            val homeTeamName: String,
            @ApiField("home_team_score")
            val homeTeamScore: Any,
            @ApiField("id")
            val id: Int,
            @ApiField("updated_at")
            val updatedAt: String
        )
    }
}
