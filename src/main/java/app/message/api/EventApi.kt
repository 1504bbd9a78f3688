/*
 * Declares the HTTP calls for user events: unread counts keyed by string, marking categories read,
 * and fetching one event list. fetchEvents has only a placeholder as its action, so the caller
 * passes the full path from pathForType as the query.
 */
package app.message.api

import app.http.annotation.Action
import app.http.annotation.FormRequest
import app.http.annotation.PathParam
import app.http.annotation.QueryParam
import app.http.client.Call2
import com.zenlarel.avalon.biz_message.model.EventData
import com.zenlarel.avalon.biz_message.model.UnreadData
import com.zenlarel.avalon.model.EventType
import com.zenlarel.avalon.model.ListDataResp

interface EventApi {
    @Action("/v1/user/events/unread")
    fun fetchUnread(): Call2<Map<String, UnreadData>>

    /**
     * Every flag defaults to null, so a caller passes only the categories it wants cleared.
     */
    @FormRequest("/v1/user/events/mark_read")
    fun markRead(
        @PathParam("inbox") inbox: String? = null,
        @PathParam("followed_by") followedBy: String? = null,
        @PathParam("liked_by") likedBy: String? = null,
        @PathParam("work_commented_by") workCommentedBy: String? = null,
        @PathParam("society") society: String? = null
    ): Call2<Map<String, UnreadData>>

    @Action("{query}")
    fun fetchEvents(@QueryParam("query") query: String): Call2<ListDataResp<EventData>>

    companion object {
        // "inbox" gets its own path, and any other type becomes a filter; "society_achieve_badge"
        // gives "/v1/user/events?type=society_achieve_badge".
        fun pathForType(type: String): String =
            if (type == EventType.inbox.name) "/v1/user/events/inbox"
            else "/v1/user/events?type=${type}"
    }
}
