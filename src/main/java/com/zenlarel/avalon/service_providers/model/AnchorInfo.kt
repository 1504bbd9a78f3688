/*
 * Carries an anchor's id, name, avatar and accelerate URL through a Parcel. writeToParcel and the
 * Parcel constructor must keep the same four-string order.
 */
package com.zenlarel.avalon.service_providers.model

import android.os.Parcel
import android.os.Parcelable

data class AnchorInfo(
    val userID: String,
    val userName: String,
    val userAvatar: String,
    val accelerateURL: String
) : Parcelable {
    /**
     * Reads the strings back in write order; !! throws if any string comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userID)
        parcel.writeString(userName)
        parcel.writeString(userAvatar)
        parcel.writeString(accelerateURL)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AnchorInfo> {
        override fun createFromParcel(parcel: Parcel): AnchorInfo {
            return AnchorInfo(parcel)
        }

        override fun newArray(size: Int): Array<AnchorInfo?> {
            return arrayOfNulls(size)
        }
    }
}
