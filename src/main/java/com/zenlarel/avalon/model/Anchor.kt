/*
 * Holds one user profile; only followed_by_me is mutable, so the follow state can be updated in
 * place.
 */
package com.zenlarel.avalon.model

data class Anchor (
        val avatar_url: String,
        val bio: String,
        var followed_by_me: Boolean,
        val following_me: Boolean,
        val id: String,
        val is_teacher: Boolean,
        val nick_name: String,
        val verified_info: String
)
