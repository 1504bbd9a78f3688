package app.module.common.service.message

import com.alibaba.android.arouter.launcher.ARouter

object TabCallbackRegistry {
    /**
     * Looks up the route on every call; null if no MessageService.
     */
    fun getMessageService(): MessageService? {
        return ARouter.getInstance()
            .build("/message/service")
            .navigation() as? MessageService
    }
}
