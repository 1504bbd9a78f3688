/*
 * Immutable link-mic event record: type, room, user details, timestamp, a nullable result and a
 * reason.
 */
package com.zenlarel.avalon.live.model

data class CustomLinkMicResp(val type: String, val roomID: String, val timestamp: Long, val userID: String,
                             val userName: String, val userAvatar: String, val result: String?, val reason: String)
