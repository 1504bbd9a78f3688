/*
 * Each CrashService call only writes a log line under the tag CrashService, naming the call or its
 * arguments. forceCrash does not end the process.
 */
package com.zenlarel.avalon.service_impl

import android.content.Context
import app.crash.service.CrashService
import app.log.Logger
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Stand-in for the crash reporting SDK, which is not available here: every call is only logged,
 * nothing is uploaded.
 */
@Route(path = "/crash/service")
class CrashServiceImpl : CrashService, IProvider {
    private val tag = "CrashService"

    override fun init(context: Context?) {
    }

    override fun forceCrash() {
        Logger.log(tag, "forceCrash")
    }

    override fun recordException(e: Exception, message: String) {
        // The exception goes to the logger together with the message, so its stack trace lands in
        // the same log.
        Logger.log(tag, "recordException: $message", e)
    }

    override fun logMessage(message: String) {
        Logger.log(tag, message)
    }

    override fun setCustomKey(key: String, value: String) {
        Logger.log(tag, "setCustomKey: $key=$value")
    }

    override fun flushLogs() {
        Logger.log(tag, "flushLogs")
    }

    override fun enableReporting() {
        Logger.log(tag, "enableReporting")
    }
}
