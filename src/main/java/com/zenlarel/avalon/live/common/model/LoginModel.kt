/*
 * Holds login credentials and the user's display details, and makes them Parcelable so they can be
 * passed between Android components. writeToParcel writes one long and then four strings, and
 * createFromParcel must read them back in the same order. Reordering either side shifts every
 * field.
 */
package com.zenlarel.avalon.live.common.model

import android.os.Parcel
import android.os.Parcelable

data class LoginModel(
    var sdkAppID: Long = 0,
    var userID: String? = null,
    var userSig: String? = null,
    var userName: String? = null,
    var userAvatar: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(sdkAppID)
        parcel.writeString(userID)
        parcel.writeString(userSig)
        parcel.writeString(userName)
        parcel.writeString(userAvatar)
    }

    /**
     * Returns 0 because the parcel holds only primitive values and strings, with no file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR compiles to the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<LoginModel> {
        override fun createFromParcel(parcel: Parcel): LoginModel {
            return LoginModel(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array for the platform to fill.
         */
        override fun newArray(size: Int): Array<LoginModel?> {
            return arrayOfNulls(size)
        }
    }
}
