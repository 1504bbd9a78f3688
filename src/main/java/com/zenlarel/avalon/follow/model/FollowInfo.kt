/*
 * Holds one follow entry: id, name, count and query string.
 */
package com.zenlarel.avalon.follow.model

data class FollowInfo(
        val id: Int,
        val name: String,
        val count: Int,
        val query: String
)
