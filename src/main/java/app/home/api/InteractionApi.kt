/*
 * Declares the works search, follow recommendations and like and unlike calls as annotated methods
 * returning Call2.
 */
package app.home.api

import com.zenlarel.avalon.home.model.LikeResp
import com.zenlarel.avalon.home.model.RecommendUserOrSociety
import com.zenlarel.avalon.home.model.WorksResp
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.WorkData
import app.http.annotation.Action
import app.http.annotation.Endpoint
import app.http.annotation.FormRequest
import app.http.annotation.QueryParam
import app.http.client.Call2

interface InteractionApi {

    /**
     * Both search methods use a template that is only the {query} placeholder, so the query
     * argument supplies the whole action. The two methods differ only in the response type they
     * parse.
     */
    @Action("{query}")
    fun searchWorksResponse(@QueryParam("query") query: String): Call2<WorksResp>

    @Action("{query}")
    fun searchWorksByQuery(@QueryParam("query") query: String): Call2<ListDataResp<WorkData>>

    @Action("/v1/follow/recommendations")
    fun getRecommendedFollows(): Call2<ListDataResp<RecommendUserOrSociety>>

    /**
     * likeWork and unlikeWork share one path and differ only in their annotation, FormRequest
     * versus Endpoint.
     */
    @FormRequest("/v1/works/{work_id}/likes")
    fun likeWork(@QueryParam("work_id") workId: String): Call2<LikeResp>

    @Endpoint("/v1/works/{work_id}/likes")
    fun unlikeWork(@QueryParam("work_id") workId: String): Call2<LikeResp>
}
