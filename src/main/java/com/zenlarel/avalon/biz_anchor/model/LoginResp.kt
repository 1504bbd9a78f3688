/*
 * Login result; anchor and room_params are nullable, so readers must null-check them.
 */
package com.zenlarel.avalon.biz_anchor.model

data class LoginResp (
    val title: String,
    val cover: String,
    val anchor: Anchor?,
    val room_params: RoomParams?
)
