/*
 * Runs the launch screen: it applies the app theme and a white status bar, then either shows
 * ProtocolDialog and waits for its agree callback or calls initApp directly. initApp starts the
 * analytics SDK, runs the update check when FIRST_INSTALL is false, fires a background initApp API
 * request, and then routes onward. A verified user goes home, or to an app-link target, and the
 * splash finishes once the profile callback returns. Otherwise a callback is registered that opens
 * home and finishes after login.
 */
package com.zenlarel.avalon.ui

import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.R
import com.zenlarel.avalon.service_providers.model.TrackData
import app.analytics.AnalyticsInitializer
import app.api.AppApi
import app.ui.binding.launchOnActivity
import app.network.ApiGateway
import app.image.PolicySpanHelper
import app.core.Navigator
import app.login.service.LoginService
import app.service.update.StartupAdProvider
import app.analytics.tracker.TrackerProvider
import app.log.Logger
import app.util.CachePrefs
import app.util.StatusBarUtils

@Route(path = "/app/splash")
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme has to run before super.onCreate so the theme is in place before any view is
        // created.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        StatusBarUtils.setStatusBar(this, true, Color.WHITE, false)

        // 是否需要显示隐私协议弹窗
        if (PolicySpanHelper.isAgreed()) {
            // The field starts null for each activity instance, so the dialog is created once and
            // reused by later calls on the same instance.
            if (null == protocolDialog) {
                protocolDialog = ProtocolDialog()
            }
            protocolDialog?.setAgreeListener(object : ProtocolDialog.Listener {
                override fun onAgree() {
                    initApp()
                }
            })
            protocolDialog?.show(supportFragmentManager, "protocolDialog")
        } else {
           initApp()
        }
    }

    private fun requestPrivacyAgreement() {
        // The flag defaults to true when the key is absent, so a fresh install skips the update
        // check.
        val isFirstInstall = CachePrefs.getBoolean("FIRST_INSTALL", true)
        if (!isFirstInstall) {
            StartupAdProvider.getController()?.checkUpdate { }
        }
    }

    private fun startBackgroundInit() {
        launchOnActivity({
            // execute() runs the call synchronously inside the block given to launchOnActivity,
            // and its response is not read.
            ApiGateway.getService(AppApi::class.java).initApp().execute()
        })
    }

    private fun initApp() {

        AnalyticsInitializer.initSdk()

        // 非首次安装时请求授权
        requestPrivacyAgreement()

        startBackgroundInit()

        // 直接跳转下一页
        routeToNextScreen()
    }

    // 跳转页面
    // 已登录直接进入主页面，未登录则在登录后进入主页面
    private fun routeToNextScreen() {
        val service = TrackerProvider.getTracker()
        service?.track(
            "AppStart", TrackData()
        )
        val provider = LoginService
        val login = provider.getService()
        // A null login service is handled like an unverified user, so both cases register the
        // after-login callback through a second getService() call.
        if (null == login || !login.isVerified()) {
            // 没有登陆，注册登陆后回调
            provider.getService()?.runAfterLogin {
                Navigator.navigate(this,"/app/home")
                finish()
            }
        } else {
            // When handleAppLink returns true, home has already been opened through
            // Navigator.openHome with the link, so the plain /app/home route is skipped.
            if (!handleAppLink()) {
                Navigator.navigate(this, "/app/home")
            }
            // finish() runs inside the profile callback, so the splash stays until that callback
            // fires.
            provider.getService()?.getUserProfile { finish() }
        }
    }

    private var protocolDialog: ProtocolDialog? = null

    // 是否需要处理applink
    private fun handleAppLink(): Boolean {
        // Returns true only when the launch intent carries a URI with a non-empty path. For
        // example, path /detail with query type=2 becomes /detail?type=2, and a missing type gives
        // /detail?type=.
        val data = intent.data
        if (data != null) {
            // The host is only written to the log and plays no part in routing.
            var host = data.host
            if (null == host) {
                host = ""
            }
            var path1 = data.path
            if (null == path1) {
                path1 = ""
            }
            var param1 = data.getQueryParameter("type")
            if (null == param1) {
                param1 = ""
            }
            if (path1.isEmpty()) {
                return false
            }

            val dictionary = "$path1?type=$param1"
            Navigator.openHome(applicationContext, 0, dictionary)

            Logger.log("fromAppLink", "data:$data")
            Logger.log("fromAppLink", "dictionary:$dictionary")
            Logger.log("fromAppLink", "host:$host, path:$path1, param:$param1")

            return true
        }
        return false
    }
}
