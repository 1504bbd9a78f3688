/*
 * Declares the HTTP calls for works and their comments as annotated interface methods. Each method
 * returns a Call2 typed with the response model. Each name in braces in a path matches the name of
 * a @QueryParam parameter.
 */
package work.api

import app.http.annotation.Action
import app.http.annotation.Endpoint
import app.http.annotation.FormRequest
import app.http.annotation.PathParam
import app.http.annotation.QueryParam
import app.http.client.Call2
import com.zenlarel.avalon.biz_detail.model.CommentCount
import com.zenlarel.avalon.publish.model.DeleteWork
import com.zenlarel.avalon.model.CommentData
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.WorkData

interface WorkApi {

    /**
     * The work_id placeholder is filled from id to fetch a single work.
     */
    @Action("/v1/works/{work_id}")
    fun getWork(@QueryParam("work_id") id: String): Call2<WorkData>
    /**
     * The whole target is a single {query} placeholder, so the caller passes the complete query
     * string for a list of works.
     */
    @Action("{query}")
    fun queryWorks(@QueryParam("query") queryParam: String): Call2<ListDataResp<WorkData>>

    //评论列表
    @Action("{query}")
    fun queryComments(@QueryParam("query") queryParam:String):Call2<ListDataResp<CommentData>>

    /**
     * This returns only the comment count for one work, as a CommentCount, rather than the
     * comments themselves.
     */
    @Action("/v1/works/{work_id}/comments_count")
    fun getCommentCount(@QueryParam("work_id") work_id:String):Call2<CommentCount>

    /**
     * Two placeholders identify one comment inside one work.
     */
    @Action("/v1/works/{work_id}/comments/{comment_id}")
    fun getComment(@QueryParam("work_id") work_id:String,
                   @QueryParam("comment_id") commentId:String):Call2<CommentData>

    @FormRequest("/v1/works/{work_id}/comments")
    fun postComment(@QueryParam("work_id") workId:String,
                    @PathParam("content") content:String,
                    @PathParam("parent_id") parentId:String?,
                    @PathParam("reply_to_id") replyToId:String?):Call2<CommentData>


    @Endpoint("v1/works/{work_id}")
    fun deleteWork(@QueryParam("work_id") workId : String):Call2<DeleteWork>


    /**
     * This has the same single-placeholder form and result type as queryComments.
     */
    @Action("{query}")
    fun queryCommentList(@QueryParam("query") queryParam:String):Call2<ListDataResp<CommentData>>

    /**
     * Related works come back as a list response keyed by the work id.
     */
    @Action("v1/works/{work_id}/related_classes")
    fun getRelatedWorks(@QueryParam("work_id") workId : String):Call2<ListDataResp<WorkData>>

    /**
     * Recommendations for a work come back as a list of WorkData.
     */
    @Action("/v1/works/{work_id}/recommendations")
    fun getRecommendations(@QueryParam("work_id") workId : String):Call2<ListDataResp<WorkData>>

}
