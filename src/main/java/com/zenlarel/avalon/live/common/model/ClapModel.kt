/*
 * Holds one applause event: the sender's profile, an applause count, an optional description and a
 * flag for whether it came from the anchor app, which is the only mutable field.
 */
package com.zenlarel.avalon.live.common.model

import com.zenlarel.avalon.service_providers.model.UserProfile

data class ClapModel(
    val user_info: UserProfile? = null,
    val applause: Int = 0,
    val description: String? = null,
    var fromAnchorApp: Boolean = false
)
