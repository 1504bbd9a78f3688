/*
 * Looks up an ILoginService through SERVICE_NAME once, on first use of the object, and forwards
 * each call to it. If the lookup yields nothing, every call does nothing: isLogin returns false
 * and the string getters return empty strings.
 */
package com.zenlarel.service_login

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import f.b.a.a.d.a

object LoginServiceProvider {
    /**
     * The as? cast turns a missing or mismatched service into null instead of throwing.
     */
    private val iLoginService: ILoginService? =
        a.c().a(SERVICE_NAME)
            .navigation() as? ILoginService

    fun getLocalUserProfile(): UserProfile? {
        return iLoginService?.getLocalUserProfile()
    }

    /**
     * onlyCache defaults to false for callers that leave it out.
     */
    fun getUserProfile(lifecycleOwner: LifecycleOwner?, observer: Observer<UserProfile>, onlyCache: Boolean = false) {
        iLoginService?.getUserProfile(lifecycleOwner, observer, onlyCache)
    }

    fun isLogin(): Boolean {
        return iLoginService?.isLogin() ?: false
    }

    fun getAccessToken(): String {
        return iLoginService?.getAccessToken() ?: ""
    }

    fun getTokenType(): String {
        return iLoginService?.getTokenType() ?: ""
    }

    fun getUserId(): String {
        return iLoginService?.getUserId() ?: ""
    }

    fun navLogin(context: Context?, observer: Observer<Boolean>) {
        iLoginService?.navLogin(context, observer)
    }

    fun logout() {
        iLoginService?.logout()
    }

    const val SERVICE_NAME = "/login/service"
}
