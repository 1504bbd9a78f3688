/*
 * Wraps a single like count, as parsed from a response.
 */
package com.zenlarel.avalon.home.model

data class LikeResp(
    val like_count: Int
)
