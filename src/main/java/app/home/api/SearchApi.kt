/*
 * Declares the search client that ApiProvider builds: a free-form works search and the live-stream
 * category list.
 */
package app.home.api

import com.zenlarel.avalon.home.model.CategoryResp
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.WorkData
import app.http.annotation.Action
import app.http.annotation.QueryParam
import app.http.client.Call2

interface SearchApi {

    @Action("{query}")
    fun searchWorks(@QueryParam("query") query: String): Call2<ListDataResp<WorkData>>

    /**
     * The type filter is fixed in the path, so this call takes no parameter.
     */
    @Action("/v1/user/categories?type=LiveStream")
    fun getLiveStreamCategories(): Call2<ListDataResp<CategoryResp>>
}
