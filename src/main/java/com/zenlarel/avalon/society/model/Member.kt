/*
 * Society member record that combines identity, follow state, rank and profile data, with a helper
 * that builds a cover image URL.
 */
package com.zenlarel.avalon.society.model

import com.zenlarel.avalon.service_providers.model.UserProfile

data class Member(
    val avatar_url: String,
    val avatar_widget_url: String,
    val created_at: String,
    var followed_by_me: Boolean,
    val following_me: Boolean,
    val id: String,
    val is_master: Boolean,
    val nick_name: String,
    val profile: Profile,
    val role: String,
    val vitality: Int,
    val rank :Int,
    var bio:String,
    var userProfile: UserProfile

) {
    /**
     * Returns an empty string when profile.cover_url is null; otherwise it appends a fixed query
     * string, so "a.jpg" becomes "a.jpg?imageView2/2/w/1080/h/1080/q/100/format/webp".
     */
    fun getCoverUrl(): String {
        val coverUrl = profile.cover_url ?: return ""
        return coverUrl +"?imageView2/2/w/1080/h/1080/q/100/format/webp"
    }
}
