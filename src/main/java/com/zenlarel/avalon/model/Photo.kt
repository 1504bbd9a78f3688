package com.zenlarel.avalon.model

import java.io.Serializable

/**
 * One gallery photo. Serializable because it travels inside GalleryContent and WorkData.
 */
data class Photo(
    val url: String,
    val size: Size?,
    val description: String = ""
) : Serializable {
    /**
     * The url asking for a WebP copy bounded by 1080 by 1080, with the size that copy has: the
     * original scaled down to fit, never up. A missing or non-positive size stays as it is.
     */
    val photoCompress: Pair<String, Size?>
        get() {
            val compressUrl = "$url${if ("$url".contains("?")) "&" else "?"}imageView2/2/w/1080/h/1080/q/85/format/webp"
            val s = size
            if (s == null || s.width <= 0 || s.height <= 0) {
                return Pair(compressUrl, s)
            }
            val scale = minOf(1f, 1080f / s.width, 1080f / s.height)
            return Pair(compressUrl, Size((s.height * scale).toInt(), (s.width * scale).toInt()))
        }
}
