package com.zenlarel.avalon.wallet.model

/**
 * partnerid 合作商ID
 * prepayid 预支付ID
 */
data class PaymentInfo(
    val appid: String,
    val noncestr: String,
    val `package`: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: String
)
