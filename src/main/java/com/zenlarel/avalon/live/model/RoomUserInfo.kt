/*
 * Carries a user's nickname and an optional head picture that may be null.
 */
package com.zenlarel.avalon.live.model

data class RoomUserInfo(
    val nickName: String,
    val headPic: String?
)
