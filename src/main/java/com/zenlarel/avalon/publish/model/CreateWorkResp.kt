/*
 * Describes one created work: its id, type, creation time, content and advice, its counts of
 * likes, comments and shares, the author's profile, and flags for likes, ownership and adviser
 * status.
 */
package com.zenlarel.avalon.publish.model

import com.zenlarel.avalon.model.Advice
import com.zenlarel.avalon.model.PoemContent
import com.zenlarel.avalon.service_providers.model.UserProfile

data class CreateWorkResp(
    val advice: Advice,
    val comment_count: Int,
    val content: PoemContent,
    val created_at: String,
    val id: String,
    val is_adviser: Boolean,
    val is_self_owned: Boolean,
    val like_by_self: Boolean,
    val like_count: Int,
    val share_count: Int,
    val type: String,
    val user_info: UserProfile
)
