/*
 * Looks up the FollowService through ARouter on each call.
 */
package app.follow.service

import com.alibaba.android.arouter.launcher.ARouter

object FollowServiceProvider {
    fun getFollowService(): FollowService? {
        // The safe cast turns a missing or mismatched service into null.
        return ARouter.getInstance()
            .build("/follow/service")
            .navigation() as? FollowService
    }
}
