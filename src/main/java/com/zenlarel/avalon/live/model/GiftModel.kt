/*
 * Holds one gift's id, image, name and price, plus a mutable selection flag.
 */
package com.zenlarel.avalon.live.model

data class GiftModel(
    val id: String,
    val image: String,
    val name: String,
    val price: Float,
    var selected: Boolean
)
