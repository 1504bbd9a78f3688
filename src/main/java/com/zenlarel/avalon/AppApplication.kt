/*
 * Starts app-wide services in onCreate: after base setup it initializes the router, then MMKV
 * storage, then enables crash reporting only if a crash service is returned, logs startup, and
 * finally initializes analytics.
 */
package com.zenlarel.avalon

import com.tencent.mmkv.MMKV
import com.zenlarel.avalon.component.BaseApplication
import lib.router.core.entry.launcher.RouterProvider
import app.analytics.AnalyticsInitializer
import app.crash.service.CrashServiceProvider
import app.log.Logger

class AppApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        initRouter()
        initStorage()
        CrashServiceProvider.getCrashService()?.enableReporting()
        Logger.log("SDKUtil", "AppApplication onCreate application启动")
        AnalyticsInitializer.initSdk()
    }

    // 初始式化路由
    fun initRouter() {
        RouterProvider.initialize(this)
    }

    fun initStorage() {
        MMKV.initialize(this)
    }
}
