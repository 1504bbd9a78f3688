/*
 * Declares the home-screen HTTP calls as annotated methods returning Call2. They cover user and
 * discover interests, trending and ranked works, and the daily card with its covers and wishes,
 * and the annotations carry each request's path and parameters.
 */
package app.home.api

import com.zenlarel.avalon.home.model.DailyCard
import com.zenlarel.avalon.home.model.DailyCardCover
import com.zenlarel.avalon.home.model.DiscoverInterests
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.DiscoverTabInfo
import app.http.annotation.Action
import app.http.annotation.FormRequest
import app.http.annotation.PathParam
import app.http.annotation.QueryParam
import app.http.client.Call2

interface HomeApi {

    @Action("/v1/user/interests")
    fun getUserInterests(): Call2<ListDataResp<DiscoverTabInfo>>

    @Action("/v1/discovery/trending?category={category}")
    fun getTrendingWorks(@QueryParam("category") category: String): Call2<ListDataResp<WorkData>>

    /**
     * The category argument fills the placeholder in the template, while rank_by has no
     * placeholder there.
     */
    @Action("/v1/discovery/works?category={category}")
    fun getRankedWorks(
        @QueryParam("category") category: String,
        @QueryParam("rank_by") rankBy: String
    ): Call2<ListDataResp<WorkData>>

    @Action("/v1/interests")
    fun getDiscoverInterests(): Call2<ListDataResp<DiscoverInterests>>

    // Daily Card APIs
    @Action("/v1/dailycards/today")
    fun getDailyCard(): Call2<DailyCard>

    /**
     * This call is declared with FormRequest instead of Action, and its response is typed as Any,
     * so callers get no parsed model.
     */
    @FormRequest("/v1/dailycards")
    fun saveDailyCardWishes(@PathParam("best_wishes") bestWishes: String): Call2<Any>

    @Action("/v1/dailycard_covers")
    fun getDailyCardCovers(): Call2<ListDataResp<DailyCardCover>>
}
