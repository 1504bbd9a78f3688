/*
 * Declares form requests to an external live-room service, each built from a fixed base URL
 * followed by {query}. Every method except login defaults query to LiveRoomConfig.buildUrl with
 * its own operation path. Those methods therefore read the shared userId and token when called,
 * and both must be set first. login takes its whole query from the caller. The other @PathParam
 * arguments carry room, user, status and custom-field values.
 */
package app.live.api

import app.http.annotation.FormRequest
import app.http.annotation.PathParam
import app.http.annotation.QueryParam
import app.http.client.Call2
import com.zenlarel.avalon.live.model.AudienceResp
import com.zenlarel.avalon.live.model.LiveApiResp
import com.zenlarel.avalon.live.model.LiveLoginResp
import com.zenlarel.avalon.live.model.PushUrl
import com.zenlarel.avalon.live.model.PusherList
import com.zenlarel.avalon.service_providers.model.RoomPusherInfo
import java.net.URLEncoder

interface LiveRoomApi {
    companion object LiveRoomConfig {
        /**
         * These are mutable companion state read by every default query. They start empty, so
         * calls made before assignment send userID and token with empty values.
         */
        var userId: String = ""
        var token: String = ""

        // appends the user id and the url-encoded token as the query string
        fun buildUrl(url: String): String {
            // Example: url "/logout", userId "u1" and token "a b" give
            // "/logout?userID=u1&token=a+b", since URLEncoder turns the space into a plus.
            return "$url?" + try {
                "userID=${userId}&token=" + URLEncoder.encode(token, "UTF-8")
            } catch (e: Exception) {
                // If encoding throws, the same query is built with the raw token instead.
                e.printStackTrace()
                "userID=${userId}&token=$token"
            }
        }
    }

    /**
     * Kotlin evaluates a default argument on every call, so each request uses the current userId
     * and token, producing the base plus "/get_anchors?userID=...&token=...".
     */
    @FormRequest("https://liveroom.qcloud.com/weapp/live_room{query}")
    fun getPushers(
        @PathParam("roomID") roomId: String,
        @QueryParam("query") query: String = LiveRoomConfig.buildUrl("/get_anchors")
    ): Call2<PusherList>

    @FormRequest("https://liveroom.qcloud.com/weapp/live_room{query}")
    fun delAudience(
        @PathParam("roomID") roomId: String,
        @PathParam("userID") userId: String,
        @QueryParam("query") query: String = LiveRoomConfig.buildUrl("/delete_audience")
    ): Call2<AudienceResp>

    /**
     * logout passes no room or user argument, so the user id reaches the service only through
     * LiveRoomConfig.userId in the query.
     */
    @FormRequest("https://liveroom.qcloud.com/weapp/live_room{query}")
    fun logout(
        @QueryParam("query") query: String = LiveRoomConfig.buildUrl("/logout")
    ): Call2<LiveApiResp>

    @FormRequest("https://liveroom.qcloud.com/weapp/live_room{query}")
    fun delPusher(
        @PathParam("roomID") roomId: String,
        @PathParam("userID") userId: String,
        @QueryParam("query") query: String = LiveRoomConfig.buildUrl("/delete_anchor")
    ): Call2<LiveApiResp>

    @FormRequest("https://liveroom.qcloud.com/weapp/live_room{query}")
    fun sendHeatBeat(
        @PathParam("userID") userId: String,
        @PathParam("roomID") roomId: String,
        @PathParam("roomStatusCode") roomStatusCode: Int,
        @QueryParam("query") query: String = LiveRoomConfig.buildUrl("/anchor_heartbeat")
    ): Call2<PusherList>

    @FormRequest("https://liveroom.qcloud.com/weapp/live_room{query}")
    fun addAudience(
        @PathParam("roomID") roomId: String,
        @PathParam("userID") userId: String,
        @PathParam("userInfo") userInfo: String,
        @QueryParam("query") query: String = LiveRoomConfig.buildUrl("/add_audience")
    ): Call2<AudienceResp>

    @FormRequest("https://liveroom.qcloud.com/weapp/live_room{query}")
    fun addPusher(
        @PathParam("roomID") roomId: String,
        @PathParam("userID") userId: String,
        @PathParam("userName") userName: String,
        @PathParam("userAvatar") userAvatar: String,
        @PathParam("pushURL") pushUrl: String,
        @QueryParam("query") query: String = LiveRoomConfig.buildUrl("/add_anchor")
    ): Call2<LiveApiResp>

    /**
     * getAnchors targets the same /get_anchors operation with the same room argument as
     * getPushers, but reads the reply as RoomPusherInfo instead of PusherList.
     */
    @FormRequest("https://liveroom.qcloud.com/weapp/live_room{query}")
    fun getAnchors(
        @PathParam("roomID") roomId: String,
        @QueryParam("query") query: String = LiveRoomConfig.buildUrl("/get_anchors")
    ): Call2<RoomPusherInfo>

    @FormRequest("https://liveroom.qcloud.com/weapp/live_room{query}")
    fun setCustomInfo(
        @PathParam("roomID") roomId: String,
        @PathParam("fieldName") fieldName: String,
        @PathParam("operation") operation: String,
        @PathParam("value") value: Int,
        @QueryParam("query") query: String = LiveRoomConfig.buildUrl("/set_custom_field")
    ): Call2<LiveApiResp>

    @FormRequest("https://liveroom.qcloud.com/weapp/live_room{query}")
    fun getPushUrl(
        @PathParam("userID") userId: String,
        @PathParam("roomID") roomId: String,
        @QueryParam("query") query: String = LiveRoomConfig.buildUrl("/get_anchor_url")
    ): Call2<PushUrl>

    /**
     * This template already places "?" after /login, so query must be the bare key=value string,
     * without the leading "?" that buildUrl would add.
     */
    @FormRequest("https://liveroom.qcloud.com/weapp/live_room/login?{query}")
    fun login(@QueryParam("query") query: String): Call2<LiveLoginResp>
}
