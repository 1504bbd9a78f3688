/*
 * Holds push and accelerate URLs plus a mutable response code, message and timestamp.
 */
package com.zenlarel.avalon.live.model

data class PushUrl(
    var code: Int = 0,
    var message: String? = null,
    var timestamp: Long = 0,
    val pushURL: String,
    // 加速域名
    val accelerateURL: String
)
