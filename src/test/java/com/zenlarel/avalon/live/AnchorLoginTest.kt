/*
 * Drives the anchor login screen reached through the router, building the started activity with
 * Robolectric, then logs in twice through a local helper that types a code, taps login and waits
 * for the "loading" fragment to appear and then go. A known code must leave the view model's
 * LiveData holding the seed room's title, room id and user id. An unknown code must leave that
 * LiveData null.
 */
package com.zenlarel.avalon.live

import android.widget.EditText
import app.core.Navigator
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.R
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.biz_anchor.ui.activity.AnchorLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Anchor login: `/anchor/login` with an anchor code against the server. */
@RunWith(RobolectricTestRunner::class)
class AnchorLoginTest {

    companion object {
        /**
         * Touching TestServer.server before any test of the class runs its initialisation once,
         * ahead of the first request.
         */
        @BeforeClass @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    @Test
    fun anAnchorCodeLogsIntoItsRoomAndAnyAnswerEndsTheLoading() {
        val app = RuntimeEnvironment.getApplication()
        Navigator.navigate(app, "/anchor/login")
        val intent = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(AnchorLoginActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(AnchorLoginActivity::class.java, intent).setup().get()
        val fm = screen.supportFragmentManager

        fun login(code: String) {
            screen.findViewById<EditText>(R.id.et_code)!!.setText(code)
            screen.findViewById<android.view.View>(R.id.btn_login)!!.performClick()
            // Flushes the fragment commit made by the click, so the loading fragment can be found
            // by tag straight away.
            fm.executePendingTransactions()
            assertNotNull(fm.findFragmentByTag("loading"))
            // The takeIf yields null while the fragment is still there, so the wait ends only once
            // it has gone.
            waitFor { (fm.findFragmentByTag("loading") == null).takeIf { it } }
        }

        login("AC5002")
        val resp = screen.mViewModel.loginRespLiveData.value!!
        assertEquals("声乐课：气息练习", resp.title)
        assertEquals("room_5002", resp.room_params!!.params!!.room_id)
        assertEquals("1003", resp.room_params!!.params!!.user_id)

        // An unknown code is refused by the server: the answer is empty, and the loading still ends.
        login("NO-SUCH-CODE")
        assertNull(screen.mViewModel.loginRespLiveData.value)
    }
}
