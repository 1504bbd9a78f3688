package app.main.core.service.push

import com.alibaba.android.arouter.launcher.ARouter

object PushHandlerProvider {
    /**
     * Looks up the route on every call; null if no PushHandler.
     */
    fun getPushHandler(): PushHandler? {
        return ARouter.getInstance()
            .build("/push/service")
            .navigation() as? PushHandler
    }
}
