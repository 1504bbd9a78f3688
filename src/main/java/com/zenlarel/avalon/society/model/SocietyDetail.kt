/*
 * Carries one society's detail: identity, counts, labels, owner, share and group links, and the
 * current user's follow, member and application flags. isOwner is not stored; each read compares
 * owner.id with the id from currentUserProfile().
 */
package com.zenlarel.avalon.society.model

import app.ui.binding.currentUserProfile
import com.zenlarel.avalon.service_providers.model.Location

/**
 * follower_count, is_following and is_applying are the only mutable fields. owner, the three
 * Boolean flags and the three link or notice strings have no defaults and must be passed at
 * construction.
 */
data class SocietyDetail(
    val badges: List<Badge>? = null,
    val bio: String? = null,
    val credit: Int = 0,
    var follower_count: Int = 0,
    val id: String? = null,
    val location: Location? = null,
    val logo: String? = null,
    val member_count: Int = 0,
    val address: String? = null,
    val name: String? = null,
    val labels: List<Label>? = null,
    val top_active: List<Member?>? = null,
    val owner: Owner,
    var is_following: Boolean,
    val is_member: Boolean,
    var is_applying: Boolean,
    //分享url
    val h5_share_url: String,
    //申请的加群话术
    val application_notice: String,
    val wxgroup_redirect_url: String
) {
    //判断自身是否社团群主
    val isOwner: Boolean get() = owner.id == currentUserProfile()?.id
}
