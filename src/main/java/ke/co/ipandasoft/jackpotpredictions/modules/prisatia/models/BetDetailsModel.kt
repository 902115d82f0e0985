package ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models

/** One fixture's details in the bet slip (stored there as JSON next to its picks). */
data class BetDetailsModel(
    val homeTeamName: String,
    val awayTeamName: String,
    val fixtureTimestamp: String,
    private val fixtureStatus: String,
    val homeWinOdd: String,
    val drawOdd: String,
    val awayWinOdd: String,
    val homeDrawOdd: String,
    val homeAwayOdd: String,
    val awayDrawOdd: String,
    val jackpotId: String,
    val categoryName: String,
    val categoryLogo: String,
    val jackpotCategoryId: String,
    val betId: String,
    val jackpotFixturesSize: Int,
    val jackpotStartDate: String,
    val jackpotStartTime: String,
    val jackpotStatus: String,
    val fixtureBetPosition: Int,
)
