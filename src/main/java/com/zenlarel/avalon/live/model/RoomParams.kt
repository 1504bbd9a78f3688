/*
 * Wraps a Params value together with a free-form type string.
 */
package com.zenlarel.avalon.live.model

data class RoomParams(
    val params: Params,
    val type: String
)
