/*
 * Logs in with an anchor code. The code fills the livestream path and the call yields a LoginResp.
 */
package app.network.anchor

import app.http.annotation.Action
import app.http.annotation.QueryParam
import app.http.client.Call2
import com.zenlarel.avalon.biz_anchor.model.LoginResp

interface AnchorApi {

    @Action("https://api.test.example/v1/excalibur/anchor_code/{code}/livestream")
    fun login(@QueryParam("code") code:String) : Call2<LoginResp>
}
