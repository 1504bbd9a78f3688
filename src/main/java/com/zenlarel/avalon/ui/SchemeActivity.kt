/*
 * Entry activity for incoming links and push clicks, taking a URI from the intent data or, failing
 * that, from the JMessageExtra extra string. A payload that is a JSON container is parsed as push
 * data, tracked, and routed through its notification_uri; anything else is routed as a URI
 * directly. navigateToUri opens the target inside a running MainActivity, or opens home carrying
 * the URI when none is alive.
 */
package com.zenlarel.avalon.ui

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ui.binding.TextHelpers
import app.core.Navigator
import app.login.service.LoginService
import app.analytics.tracker.TrackerProvider
import com.google.gson.Gson
import com.zenlarel.avalon.model.PushReceiverData
import com.zenlarel.avalon.service_providers.model.TrackData
import app.log.Logger
import app.util.ActivityTaskManager

class SchemeActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Portrait is forced on every SDK level except exactly O.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        var data = intent.data
        if (data == null) {
            val extrasData = intent.extras?.getString("JMessageExtra")
            if (!extrasData.isNullOrEmpty()) {
                Logger.log("parseSchemeUri", "extrasData: $extrasData")
                data = Uri.parse(extrasData)
            }
        }
        Logger.log("parseSchemeUri", "intent.data: $data")
        // A null URI or the bare scheme root has nowhere to go, so the activity finishes at once.
        if (data != null && data.toString() != "taoyoumu://") {
            val uri = data.toString()
            if (TextHelpers.isJsonContainer(uri)) {
                handlePushData(data.toString())
            } else {
                navigateToUri(data.toString())
            }
        } else {
            finish()
        }
    }

    fun handlePushData(jsonData: String) {
        val data = Gson().fromJson(jsonData, PushReceiverData::class.java)
        // Without notification extras, the empty string is routed and no work id is extracted.
        val navUri = data.n_extras?.notification_uri ?: ""

        navigateToUri(navUri)

        TrackerProvider.getTracker().let { t ->
            t?.track(
                event = "pushEnter",
                data = TrackData(
                    click_phone_os_type = "android",
                    push_event = data.n_extras?.push_event,
                    pushRom = romName(data.rom_type ?: 0),
                    workId = extractWorksPath(navUri)
                )
            )
        }
    }

    /**
     * Maps a push channel code to a tracking label; codes outside the table fall back to their
     * digits, so 3 becomes "3".
     */
    fun romName(pushRom: Int): String {
        return when (pushRom) {
            0 -> "极光"
            1 -> "小米"
            2 -> "华为"
            4 -> "oppo"
            5 -> "vivo"
            else -> pushRom.toString()
        }
    }

    fun navigateToUri(data: String) {
        // The login hook is given an empty block, so nothing runs after login here.
        LoginService.getService()?.runAfterLogin {}
        Logger.log("parseSchemeUri", "data: $data")

        // With a live MainActivity the URI is opened on top of it; otherwise home is opened with
        // the URI passed as dictionary.
        if (ActivityTaskManager.instance.hasAliveActivity(MainActivity::class.java.name)) {
            Logger.log("parseSchemeUri", "navActivityForUri data: $data")
            Navigator.navigateToUri(this, data)
        } else {
            Logger.log("parseSchemeUri", "switchTab data: $data")
            Navigator.openHome(this, dictionary = data)
        }
    }

    fun extractWorksPath(data: String?): String? {
        if (data == null) return null
        // Only URIs containing "works" yield a value, which is the path with every slash removed,
        // so a path of "/works/12" gives "works12".
        if (!data.contains("works")) return null
        val uri = Uri.parse(data)
        return uri.path?.replace("/", "")
    }
}
