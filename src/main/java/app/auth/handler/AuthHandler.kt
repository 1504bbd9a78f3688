/*
 * Completes a login once an AuthModel arrives. It stores the model, copies any cached interest
 * keys into the login service, then fetches the user profile and does all remaining work in that
 * callback. Tracking, crash logging, the success event and navigation run only after a profile
 * comes back.
 */
package app.auth.handler

import android.app.Activity

import app.core.Navigator
import app.crash.service.CrashServiceProvider
import app.login.service.LoginService
import app.analytics.tracker.TrackerProvider
import app.ui.binding.showToast
import app.util.CachePrefs

import com.zenlarel.avalon.login.model.AuthModel
import com.zenlarel.avalon.service_providers.model.TrackData

import tech.obnevik.library.event.RDataBus

object AuthHandler {

    fun handleAuthSuccess(authModel: AuthModel?, source: String? = null, activity: Activity? = null, needTrack: Boolean = true, openHome: Boolean = false, checkBindPhone: Boolean = false) {
        LoginService.getService()?.setAuthModel(authModel)
        val selectedInterests = CachePrefs.getStringSet("selectInterestKeys")
        if (!selectedInterests.isNullOrEmpty()) {
            LoginService.getService()?.setInterestKeys(ArrayList(selectedInterests))
        }

        LoginService.getService()?.getUserProfile {
            // A null profile stops here, so the activity stays open and nothing is tracked or
            // posted.
            if (it == null) {
                showToast("获取用户信息失败！")
                return@getUserProfile
            }

            // Comparing with false skips tracker login when authModel is null.
            if (authModel?.is_device_login == false) {
                // 如果是device_login=True不用再track login
                TrackerProvider.getTracker()?.login(it.id)
            }
            if (needTrack) {
                TrackerProvider.getTracker()?.track("login", TrackData(win = source))
            }

            it.id?.run {
                CrashServiceProvider.getCrashService()?.logMessage(this)
            }
            RDataBus.getOrCreateEvent<Boolean>("LOGIN_SUCCESS_DIALOG").postStickyData(true)
            // Comparing with false means a null has_mobile never reopens login for binding.
            if (checkBindPhone && it.has_mobile == false) {
                Navigator.openLogin(activity, autoBindPhone = true)
            }
            // The activity is finished after openLogin and before openHome, which still receives
            // the same reference; a null activity is passed on as null.
            activity?.finish()
            if (openHome) {
                Navigator.openHome(activity)
            }
        }
    }
}
