package app.service.update

import com.alibaba.android.arouter.launcher.ARouter

object StartupAdProvider {
    /**
     * Looks up the route on every call; null if no StartupAdController.
     */
    fun getController(): StartupAdController? {
        return ARouter.getInstance()
            .build("/update/service")
            .navigation() as? StartupAdController
    }
}
