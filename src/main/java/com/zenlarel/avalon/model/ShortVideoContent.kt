package com.zenlarel.avalon.model

import java.io.Serializable

/**
 * Content of a ShortVideo work. Serializable because it travels inside WorkData.
 */
data class ShortVideoContent(
    val id: String? = null,
    val description: String? = null,
    val video_url: String? = null,
    val cover_url: String? = null,
    val cover_info: CoverInfo? = null
) : Serializable {
    fun canPlay(): Boolean = !video_url.isNullOrEmpty()
}
