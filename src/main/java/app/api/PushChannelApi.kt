/*
 * Declares two Call2 requests on the push channels path: a form request carrying service and token
 * strings, and an endpoint request whose template holds a token placeholder.
 */
package app.api

import app.http.annotation.Endpoint
import app.http.annotation.FormRequest
import app.http.annotation.PathParam
import app.http.annotation.QueryParam
import app.http.client.Call2

interface PushChannelApi {

    @FormRequest("/v1/user/push/channels")
    fun registerPushChannel(
        @PathParam("service") service: String,
        @PathParam("token") token: String
    ): Call2<Any>

    @Endpoint("/v1/user/push/channels/{token}")
    fun unregisterPushChannel(@QueryParam("token") token: String): Call2<Any>
}
