/*
 * Describes, for Gson, the shape of a JSON array of soccer jackpots, together with their
 * categories, ordered fixtures and per-fixture predictions. Gson fills the top-level list type
 * with one item per array element, and then walks down the nested data classes through their
 * annotated backing fields. Most scalar values, including odds, probabilities, dates and counts of
 * won or lost fixtures, stay as strings, so callers must parse them. JackpotFixture also carries
 * mutable, unannotated fields that callers can set after parsing.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.prisatia.apiresponses

import com.google.gson.annotations.SerializedName

/**
 * Subclassing ArrayList with a concrete element type keeps that element type available to Gson
 * through the superclass signature. As a result, the response class can be passed directly as the
 * target type, with no TypeToken needed. An empty JSON array yields an empty list.
 */
class SoccerPrisatiaResponse : ArrayList<SoccerPrisatiaResponse.SoccerPrisatiaResponseItem>() {

    data class SoccerPrisatiaResponseItem(

        @field:SerializedName("categories")
        val categories: List<Category>,

        @field:SerializedName("created_at")
        val createdAt: String,

        @field:SerializedName("fixtures_lost")
        val fixturesLost: String,

        @field:SerializedName("fixtures_won")
        val fixturesWon: String,

        @field:SerializedName("id")
        val id: Int,

        @field:SerializedName("jackpot_fixture")
        val jackpotFixture: List<JackpotFixture>,

        @field:SerializedName("published_at")
        val publishedAt: String,

        @field:SerializedName("start_date")
        val startDate: String,

        @field:SerializedName("start_time")
        val startTime: String,

        @field:SerializedName("status")
        val status: String,

        @field:SerializedName("updated_at")
        val updatedAt: String
    ) {
        /**
         * A jackpot category attached to an entry. fixturesCount and maxDoublesCount arrive as
         * JSON integers, and orderPosition is an integer that callers can use to sort categories.
         * Kotlin's non-null types are not enforced for values Gson sets reflectively, so a missing
         * key can still leave a null in a String field.
         */
        data class Category(

            @field:SerializedName("category_name")
            val categoryName: String,

            @field:SerializedName("created_at")
            val createdAt: String,

            @field:SerializedName("fixtures_count")
            val fixturesCount: Int,

            @field:SerializedName("id")
            val id: Int,

            @field:SerializedName("jackpot_site_url")
            val jackpotSiteUrl: String,

            @field:SerializedName("max_doubles_count")
            val maxDoublesCount: Int,

            @field:SerializedName("order_position")
            val orderPosition: Int,

            @field:SerializedName("provider_logo_url")
            val providerLogoUrl: String,

            @field:SerializedName("published_at")
            val publishedAt: String,

            @field:SerializedName("soccer_jackpot_type")
            val soccerJackpotType: String,

            @field:SerializedName("updated_at")
            val updatedAt: String
        )

        /**
         * One fixture slot within a jackpot, where fixturePosition gives its position in the list.
         * Only fixture, fixturePosition and id carry SerializedName. The remaining vars are
         * mutable so that callers can record a home, draw or away selection on each fixture after
         * parsing. Callers can also copy jackpot and category details onto the fixture, so that a
         * single object holds everything about that slot. Any of these fields that are absent from
         * the JSON keep the JVM default: false for Booleans, 0 for fixturesCount, and null for
         * Strings, whatever their declared nullability.
         */
        data class JackpotFixture(

            @field:SerializedName("fixture")
            val fixture: Fixture,

            @field:SerializedName("fixture_position")
            val fixturePosition: Int,

            @field:SerializedName("id")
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

                @field:SerializedName("away_draw_odd")
                val awayDrawOdd: String,

                @field:SerializedName("away_team_et_score")
                val awayTeamEtScore: Any,

                @field:SerializedName("away_team_ft_score")
                val awayTeamFtScore: Int,

                @field:SerializedName("away_team_ht_score")
                val awayTeamHtScore: Int,

                @field:SerializedName("away_team_id")
                val awayTeamId: Int,

                @field:SerializedName("away_team_logo")
                val awayTeamLogo: String,

                @field:SerializedName("away_team_name")
                val awayTeamName: String,

                @field:SerializedName("away_team_penalty_score")
                val awayTeamPenaltyScore: Any,

                @field:SerializedName("away_team_score")
                val awayTeamScore: Int,

                @field:SerializedName("away_win_odd")
                val awayWinOdd: String,

                @field:SerializedName("created_at")
                val createdAt: String,

                @field:SerializedName("draw_odd")
                val drawOdd: String,

                @field:SerializedName("elapsed_time")
                val elapsedTime: Int,

                @field:SerializedName("fixture_date")
                val fixtureDate: String,

                @field:SerializedName("fixture_description")
                val fixtureDescription: String,

                @field:SerializedName("fixture_eat_time")
                val fixtureEatTime: String,

                @field:SerializedName("fixture_id")
                val fixtureId: String,

                @field:SerializedName("fixture_status")
                val fixtureStatus: String,

                @field:SerializedName("fixture_timestamp")
                val fixtureTimestamp: String,

                @field:SerializedName("fixture_type")
                val fixtureType: String,

                @field:SerializedName("home_away_odd")
                val homeAwayOdd: String,

                @field:SerializedName("home_draw_odd")
                val homeDrawOdd: String,

                @field:SerializedName("home_team_et_score")
                val homeTeamEtScore: Any,

                @field:SerializedName("home_team_ft_score")
                val homeTeamFtScore: Int,

                @field:SerializedName("home_team_ht_score")
                val homeTeamHtScore: Int,

                @field:SerializedName("home_team_id")
                val homeTeamId: Int,

                @field:SerializedName("home_team_logo")
                val homeTeamLogo: String,

                @field:SerializedName("home_team_name")
                val homeTeamName: String,

                @field:SerializedName("home_team_penalty_score")
                val homeTeamPenaltyScore: Any,

                @field:SerializedName("home_team_score")
                val homeTeamScore: Int,

                @field:SerializedName("home_win_odd")
                val homeWinOdd: String,

                @field:SerializedName("id")
                val id: Int,

                @field:SerializedName("is_updated")
                val isUpdated: Boolean,

                @field:SerializedName("league_country_flag")
                val leagueCountryFlag: String,

                @field:SerializedName("league_id")
                val leagueId: Int,

                @field:SerializedName("league_logo")
                val leagueLogo: String,

                @field:SerializedName("league_name")
                val leagueName: String? = null,

                @field:SerializedName("league_season")
                val leagueSeason: Int,

                @field:SerializedName("prediction")
                val prediction: Prediction,

                @field:SerializedName("published_at")
                val publishedAt: String,

                @field:SerializedName("sport_type")
                val sportType: String,

                @field:SerializedName("updated_at")
                val updatedAt: String
            ) {
                // The prediction attached to a fixture. Its choice, odd, status and three outcome
                // probabilities are all kept as strings. A caller that compares probabilityHomeWin
                // with probabilityAwayWin must convert both to numbers first, because string
                // ordering gives wrong answers for values of different lengths, such as "9" and
                // "45".
                data class Prediction(

                    @field:SerializedName("created_at")
                    val createdAt: String,

                    @field:SerializedName("id")
                    val id: Int,

                    @field:SerializedName("prediction_choice")
                    val predictionChoice: String,

                    @field:SerializedName("prediction_description")
                    val predictionDescription: String,

                    @field:SerializedName("prediction_id")
                    val predictionId: String,

                    @field:SerializedName("prediction_odd")
                    val predictionOdd: String,

                    @field:SerializedName("prediction_status")
                    val predictionStatus: String,

                    @field:SerializedName("prediction_type")
                    val predictionType: String,

                    @field:SerializedName("probability_away_win")
                    val probabilityAwayWin: String,

                    @field:SerializedName("probability_fixture_draw")
                    val probabilityFixtureDraw: String,

                    @field:SerializedName("probability_home_win")
                    val probabilityHomeWin: String,

                    @field:SerializedName("updated_at")
                    val updatedAt: String
                )
            }
        }
    }
}
