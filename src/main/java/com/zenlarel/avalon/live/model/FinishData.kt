/*
 * Parcelable summary of a finished session: user profile, hotness text, and ISO-8601 start and
 * finish strings, with the elapsed time formatted when asked.
 */
package com.zenlarel.avalon.live.model

import android.os.Parcel
import android.os.Parcelable
import app.image.DateUtils2
import com.zenlarel.avalon.service_providers.model.UserProfile

data class FinishData(
    val userProfile: UserProfile,
    val hotness: String,
    val finishTime: String,
    val startTime: String
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel; the profile is stored as a
     * Serializable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(userProfile)
        parcel.writeString(hotness)
        parcel.writeString(finishTime)
        parcel.writeString(startTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FinishData> {
        override fun createFromParcel(parcel: Parcel): FinishData {
            // The non-null asserts hold because every string property is non-null when written.
            return FinishData(
                parcel.readSerializable() as UserProfile,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FinishData?> {
            return arrayOfNulls(size)
        }
    }

    fun getFinishDate(): String {

        // An unparseable time becomes 0; for example, 10:00:00 to 10:01:30 gives 90000 ms, which
        // is 90 s.
        val start =DateUtils2.parseIso8601(startTime)?.time?:0L
         val finish =DateUtils2.parseIso8601(finishTime)?.time?:0L
        var difference =finish - start
        // Clamps reversed pairs, or a finish that fails to parse (0), to zero.
        if(difference < 0) difference =0
        val duration: Long = difference / 1000
        return DateUtils2.formatDuration(duration)

    }

}
