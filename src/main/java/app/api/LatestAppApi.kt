/*
 * Declares a single Call2 request for the latest release, yielding LatestAppResp.
 */
package app.api

import app.http.annotation.Action
import app.http.client.Call2
import com.zenlarel.avalon.model.LatestAppResp

interface LatestAppApi {
    @Action("/v1/app/releases/latest")
    fun getLatestRelease(): Call2<LatestAppResp>
}
