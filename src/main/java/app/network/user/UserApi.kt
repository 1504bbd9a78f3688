/*
 * Declares user requests as annotated methods returning Call2 handles. They cover profiles,
 * profile updates, avatar widgets, visits, visitors, works, cities and interests. Several methods
 * take a whole path as their "query" argument. This lets one declaration serve per-user and paged
 * lists, with paths coming from buildTabPath or the caller.
 */
package app.network.user

import app.http.annotation.Action
import app.http.annotation.ApiRequest
import app.http.annotation.Endpoint
import app.http.annotation.PathParam
import app.http.annotation.PostRequest
import app.http.annotation.QueryParam
import app.http.client.Call2
import app.society.api.SocietyApi
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.DiscoverTabInfo
import com.zenlarel.avalon.service_providers.model.UserProfile
import com.zenlarel.avalon.user.model.AvatarWidget
import com.zenlarel.avalon.user.model.City
import com.zenlarel.avalon.user.model.ProfileTab
import com.zenlarel.avalon.user.model.Visitor

interface UserApi {
    @Action("/v1/users/{user_id}")
    fun getUserProfile(@QueryParam("user_id") userId: String?): Call2<UserProfile?>

    /**
     * size=50 is appended after a "?", so the query passed here should be a bare path without its
     * own query string.
     */
    @Action("{query}?size=50")
    fun getAvatarWidgets(@QueryParam("query") query: String?): Call2<ListDataResp<AvatarWidget>>

    @ApiRequest("/v1/user/avatar/widgets")
    fun getAvatarWidget(@PathParam("id") userId: String?): Call2<AvatarWidget>

    /**
     * Every field defaults to null, so a caller names only the fields it wants to change.
     */
    @PostRequest("/v1/user")
    fun updateProfile(
        @PathParam("bio") bio: String? = null,
        @PathParam("nick_name") nickName: String? = null,
        @PathParam("avatar_url") avatarUrl: String? = null,
        @PathParam("cover_url") coverUrl: String? = null,
        @PathParam("gender") gender: String? = null,
        @PathParam("location") location: String? = null,
        @PathParam("birthday") birthday: String? = null,
        @PathParam("hometown") hometown: String? = null,
    ): Call2<UserProfile?>

    @Endpoint("/v1/user/{user_id}/visit")
    fun recordVisit(@QueryParam("user_id") userId: String?): Call2<String?>?

    @Action("{query}")
    fun getRecentVisitors(@QueryParam("query") query: String? = "/v1/user/visitors"): Call2<ListDataResp<Visitor>>

    /**
     * query is a complete list path, such as the one buildTabPath returns for ProfileTab.WORKS.
     */
    @Action("{query}")
    fun getWorks(@QueryParam("query") query: String?): Call2<ListDataResp<WorkData>?>

    @Action("/v1/locations/china_districts")
    fun getCities(): Call2<ListDataResp<City>?>

    @Action("/v1/user/interests")
    fun getInterests(): Call2<ListDataResp<DiscoverTabInfo>?>

    companion object ProfileTabUrls {
        // Without a user id the paths of the signed-in user are used
        fun buildTabPath(userId: String?, tab: ProfileTab): String {
            return when (tab) {
                // SocietyApi receives the id unchanged, including null or empty.
                ProfileTab.SOCIETY -> SocietyApi.userSocietiesPath(userId)
                // An empty id is treated like null because isNullOrEmpty checks both.
                ProfileTab.TIMELINE -> if (userId.isNullOrEmpty()) {
                    "/v1/user/activities"
                } else {
                    "/v1/users/$userId/activities"
                }

                // buildTabPath(null, WORKS) gives "/v1/user/works?size=10", and buildTabPath("42",
                // WORKS) gives "/v1/users/42/works" with no size parameter.
                ProfileTab.WORKS -> if (userId.isNullOrEmpty()) {
                    "/v1/user/works?size=10"
                } else {
                    "/v1/users/$userId/works"
                }
            }
        }
    }
}
