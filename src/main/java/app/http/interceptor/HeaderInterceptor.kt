/*
 * Adds identity and authorization headers to the outgoing request, but only when
 * chain.isSuccessful() is true; otherwise the request is left unchanged. It reads the login
 * service, app config, device id and tracker again on each call, and returns false in every case.
 */
package app.http.interceptor

import app.analytics.tracker.TrackerProvider
import app.config.service.ConfigServiceProvider
import app.http.client.Interceptor2
import app.http.client.HttpRequest
import app.login.service.LoginService
import app.util.AppInfo

class HeaderInterceptor : Interceptor2 {
    override fun intercept(chain: Interceptor2.Chain): Boolean {
        val request: HttpRequest = chain.request()
        val appInfo = AppInfo
        val version: String? = appInfo.getVersionName()
        if (chain.isSuccessful()) {
            val loginService = LoginService.LoginServiceProvider.getService()
            // Missing values are handled differently. Token type and access token stay null, so
            // Authorization becomes "null null" when neither is known. The user id falls back to
            // "", and UnauthorizedInterceptor treats an empty user id header as a request sent
            // outside a session.
            val tokenType = loginService?.getAuthModel()?.token_type
            val accessToken = loginService?.getAuthModel()?.access_token
            val userId = loginService?.getAuthModel()?.user_id ?: ""
            val appChannel =
                ConfigServiceProvider.getConfigService()?.getAppConfig()?.appChannel
            val device: String = "ANDROIDID:${appInfo.getDeviceId()}"
            request.addHeader("User-Agent", "Avalon/$version (Android)")
            request.addHeader("X-Avalon-User-Id", userId)
            // Kotlin's toString() on null yields "null", so a missing channel or distinct id is
            // sent as that text.
            request.addHeader("X-Avalon-AppChannel", appChannel.toString())
            request.addHeader("X-Avalon-Device", device)
            request.addHeader("Authorization", "$tokenType $accessToken")
            val distinctId =
                TrackerProvider.getTracker()?.getDistinctId()
            request.addHeader("X-Avalon-SA-User-Id", distinctId.toString())
        }
        return false
    }
}
