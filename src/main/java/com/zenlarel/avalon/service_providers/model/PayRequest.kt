package com.zenlarel.avalon.service_providers.model

/**
 * The fields of a WeChat Pay request, taken from an order's payment info.
 */
data class PayRequest(
    val appId: String,
    val partnerId: String,
    val prepayId: String,
    val packageValue: String,
    val nonceStr: String,
    val timeStamp: String,
    val sign: String
)
