/*
 * Looks up the LiveService once, when the object is first initialised, and keeps the result.
 */
package app.live.service

import com.alibaba.android.arouter.launcher.ARouter

object MlvbRoomServiceProvider {
    private val service: LiveService? = ARouter.getInstance()
            .build("/mlvbroom/service")
            .navigation() as? LiveService

    /**
     * Returns the cached lookup; a null from that first lookup stays null.
     */
    fun getMlvbService(): LiveService? {
        return service
    }
}
