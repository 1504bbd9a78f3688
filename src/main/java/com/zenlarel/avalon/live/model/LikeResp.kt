/*
 * Holds two integer counts, like_count and hotness, as read-only fields.
 */
package com.zenlarel.avalon.live.model

data class LikeResp(
    val like_count: Int,
    val hotness: Int
)
