/*
 * Declares a single Call2 request whose response is a BannersResp.
 */
package app.api

import app.http.annotation.Action
import app.http.client.Call2
import com.zenlarel.avalon.model.BannersResp

interface BannersApi {
    @Action("/v1/banners")
    fun getBanners(): Call2<BannersResp>
}
