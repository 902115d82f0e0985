/*
 * Holds one bet line for a fixture and passes it between Android components as a Parcelable. Gson
 * fills it from JSON through the serialized names. writeToParcel flattens every field in
 * constructor order, and CREATOR.createFromParcel reads them back in that same order, so the two
 * lists must change together. The three @Transient fields are ignored by Gson but still travel
 * through the parcel.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.prisatia.models

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Gson neither reads nor writes fixtureBetPosition or the two scores, so after parsing they keep
 * their null defaults.
 */
data class IndividualBetPayload(

    @SerializedName("away_team_name")
    var awayTeamName : String? = null,

    @SerializedName("bet_choice")
    var betChoice : String? = null,

    @SerializedName("bet_choice_odd")
    var betChoiceOdd : String? = null,

    @SerializedName("bet_description")
    var betDescription : String? = null,

    @SerializedName("bet_id")
    var betId : String? = null,

    @SerializedName("bet_status")
    var betStatus: String? = null,

    @SerializedName("bet_type")
    var betType: String? = null,

    @SerializedName("fixture_timestamp")
    var fixtureTimestamp: String? = null,

    @SerializedName("home_team_name")
    var homeTeamName: String? = null,

    @Transient
    var fixtureBetPosition: Int? = null,

    @Transient
    var homeTeamScore: String? = null,

    @Transient
    var awayTeamScore: String? = null


) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes nine strings, then the position, then the two scores; this sequence is the parcel
     * format that createFromParcel relies on.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(awayTeamName)
            writeString(betChoice)
            writeString(betChoiceOdd)
            writeString(betDescription)
            writeString(betId)
            writeString(betStatus)
            writeString(betType)
            writeString(fixtureTimestamp)
            writeString(homeTeamName)
            // A 0 marks a missing position; otherwise 1 is followed by the value
            val position = fixtureBetPosition
            if (position == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(position)
            }
            writeString(homeTeamScore)
            writeString(awayTeamScore)
        }
    }

    companion object CREATOR : Parcelable.Creator<IndividualBetPayload> {
        override fun createFromParcel(parcel: Parcel): IndividualBetPayload {
            // Arguments are positional, so the read order must match the constructor order. For
            // the position, the first readInt is the flag: a payload written as 1 then 3 reads
            // back 3, while a lone 0 yields null and the next read is homeTeamScore.
            return IndividualBetPayload(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IndividualBetPayload?> {
            return arrayOfNulls(size)
        }
    }


}
