/*
 * Maps a JSON object to Kotlin properties through the Gson SerializedName keys, and lets the
 * result travel inside an Android Parcel. writeToParcel writes the fields in constructor order,
 * and Creator.createFromParcel reads them back purely by position in that same order. Adding,
 * removing or reordering a property therefore means changing both methods together.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.tipdetails.models

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Only the seven properties declared nullable with a null default may be absent after parsing; the
 * others are declared non-null.
 */
data class JackpotDetailsModel(
        @SerializedName("bet_description") val betDescription: String,
        @SerializedName("bet_form") val betForm: String,
        @SerializedName("bet_value") val betValue: String,
        @SerializedName("category_logo_url") val categoryLogoUrl: String,
        @SerializedName("created_at") val createdAt: String,
        @SerializedName("fixtures_lost") val fixturesLost: String? = null,
        @SerializedName("fixtures_won") val fixturesWon: String? = null,
        @SerializedName("id") val id: Int,
        @SerializedName("jackpot_categories_id") val jackpotCategoriesId: String,
        @SerializedName("jackpot_category_name") val jackpotCategoryName: String,
        @SerializedName("jackpot_id") val jackpotId: String,
        @SerializedName("last_ten_win_rate") val lastTenWinRate: String,
        @SerializedName("last_thirty_win_rate") val lastThirtyWinRate: String,
        @SerializedName("reference_id") val referenceId: String,
        @SerializedName("start_date") val startDate: String,
        @SerializedName("start_time") val startTime: String,
        @SerializedName("status") val status: String,
        @SerializedName("updated_at") val updatedAt: String,
        @SerializedName("user_avatar") val userAvatar: String? = null,
        @SerializedName("user_id") val userId: String,
        @SerializedName("user_name") val userName: String,
        @SerializedName("winner_bet_form") val winnerBetForm: String? = null,
        @SerializedName("fixtures_count") val fixturesCount: Int? = null,
        @SerializedName("user_created_at") val userCreateAt: String
) : Parcelable {

    // Writes every property in constructor order, so the stream has no keys and relies on the
    // reader's matching sequence.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(betDescription)
        parcel.writeString(betForm)
        parcel.writeString(betValue)
        parcel.writeString(categoryLogoUrl)
        parcel.writeString(createdAt)
        // writeString accepts null here, and the reader takes these positions without a non-null
        // assertion.
        parcel.writeString(fixturesLost)
        parcel.writeString(fixturesWon)
        // The only Int among strings, so the reader must call readInt at exactly this position.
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
            // A zero flag is written with no value after it, so the reader consumes a single int
            // for this case.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, a count of 12 writes 1 and then 12, and the reader returns 12.
            parcel.writeInt(fixturesCount)
        }
        // Written after the fixtures count, so it is the final value in the stream.
        parcel.writeString(userCreateAt)
    }

    // Zero means no special objects such as file descriptors are in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<JackpotDetailsModel> {
        /**
         * A non-null assertion on a position that holds null throws NullPointerException.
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

        /**
         * Returns an array of nulls that the caller fills in.
         */
        override fun newArray(size: Int): Array<JackpotDetailsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes this as a static field named CREATOR, the name Android looks up when it
         * rebuilds a Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<JackpotDetailsModel> = Creator()
    }

}
