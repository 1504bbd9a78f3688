/*
 * Receives push callbacks and turns them into app actions. A custom message goes to the push
 * handler with a PushType chosen by app state: a notification when no activity is in the
 * foreground, an in-app message otherwise. When a notification is opened, it is reported for open
 * tracking and its extras JSON is parsed for a target URI and a push event. The app then navigates
 * to that URI, and a pushEnter event records a work id taken from the URI.
 */
package com.zenlarel.avalon.receiver

import android.content.Context
import android.net.Uri
import app.login.service.LoginService
import app.main.core.service.push.PushHandlerProvider
import app.analytics.tracker.TrackerProvider
import app.core.Navigator
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.zenlarel.avalon.model.PushExtras
import com.zenlarel.avalon.service_providers.model.PushType
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.ui.MainActivity
import app.log.Logger
import app.util.ActivityTaskManager

class JPushMessageReceiver : cn.jpush.android.service.JPushMessageReceiver() {
    override fun onMessage(context: Context?, msg: CustomMessage?) {
        super.onMessage(context, msg)
        Logger.log("JPush", "onMessage: $msg")
        // Foreground state at arrival time picks the PushType; the null check on msg comes later,
        // so a null message is only logged.
        val hasForeground = ActivityTaskManager.instance.isForeground()
        val pushType: PushType
        if (!hasForeground) {
            Logger.log("JPush", "显示自定义通知栏")
            pushType = PushType.NOTIFICATION
        } else {
            Logger.log("JPush", "显示内部消息")
            pushType = PushType.MESSAGE
        }
        // Only the extra payload is forwarded, and nothing is dispatched when no handler is
        // provided.
        msg?.let {
            PushHandlerProvider.getPushHandler()?.dispatch(pushType, it.extra)
        }
    }

    override fun onNotifyMessageOpened(context: Context?, msg: NotificationMessage?) {
        // Open tracking runs only when both values are present; navigation below still runs when
        // either is null.
        if (context != null && msg != null) {
            PushAutoTrackHelper.trackJPushAppOpenNotification(
                msg.notificationExtras,
                msg.notificationTitle,
                msg.notificationContent,
                null
            )
        }
        Logger.log("JPush", "onNotifyMessageOpened: $msg")
        handleOpenedMessage(msg?.notificationExtras, context)
    }

    fun handleOpenedMessage(jsonData: String?, context: Context?) {
        // Gson yields null for a null or empty string, so the field reads below are null-safe and
        // the URI falls back to an empty string.
        val extras: PushExtras? = Gson().fromJson(jsonData, PushExtras::class.java)
        val notificationUri = extras?.notification_uri ?: ""
        val pushEvent = extras?.push_event
        // Navigation comes first, and the pushEnter event is sent whichever route navigation took.
        navigateToUri(notificationUri, context)
        TrackerProvider.getTracker()?.track(
            "pushEnter",
            TrackData(
                workId = extractWorkId(notificationUri),
                platform = "android",
                pushId = pushEvent
            )
        )
    }

    fun navigateToUri(data: String?, context: Context?) {
        val loginService = LoginService.getService()
        loginService?.runAfterLogin {}
        Logger.log("parseSchemeUri", "data: $data")
        // With MainActivity alive, the URI is opened directly; otherwise home is opened with the
        // URI passed as dictionary, so the app starts from its main screen.
        if (ActivityTaskManager.instance.hasAliveActivity(MainActivity::class.java.name)) {
            Logger.log("parseSchemeUri", "navActivityForUri data: $data")
            Navigator.navigateToUri(context, data)
        } else {
            Logger.log("parseSchemeUri", "switchTab data: $data")
            Navigator.openHome(context, dictionary = data ?: "")
        }
    }

    fun extractWorkId(data: String?): String? {
        if (data == null || !data.contains("works")) return null
        return Uri.parse(data).path?.replace("/", "")
    }
}
