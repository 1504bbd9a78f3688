/*
 * Wraps one page of user entries with pagination links.
 */
package com.zenlarel.avalon.follow.model

import com.zenlarel.avalon.model.Links
import com.zenlarel.avalon.model.UserInfo

data class FollowResp(
        val data: List<UserInfo>,
        val links: Links
)
