package com.zenlarel.avalon.login

import app.auth.api.AuthApi
import app.auth.handler.AuthHandler
import app.login.service.LoginService
import app.network.ApiGateway
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.service_providers.model.UserProfile
import kotlin.random.Random

/** Test helper: signs the app in by SMS code through its own AuthApi and AuthHandler (the login screens are tested in LoginTest). */
object SignIn {
    /** A fresh 11-digit phone the server has never seen. */
    fun freshPhone(): String = "159" + Random.nextInt(10_000_000, 99_999_999)

    /** Leaves the app signed out once its profile fetch in flight has answered (a reply still queued when a test ends is dropped with the main looper, and the account would wait for it for good). */
    fun signOut() {
        var answered = false
        LoginService.getService()?.getUserProfile { answered = true }
        waitFor { answered.takeIf { it } }
        LoginService.getService()?.logout()
    }

    fun asPhone(phone: String = freshPhone()): UserProfile {
        val api = ApiGateway.getService(AuthApi::class.java)
        api.sendVerificationCode("auth", phone).execute()
        val code = TestServer.server.lastSmsCode(phone)!!
        val auth = api.loginWithMobile(phone, code, AuthApi.AuthType.verification_code).execute().data!!
        AuthHandler.handleAuthSuccess(auth, needTrack = false)
        return waitFor { LoginService.getService()!!.getCachedUserProfile()?.takeIf { it.id == auth.user_id } }
    }
}
