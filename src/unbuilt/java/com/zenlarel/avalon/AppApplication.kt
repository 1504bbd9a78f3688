package com.zenlarel.avalon

import com.tencent.mmkv.MMKV
import com.zenlarel.avalon.component.BaseApplication
import lib.router.core.entry.launcher.RouterProvider
import lib.common.app.SdkInitializer
import lib.common.app.monitor.crash.CrashServiceHolder
import app.log.Logger

class AppApplication : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        // Router and MMKV storage are set up first, before crash reporting and SDK initialization
        // run.
        initRouter()
        initStorage()
        // The crash service may be absent; reporting is then not enabled.
        CrashServiceHolder.instance.getCrashService()?.enableReporting()
        Logger.log("SDKUtil", "AppApplication onCreate application启动")
        SdkInitializer.instance.initSdk()
    }

    // 初始式化路由
    fun initRouter() {
        RouterProvider.initialize(this)
    }

    fun initStorage() {
        MMKV.initialize(this)
    }
}
