/*
 * Lists the payment channels; wx_mobile is the only value.
 */
package com.zenlarel.avalon.wallet.model

/**
 * wx_mobile  微信App支付
 */
enum class PayChannel {
    wx_mobile
}
