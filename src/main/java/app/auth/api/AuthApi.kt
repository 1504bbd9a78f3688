/*
 * Declares the authentication and user-profile endpoints as annotated methods, each returning a
 * Call2 typed with its response model. The annotations hold the URL template and the name each
 * argument is sent under, and whatever reads them builds and runs the request. The mobile, WeChat
 * and device logins all yield an AuthModel.
 */
package app.auth.api

import app.http.annotation.Action
import app.http.annotation.FormRequest
import app.http.annotation.PathParam
import app.http.annotation.PostRequest
import app.http.annotation.QueryParam
import app.http.client.Call2

import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.login.model.AuthModel
import com.zenlarel.avalon.service_providers.model.DiscoverTabInfo
import com.zenlarel.avalon.service_providers.model.UserProfile

interface AuthApi {
    enum class AuthType {
        verification_code, one_tap
    }

    @FormRequest(value = "v1/{type}/mobile/verification_code")
    fun sendVerificationCode(
            @QueryParam("type") type: String,
            @PathParam("mobile") mobile: String
    ): Call2<String>

    @FormRequest(value = "/v1/auth/mobile")
    fun loginWithMobile(
            @PathParam("mobile") mobile: String?,
            @PathParam("code") code: String,
            @PathParam("auth_type") authType: AuthType
    ): Call2<AuthModel>

    /**
     * Takes the same three arguments as loginWithMobile but returns a UserProfile rather than an
     * AuthModel.
     */
    @PostRequest(value = "/v1/user/mobile")
    fun bindMobile(
            @PathParam("mobile") mobile: String?,
            @PathParam("code") code: String,
            @PathParam("auth_type") authType: AuthType
    ): Call2<UserProfile>

    @Action("/v1/auth/wx")
    fun loginWithWechat(
            @PathParam("code") code: String
    ): Call2<AuthModel>

    @FormRequest(value = "/v1/auth/device?signature={signature}")
    fun loginWithDevice(@QueryParam("signature") signature: String, @PathParam("device_id") deviceId: String): Call2<AuthModel>

    @Action("/v1/user")
    fun getUserProfile(): Call2<UserProfile>

    @FormRequest(value = "/v1/user/interests")
    fun updateInterests(@PathParam("tags") tags: String): Call2<ListDataResp<DiscoverTabInfo>>
}
