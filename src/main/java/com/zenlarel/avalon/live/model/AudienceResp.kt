/*
 * Immutable reply holding a numeric code, a message text and a timestamp.
 */
package com.zenlarel.avalon.live.model

data class AudienceResp(val code: Int, val message: String, val timestamp: Long)
