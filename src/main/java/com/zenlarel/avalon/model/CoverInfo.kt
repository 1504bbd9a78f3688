/*
 * Serializable cover-image metadata whose height and width default to 1 when a caller leaves them
 * out.
 */
package com.zenlarel.avalon.model

import java.io.Serializable

data class CoverInfo(
    val format: String,
    val frame_count: Int,
    val md5: String,
    val photo_rgb: String,
    val size: Int,
    val height: Int = 1,
    val width: Int = 1
) : Serializable
