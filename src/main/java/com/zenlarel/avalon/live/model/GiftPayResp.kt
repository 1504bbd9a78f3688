/*
 * Carries five strings: gift SKU id, pay channel, id, name and status.
 */
package com.zenlarel.avalon.live.model

data class GiftPayResp(
    val gift_sku_id: String,
    val pay_channel: String,
    val id: String,
    val name: String,
    val status: String
)
