/*
 * Immutable fields naming a room, user, signature, command id and scene.
 */
package com.zenlarel.avalon.live.model

data class Params(
    val room_id: String,
    val user_id: String,
    val user_sig: String,
    val system_cmd_id: Int,
    val scene: String
)
