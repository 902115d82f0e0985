/*
 * Describes a fixture list, so that Gson can turn a top-level JSON array of fixtures into one
 * typed Kotlin list. Gson builds the list with the class's no-argument constructor and converts
 * each array element into a FixturesResponseItem by matching the JSON keys to the SerializedName
 * annotations. No state or call order is involved beyond one parse.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.apiresponses

import com.google.gson.annotations.SerializedName

/**
 * Subclassing ArrayList with a fixed element type lets a root JSON array deserialize straight into
 * this class, with no wrapper object needed around it. An empty array gives an empty list.
 */
class FixturesResponse : ArrayList<FixturesResponse.FixturesResponseItem>(){
    /**
     * This data class has no no-argument constructor, so Gson creates instances without running
     * the Kotlin constructor. A key that is absent therefore leaves null, 0 or false in the field,
     * even where the Kotlin type is non-null. Fields typed Any receive Gson's generic values. For
     * example, "home_win_odd": 2 arrives as the Double 2.0, a JSON object arrives as a map, and a
     * JSON array arrives as a list.
     */
    data class FixturesResponseItem(
        @SerializedName("away_draw_odd")
        val awayDrawOdd: Any,
        @SerializedName("away_team_et_score")
        val awayTeamEtScore: Any,
        @SerializedName("away_team_ft_score")
        val awayTeamFtScore: Int,
        @SerializedName("away_team_ht_score")
        val awayTeamHtScore: Int,
        @SerializedName("away_team_id")
        val awayTeamId: Int,
        @SerializedName("away_team_logo")
        val awayTeamLogo: String,
        @SerializedName("away_team_name")
        val awayTeamName: String,
        @SerializedName("away_team_penalty_score")
        val awayTeamPenaltyScore: Any,
        @SerializedName("away_team_score")
        val awayTeamScore: Int,
        @SerializedName("away_win_odd")
        val awayWinOdd: Any,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("draw_odd")
        val drawOdd: Any,
        @SerializedName("elapsed_time")
        val elapsedTime: Int,
        @SerializedName("fixture_date")
        val fixtureDate: String,
        @SerializedName("fixture_description")
        val fixtureDescription: String,
        @SerializedName("fixture_eat_time")
        val fixtureEatTime: String,
        @SerializedName("fixture_id")
        val fixtureId: String,
        @SerializedName("fixture_status")
        val fixtureStatus: String,
        @SerializedName("fixture_timestamp")
        val fixtureTimestamp: String,
        @SerializedName("fixture_type")
        val fixtureType: String,
        @SerializedName("home_away_odd")
        val homeAwayOdd: Any,
        @SerializedName("home_draw_odd")
        val homeDrawOdd: Any,
        @SerializedName("home_team_et_score")
        val homeTeamEtScore: Any,
        @SerializedName("home_team_ft_score")
        val homeTeamFtScore: Int,
        @SerializedName("home_team_ht_score")
        val homeTeamHtScore: Int,
        @SerializedName("home_team_id")
        val homeTeamId: Int,
        @SerializedName("home_team_logo")
        val homeTeamLogo: String,
        @SerializedName("home_team_name")
        val homeTeamName: String,
        @SerializedName("home_team_penalty_score")
        val homeTeamPenaltyScore: Any,
        @SerializedName("home_team_score")
        val homeTeamScore: Int,
        @SerializedName("home_win_odd")
        val homeWinOdd: Any,
        @SerializedName("id")
        val id: Int,
        @SerializedName("is_updated")
        val isUpdated: Boolean,
        @SerializedName("league_country_flag")
        val leagueCountryFlag: String,
        @SerializedName("league_id")
        val leagueId: Int,
        @SerializedName("league_logo")
        val leagueLogo: String,
        @SerializedName("league_name")
        val leagueName: String,
        @SerializedName("league_season")
        val leagueSeason: Int,
        @SerializedName("prediction")
        val prediction: Any,
        @SerializedName("published_at")
        val publishedAt: String,
        @SerializedName("sport_type")
        val sportType: String,
        @SerializedName("updated_at")
        val updatedAt: String
    )
}
