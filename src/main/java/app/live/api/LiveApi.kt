/*
 * Declares the live-stream, applause, gift and work endpoints as annotated methods that return
 * Call2 handles, with URL templates given in @Endpoint, @Action or @FormRequest. In each template,
 * the braced name matches a @QueryParam argument. @PathParam arguments have no placeholder in the
 * template. The companion builds one more path as a plain string outside the annotations.
 */
package app.live.api

import app.http.annotation.Action
import app.http.annotation.Endpoint
import app.http.annotation.FormRequest
import app.http.annotation.PathParam
import app.http.annotation.QueryParam
import app.http.client.Call2
import com.zenlarel.avalon.live.common.model.ClapModel
import com.zenlarel.avalon.live.common.model.ClapTimes
import com.zenlarel.avalon.live.model.GiftPayResp
import com.zenlarel.avalon.live.model.GiftResp
import com.zenlarel.avalon.live.model.LikeResp
import com.zenlarel.avalon.live.model.LiveOrderResp
import com.zenlarel.avalon.live.model.RoomParams
import com.zenlarel.avalon.model.Homework
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.WorkData

interface LiveApi {
    companion object LiveApiPaths {
        /**
         * For example, id "42" gives "/v1/works/42/livestream/recommendations".
         */
        fun getRecommendationsPath(id: String): String {
            return "/v1/works/$id/livestream/recommendations"
        }
    }

    @Endpoint("/v1/livestreams/{livestream_id}/orders")
    fun getLiveOrders(@QueryParam("livestream_id") livestreamId: String): Call2<LiveOrderResp>

    @Action("/v1/works/{work_id}/applause/top")
    fun getWorkApplauseTop(@QueryParam("work_id") workId: String): Call2<ListDataResp<ClapModel>>

    @Action("/v1/livestreams/{livestream_id}/room_params")
    fun getRoomParams(@QueryParam("livestream_id") livestreamId: String): Call2<RoomParams>

    /**
     * pay_channel defaults to "wallet", so callers need to pass only the stream id and gift SKU
     * unless they pay another way.
     */
    @FormRequest("/v1/livestreams/{livestream_id}/gifts")
    fun giftPay(
        @QueryParam("livestream_id") livestreamId: String,
        @PathParam("gift_sku_id") giftSkuId: String,
        @PathParam("pay_channel") pay_channel: String = "wallet"
    ): Call2<GiftPayResp>

    @Action("/v1/applause/quota")
    fun getApplauseQuota(): Call2<ClapTimes>

    @FormRequest("/v1/livestreams/{livestream_id}/homeworks/todo")
    fun getTodoHomework(@QueryParam("livestream_id") livestreamId: String): Call2<Homework>

    @Action("/v1/users/{user_id}/applause/top")
    fun getUserApplauseTop(@QueryParam("user_id") userId: String): Call2<ListDataResp<ClapModel>>

    /**
     * The template already carries a fixed query of size=100 and platform=android after the
     * placeholder.
     */
    @Action("/v1/livestreams/{livestream_id}/gift_skus?size=100&platform=android")
    fun getGiftSkus(@QueryParam("livestream_id") livestreamId: String): Call2<GiftResp>

    @Action("/v1/works/{work_id}")
    fun getWork(@QueryParam("work_id") workId: String): Call2<WorkData>

    @FormRequest("/v1/livestreams/{livestream_id}/orders")
    fun createLiveOrder(@QueryParam("livestream_id") livestreamId: String): Call2<LiveOrderResp>

    /**
     * Both arguments may be null, and neither has a placeholder in the template.
     */
    @Action("/v1/applause/count")
    fun getApplauseCount(
        @PathParam("work_id") workId: String?,
        @PathParam("author_id") author_id: String?
    ): Call2<ClapTimes>

    @FormRequest("/v1/livestreams/{livestream_id}/likes")
    fun sendLike(@QueryParam("livestream_id") livestreamId: String): Call2<LikeResp>

    /**
     * The whole template is the placeholder, so the caller supplies the entire path in query.
     */
    @Action("{query}")
    fun searchWorks(@QueryParam("query") query: String): Call2<ListDataResp<WorkData>>
}
