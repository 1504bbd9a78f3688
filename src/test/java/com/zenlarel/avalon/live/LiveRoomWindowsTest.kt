/*
 * Opens the seed room as a phone-signed viewer, with a second IM client as anchor, and walks the
 * bottom bar's windows in order: courseware, the homework card, then the more window. The reminder
 * set from the homework card changes what the more window's homework button answers. The steps
 * therefore depend on running in this order within one room.
 */
package com.zenlarel.avalon.live

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zenlarel.avalon.AppStartTest.Companion.views
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.R
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.live.LiveRoomTest.Companion.anchor
import com.zenlarel.avalon.live.LiveRoomTest.Companion.clickUntil
import com.zenlarel.avalon.live.LiveRoomTest.Companion.enterRoom
import com.zenlarel.avalon.live.ui.LivePlayingFragment
import com.zenlarel.avalon.login.SignIn
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The room's courseware, homework and "more" windows, as its bottom bar opens them. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomWindowsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    @Test
    fun coursewareShowsItsBlocksAndHomeworkIsRemindedOnceFromTheBarOrTheMoreWindow() {
        anchor()
        SignIn.asPhone()
        val fragment = enterRoom().supportFragmentManager.fragments.first { it is LivePlayingFragment }
        val root = fragment.requireView()
        val popups = fragment.childFragmentManager

        // Courseware: the live's blocks (title, text, figure) from the server.
        val course = clickUntil(root.findViewById<View>(R.id.tv_courseware)!!) { popups.findFragmentByTag("course")?.view }
        val blocks = course.findViewById<LinearLayout>(R.id.ll_container)!!
        // The blocks arrive from the server after the popup is shown, so the count of three is
        // awaited before children 0 and 1 are read.
        waitFor { blocks.takeIf { it.childCount == 3 } }
        assertEquals("永字八法", (blocks.getChildAt(0) as TextView).text.toString())
        assertEquals("点、横、竖、钩、提、撇、短撇、捺。", (blocks.getChildAt(1) as TextView).text.toString())
        course.findViewById<View>(R.id.iv_close)!!.performClick()

        // Homework while live: the card offers an after-class reminder, set with the server.
        val card = root.findViewById<View>(R.id.homework_view)!!
        // The card is an inline view of the room rather than a tagged popup, so its visibility is
        // the signal that it opened.
        clickUntil(root.findViewById<View>(R.id.tv_homework)!!) { card.takeIf { it.isShown } }
        val remind = views(card).first { it.id == R.id.homework_do_button } as TextView
        assertEquals("课后提醒", remind.text.toString())
        remind.performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "稍后提醒您做作业" } }

        // More → 作业: already reminded, so it only tells so.
        val more = clickUntil(root.findViewById<View>(R.id.tv_more)!!) { popups.findFragmentByTag("moreWindow")?.view }
        val homework = more.findViewById<View>(R.id.button_homework)!!
        waitFor { homework.takeIf { it.isShown } }
        // Taps are repeated until the toast text matches, which also covers a tap made too soon
        // after the previous one.
        clickUntil(homework) { ShadowToast.getTextOfLatestToast()?.takeIf { it == "课后您将会收到作业通知" } }
    }
}
