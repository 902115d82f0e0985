/*
 * Gson reads a JSON object describing one bet on a fixture into this value, binding each property
 * to its snake_case key through @SerializedName.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.prisatia.apiresponses

import com.google.gson.annotations.SerializedName

/**
 * Both scores are typed Any, so Gson keeps the JSON type as sent, such as a Double for 2 or a
 * String for "2", and callers must check the type before use.
 */
data class CreateIndividualBetResponse(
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
