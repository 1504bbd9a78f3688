/*
 * Holds an order's price, status and channel, with nested payment details.
 */
package com.zenlarel.avalon.wallet.model

data class OrderInfo(
    val id: String,
    val pay_channel: String,
    val payment_info: PaymentInfo,
    val price: Int,
    val sku_id: String,
    val status: String
)
