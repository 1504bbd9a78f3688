/*
 * Declares two Call2 requests: getUploadParams, whose action template is only a {path} placeholder
 * paired with the caller's value, and a form notify call returning ResourceResp.
 */
package app.api

import app.http.annotation.Action
import app.http.annotation.FormRequest
import app.http.annotation.PathParam
import app.http.annotation.QueryParam
import app.http.client.Call2
import com.zenlarel.avalon.model.ResourceResp
import com.zenlarel.avalon.model.UploadParams

interface UploadApi {
    @Action("{path}")
    fun getUploadParams(@QueryParam("path") value: String): Call2<UploadParams>

    @FormRequest("/v1/uploads/notify")
    fun notifyUpload(@PathParam("notify_id") notifyKey: String): Call2<ResourceResp>
}
