/*
 * Declares login operations: reading the local profile, fetching a profile through a
 * lifecycle-aware observer, reading the token and user id, navigating to login with a Boolean
 * result, and logging out.
 */
package com.zenlarel.service_login

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

interface ILoginService {
    fun getLocalUserProfile(): UserProfile?
    fun getUserProfile(lifecycleOwner: LifecycleOwner?, observer: Observer<UserProfile>, onlyCache: Boolean)
    fun isLogin(): Boolean
    fun getAccessToken(): String?
    fun getTokenType(): String?
    fun getUserId(): String?
    fun navLogin(context: Context?, observer: Observer<Boolean>)
    fun logout()
}
