/*
 * Serializable user profile with no bio; every field is read-only, so the follow state cannot
 * change after construction.
 */
package com.zenlarel.avalon.model

import java.io.Serializable

data class Author(
        val avatar_url: String,
        val followed_by_me: Boolean,
        val following_me: Boolean,
        val id: String,
        val is_teacher: Boolean,
        val nick_name: String,
        val verified_info: String
):Serializable
