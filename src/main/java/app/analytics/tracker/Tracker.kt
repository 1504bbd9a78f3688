package app.analytics.tracker

import com.zenlarel.avalon.service_providers.model.TrackData

/**
 * Reached through "/track/service" (see TrackerProvider).
 */
interface Tracker {
    fun setCurrentPage(currentPage: String?)

    fun setPubTrackData(data: TrackData?)

    fun setTabTitle(tabTitle: String?)

    fun setSubTabTitle(subTabTitle: String?)

    fun setRF(rf: String?)

    fun track(event: String, data: TrackData? = null)

    fun getDistinctId(): String

    fun login(userId: String?)

    fun logout()
}
