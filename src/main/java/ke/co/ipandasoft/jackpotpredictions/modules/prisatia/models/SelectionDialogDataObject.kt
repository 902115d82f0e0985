/*
 * Pairs a fixed jackpot id with a section header position that can change.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models

data class SelectionDialogDataObject(
    val jackpotId : String,
    var sectionHeaderPosition : Int
)
