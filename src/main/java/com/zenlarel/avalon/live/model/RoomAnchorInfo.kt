/*
 * Describes one anchor by ID, name and avatar; accelerateURL defaults to null.
 */
package com.zenlarel.avalon.live.model

data class RoomAnchorInfo(
    val userID: String,
    val userName: String,
    val userAvatar: String,
    val accelerateURL: String? = null
)
