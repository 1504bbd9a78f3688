/*
 * Bundles room and user identity, a reason and a timestamp; the last three fields have defaults
 * and stay mutable.
 */
package com.zenlarel.avalon.live.model

data class JoinAnchorRequest(
    val type: String,
    val roomID: String,
    val userID: String,
    val userName: String,
    val userAvatar: String,
    val reason: String,
    val timestamp: Long,
    var userToken: String = "",
    var bio: String? = "",
    var queueUp: Boolean = true
)
