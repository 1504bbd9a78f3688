/*
 * Is an ARouter provider registered at /login/service that implements ILoginService by forwarding
 * each call unchanged to the shared AuthManager instance. It holds no state of its own, so login
 * status, token, user id and profile all come from AuthManager.
 */
package com.zenlarel.avalon.login

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.zenlarel.service_login.ILoginService
import com.zenlarel.service_login.UserProfile
import common.base.core.auth.AuthManager

@Route(path = "/login/service")
class LoginServiceImpl : ILoginService, IProvider {

    /**
     * Nothing is set up here, and the context passed in at initialization is ignored.
     */
    override fun init(context: Context?) {
    }

    override fun isLogin(): Boolean {
        return AuthManager.instance.isLogin()
    }

    override fun navLogin(context: Context?,
                          observer: Observer<Boolean>) {
        AuthManager.instance.navLogin(context, observer)
    }

    override fun logout() {
        AuthManager.instance.logout()
    }

    override fun getAccessToken(): String? {
        return AuthManager.instance.accessToken()
    }

    /**
     * The lifecycle owner, observer and onlyCache flag are passed on as given, and AuthManager
     * handles delivering the profile to the observer.
     */
    override fun getUserProfile(lifecycleOwner: LifecycleOwner?,
                                observer: Observer<UserProfile>,
                                onlyCache: Boolean) {
        AuthManager.instance.getUserProfile(lifecycleOwner, observer, onlyCache)
    }

    override fun getUserId(): String {
        return AuthManager.instance.userId()
    }

    override fun getTokenType(): String? {
        return AuthManager.instance.tokenType()
    }

    override fun getLocalUserProfile(): UserProfile? {
        return AuthManager.instance.localUserProfile()
    }
}
