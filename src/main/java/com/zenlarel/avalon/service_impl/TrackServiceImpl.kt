/*
 * Keeps page context set by callers (current page, tab titles, rf and shared event data) and folds
 * it into each event before sending it to Sensors Analytics. The setters only store values, so
 * they must run before track for their values to appear. track passes the event's TrackData
 * through buildTrackJson, which picks each field from either the stored context or the event
 * according to the event's flags, and adds shared keys the event lacks. Login, logout and the
 * distinct id go straight to the SDK.
 */
package com.zenlarel.avalon.service_impl

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.zenlarel.avalon.service_providers.model.TrackData
import app.analytics.tracker.Tracker
import app.log.Logger
import org.json.JSONObject

@Route(path = "/track/service")
class TrackServiceImpl : Tracker, IProvider {
    /**
     * Read only for events whose needPubCurrentPage flag is set; otherwise the event keeps its own
     * page.
     */
    private var currentPage: String? = null
    private var tabTitle: String? = null
    private var subTabTitle: String? = null
    private var rf: String? = null
    private var pubTrackData: TrackData? = null


    override fun init(context: Context?) {

    }

    override fun setCurrentPage(currentPage: String?) {
        Logger.log("TrackServiceImpl", "setCurrentPage currentPage:$currentPage")
        this.currentPage = currentPage
    }

    override fun setPubTrackData(data: TrackData?) {
        Logger.log("TrackServiceImpl", "setPubTrackData data:$data")
        this.pubTrackData = data
    }

    override fun setSubTabTitle(subTabTitle: String?) {
        this.subTabTitle = subTabTitle
    }

    override fun setTabTitle(tabTitle: String?) {
        Logger.log("TrackServiceImpl", "setTabTitle tabTitle:$tabTitle")
        this.tabTitle = tabTitle
    }

    override fun setRF(rf: String?) {
        Logger.log("TrackServiceImpl", "setRF rf: $rf")
        this.rf = rf
    }

    override fun track(event: String, data: TrackData?) {
        val json = buildTrackJson(data)
        Logger.log("TrackServiceImplTrack", "track event:$event, data:$json")
        SensorsDataAPI.sharedInstance().track(event, json)
    }

    /**
     * The passed TrackData is changed in place, so a caller reusing it sees the filled fields.
     * Example: with page "home" and stored tabTitle "发现", both tab titles come from stored state;
     * with page "userProfile" only tabTitle does.
     */
    fun buildTrackJson(data: TrackData?): JSONObject {
        // A null argument becomes a default TrackData, so its default flags decide which stored
        // values are used.
        val trackData = data ?: TrackData()
        // 当前页面
        val pubCurrentPage = if (trackData.needPubCurrentPage) currentPage else trackData.currentPage
        // 一级tab
        val isFirstTab = TextUtils.equals(pubCurrentPage, "myProfile") ||
                TextUtils.equals(pubCurrentPage, "userFollowers") ||
                TextUtils.equals(pubCurrentPage, "userProfile") ||
                TextUtils.equals(pubCurrentPage, "home")
        // 二级tab
        val isFound = TextUtils.equals(tabTitle, "发现") && TextUtils.equals(pubCurrentPage, "home")
        // rf
        val pubRF = if (trackData.needRF) rf else trackData.rf
        trackData.currentPage = pubCurrentPage
        trackData.tabTitle = if (isFirstTab) this.tabTitle else trackData.tabTitle
        // 只有发现的第二级tab才当限定条件, 其他的二级tab一律默认值
        trackData.subTabTitle = if (isFound) this.subTabTitle else trackData.subTabTitle
        trackData.rf = pubRF
        val json = JSONObject(trackData.createJson())

        // Shared keys only fill gaps: if the event has "x" and the shared data has "x" and "y",
        // only "y" is added.
        if (pubTrackData != null && trackData.needPubData) {
            val pubJson = JSONObject(pubTrackData!!.createJson())
            for (key in pubJson.keys()) {
                if (!json.has(key)) {
                    json.put(key, pubJson[key])
                }
            }
        }
        return json
    }

    override fun getDistinctId(): String {
        return SensorsDataAPI.sharedInstance().distinctId
    }

    override fun login(userId: String?) {
        Logger.log("TrackServiceImpl", "login userId: $userId")
        // A null id skips the SDK login, and the previous identity stays in place.
        if (null != userId) {
            SensorsDataAPI.sharedInstance().login(userId)
        }
    }

    override fun logout() {
        SensorsDataAPI.sharedInstance().logout()
    }
}
