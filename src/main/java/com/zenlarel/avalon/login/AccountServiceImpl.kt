/*
 * Keeps the signed-in state in two places: the access token, token type, user id and device-login
 * flag live in CachePrefs and are read back fresh by the getters, while the user profile sits in
 * memory and is mirrored to CacheStore on a TaskRunner thread. init loads the cached profile in
 * the background, so the profile can be null for a short time after startup. getUserProfile merges
 * overlapping requests: it queues callbacks in profileCallbacks and uses loggingIn as the
 * in-flight flag, and takeProfileCallbacks drains the queue. navigateToLogin stores a callback
 * that saveCredentials later fires and clears. logout clears the flags, the credentials and the
 * profile.
 */
package com.zenlarel.avalon.login

import android.content.Context
import app.auth.buildSignature
import app.auth.api.AuthApi
import app.network.ApiGateway
import app.core.Navigator
import app.crash.service.CrashServiceProvider
import app.login.service.LoginService
import app.main.core.service.push.PushHandlerProvider
import app.analytics.tracker.TrackerProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.google.gson.Gson
import com.zenlarel.avalon.login.model.AuthModel
import com.zenlarel.avalon.service_providers.model.DiscoverTabInfo
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.service_providers.model.UserProfile
import app.cache.CacheStore
import app.http.client.Callback2
import app.http.client.RResponse
import app.log.Logger
import app.task.TaskRunner
import app.util.AppInfo
import app.util.CachePrefs

/**
 * 统一管理登陆信息
 */
@Route(path = "/login/service")
class AccountServiceImpl : LoginService, IProvider {
    /**
     * In-memory profile that isGuest and getCachedUserProfile read; null until init's background
     * load finishes, after logout, or when nothing was cached.
     */
    private var userProfile: UserProfile? = null
    /**
     * Only one pending callback is kept, so a later navigateToLogin replaces an earlier one. It is
     * cleared once saveCredentials invokes it.
     */
    private var bindPhoneCallback: ((Boolean) -> Unit)? = null

    companion object {
        private const val USER_PROFILE_CACHE_KEY = "user_profile"
    }

    /**
     * Runs on a TaskRunner thread from init; the nullable cast makes a missing cache entry give a
     * null profile.
     */
    private fun initUserProfile() {
        val cacheStore = CacheStore
        val userProfile = cacheStore["user_profile"]
        Logger.log("LoginServiceImpl ", "init userProfile：" + userProfile)
        this.userProfile = userProfile as UserProfile?
    }

    private fun saveUserProfile(userProfile: UserProfile) {
        CacheStore.apply {
            put(USER_PROFILE_CACHE_KEY, userProfile)
        }
    }

    private fun clearUserProfileCache() {
        CacheStore.apply {
            remove(USER_PROFILE_CACHE_KEY)
        }
    }

    override fun init(context: Context?) {
        // Loading happens off the caller's thread, so isGuest and getCachedUserProfile can still
        // see null just after init returns.
        TaskRunner.execute { initUserProfile() }
    }

    override fun setInterestKeys(keys: List<String>, callback: ((List<DiscoverTabInfo>?) -> Unit)?) {
        val gson = Gson()
        // Gson turns the list into a JSON array string, e.g. ["music","art"]; the result reaches
        // the caller only through DiscoverTabsCallback's success path.
        val keyList = gson.toJson(keys)
        ApiGateway.getService(AuthApi::class.java).updateInterests(keyList)
                .enqueue(DiscoverTabsCallback(callback))
    }

    override fun isVerified(): Boolean {
        Logger.log(
            "LoginServiceImpl",
            "isLogin, getUserId():" + userId,
            "userProfile:" + userProfile
        )
        // The userId getter maps a missing id to "", so this is false whenever no id is stored.
        return userId.length > 0
    }

    override fun isGuest(): Boolean {
        // True only for a loaded profile whose has_mobile is false; with no profile it returns
        // false.
        return if (userProfile != null) {
            userProfile!!.has_mobile == false
        } else false
    }

    override fun isLoggedIn(): Boolean {
        return CachePrefs.getBoolean("device_login", false)
    }

    override fun getAuthModel(): AuthModel {
        return AuthModel(accessToken, tokenType, userId, isLoggedIn())
    }

    override fun setAuthModel(data: AuthModel?) {
        // A null model clears all four entries and sets device_login to false, so isLoggedIn also
        // reads false; the push handler is told only when a model is stored.
        if (data == null) {
            CachePrefs.apply {
                putString("access_token", null)
                putString("token_type", null)
                putString("user_id", null)
                putBoolean("device_login", false)
            }
        } else {
            CachePrefs.apply {
                putString("access_token", data.access_token)
                putString("token_type", data.token_type)
                putString("user_id", data.user_id)
                putBoolean("device_login", data.is_device_login)
            }
            PushHandlerProvider.getPushHandler()?.onLoggedIn()
        }
    }

    override fun logout() {
        // 埋点
        TrackerProvider.getTracker()?.track("logout", TrackData(isLogin = false))
        // The tracker, the push handler and crash-log flushing are all handled before
        // setAuthModel(null) below clears the stored credentials.
        TrackerProvider.getTracker()?.logout()

        PushHandlerProvider.getPushHandler()?.onLoggedOut()

        CrashServiceProvider.getCrashService()?.flushLogs()

        // The in-memory profile is dropped at once, but the cached copy is removed later on a
        // TaskRunner thread.
        userProfile = null
        setAuthModel(null)
        TaskRunner.execute { clearUserProfileCache() }
    }

    override fun getCachedUserProfile(): UserProfile? {
        Logger.log("LoginServiceImpl", "getCacheUserProfile: $userProfile")
        return userProfile
    }

    override fun getUserProfile(callback: ((UserProfile?) -> Unit)?) {
        // While a request is in flight, further calls only queue their callback; all queued
        // callbacks get the result of that request.
        synchronized(profileCallbacks) {
            profileCallbacks.add(callback)
            if (loggingIn) return
            loggingIn = true
        }
        // Only the first caller of a batch gets here; e.g. if A and B call before the response, A
        // sends the request, B only queues, and both receive the same result.
        ApiGateway.getService(AuthApi::class.java).getUserProfile()
                .enqueue(object : Callback2<UserProfile> {
                    override fun onSuccess(response: RResponse<UserProfile>) {
                        // response.data replaces the in-memory profile and is then written to
                        // CacheStore in the background.
                        userProfile = response.data
                        TaskRunner.execute { CacheStore.put(USER_PROFILE_CACHE_KEY, userProfile) }
                        // The flag is reset before the callbacks run, so a callback can start a new
                        // fetch.
                        takeProfileCallbacks().forEach { it?.invoke(userProfile) }
                    }

                    override fun onFailed(throwable: Throwable, response: RResponse<UserProfile>?) {
                        // On failure every queued callback gets null, and the in-memory profile is
                        // left as it was.
                        takeProfileCallbacks().forEach { it?.invoke(null) }
                    }
                })
    }

    /**
     * Uses the same lock as the add in getUserProfile, so a callback queued after this snapshot
     * starts a fresh request and is not dropped.
     */
    private fun takeProfileCallbacks(): List<((UserProfile?) -> Unit)?> = synchronized(profileCallbacks) {
        loggingIn = false
        profileCallbacks.toList().also { profileCallbacks.clear() }
    }

    override fun navigateToLogin(context: Context?, bindPhone: Boolean, callback: (Boolean) -> Unit) {
        // The callback waits until saveCredentials reports the bind result.
        bindPhoneCallback = callback
        Navigator.openLogin(context, bindPhone)
    }

    override fun runAfterLogin(callback: () -> Unit) {
        // Signs in with a signature and the device id; DeviceLoginCallback runs the callback only
        // when this succeeds.
        val deviceLoginCall = ApiGateway.getService(
            AuthApi::class.java
        ).loginWithDevice(buildSignature(), AppInfo.getDeviceId())
        deviceLoginCall.enqueue(DeviceLoginCallback(callback))
    }

    override fun setUserProfile(userProfile: UserProfile) {
        this.userProfile = userProfile
        TaskRunner.execute { saveUserProfile(userProfile) }
    }

    val accessToken: String
        get() = CachePrefs.getString("access_token") ?: ""
    val tokenType: String
        get() = CachePrefs.getString("token_type") ?: ""
    val userId: String
        get() = CachePrefs.getString("user_id") ?: ""

    override fun saveCredentials(isBind: Boolean, currentPage: String?, bindType: String) {
        // The pending callback fires once and is cleared, so a second call finds nothing to
        // invoke; the tracking event is sent only when a bind happened.
        bindPhoneCallback?.invoke(isBind)
        bindPhoneCallback = null
        if (isBind) {
            TrackerProvider.getTracker()?.track(
                "bindMobileSuccess",
                TrackData(broadcastPage = currentPage, bindType = bindType, isBindMobile = true)
            )
        }
    }

    /**
     * Written inside synchronized blocks on profileCallbacks.
     */
    @Volatile
    private var loggingIn = false

    /**
     * Callbacks waiting for the profile request in flight.
     */
    private val profileCallbacks = mutableListOf<((UserProfile?) -> Unit)?>()
}
