package app.http.interceptor

import app.core.Navigator
import app.http.client.Interceptor2
import app.http.client.RResponse
import app.login.service.LoginService

class UnauthorizedInterceptor : Interceptor2 {
    override fun intercept(chain: Interceptor2.Chain): Boolean {
        val response: RResponse<*>? = chain.response()
        // Acts only on a 401 reply; a missing response or any other status code returns false.
        if (chain.response() != null && (response != null && response.code == 401)) {
            val loginService =
                LoginService.LoginServiceProvider.getService() ?: return false
            // Only a verified session is logged out and redirected, and only by a reply to a request
            // sent within it (with its user id); otherwise false is returned.
            if (loginService.isVerified() && !chain.request().headers?.get("X-Avalon-User-Id").isNullOrEmpty()) {
                loginService.logout()
                loginService.runAfterLogin(LogoutCallback)
                Navigator.openLogin(null)
                return true
            }
        }
        return false
    }

    object LogoutCallback : () -> Unit {
        override fun invoke() {
        }
    }
}
