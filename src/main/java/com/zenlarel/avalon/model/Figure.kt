/*
 * Wraps one url string so it can be passed either as a Parcelable or through Java serialization.
 */
package com.zenlarel.avalon.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Figure(
    val url: String
) : Parcelable, Serializable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Figure> {
        override fun createFromParcel(parcel: Parcel): Figure {
            // Reads back the single string that writeToParcel wrote; the !! throws if that slot
            // held null.
            return Figure(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Figure?> {
            return arrayOfNulls(size)
        }
    }
}
