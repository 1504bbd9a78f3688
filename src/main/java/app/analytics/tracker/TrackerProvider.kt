package app.analytics.tracker

import com.alibaba.android.arouter.launcher.ARouter

object TrackerProvider {
    /**
     * Looks up the route on every call; null if no Tracker.
     */
    fun getTracker(): Tracker? {
        return ARouter.getInstance().build("/track/service").navigation() as? Tracker
    }
}
