/*
 * Declares follow requests: listing followings or followers from a full path, following one or
 * several users, and unfollowing. The companion builds the list paths that fetchList expects. Each
 * path asks for 10 entries.
 */
package app.network.user

import app.http.annotation.Action
import app.http.annotation.ApiRequest
import app.http.annotation.Endpoint
import app.http.annotation.FormRequest
import app.http.annotation.PathParam
import app.http.annotation.QueryParam
import app.http.client.Call2
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.service_providers.model.UserProfile

interface UserFollowApi {
    @Action("{query}")
    fun fetchList(@QueryParam("query") url: String): Call2<ListDataResp<UserProfile>>

    @ApiRequest("/v1/user/following/{user_id}")
    fun follow(@QueryParam("user_id") userId: String?): Call2<String?>

    /**
     * All ids travel in one string, so joining them is the caller's job.
     */
    @FormRequest("/v1/user/batch_follow")
    fun followUsers(@PathParam("user_ids") userIds: String?): Call2<String?>

    @Endpoint("/v1/user/following/{user_id}")
    fun unfollow(@QueryParam("user_id") userId: String?): Call2<String?>

    companion object FollowUrls {
        fun followingPath(userId: String): String {
            // followingPath("42") gives "/v1/users/42/following?size=10", which is passed
            // unchanged to fetchList.
            return "/v1/users/$userId/following?size=10"
        }

        fun followersPath(userId: String): String {
            return "/v1/users/$userId/followers?size=10"
        }
    }
}
