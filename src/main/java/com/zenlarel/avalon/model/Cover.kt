package com.zenlarel.avalon.model

import java.io.Serializable

/**
 * A recitation cover asset. Serializable because it travels inside PoemContent and WorkData.
 */
data class Cover(
    val id: String = "",
    val image_url: String = ""
) : Serializable
