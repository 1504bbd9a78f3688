/*
 * Pairs a card id with its non-null cover image string.
 */
package com.zenlarel.avalon.home.model

data class DailyCardCover(
    val id: String,
    val cover_image: String,
)
