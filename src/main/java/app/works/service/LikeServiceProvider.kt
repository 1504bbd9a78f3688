package app.works.service

import com.alibaba.android.arouter.launcher.ARouter

object LikeServiceProvider {
    /**
     * Looks up the route on every call; null if no LikeService.
     */
    fun getLikeService(): LikeService? {
        return ARouter.getInstance()
            .build("/works/service")
            .navigation() as? LikeService
    }
}
