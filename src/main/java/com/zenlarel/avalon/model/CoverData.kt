package com.zenlarel.avalon.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One choosable cover image; Parcelable so the chooser can receive the list as an argument.
 */
@Parcelize
data class CoverData(
    val image_url: String?
) : Parcelable
