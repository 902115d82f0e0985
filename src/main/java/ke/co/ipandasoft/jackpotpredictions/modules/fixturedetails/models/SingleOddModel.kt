/*
 * Holds one odd: its market name, value and provider id, as strings.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.models

data class SingleOddModel(
    val oddMarketName: String,
    val oddValue: String,
    val providerId: String
)
