/*
 * Holds prediction entries, each an id and a name, as an ArrayList whose item fields carry Gson
 * serialized names matching their property names. Every override in the class forwards to the
 * ArrayList version unchanged.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models

import com.google.gson.annotations.SerializedName

class PredictionDataModel : ArrayList<PredictionDataModel.PredictionDataModelItem>() {
    /**
     * Lookups and removal compare items by data class equality, so both predictionId and
     * predictionName must match.
     */
    override fun contains(element: PredictionDataModelItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: PredictionDataModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: PredictionDataModelItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: PredictionDataModelItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): PredictionDataModelItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size
    data class PredictionDataModelItem(
        @SerializedName("predictionId")
        val predictionId: String,
        @SerializedName("predictionName")
        val predictionName: String
    )
}
