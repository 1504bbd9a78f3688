package app.share

import com.alibaba.android.arouter.launcher.ARouter

object ShareHandlerProvider {
    /**
     * Looks up the route on every call; null if no ShareHandler.
     */
    fun getShareHandler(): ShareHandler? {
        return ARouter.getInstance()
            .build("/share/service")
            .navigation() as? ShareHandler
    }
}
