package com.zenlarel.avalon.model

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the recitation poster shows. With share true the poster stays hidden and shares at once.
 */
@Parcelize
data class RecitationPosterModel(
    val cover: String?,
    val avatar: String?,
    val title: String?,
    val nickName: String?,
    val content: String?,
    val qrCode: Bitmap? = null,
    val share: Boolean = false
) : Parcelable
