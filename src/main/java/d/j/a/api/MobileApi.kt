/*
 * Declares one call to the /v1/user/mobile endpoint with an untyped Call2 result.
 */
package d.j.a.api

import app.http.client.Call2
import app.http.annotation.Endpoint

interface MobileApi {

    @Endpoint("/v1/user/mobile")
    fun getBoundMobile(): Call2<Any>
}
