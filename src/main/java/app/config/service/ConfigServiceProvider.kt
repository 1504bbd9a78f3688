/*
 * Looks up the ConfigService implementation through ARouter.
 */
package app.config.service

import com.alibaba.android.arouter.launcher.ARouter

object ConfigServiceProvider {
    fun getConfigService(): ConfigService? {
        // The safe cast gives null when the lookup yields nothing or an object that is not a
        // ConfigService.
        return ARouter.getInstance().build("/config/service").navigation() as? ConfigService
    }
}
