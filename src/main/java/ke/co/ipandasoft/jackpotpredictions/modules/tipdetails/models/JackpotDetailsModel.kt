package ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.models

import com.google.gson.annotations.SerializedName as b_2
import android.os.Parcel
import android.os.Parcelable

data class JackpotDetailsModel(
        @b_2("bet_description") val betDescription: String,
        @b_2("bet_form") val betForm: String,
        @b_2("bet_value") val betValue: String,
        @b_2("category_logo_url") val categoryLogoUrl: String,
        @b_2("created_at") val createdAt: String,
        @b_2("fixtures_lost") val fixturesLost: String? = null,
        @b_2("fixtures_won") val fixturesWon: String? = null,
        @b_2("id") val id: Int,
        @b_2("jackpot_categories_id") val jackpotCategoriesId: String,
        @b_2("jackpot_category_name") val jackpotCategoryName: String,
        @b_2("jackpot_id") val jackpotId: String,
        @b_2("last_ten_win_rate") val lastTenWinRate: String,
        @b_2("last_thirty_win_rate") val lastThirtyWinRate: String,
        @b_2("reference_id") val referenceId: String,
        @b_2("start_date") val startDate: String,
        @b_2("start_time") val startTime: String,
        @b_2("status") val status: String,
        @b_2("updated_at") val updatedAt: String,
        @b_2("user_avatar") val userAvatar: String? = null,
        @b_2("user_id") val userId: String,
        @b_2("user_name") val userName: String,
        @b_2("winner_bet_form") val winnerBetForm: String? = null,
        @b_2("fixtures_count") val fixturesCount: Int? = null,
        @b_2("user_created_at") val userCreateAt: String
) : Parcelable {

    /**
     * Write order must match the positional constructor arguments in createFromParcel field for
     * field, since a Parcel has no keys; moving or adding a write shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(betDescription)
        parcel.writeString(betForm)
        parcel.writeString(betValue)
        parcel.writeString(categoryLogoUrl)
        parcel.writeString(createdAt)
        parcel.writeString(fixturesLost)
        parcel.writeString(fixturesWon)
        // The id is written as an int between strings, so the reader takes readInt at the same
        // slot.
        parcel.writeInt(id)
        parcel.writeString(jackpotCategoriesId)
        parcel.writeString(jackpotCategoryName)
        parcel.writeString(jackpotId)
        parcel.writeString(lastTenWinRate)
        parcel.writeString(lastThirtyWinRate)
        parcel.writeString(referenceId)
        parcel.writeString(startDate)
        parcel.writeString(startTime)
        parcel.writeString(status)
        parcel.writeString(updatedAt)
        parcel.writeString(userAvatar)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(winnerBetForm)
        // A presence flag precedes the optional fixtures count
        if (fixturesCount == null) {
            // Null writes only 0, and the reader then reads no value, so it consumes one int here
            // and two otherwise: a count of 12 writes 1 then 12.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fixturesCount)
        }
        // This is written after the variable-length count block, so it must stay last on the read
        // side too.
        parcel.writeString(userCreateAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<JackpotDetailsModel> {
        /**
         * Non-null fields use !!, so a null string in those slots throws instead of building the
         * model.
         */
        override fun createFromParcel(parcel: Parcel): JackpotDetailsModel {
            return JackpotDetailsModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<JackpotDetailsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JackpotDetailsModel> = Creator()
    }

}
