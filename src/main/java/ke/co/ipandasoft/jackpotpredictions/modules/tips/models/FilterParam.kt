/*
 * Describes one filter choice as three plain strings: parameter, title and type.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.tips.models

data class FilterParam(
	val filterParam: String,
	val filterTitle: String,
	val filterType: String
)
