/*
 * Holds one interest entry (two image URLs, a key read from the JSON field "value", a name, a user
 * count and a mutable selected flag) that can cross Android component boundaries as a Parcelable
 * or through Java serialization. The Parcel constructor must read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.zenlarel.avalon.home.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DiscoverInterests(
    val background_url: String,
    val front_url: String,
    @SerializedName("value")
    val key: String,
    val name: String,
    val user_count: Int,
    var selected: Boolean = false
) : Parcelable, Serializable {

    //格式化统计数
    val userCount: String
        get() = "${user_count}+ 爱好者"


    /**
     * Reads the four strings, then the count, then the flag, in write order. The !! on each string
     * throws if that string was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(background_url)
        parcel.writeString(front_url)
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeInt(user_count)
        // The Boolean is stored as an int, 1 for true and 0 for false, and read back as true
        // whenever it is nonzero.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiscoverInterests> {
        override fun createFromParcel(parcel: Parcel): DiscoverInterests {
            return DiscoverInterests(parcel)
        }

        override fun newArray(size: Int): Array<DiscoverInterests?> {
            return arrayOfNulls(size)
        }
    }


}
