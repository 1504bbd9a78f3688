package app.config.wechat

import com.alibaba.android.arouter.launcher.ARouter

object WeChatServiceProvider {
    /**
     * Looks up the route on every call; null if no WeChatService.
     */
    fun getWeChatService(): WeChatService? {
        return ARouter.getInstance()
            .build("/wechat/service")
            .navigation() as? WeChatService
    }
}
