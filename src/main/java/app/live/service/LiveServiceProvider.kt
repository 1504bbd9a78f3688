/*
 * Resolves the "/live/service" route from ARouter and casts it to LiveOrderService.
 */
package app.live.service

import com.alibaba.android.arouter.launcher.ARouter

object LiveServiceProvider {
    fun getLiveService(): LiveOrderService? {
        return ARouter.getInstance()
            .build("/live/service")
            .navigation() as? LiveOrderService
    }
}
