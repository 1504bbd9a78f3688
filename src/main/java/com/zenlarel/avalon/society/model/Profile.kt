/*
 * Holds a profile's cover image URL, title and bio, all optional and defaulting to null.
 */
package com.zenlarel.avalon.society.model

data class Profile(
    val cover_url: String? = null,
    val title: String? = null,
    val bio: String? = null,
)
