/*
 * Homework entry that can be carried as a Parcelable or through Java serialization, and only
 * has_created_todo can change after construction. The parcel form is one int for the flag, then
 * the six strings in declaration order. createFromParcel must read them back in exactly that
 * order, or the fields get shifted.
 */
package com.zenlarel.avalon.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Homework(
    var has_created_todo: Boolean,
    val id: String,
    val title: String,
    val work_category: String,
    val work_id: String,
    val work_type: String,
    val work_thumbnail: String
) : Parcelable, Serializable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the flag as 1 or 0, and createFromParcel treats any non-zero int as true.
        parcel.writeInt(if (has_created_todo) 1 else 0)
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(work_category)
        parcel.writeString(work_id)
        parcel.writeString(work_type)
        parcel.writeString(work_thumbnail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Homework> {
        override fun createFromParcel(parcel: Parcel): Homework {
            // Argument order mirrors the write order above; each !! throws if a string slot was
            // written as null.
            return Homework(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Homework?> {
            return arrayOfNulls(size)
        }
    }
}
