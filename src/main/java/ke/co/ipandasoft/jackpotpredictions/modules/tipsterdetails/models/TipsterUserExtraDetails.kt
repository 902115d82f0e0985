/*
 * Holds a tipster's profile as read by Gson from snake_case JSON keys, and makes it Parcelable:
 * writeToParcel flattens the eight properties into strings and CREATOR rebuilds an instance by
 * reading them back in that same order, so adding or moving a property means editing both lists
 * together.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.tipsterdetails.models

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class TipsterUserExtraDetails(
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("avatar_url")
    val avatarUrl: String? = null,
    @SerializedName("email")
    val email: String,
    @SerializedName("last_ten_win_rate")
    val lastTenWinRate: String,
    @SerializedName("last_thirty_win_rate")
    val lastThirtyWinRate: String,
    @SerializedName("user_type")
    val userType: String,
    @SerializedName("username")
    val username: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(createdAt)
        out.writeString(id)
        // avatarUrl is the only nullable property; writeString accepts null, and the matching read
        // in createFromParcel is the only one without !!.
        out.writeString(avatarUrl)
        out.writeString(email)
        out.writeString(lastTenWinRate)
        out.writeString(lastThirtyWinRate)
        out.writeString(userType)
        out.writeString(username)
    }

    /**
     * Zero means the Parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TipsterUserExtraDetails> {
        // Fields are read in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): TipsterUserExtraDetails {
            // The seven !! reads throw if a null string was written for a non-null property.
            return TipsterUserExtraDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TipsterUserExtraDetails?> {
            return arrayOfNulls(size)
        }
    }
}
