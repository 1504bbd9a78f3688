/*
 * Places a new account in the video variant of the new-user test before the main screen starts,
 * then picks one interest and expects the novice video dialog in Discover. All setup has to finish
 * before MainActivity is built: the account is signed in, assigned its test on the server, and its
 * fetched profile must already carry the test in the cache.
 */
package com.zenlarel.avalon.home

import android.view.View
import app.cache.CacheStore
import app.login.service.LoginService
import androidx.fragment.app.DialogFragment
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.R
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.home.HomeJobsTest.Companion.filledList
import com.zenlarel.avalon.home.HomeJobsTest.Companion.openMain
import com.zenlarel.avalon.home.HomeJobsTest.Companion.shown
import com.zenlarel.avalon.home.HomeJobsTest.Companion.signInApp
import com.zenlarel.avalon.home.ui.discover.DiscoverFragment
import com.zenlarel.avalon.service_providers.model.UserProfile
import org.junit.BeforeClass
import java.util.concurrent.FutureTask
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The novice video on the day of sign-up. */
@RunWith(RobolectricTestRunner::class)
class NoviceVideoTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    @Test
    fun anAccountInTheVideoGuideGetsTheNoviceVideoOnItsSignUpDayAndClosingItShowsTheMainGuide() {
        val main = openMain {
            // The backend puts this new account into the video guide of the new-user test.
            val (id, _) = signInApp()
            TestServer.server.assignAbTests(id, """[{"description":"新手引导","id":1,"name":"new-user-guide","uuid":"ab-1","variant":
                {"description":"视频","id":1,"is_designated":false,"name":"video","features":[{"description":"视频引导","id":1,"name":"new-user-guide-video"}]}}]""")
            // The fetch refreshes the cached profile; its callback is not needed because the cache
            // is polled below.
            LoginService.getService()!!.getUserProfile { }
            // The profile cache is a database: read off the main thread, as the app reads it.
            waitFor { FutureTask { CacheStore.get("user_profile") as UserProfile? }.also { Thread(it).start() }.get()?.ab_test?.takeIf { it.isNotEmpty() } }
            Unit
        }
        val discover = main.shown<DiscoverFragment>()
        val picker = waitFor { discover.childFragmentManager.findFragmentByTag("discoverPopup") as DialogFragment? }
        // Confirming a single pick, the first in the grid, is the step that leads on to the novice
        // video.
        waitFor { filledList(picker.requireView()) }.let { grid -> waitFor { grid.findViewHolderForAdapterPosition(0) }.itemView.performClick() }
        picker.requireView().findViewById<View>(R.id.btn_selected)!!.performClick()

        val novice = waitFor { (discover.childFragmentManager.findFragmentByTag("noviceVideo") as DialogFragment?)?.view }
        novice.findViewById<View>(R.id.novice_close)!!.performClick()
        // Closing the video brings up the main guide layout on the main activity.
        waitFor { main.findViewById<View>(R.id.novice_layout)!!.takeIf { it.visibility == View.VISIBLE } }
    }
}
