package com.zenlarel.avalon.model

import com.zenlarel.avalon.service_providers.model.UserProfile
import java.io.Serializable

/**
 * Extras carried in a push message's n_extras payload.
 */
data class PushExtras(
    val notification_uri: String?,
    val inapp_msg_uri: String?,
    val content: String?,
    val created_at: String?,
    val id: String? = null,
    val thumbnail_url: String? = null,
    val push_event: String? = null,
    val user_info: UserProfile? = null
): Serializable
