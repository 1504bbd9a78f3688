/*
 * Plain poem record with an id, title, content and an integer status.
 */
package com.zenlarel.avalon.publish.model

data class PoemData(
    val content: String,
    val id: String,
    val status: Int,
    val title: String
)
