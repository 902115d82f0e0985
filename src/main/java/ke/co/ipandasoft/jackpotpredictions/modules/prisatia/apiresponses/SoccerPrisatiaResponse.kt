package ke.co.ipandasoft.jackpotpredictions.modules.prisatia.apiresponses

import com.google.gson.annotations.SerializedName as b_2

/**
 * The whole response is itself a list of items, so an empty response gives an empty list rather
 * than null. Callers iterate this object directly.
 */
class SoccerPrisatiaResponse : ArrayList<SoccerPrisatiaResponse.SoccerPrisatiaResponseItem>() {

    /**
     * fixturesWon and fixturesLost are Strings, not counts, so totals need conversion first. The
     * start date and start time are separate fields and must be combined to get one instant.
     */
    data class SoccerPrisatiaResponseItem(

        @field:b_2("categories")
        val categories: List<Category>,

        @field:b_2("created_at")
        val createdAt: String,

        @field:b_2("fixtures_lost")
        val fixturesLost: String,

        @field:b_2("fixtures_won")
        val fixturesWon: String,

        @field:b_2("id")
        val id: Int,

        @field:b_2("jackpot_fixture")
        val jackpotFixture: List<JackpotFixture>,

        @field:b_2("published_at")
        val publishedAt: String,

        @field:b_2("start_date")
        val startDate: String,

        @field:b_2("start_time")
        val startTime: String,

        @field:b_2("status")
        val status: String,

        @field:b_2("updated_at")
        val updatedAt: String
    ) {
        /**
         * fixturesCount and maxDoublesCount are plain Ints with no range checks, so zero or
         * negative values pass through unchanged.
         */
        data class Category(

            @field:b_2("category_name")
            val categoryName: String,

            @field:b_2("created_at")
            val createdAt: String,

            @field:b_2("fixtures_count")
            val fixturesCount: Int,

            @field:b_2("id")
            val id: Int,

            @field:b_2("jackpot_site_url")
            val jackpotSiteUrl: String,

            @field:b_2("max_doubles_count")
            val maxDoublesCount: Int,

            @field:b_2("order_position")
            val orderPosition: Int,

            @field:b_2("provider_logo_url")
            val providerLogoUrl: String,

            @field:b_2("published_at")
            val publishedAt: String,

            @field:b_2("soccer_jackpot_type")
            val soccerJackpotType: String,

            @field:b_2("updated_at")
            val updatedAt: String
        )

        /**
         * Unlike the other properties, the selection flags and the copied jackpot and category
         * details are vars. Because this is a data class, they take part in equals, hashCode and
         * copy. Toggling a selection therefore changes the fixture's hash, so a fixture must not
         * be mutated while it is held as a key in a hash-based set or map.
         */
        data class JackpotFixture(

            @field:b_2("fixture")
            val fixture: Fixture,

            @field:b_2("fixture_position")
            val fixturePosition: Int,

            @field:b_2("id")
            val id: Int,

            var isHomeSelected: Boolean,
            var isDrawSelected: Boolean,
            var isAwaySelected: Boolean,
            var jackpotId: String,
            var jackpotCategoryName: String,
            var jackpotCategoryId: String,
            var jackpotCategoryUrl: String,
            var jackpotBetDescription: String,
            var fixturesCount: Int,
            var jackpotStartTime: String,
            var jackpotStartDate: String,
            var jackpotStatus: String,
        ) {
            data class Fixture(

                @field:b_2("away_draw_odd")
                val awayDrawOdd: String,

                @field:b_2("away_team_et_score")
                val awayTeamEtScore: Any,

                @field:b_2("away_team_ft_score")
                val awayTeamFtScore: Int,

                @field:b_2("away_team_ht_score")
                val awayTeamHtScore: Int,

                @field:b_2("away_team_id")
                val awayTeamId: Int,

                @field:b_2("away_team_logo")
                val awayTeamLogo: String,

                @field:b_2("away_team_name")
                val awayTeamName: String,

                @field:b_2("away_team_penalty_score")
                val awayTeamPenaltyScore: Any,

                @field:b_2("away_team_score")
                val awayTeamScore: Int,

                @field:b_2("away_win_odd")
                val awayWinOdd: String,

                @field:b_2("created_at")
                val createdAt: String,

                @field:b_2("draw_odd")
                val drawOdd: String,

                @field:b_2("elapsed_time")
                val elapsedTime: Int,

                @field:b_2("fixture_date")
                val fixtureDate: String,

                @field:b_2("fixture_description")
                val fixtureDescription: String,

                @field:b_2("fixture_eat_time")
                val fixtureEatTime: String,

                @field:b_2("fixture_id")
                val fixtureId: String,

                @field:b_2("fixture_status")
                val fixtureStatus: String,

                @field:b_2("fixture_timestamp")
                val fixtureTimestamp: String,

                @field:b_2("fixture_type")
                val fixtureType: String,

                @field:b_2("home_away_odd")
                val homeAwayOdd: String,

                @field:b_2("home_draw_odd")
                val homeDrawOdd: String,

                @field:b_2("home_team_et_score")
                val homeTeamEtScore: Any,

                @field:b_2("home_team_ft_score")
                val homeTeamFtScore: Int,

                @field:b_2("home_team_ht_score")
                val homeTeamHtScore: Int,

                @field:b_2("home_team_id")
                val homeTeamId: Int,

                @field:b_2("home_team_logo")
                val homeTeamLogo: String,

                @field:b_2("home_team_name")
                val homeTeamName: String,

                @field:b_2("home_team_penalty_score")
                val homeTeamPenaltyScore: Any,

                @field:b_2("home_team_score")
                val homeTeamScore: Int,

                @field:b_2("home_win_odd")
                val homeWinOdd: String,

                @field:b_2("id")
                val id: Int,

                @field:b_2("is_updated")
                val isUpdated: Boolean,

                @field:b_2("league_country_flag")
                val leagueCountryFlag: String,

                @field:b_2("league_id")
                val leagueId: Int,

                @field:b_2("league_logo")
                val leagueLogo: String,

                @field:b_2("league_name")
                val leagueName: String? = null,

                @field:b_2("league_season")
                val leagueSeason: Int,

                @field:b_2("prediction")
                val prediction: Prediction,

                @field:b_2("published_at")
                val publishedAt: String,

                @field:b_2("sport_type")
                val sportType: String,

                @field:b_2("updated_at")
                val updatedAt: String
            ) {
                // The three probabilities and predictionOdd are Strings, so sorting them compares
                // text, not magnitude. For example, "9" sorts after "10"; convert them to numbers
                // before ranking or summing.
                data class Prediction(

                    @field:b_2("created_at")
                    val createdAt: String,

                    @field:b_2("id")
                    val id: Int,

                    @field:b_2("prediction_choice")
                    val predictionChoice: String,

                    @field:b_2("prediction_description")
                    val predictionDescription: String,

                    @field:b_2("prediction_id")
                    val predictionId: String,

                    @field:b_2("prediction_odd")
                    val predictionOdd: String,

                    @field:b_2("prediction_status")
                    val predictionStatus: String,

                    @field:b_2("prediction_type")
                    val predictionType: String,

                    @field:b_2("probability_away_win")
                    val probabilityAwayWin: String,

                    @field:b_2("probability_fixture_draw")
                    val probabilityFixtureDraw: String,

                    @field:b_2("probability_home_win")
                    val probabilityHomeWin: String,

                    @field:b_2("updated_at")
                    val updatedAt: String
                )
            }
        }
    }
}
