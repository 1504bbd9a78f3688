package app.service.upload

import com.alibaba.android.arouter.launcher.ARouter

object UploadServiceProvider {
    /**
     * Looks up the route on every call; null if no UploadService.
     */
    fun getUploadService(): UploadService? {
        return ARouter.getInstance()
            .build("/upload/service")
            .navigation() as? UploadService
    }
}
