/*
 * Pairs a visiting user's profile with visited_at, kept as an unparsed string.
 */
package com.zenlarel.avalon.user.model

import com.zenlarel.avalon.service_providers.model.UserProfile

data class Visitor(val user_info: UserProfile, val visited_at: String)
