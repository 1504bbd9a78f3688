/*
 * Checks the message centre and its followers detail against real events. A second account follows
 * the signed-in one, and the centre and detail screens are built from the intents their routes
 * record. Each screen's effect on the server's unread counts is then read back through api. Order
 * matters, because the centre's read marking and the detail's follow back each depend on the
 * screen before.
 */
package com.zenlarel.avalon.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.zenlarel.avalon.AppStartTest.Companion.views
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.R
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.biz_message.ui.MessageActivity
import com.zenlarel.avalon.biz_message.ui.MessageDetailActivity
import com.zenlarel.avalon.home.HomeJobsTest.Companion.api
import com.zenlarel.avalon.home.HomeJobsTest.Companion.filledList
import com.zenlarel.avalon.home.HomeJobsTest.Companion.signInApp
import com.zenlarel.avalon.home.HomeJobsTest.Companion.signUp
import com.zenlarel.avalon.home.HomeJobsTest.Companion.texts
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The message centre and the detail list of one event type, against the server's events. */
@RunWith(RobolectricTestRunner::class)
class MessageJobsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * The unread endpoint returns one object per event type, each with a count, so unread(token,
     * "inbox") is that type's number for the given account.
     */
    private fun unread(token: String, type: String) = api("GET", "/v1/user/events/unread", token = token)!![type].asJsonObject["count"].asInt

    @Test
    fun messageCentreCountsUnreadMarksTheInboxReadAndOpensTheFollowersWhoCanBeFollowedBack() {
        val (me, token) = signInApp()
        val (other, otherToken) = signUp()
        api("PUT", "/v1/user/following/$me", token = otherToken)

        ARouter.getInstance().build("/message/activity").navigation(app)
        val intent = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(MessageActivity::class.java.name, intent.component!!.className)
        val centre = Robolectric.buildActivity(MessageActivity::class.java, intent).setup().get()
        val root = centre.window.decorView
        // The inbox holds the follow event, and the newest inbox event is marked read.
        waitFor { texts(root).firstOrNull { it.contains("关注了你") } }
        waitFor { (unread(token, "inbox") == 0).takeIf { it } }
        // The followers header shows the one unread follow as 1. Each attempt below moves the main
        // looper 20 ms on before it reads the texts.
        val followed = root.findViewById<View>(R.id.include_followed)!!
        // The header's binding is applied on the next frame.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); texts(followed).contains("1").takeIf { it } }

        followed.performClick()
        val detailIntent = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(MessageDetailActivity::class.java.name, detailIntent.component!!.className)
        val detail = Robolectric.buildActivity(MessageDetailActivity::class.java, detailIntent).setup().get()
        val list = waitFor { filledList(detail.window.decorView) }
        // Opening the detail list marks the follow events read.
        waitFor { (unread(token, "followed_by") == 0).takeIf { it } }

        val followBack = views(list).first { it.id == R.id.if_follow && it.isShown } as TextView
        // The explicit View type lets the walk start at the TextView and climb through its View
        // parents up to the row.
        val position = list.getChildAdapterPosition(generateSequence<View>(followBack) { it.parent as? View }.first { it.parent === list })
        followBack.performClick()
        // The server records the follow back as the signed-in account following the other one.
        waitFor { api("GET", "/v1/users/$other", token = token)!!["followed_by_me"].asBoolean.takeIf { it } }
        // The row shows that both now follow each other.
        waitFor { list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.if_follow)?.text?.toString()?.takeIf { it == "互相关注" } }
    }
}
