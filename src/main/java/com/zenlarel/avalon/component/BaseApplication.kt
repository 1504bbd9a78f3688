/*
 * When the application is created, it initializes logging with a config whose isEnable returns
 * false and registers with ActivityTaskManager.
 */
package com.zenlarel.avalon.component

import android.app.Application
import app.util.ActivityTaskManager
import app.log.LogConfig
import app.log.LogManager
import app.log.LogPrinter

open class BaseApplication : Application() {
    private fun initLog() {
        LogManager.init(object : LogConfig() {
            override fun isEnable(): Boolean = false
        }, LogPrinter())
        ActivityTaskManager.instance.registerLifecycle(this)
    }

    override fun onCreate() {
        super.onCreate()
        initLog()
    }
}
