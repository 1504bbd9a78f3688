/*
 * Describes a picture work by its description and path, and lets Android components pass it around
 * as a Parcelable. The companion object also provides lookup helpers that turn a category key or a
 * style id into a fixed label string.
 */
package com.zenlarel.avalon.publish.model

import android.os.Parcel
import android.os.Parcelable

data class PictureWorks(
    var description: String?,
    val path: String?,
    var resultPath: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PictureWorks> {
        fun getCategoryChineseByCategory(category: String): String {
            // Keys must match exactly; an unknown key or a different casing such as "Sports" falls
            // through to an empty string.
            return when (category) {
                "horticulture" -> "园艺"
                "sports" -> "运动"
                "calligraphy" -> "书法"
                "recitation" -> "朗诵"
                "vocal" -> "声乐"
                "chinese_opera" -> "戏曲"
                "entertainment" -> "娱乐"
                "painting" -> "绘画"
                "reading" -> "阅读"
                "instrument" -> "器乐"
                "photography" -> "摄影"
                else -> ""
            }
        }

        fun getCategoryChineseByStyleId(styleId: Int): String {
            // Only ids 0, 2 and 4 have labels; any other id, for example 1 or 3, yields an empty
            // string.
            return when (styleId) {
                0 -> "摄影"
                2 -> "绘画"
                4 -> "书法"
                else -> ""
            }
        }

        override fun createFromParcel(parcel: Parcel): PictureWorks {
            return PictureWorks(parcel)
        }

        override fun newArray(size: Int): Array<PictureWorks?> {
            return arrayOfNulls(size)
        }
    }

    // resultPath is not parcelled and falls back to its default
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the order the Parcel constructor reads them, description then path;
     * changing only one side would swap the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(path)
    }
}
