/*
 * Room setup from login: a qcloud_mlvb string plus optional Params.
 */
package com.zenlarel.avalon.biz_anchor.model

data class RoomParams(
    val qcloud_mlvb: String,
    val params: Params?
)
