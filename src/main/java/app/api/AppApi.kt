/*
 * Declares two Call2 requests: one on the app init action, one yielding CategoriesResp.
 */
package app.api

import app.http.annotation.Action
import app.http.client.Call2
import com.zenlarel.avalon.model.CategoriesResp

interface AppApi {

    @Action("/v1/app/init")
    fun initApp(): Call2<Any>

    @Action("/v1/categories")
    fun getCategories(): Call2<CategoriesResp>
}
