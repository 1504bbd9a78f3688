/*
 * Holds a comment total as a single integer count.
 */
package com.zenlarel.avalon.biz_detail.model

data class CommentCount(
    val count: Int,
)
