package com.zenlarel.avalon.biz_message.model

import java.io.Serializable

/**
 * Unread count of one event type, as returned by /v1/user/events/unread and mark_read.
 */
data class UnreadData(
    val type: String?,
    var count: Int,
    val latest_id: String?
) : Serializable {
    /**
     * Clears the count locally only; the server is told through mark_read.
     */
    fun markRead() {
        count = 0
    }
}
