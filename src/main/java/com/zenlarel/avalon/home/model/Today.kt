/*
 * Holds today's date text and an optional lunar-calendar part, and can be passed through a Parcel.
 */
package com.zenlarel.avalon.home.model

import android.os.Parcel
import android.os.Parcelable

data class Today(val today: String?, val today_in_lunar_calendar: TodayInLunarCalendar?) :
    Parcelable {

    /**
     * A leading int of 0 means there is no lunar part. Otherwise the lunar fields follow inline
     * and are read by TodayInLunarCalendar's Parcel constructor.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else TodayInLunarCalendar(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(today)
        // The presence flag must be written before the nested fields so that the reader knows
        // whether to read them.
        if (today_in_lunar_calendar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            today_in_lunar_calendar.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Today> {
        override fun createFromParcel(parcel: Parcel): Today {
            return Today(parcel)
        }

        override fun newArray(size: Int): Array<Today?> {
            return arrayOfNulls(size)
        }
    }

}
