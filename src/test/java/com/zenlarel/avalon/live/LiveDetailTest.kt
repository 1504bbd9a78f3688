package com.zenlarel.avalon.live

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.core.Navigator
import app.login.service.LoginService
import com.zenlarel.avalon.AppStartTest.Companion.views
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.R
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.live.ui.LivePosterActivity
import com.zenlarel.avalon.live.ui.LivePreviewFragment
import com.zenlarel.avalon.live.ui.LiveRePlayFragment
import com.zenlarel.avalon.login.ui.OtherPhoneActivity
import com.zenlarel.avalon.live.ui.LiveStreamActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The live detail by status: a scheduled live's preview (booking through /live/service) with its poster, and a finished live's replay. */
@RunWith(RobolectricTestRunner::class)
class LiveDetailTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            TestServer.server
        }

        /** Logs the device in, as the app does before a room is entered. */
        fun deviceLogin() {
            val login = LoginService.getService()!!
            login.runAfterLogin { }
            waitFor { login.isVerified().takeIf { it } }
        }

        /** Opens a work the way the app opens works, and runs the screen the router started. */
        fun openLive(workId: String): FragmentActivity {
            val app = RuntimeEnvironment.getApplication()
            Navigator.openWorkDetail(app, workId, "LiveStream")
            val intent = waitFor { shadowOf(app).nextStartedActivity }
            assertEquals(LiveStreamActivity::class.java.name, intent.component!!.className)
            return Robolectric.buildActivity(LiveStreamActivity::class.java, intent).setup().get()
        }

        /** Signs in with a fresh phone number through the app's SMS login screen (booking needs it). */
        fun phoneLogin() {
            val app = RuntimeEnvironment.getApplication()
            val phone = "137" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')
            Navigator.navigate(app, "/login/other_phone")
            val login = Robolectric.buildActivity(OtherPhoneActivity::class.java, waitFor { shadowOf(app).nextStartedActivity }).setup().get()
            login.findViewById<EditText>(R.id.et_phone)!!.setText(phone)
            login.findViewById<View>(R.id.tv_get_code)!!.performClick()
            login.findViewById<EditText>(R.id.et_verify_code)!!.setText(waitFor { TestServer.server.lastSmsCode(phone) })
            login.findViewById<CheckBox>(R.id.cb_protocol)!!.isChecked = true
            login.findViewById<View>(R.id.btn_bind_login)!!.performClick()
            val account = LoginService.getService()!!
            waitFor { (account.isVerified() && !account.isLoggedIn() && account.getCachedUserProfile() != null).takeIf { it } }
            shadowOf(app).clearNextStartedActivities()
        }
    }

    @Test
    fun aFinishedLiveWithReplayOpensTheReplayWhichIsLiked() {
        phoneLogin()
        val live = openLive("2007")
        waitFor { live.supportFragmentManager.fragments.firstOrNull { it is LiveRePlayFragment } }
        val like = views(live.window.decorView).first { it.id == R.id.tv_like } as TextView
        waitFor { like.text.toString().takeIf { it == "300" } }
        // The replay is liked as the room is: the server counts it and the bar shows the new count.
        like.performClick()
        waitFor { like.text.toString().takeIf { it == "301" } }
    }

    @Test
    fun aScheduledLiveIsBookedAndUnbookedAndSharedAsAPoster() {
        phoneLogin()
        val live = openLive("2006")
        waitFor { live.supportFragmentManager.fragments.firstOrNull { it is LivePreviewFragment }?.view }
        val root = live.window.decorView
        val order = views(root).first { it.id == R.id.tv_order }
        order.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "预约成功" } }
        // The booking flips the state: the next tap cancels it.
        order.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "取消成功" } }

        views(root).first { it.id == R.id.share }.performClick()
        val app = RuntimeEnvironment.getApplication()
        // Screens of earlier tests in this JVM may still start others: the poster is looked for among what was started.
        val intent = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component!!.className == LivePosterActivity::class.java.name } }
        val poster = Robolectric.buildActivity(LivePosterActivity::class.java, intent).setup().get()
        // The schedule (3 hours from now) is shown as "MM月dd日 HH:mm".
        val time = poster.findViewById<TextView>(R.id.time_text)!!.text.toString()
        assertTrue(time, Regex("\\d\\d月\\d\\d日 \\d\\d:\\d\\d").matches(time))
        assertNotNull(poster.findViewById<ImageView>(R.id.qrcode_image)!!.drawable)
    }
}
