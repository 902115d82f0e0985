/*
 * Carries the details of one jackpot category between Android components as a Parcelable.
 * writeToParcel emits its strings and ints in constructor order, and CREATOR.createFromParcel
 * reads them back in exactly that sequence, so reordering either side shifts every later field.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models

import android.os.Parcel
import android.os.Parcelable

data class JackpotCategoryModel(

    val jackpotId : String,
    val categoryName : String,
    val categoryLogo : String,
    val numberOfGames : Int,
    val jackpotStartDate : String,
    val jackpotStartTime : String,
    val maxBetDoubles : Int,
    val jackpotStatus : String,
    val winOverLoss : String? = null,
    val totalFixtures : Int,
    val jackpotCategoryId : String

) : Parcelable {

    /**
     * Returning 0 states that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * winOverLoss is the only nullable field; Parcel.writeString accepts null, so no presence flag
     * is needed, unlike a nullable Int.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(jackpotId)
            writeString(categoryName)
            writeString(categoryLogo)
            writeInt(numberOfGames)
            writeString(jackpotStartDate)
            writeString(jackpotStartTime)
            writeInt(maxBetDoubles)
            writeString(jackpotStatus)
            writeString(winOverLoss)
            writeInt(totalFixtures)
            writeString(jackpotCategoryId)

        }
    }

    companion object CREATOR : Parcelable.Creator<JackpotCategoryModel> {
        override fun createFromParcel(parcel: Parcel): JackpotCategoryModel {
            // Every readString except the ninth is asserted with !!, so a parcel holding null in
            // any other string slot throws NullPointerException instead of building the object;
            // winOverLoss alone passes null through.
            return JackpotCategoryModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<JackpotCategoryModel?> {
            return arrayOfNulls(size)
        }
    }


}
