/*
 * Holds the nullable lunar-calendar day and year strings, written to a Parcel day first, then
 * year.
 */
package com.zenlarel.avalon.home.model

import android.os.Parcel
import android.os.Parcelable

data class TodayInLunarCalendar(
    val day: String?,
    val year: String?
) :
    Parcelable {

    /**
     * Reads day, then year. Today's Parcel constructor calls this right after its presence flag,
     * so this order must stay the same as in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeString(year)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TodayInLunarCalendar> {
        override fun createFromParcel(parcel: Parcel): TodayInLunarCalendar {
            return TodayInLunarCalendar(parcel)
        }

        override fun newArray(size: Int): Array<TodayInLunarCalendar?> {
            return arrayOfNulls(size)
        }
    }


}
