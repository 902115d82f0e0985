package ke.co.ipandasoft.jackpotpredictions.modules.prisatia.apiresponses

import com.google.gson.annotations.SerializedName as JsonName

data class CreateIndividualBetResponse(
    @JsonName("away_team_name")
    val awayTeamName: String,
    @JsonName("away_team_score")
    val awayTeamScore: Any,
    @JsonName("bet_choice")
    val betChoice: String,
    @JsonName("bet_choice_odd")
    val betChoiceOdd: String,
    @JsonName("bet_description")
    val betDescription: String,
    @JsonName("bet_id")
    val betId: String,
    @JsonName("bet_status")
    val betStatus: String,
    @JsonName("bet_type")
    val betType: String,
    @JsonName("created_at")
    val createdAt: String,
    @JsonName("fixture_timestamp")
    val fixtureTimestamp: String,
    @JsonName("home_team_name")
    val homeTeamName: String,
    @JsonName("home_team_score")
    val homeTeamScore: Any,
    @JsonName("id")
    val id: Int,
    @JsonName("updated_at")
    val updatedAt: String
)
