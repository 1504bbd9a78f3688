/*
 * Groups five strings for a live-room login; none has a default and none may be null.
 */
package com.zenlarel.avalon.service_providers.model

data class LiveLoginParams(
    /**
     * 直播间ID
     */
    val roomId:String,
    /**
     * 用户签名
     */
    val userSig:String,
    /**
     * 用户ID
     */
    val userId:String,
    /**
     * 用户名
     */
    val userName:String,
    /**
     * 用户头像
     */
    val userAvatar:String
)
