/*
 * Serializable record of one liker, pairing an avatar URL with an id that may be null.
 */
package com.zenlarel.avalon.model

import java.io.Serializable

data class Liker(
        val avatar_url: String,
        val id: String?
):Serializable
