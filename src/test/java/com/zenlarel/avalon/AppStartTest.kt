package com.zenlarel.avalon

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zenlarel.avalon.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.obnevik.ui.tab.bottom.RTabBottom
import java.time.Duration

/** Start and main screen: the app starts from its launcher, through the privacy dialog and the login gate, to the main screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            TestServer.server
        }

        /** Runs the main looper until [probe] answers, while the app's network calls come back. */
        fun <T> waitFor(probe: () -> T?): T {
            val end = System.currentTimeMillis() + 20_000
            while (true) {
                // Frames and other delayed main-thread work run as the host clock moves on.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                probe()?.let { return it }
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(20)
            }
        }

        fun views(v: View): List<View> =
            listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

        /** Launches the manifest's launcher activity, as the host does. */
        @Suppress("UNCHECKED_CAST")
        fun launch(): FragmentActivity {
            val app = RuntimeEnvironment.getApplication()
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(cls, intent).setup().get() as FragmentActivity
        }

        fun privacyDialog(splash: FragmentActivity): View =
            (splash.supportFragmentManager.findFragmentByTag("protocolDialog") as DialogFragment).requireView()
    }

    @Test
    fun agreeingLeadsThroughTheLoginGateToTheMainScreen() {
        val splash = launch()
        privacyDialog(splash).findViewById<View>(R.id.btn_agree)!!.performClick()

        val next = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val root = main.window.decorView
        assertEquals(5, views(root).count { it is RTabBottom })
        // The home tab's first page is filled from the server.
        waitFor { views(root).firstOrNull { it is RecyclerView && it.isShown && (it.adapter?.itemCount ?: 0) > 0 } }
    }

    @Test
    fun disagreeingLeavesTheApp() {
        val splash = launch()
        val dialog = privacyDialog(splash)
        dialog.findViewById<View>(R.id.tv_cancel)!!.performClick()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tv_tips)!!.visibility)
        splash.onBackPressedDispatcher.onBackPressed()
        waitFor { splash.isFinishing.takeIf { it } }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
