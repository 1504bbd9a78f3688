/*
 * Declares poem search endpoints for the app's annotation-driven HTTP client, each returning a
 * Call2 typed to its response; the companion holds two asset path strings.
 */
package app.publish.api

import app.http.annotation.Action
import app.http.annotation.HeaderParam
import app.http.annotation.QueryParam
import app.http.client.Call2
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.Poem

interface PoemApi {


    /**
     * The query value fills the {query} placeholder, so the caller supplies the whole path.
     */
    @Action("{query}")
    fun searchPoemsByUrl(@QueryParam("query") query: String): Call2<ListDataResp<Poem>>

    @Action("/v1/search/poem/auto_suggestion")
    fun autoSuggest(@HeaderParam("q") q: String): Call2<ListDataResp<String>>

    @Action("/v1/search/poem/history")
    fun searchHistory(): Call2<ListDataResp<String>>

    @Action("/v1/search/poem")
    fun searchPoems(@HeaderParam("q") q: String): Call2<ListDataResp<Poem>>

    companion object {
        var recitationAssetsPath = "/v1/recitations/assets/poems"
        var popularAssetsPath = "/v1/assets/poems/popular"
    }
}
