package com.zenlarel.avalon.platform

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.login.service.LoginService
import cn.jpush.android.service.JPushMessageReceiver
import com.google.gson.Gson
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.biz_detail.ui.WorkDetailsActivity
import com.zenlarel.avalon.model.PushExtras
import com.zenlarel.avalon.ui.ImagePreviewActivity
import com.zenlarel.avalon.ui.MainActivity
import com.zenlarel.avalon.ui.SchemeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push while the app is in the background: a push while no screen is shown becomes a notification; opening it logs in and opens its link. */
@RunWith(RobolectricTestRunner::class)
class PushBackgroundTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aPushInTheBackgroundIsANotificationThatOpensItsLinkAfterTheLoginGate() {
        // The user leaves the app: its only screen is stopped.
        Robolectric.buildActivity(ImagePreviewActivity::class.java).setup().pause().stop()
        assertFalse(LoginService.getService()!!.isVerified())

        val extras = PushExtras("taoyoumu://works/2003", "taoyoumu://works/2004", "后台的新评论", "now", "m2")
        app.sendBroadcast(Intent(JPushMessageReceiver.ACTION_MESSAGE).setPackage(app.packageName)
            .putExtra("extra", Gson().toJson(extras)))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = waitFor {
            shadowOf(manager).allNotifications.lastOrNull { it.extras.getString("android.text") == "后台的新评论" }
        }

        // Opening it: with no main screen alive, the main screen opens first and opens the link itself.
        Robolectric.buildActivity(SchemeActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup()
        val main = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        val work = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(WorkDetailsActivity::class.java.name, work.component!!.className)
        assertEquals("2003", work.getStringExtra("mWorkId"))
        // The login gate logged the device in.
        waitFor { LoginService.getService()!!.isVerified().takeIf { it } }
    }
}
