/*
 * Describes one media item, a picture or a video, with its file path, URI, size, type, dimensions
 * and duration. It also holds mutable editing state: list index, cover frame time and file, trim
 * range and result path. Equality and hashing depend only on path. Parcelable support writes the
 * fields in a fixed order, and the secondary constructor reads them back in that same order.
 */
package com.zenlarel.avalon.media.model

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

public data class MediaModel(
    val name: String?,
    var path: String?,
    val uri: Uri?,
    val size: Long,
    val mimeType: String?,
    val createTime: Long,
    val duration: Long,
    val width: Int,
    val height: Int,
    var index: Int = 0,//判断是第几个item
    var coverTime: Long = 0L,//截取视频第几毫秒帧定义为封面
    var coverImage: String? ="",//生成的临时封面文件
    var startPosition:Long=0L,//裁剪开始位置
    var endPosition:Long=duration,//裁剪结束位置
    var resultPath:String? = "",//结果文件
    ) : Parcelable {
    /**
     * Two models with the same path are equal, including when both paths are null. Otherwise this
     * falls back to Any.equals, which compares identity.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other is MediaModel) {
            if (this.path == other.path) {
                return true
            }
        }
        return super.equals(other)
    }

    /**
     * Hashes path alone, matching equals. Models with equal paths land in the same hash bucket.
     */
    override fun hashCode(): Int {
        return path?.hashCode() ?: 0
    }

    /**
     * For example, "video/mp4" gives true. A null, empty or "image/jpeg" type gives false.
     */
    public fun isVideo(): Boolean {
        return !TextUtils.isEmpty(mimeType)
                && mimeType?.toLowerCase()?.startsWith("video") == true
    }

    /**
     * The write order must match the read order in the Parcel constructor field for field. Any
     * reordering shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeParcelable(uri, flags)
        parcel.writeLong(size)
        parcel.writeString(mimeType)
        parcel.writeLong(createTime)
        parcel.writeLong(duration)
        parcel.writeInt(width)
        parcel.writeInt(height)
        parcel.writeInt(index)
        parcel.writeLong(coverTime)
        parcel.writeString(coverImage)
        parcel.writeLong(startPosition)
        parcel.writeLong(endPosition)
        parcel.writeString(resultPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    public companion object CREATOR : Parcelable.Creator<MediaModel> {
        override fun createFromParcel(parcel: Parcel): MediaModel {
            return MediaModel(parcel)
        }

        override fun newArray(size: Int): Array<MediaModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * endPosition is read from the parcel rather than taken from the duration default, so a
     * trimmed end survives the round trip.
     */
    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : this(
        name = parcel.readString(),
        path = parcel.readString(),
        uri = parcel.readParcelable(Uri::class.java.classLoader),
        size = parcel.readLong(),
        mimeType = parcel.readString(),
        createTime = parcel.readLong(),
        duration = parcel.readLong(),
        width = parcel.readInt(),
        height = parcel.readInt(),
        index = parcel.readInt(),
        coverTime = parcel.readLong(),
        coverImage = parcel.readString(),
        startPosition = parcel.readLong(),
        endPosition = parcel.readLong(),
        resultPath = parcel.readString(),
    )
}
