/*
 * Parcelable card theme that carries only a color string.
 */
package com.zenlarel.avalon.home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DailyCardTheme(
    val color: String,
) : Parcelable
