/*
 * Declares one form request that sends the item, source and target strings and yields an untyped
 * Call2.
 */
package app.api

import app.http.annotation.FormRequest
import app.http.annotation.PathParam
import app.http.client.Call2

interface WorkShareApi {
    @FormRequest("/v1/works/shares")
    fun shareWork(
        @PathParam("item") work: String,
        @PathParam("source") from: String,
        @PathParam("target") to: String
    ): Call2<Any>
}
