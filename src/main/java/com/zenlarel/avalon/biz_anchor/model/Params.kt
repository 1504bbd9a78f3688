/*
 * User id, user signature and room id nested inside RoomParams.
 */
package com.zenlarel.avalon.biz_anchor.model

data class Params(
    val user_id: String,
    val user_sig: String,
    val room_id: String
)
