/*
 * Wraps one read-only integer, order_count, as its only field.
 */
package com.zenlarel.avalon.live.model

data class LiveOrderResp(
    val order_count: Int
)
