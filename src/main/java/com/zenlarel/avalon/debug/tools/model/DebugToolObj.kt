/*
 * Holds the debug actions and info providers that the dialog finds by reflection. Functions with
 * MethodSignature are actions that run on tap. The plain String functions are called when the
 * dialog builds its list, so their text is a snapshot taken at opening. restartApp carries
 * MethodMarker, so it gets no row. Both the environment switch and the reset end in restartApp,
 * which logs out, relaunches the launch activity and kills the current process.
 */
package com.zenlarel.avalon.debug.tools.model

import android.content.Intent
import android.os.Process
import d.j.a.api.MethodMarker
import d.j.a.api.MethodSignature
import d.j.a.api.MobileApi
import app.ui.binding.showToast
import app.network.ApiGateway
import app.core.Navigator
import app.config.service.ConfigServiceProvider
import app.login.service.LoginService
import app.main.core.service.push.PushHandlerProvider
import app.http.client.Callback2
import app.http.client.RResponse
import app.util.AppContext
import app.util.AppInfo
import app.util.CachePrefs

class DebugToolObj {

    @MethodSignature(desc = "切换环境后需要重新登录", name = "切换环境")
    fun debugBuildEnvironment2() {
        // The config is refreshed before restartApp because the restart kills this process.
        ConfigServiceProvider.getConfigService()?.refreshConfig()
        restartApp()
    }

    /**
     * 仅供测试使用
     */
    @MethodSignature(desc = "仅供测试使用", name = "解绑手机号")
    fun debugUserUnbindMobile() {
        // On success this shows a toast and refetches the user profile with an empty callback. On
        // failure it shows the exception message.
        ApiGateway.getService(MobileApi::class.java)
            .getBoundMobile()
            .enqueue(object : Callback2<Any> {
                override fun onFailed(throwable: Throwable, response: RResponse<Any>?) {
                    showToast("解绑失败： ${throwable.message}")
                }

                override fun onSuccess(response: RResponse<Any>) {
                    showToast("解绑成功")
                    LoginService.getService()?.getUserProfile { }
                }
            })
    }


    @MethodSignature(desc = "H5快捷入口", name = "调试H5")
    fun dugH5() {
        Navigator.openWeb(
            context = AppContext.getApplication()?.baseContext
        )
    }

    @MethodSignature(desc = "清除App所有数据", name = "重置App")
    fun dugResetApp() {
        // The preferences are cleared before restartApp, since nothing after the restart runs in
        // this process.
        CachePrefs.clear()
        restartApp()
    }

///////////////////////////////////////////////////////////////////////////
// Meta
///////////////////////////////////////////////////////////////////////////


    @MethodMarker
    private fun restartApp() {
        LoginService.getService()?.logout()

        // If there is no application, the user is still logged out but the app is not restarted.
        val context = AppContext.getApplication()?.applicationContext ?: return

        val intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        intent?.apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(this)
            // The process is killed only when a launch intent exists. Without one, nothing is
            // started and the process keeps running.
            Process.killProcess(Process.myPid())
        }
    }

    fun userInfo(): String {
        // If the service or the cached profile is missing, the template prints "null" as the id.
        return "用户信息\n${LoginService.getService()?.getCachedUserProfile()?.id}"
    }

    fun tokenUser(): String {
        // Each missing value becomes an empty string. The two values are joined by a space, so
        // type "Bearer" and token "abc" give "Bearer abc".
        return "登录Token\n" + (CachePrefs.getString(
            KEY_TOKEN_TYPE
        ) ?: "") + " " + (CachePrefs.getString(KEY_ACCESS_TOKEN) ?: "")
    }

    fun tokenPush(): String {
        return "推送Token\n" + PushHandlerProvider.getPushHandler()?.getPushData()
    }

    fun buildEnvironment1(): String {
        return "当前环境: ${ConfigServiceProvider.getConfigService()?.getAppConfig()?.modeName()}"
    }

    fun buildVersion(): String {
        return "App版本: ${AppInfo.getVersionName()}"
    }

    fun buildTime(): String {
        return "打包时间: 12-23 周四 10:24:42"
    }

    companion object {
        private const val KEY_TOKEN_TYPE = "token_type"
        private const val KEY_ACCESS_TOKEN = "access_token"
    }
}
