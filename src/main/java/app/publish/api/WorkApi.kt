/*
 * Declares the work, theme, poem and recitation-asset endpoints for the app's annotation-driven
 * HTTP client, each returning a Call2 typed to its expected response. Form requests name their
 * fields with PathParam, while QueryParam values fill placeholders in the path.
 */
package app.publish.api

import app.http.annotation.Action
import app.http.annotation.ApiRequest
import app.http.annotation.FormRequest
import app.http.annotation.HeaderParam
import app.http.annotation.PathParam
import app.http.annotation.QueryParam
import app.http.client.Call2
import com.zenlarel.avalon.model.AssetType
import com.zenlarel.avalon.model.Bgm
import com.zenlarel.avalon.model.Cover
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.Poem
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.model.WorkType
import com.zenlarel.avalon.publish.model.CreateWorkResp
import com.zenlarel.avalon.publish.model.Themes

interface WorkApi {

    @Action("/v1/works/tutorial")
    fun getTutorialWorks(): Call2<ListDataResp<WorkData>>

    /**
     * The workId value fills the {work_id} placeholder in the path.
     */
    @Action("/v1/works/{work_id}")
    fun getWorkDetail(@QueryParam("work_id") workId: String): Call2<WorkData>

    /**
     * Only type and content must be given; isActivity defaults to false, and the category, topic,
     * homework and society fields default to null.
     */
    @FormRequest("/v1/works")
    fun createWork(
            @PathParam("type") type: WorkType,
            @PathParam("is_activity") isActivity: Boolean?=false,
            @PathParam("category") category: String?=null,
            @PathParam("belongs_to_topic") topicId:String?=null,
            @PathParam("content") content:String,
            @PathParam("belongs_to_homework") homeworkId:String?=null,
            @PathParam("society_id") societyId:String?=null
    ): Call2<CreateWorkResp>

    @ApiRequest("/v1/user/tutorial/reminder")
    fun getTutorialReminder():Call2<String>

    @Action("/v1/assets/themes")
    fun getThemes(): Call2<Themes>

    @FormRequest("/v1/assets/poems")
    fun createPoem(@PathParam("title") title: String, @PathParam("author") author: String, @PathParam("content") content: String): Call2<Poem>

    /**
     * Sends the same three fields as createPoem to the check endpoint, and the reply is a plain
     * string.
     */
    @FormRequest("/v1/assets/poems/check")
    fun checkPoem(
            @PathParam("title") title: String,
            @PathParam("author") author: String,
            @PathParam("content") content: String
    ): Call2<String>

    @Action("/v1/assets/poems/{poem_id}/pgc_work")
    fun getPoemPgcWork(@QueryParam("poem_id") poemId: String): Call2<WorkData>

    /**
     * The whole path comes from the caller through the {query} placeholder.
     */
    @Action("{query}")
    fun searchBgm(@QueryParam("query") query: String): Call2<ListDataResp<Bgm>>

    /**
     * The defaults ask for nine cover assets; getRecitationBgms uses the same endpoint but needs
     * both type and size.
     */
    @Action("/v1/recitations/assets")
    fun getRecitationCoverAssets(@HeaderParam("type") type: AssetType=AssetType.cover,@HeaderParam("size") size:Int=9): Call2<List<Cover>>

    @Action("/v1/recitations/assets")
    fun getRecitationBgms(@HeaderParam("type") type:AssetType,@HeaderParam("size") size:Int): Call2<List<Bgm>>
}
