package com.zenlarel.avalon.service_providers.model

import java.io.Serializable

/**
 * A user's avatar in two sizes. Serializable because UserProfile is.
 */
data class Avatars(
    val small: String?,
    val normal: String?
) : Serializable
