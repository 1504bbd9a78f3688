/*
 * Plain asset record; every field defaults to an empty string or zero.
 */
package com.zenlarel.avalon.publish.model

data class AssetsResp(
    val content: String = "",
    val id: String = "",
    val status: Int = 0,
    val title: String = "",
    val image_url: String = "",
    val name: String = "",
)
