/*
 * Serializable user profile that adds a poster display name and a check against the logged-in
 * user's id.
 */
package com.zenlarel.avalon.model

import com.zenlarel.service_login.LoginServiceProvider
import java.io.Serializable

data class UserInfo(
        val avatar_url: String,
        val bio: String,
        var followed_by_me: Boolean,
        val following_me: Boolean,
        val id: String,
        val is_teacher: Boolean,
        val nick_name: String,
        val verified_info: String
) : Serializable {
    /**
     * Recomputed on each read as nick_name, then a space, then a fixed suffix.
     */
    val posterNickName: String
        get() = "$nick_name \u6717\u8bf5\u4f5c\u54c1"

    /**
     * Uses Kotlin ==, so it compares string content; true only when id equals what
     * LoginServiceProvider.getUserId returns.
     */
    fun isSelf(): Boolean = id == LoginServiceProvider.getUserId()
}
