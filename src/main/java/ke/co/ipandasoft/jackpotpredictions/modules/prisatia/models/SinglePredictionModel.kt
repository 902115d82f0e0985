/*
 * Holds one prediction's name and id, without JSON name annotations.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models

data class SinglePredictionModel(
    val predictionName : String,
    val predictionId : String
)
