package com.zenlarel.avalon.user

import androidx.fragment.app.FragmentActivity
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.login.SignIn
import com.zenlarel.avalon.user.ui.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile's timeline tab pages on its own list. */
@RunWith(RobolectricTestRunner::class)
class ProfileTimelineTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    @Test
    fun theTimelineShowsItsLastPageOnceAndItsLoadMoreEndsItsOwnLoading() {
        SignIn.asPhone()
        val (screen, header) = ProfileTest.openProfile("1001")
        val page = (screen as FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<ProfileFragment>().single().mViewBinding
        val works = waitFor { page.pagingViewWorks.itemCount.takeIf { it > 0 } }

        header.mViewBinding.tvTimeLine.performClick()
        val timeline = page.pagingViewTimeLine
        waitFor { timeline.itemCount.takeIf { it > 0 } }
        // Scrolled to its end, the timeline asks for more; the server has no further page.
        timeline.recyclerView.smoothScrollBy(0, 1)
        waitFor { timeline.currentPageIndex.takeIf { it == 2 } }
        waitFor { (!timeline.recyclerView.canLoadMore || page.pagingViewWorks.itemCount == 0).takeIf { it } }

        assertFalse(timeline.recyclerView.isLoading())
        assertEquals(works, page.pagingViewWorks.itemCount)
        // The seed user's three works and the join-date footer, once.
        assertEquals(4, timeline.itemCount)
    }
}
