/*
 * Links JPush to the user's account on the server. register starts the SDK and, for a logged-in
 * user, sends the registration id as a push channel. onLoggedIn sends it again, and onLoggedOut
 * removes it. dispatch parses a payload's JSON extras and either posts them as an in-app message
 * event or builds a system notification. init must run first, because every step that needs a
 * Context does nothing while appContext is null.
 */
package com.zenlarel.avalon.service_impl

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.api.PushChannelApi
import app.log.Logger
import app.login.service.LoginService
import app.main.core.service.push.PushHandler
import app.network.ApiGateway
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.google.gson.Gson
import com.zenlarel.avalon.model.PushExtras
import com.zenlarel.avalon.model.PushReceiverData
import com.zenlarel.avalon.service_providers.model.EventKeys
import com.zenlarel.avalon.service_providers.model.PushType
import com.zenlarel.avalon.ui.SchemeActivity
import tech.obnevik.common.R
import tech.obnevik.library.event.RDataBus

/**
 * Push through JPush: the device's registration id is registered as a push channel of the
 * logged-in user on the server.
 */
@Route(path = "/push/service")
class PushServiceImpl : PushHandler, IProvider {
    private val tag = "PushService"
    private var appContext: Context? = null

    override fun init(context: Context?) {
        appContext = context
    }

    override fun register() {
        appContext?.let { JPushInterface.init(it) }
        if (LoginService.getService()?.isLoggedIn() == true) {
            registerChannel()
        }
    }

    override fun dispatch(type: PushType, extra: String?) {
        // A null or empty extra makes Gson return null and ends dispatch here. Malformed JSON
        // throws from fromJson instead.
        val pushExtras = Gson().fromJson(extra, PushExtras::class.java) ?: return
        Logger.log(tag, "dispatch $type: $pushExtras")
        when (type) {
            // BaseActivity shows it as a PushMessageView banner.
            PushType.MESSAGE -> RDataBus.getOrCreateEvent<PushExtras>(EventKeys.RECEIVER_MESSAGE)
                .postStickyData(pushExtras)
            PushType.NOTIFICATION -> showNotification(pushExtras)
        }
    }

    override fun onLoggedIn() {
        registerChannel()
    }

    /**
     * enqueue adds the request headers right away, so the channel is removed with the credentials
     * the logout is about to clear.
     */
    override fun onLoggedOut() {
        val token = getPushData()
        // An empty registration id is skipped, the same way registerChannel skips it.
        if (!token.isNullOrEmpty()) {
            // enqueue(null) ignores the reply, so a failed removal is neither reported nor
            // retried.
            ApiGateway.getService(PushChannelApi::class.java).unregisterPushChannel(token).enqueue(null)
        }
    }

    override fun getPushData(): String? {
        // Null until init has supplied a context.
        return appContext?.let { JPushInterface.getRegistrationID(it) }
    }

    private fun registerChannel() {
        val token = getPushData()
        if (!token.isNullOrEmpty()) {
            // Registered under the fixed provider name "jpush", with the registration id as the
            // token.
            ApiGateway.getService(PushChannelApi::class.java).registerPushChannel("jpush", token).enqueue(null)
        }
    }

    /**
     * Opening the notification hands the payload to SchemeActivity, which asks for login first
     * and then opens notification_uri.
     */
    private fun showNotification(pushExtras: PushExtras) {
        val context = appContext ?: return
        val manager = NotificationManagerCompat.from(context)
        // Notification channels exist only from Android O. Creating the same id again leaves its
        // importance as first set, so repeating this for each notification is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_HIGH)
            )
        }
        // The current time in milliseconds, cut to Int, serves as both the notification id and the
        // request code. Pushes posted in different milliseconds therefore neither replace each
        // other nor share a PendingIntent.
        val notificationId = System.currentTimeMillis().toInt()
        // The payload is wrapped in PushReceiverData and serialized to JSON under JMessageExtra.
        // NEW_TASK lets the activity start from a context that is not an activity.
        val intent = Intent(context, SchemeActivity::class.java)
            .putExtra("JMessageExtra", Gson().toJson(PushReceiverData(pushExtras, 0)))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // FLAG_UPDATE_CURRENT replaces the extras if a PendingIntent with the same request code
        // already exists.
        val pendingIntent = PendingIntent.getActivity(
            context, notificationId, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The title is the app's own label, and only pushExtras.content fills the body.
        // Auto-cancel removes the notification once it is tapped.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_app_launcher)
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setContentText(pushExtras.content)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        manager.notify(notificationId, notification)
    }

    companion object {
        private const val CHANNEL_ID = "push_channel"
    }
}
