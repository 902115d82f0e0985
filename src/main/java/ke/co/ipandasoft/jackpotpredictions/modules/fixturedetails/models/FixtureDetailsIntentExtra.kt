/*
 * Packs one fixture's team names, id, timestamp, status, league, logos and optional scores into an
 * Android Parcel and rebuilds it. writeToParcel writes the ten strings in constructor order and
 * Creator reads them back in that same order, with CREATOR exposing the reader to the framework.
 */
package ke.co.ipandasoft.jackpotpredictions.modules.fixturedetails.models

import android.os.Parcel
import android.os.Parcelable

data class FixtureDetailsIntentExtra(
    val awayTeamName: String,
    val fixtureId: String,
    val homeTeamName: String,
    val fixtureTimestamp: String,
    val fixtureStatus: String,
    val leagueName: String,
    val logoTeamAway: String,
    val logoTeamHome: String,
    val homeTeamScore: String? = null,
    val awayTeamScore: String? = null
) : Parcelable {
    class Creator : Parcelable.Creator<FixtureDetailsIntentExtra> {
        /**
         * Each required field is read with !!, so a parcel carrying null for one of them throws;
         * only the two scores may come back null.
         */
        override fun createFromParcel(parcel: Parcel) =
            FixtureDetailsIntentExtra(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<FixtureDetailsIntentExtra?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FixtureDetailsIntentExtra> = Creator()
    }

    override fun describeContents(): Int = 0
    /**
     * Field order must mirror createFromParcel; swapping the two logo writes would silently swap
     * the logos on read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(awayTeamName)
        out.writeString(fixtureId)
        out.writeString(homeTeamName)
        out.writeString(fixtureTimestamp)
        out.writeString(fixtureStatus)
        out.writeString(leagueName)
        out.writeString(logoTeamAway)
        out.writeString(logoTeamHome)
        out.writeString(homeTeamScore)
        out.writeString(awayTeamScore)
    }
}
