package com.zenlarel.avalon.biz_message.model

import com.google.gson.annotations.SerializedName
import com.zenlarel.avalon.service_providers.model.UserProfile
import java.io.Serializable

/**
 * One row of /v1/user/events*; type is an EventType name.
 */
data class EventData(
    val id: String,
    val type: String,
    val created_at: String?,
    val user_info: UserProfile,
    val content: String?,
    val thumbnail_url: String? = null,
    val inapp_msg_uri: String?,
    val notification_uri: String,
    @SerializedName("is_reply")
    val isReplyMsg: Boolean = false
) : Serializable
