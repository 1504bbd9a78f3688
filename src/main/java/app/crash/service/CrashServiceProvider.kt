/*
 * Fetches the CrashService implementation from ARouter on every call.
 */
package app.crash.service

import com.alibaba.android.arouter.launcher.ARouter

object CrashServiceProvider {

    fun getCrashService(): CrashService? {
        // Returns null when no CrashService is found or the object has a different type.
        return ARouter.getInstance()
            .build("/crash/service")
            .navigation() as? CrashService
    }
}
