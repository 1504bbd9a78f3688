/*
 * Holds a code, message and timestamp together with a token and user ID.
 */
package com.zenlarel.avalon.live.model

data class LiveLoginResp(
    val code: Int,
    val message: String,
    val timestamp: Long,
    val token: String,
    val userID: String
)
