package ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models

/** One date tab of the jackpots screen: the API date "yyyy-MM-dd" and the tab label. */
data class DayObject(val apiDate: String, val label: String)
