/*
 * Route interceptor that, by the postcard's extra flags, lets a navigation continue at once or
 * first sends the user to login, resuming the route only from the login callback. process picks
 * the branch, the intercept methods post it through MainHandler, and the check methods either call
 * onContinue or call navigateToLogin with the context stored by init.
 */
package com.zenlarel.avalon.degrade

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import app.login.service.LoginService
import app.ui.binding.currentUserProfile
import app.util.MainHandler

@Interceptor(name = "route_interceptor", priority = 9)
class RouteInterceptor : IInterceptor {
    @JvmField
    var context: Context? = null

    private fun checkLoginAndContinue(callback: InterceptorCallback?, postcard: Postcard?) {
        val userProfile = currentUserProfile()
        val hasMobile = userProfile?.has_mobile ?: false
        // A missing profile counts as having no mobile, so the user is sent to login with phone
        // binding.
        if (hasMobile) {
            callback!!.onContinue(postcard)
        } else {
            LoginService.getService()?.navigateToLogin(
                context = context,
                bindPhone = true,
                callback = { callback?.onContinue(postcard) }
            )
        }
    }

    private fun checkDegradeAndContinue(callback: InterceptorCallback?, postcard: Postcard?) {
        // A verified user goes on. A device-only session, or none at all, goes through a non-full
        // login, and the route continues only from its success callback.
        if (LoginService.getService()?.isLoggedIn() != true && LoginService.getService()?.isVerified() == true) {
            // Continues at once only when isLoggedIn is not true and isVerified is true; every
            // other combination goes to login without phone binding.
            callback!!.onContinue(postcard)
        } else {
            LoginService.getService()?.navigateToLogin(
                context = context,
                bindPhone = false,
                callback = { callback?.onContinue(postcard) }
            )
        }
    }

    fun interceptForLogin(postcard: Postcard?, callback: InterceptorCallback?) {
        // Posted through MainHandler, so the check and any login screen launch run there rather
        // than on the thread that called process.
        MainHandler.post { checkLoginAndContinue(callback, postcard) }
    }

    fun interceptForDegrade(postcard: Postcard?, callback: InterceptorCallback?) {
        MainHandler.post { checkDegradeAndContinue(callback, postcard) }
    }

    override fun init(context: Context?) {
        // Kept for the navigateToLogin calls.
        this.context = context
    }

    // extra flag 1 routes through the degrade check, flag 2 through the login check
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        val extra = postcard!!.extra
        // Flag 1 is tested first, so extra 3 takes only the degrade check, and extra 0 or 4
        // continues unchecked.
        if ((extra and 1) != 0) {
            interceptForDegrade(postcard, callback)
        } else if ((extra and 2) != 0) {
            interceptForLogin(postcard, callback)
        } else {
            callback!!.onContinue(postcard)
        }
    }
}
