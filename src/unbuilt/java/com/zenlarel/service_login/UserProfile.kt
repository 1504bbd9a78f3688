/*
 * Serializable user profile whose fields keep snake_case names, plus a coverUrl that falls back
 * when cover_url is null or empty: for the signed-in user it tries the value stored under
 * USER_COVER and then a default image, while other users go straight to that default.
 */
package com.zenlarel.service_login

import java.io.Serializable
import lib.base.common.util.KeyValueStore

data class UserProfile(
    val avatar_url: String,
    val cover_url: String?,
    val created_at: String?,
    val bio: String?,
    val can_share: Boolean,
    val gender: String,
    val has_mobile: Boolean,
    val has_name: Boolean,
    val id: String,
    val is_teacher: Boolean,
    val language: String,
    val location: Location,
    val nick_name: String,
    val stats: Stats,
    val verified_info: String,
    var followed_by_me: Boolean,
    val following_me: Boolean
) : Serializable {
    /**
     * True when id matches the signed-in user id from LoginServiceProvider.
     */
    fun isSelf(): Boolean {
        return LoginServiceProvider.getUserId() == id
    }

    val coverUrl: String?
        get() = if (isSelf())
            if (cover_url.isNullOrEmpty())
                KeyValueStore.instance.get(USER_COVER)
                    ?: "https://static.app.example/media/images/background/bg01_750.png"
            else
                cover_url
        else
            if (cover_url.isNullOrEmpty())
                "https://static.app.example/media/images/background/bg01_750.png"
            else
                cover_url

    companion object {
        const val USER_COVER = "USER_COVER"
    }
}
