/*
 * Pairs room ID, info and status code with its pushers, plus response fields.
 */
package com.zenlarel.avalon.live.model

import com.zenlarel.avalon.service_providers.model.AnchorInfo

data class PusherList(
    var code: Int = 0,
    var message: String? = null,
    var timestamp: Long = 0,
    val roomID: String,
     val roomInfo: String,
    val roomStatusCode: Int,
    val pushers: List<AnchorInfo>?
)
