/*
 * Declares the society, topic, member and user HTTP endpoints as interface methods that return
 * Call2. Each braced placeholder in a path shares its name with a @QueryParam parameter, and each
 * method has one of four request annotations. unfollowSociety and followSociety use the same path
 * and differ only in that annotation. Several methods take the whole request target through the
 * {query} slot. The companion builds those strings, and some of them carry a page size of 10.
 */
package app.society.api

import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.UserProfile
import com.zenlarel.avalon.society.model.Member
import com.zenlarel.avalon.society.model.ShareUrl
import com.zenlarel.avalon.society.model.SocietyDetail
import com.zenlarel.avalon.society.model.SocietyTopic
import app.http.client.Call2
import app.http.annotation.Action
import app.http.annotation.ApiRequest
import app.http.annotation.Endpoint
import app.http.annotation.FormRequest
import app.http.annotation.PathParam
import app.http.annotation.QueryParam

interface SocietyApi {

    /**
     * 关注社团
     */
    @FormRequest("/v1/societies/batch_follow")
    fun batchFollowSocieties(
        @PathParam("society_ids") society_ids: String
    ): Call2<String>

    /**
     * 获取社团列表
     */
    @Action("{query}")
    fun searchSocieties(
        @QueryParam("query") query:String
    ): Call2<ListDataResp<SocietyDetail>>

    /**
     * Same signature as searchSocieties: query is the entire target, so it must already hold the
     * path and any parameters.
     */
    @Action("{query}")
    fun searchSocietyList(
        @QueryParam("query") query:String
    ):Call2<ListDataResp<SocietyDetail>>

    /**
     * topicsPath(null) gives /v1/societies/topics?size=10, and topicsPath("7") gives
     * /v1/societies/7/topics?size=10. Both are whole strings of the kind this slot takes.
     */
    @Action("{query}")
    fun searchTopics(
        @QueryParam("query") query: String
    ): Call2<ListDataResp<SocietyTopic>>


    @Action("{query}")
    fun searchWorkFeed(
        @QueryParam("query") query: String
    ): Call2<ListDataResp<WorkData>>

    /**
     * membersPath("7") yields /v1/societies/7/members?size=10, a full target of the form this
     * method expects.
     */
    @Action("{query}")
    fun searchMembers(
        @QueryParam("query") query: String
    ): Call2<ListDataResp<Member>>



    /**
     * 退出社团
     */
    @FormRequest("/v1/societies/{society_id}/leave")
    fun leaveSociety(
        @QueryParam("society_id") catalogId: String
    ): Call2<String>

    /**
     * 加入社团
     */
    @FormRequest("/v1/societies/{society_id}/join")
    fun joinSociety(
        @QueryParam("society_id") catalogId: String,
        @PathParam("message") message: String? = null,
        @PathParam("code") code: String? = null
    ): Call2<String>

    /**
     * 取关社团
     */
    @Endpoint("/v1/societies/{society_id}/followers")
    fun unfollowSociety(
        @QueryParam("society_id") catalogId: String
    ): Call2<String>


    /**
     * Same path as unfollowSociety; only the annotation separates the two operations.
     */
    @ApiRequest("/v1/societies/{society_id}/followers")
    fun followSociety(
        @QueryParam("society_id") catalogId: String
    ):Call2<String>


    @Action("/v1/societies/{society_id}")
    fun getSocietyDetail(
        @QueryParam("society_id") catalogId: String
    ): Call2<SocietyDetail>

    @Action("/v1/societies/{society_id}/masters")
    fun getSocietyMasters(
        @QueryParam("society_id") catalogId: String
    ): Call2<ListDataResp<Member>>

    /**
     * 获取社团主页帖子列表
     */
    @Action("/v1/works/feed?first_open=false")
    fun getTopicFeed(
    ):Call2<ListDataResp<WorkData>>


    /**
     * get topic detail with topic id
     */
    @Action("/v1/topics/{topic_id}")
    fun getTopicDetail(
        @QueryParam("topic_id") topicId: String
    ): Call2<SocietyTopic>

    /**
     * get topic banners
     */
    @Action("/v1/societies/banners")
    fun getBannerTopics():Call2<ListDataResp<SocietyTopic>>

    /**
     * delete society topic work
     */
    /**
     * 删除社团帖子
     */
    @Endpoint("/v1/societies/{society_id}/works/{work_id}")
    fun deleteSocietyWork(
        @QueryParam("society_id") catalogId: String,
        @QueryParam("work_id") workId: String
    ): Call2<String>

    /**
     * 移除社团成员
     */
    @Endpoint("/v1/societies/{society_id}/members/{member_id}")
    fun removeMember(
        @QueryParam("society_id") catalogId: String,
        @QueryParam("member_id") memberId:String
    ): Call2<String>


    /**
     * topicWorksPath("3") gives /v1/topics/3/works with no size parameter, unlike the topic and
     * member helpers.
     */
    @Action("{query}")
    fun getTopicWorks(
        @QueryParam("query") query: String
    ):Call2<ListDataResp<WorkData>>

    /**
     * Only {society_id} is filled in. The size here is fixed at 5, not PAGE_SIZE.
     */
    @Action("/v1/societies/{society_id}/members?size=5&&sort_by=vitality")
    fun getTopMembers(
        @QueryParam("society_id") catalogId: String
    ):Call2<ListDataResp<Member>>

    /**
     * Shares joinSociety's path but uses a different annotation and parses the reply as ShareUrl.
     */
    @Action("/v1/societies/{society_id}/join")
    fun getJoinUrl(@QueryParam("society_id") societyId: String): Call2<ShareUrl>

    /**
     * {path} follows /v1 with no slash between them, so path must start with one, e.g. "/x/1"
     * becomes /v1/x/1/accept.
     */
    @FormRequest("/v1{path}/accept")
    fun acceptJoinRequest(@QueryParam("path") path: String): Call2<String>
    /**
     * Takes the same path rule as acceptJoinRequest and ends in /reject instead.
     */
    @FormRequest("/v1{path}/reject")
    fun rejectJoinRequest(@QueryParam("path") path: String): Call2<String>

    /**
     * get user infos with user id
     */
    @Action("/v1/users/{user_id}")
    fun getUserProfile(@QueryParam("user_id") id: String): Call2<UserProfile>

    @ApiRequest("/v1/topics/{topic_id}/reminders")
    fun subscribeTopicReminder(@QueryParam("topic_id") topicId: String): Call2<String>

    /**
     * Named SocietyPaths, but its members are also reachable as SocietyApi.PAGE_SIZE and so on.
     */
    companion object SocietyPaths {
        const val PAGE_SIZE = 10
        fun societiesPath() = "/v1/societies"
        // A null id selects the all-societies topic list. Any other id, including an empty one, is
        // put into the society-specific path.
        fun topicsPath(id: String?) = if (id == null) "/v1/societies/topics?size=${PAGE_SIZE}" else "/v1/societies/${id}/topics?size=${PAGE_SIZE}"
        fun membersPath(id: String?) = "/v1/societies/${id}/members?size=${PAGE_SIZE}"
        fun topicWorksPath(id: String) = "/v1/topics/${id}/works"
        // Like topicWorksPath, this adds no size parameter.
        fun societyWorksPath(societyId: String) = "/v1/societies/${societyId}/works"
        // Both null and "" give /v1/user/societies (singular "user"). An id such as "5" gives
        // /v1/users/5/societies.
        fun userSocietiesPath(id: String?) = if (id.isNullOrEmpty()) "/v1/user/societies" else "/v1/users/${id}/societies"
    }
}
