/*
 * Holds one incoming push message; every field is nullable or defaulted, so an empty instance can
 * be built.
 */
package com.zenlarel.avalon.service_providers.model

data class PushMessage(
    var messageId: String? = null, // 消息ID
    var extra: String? = null, // 扩展字段
    var message: String? = null, // 消息内容
    var contentType: String? = null,
    var title: String? = null, // 标题
    var senderId: String? = null,
    var appId: String? = null,
    var platform: Byte = 0
)
