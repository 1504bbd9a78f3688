/*
 * Signs in a viewer by phone and enters the seed room while a second IM client plays the anchor.
 * The test then ends the live from outside, as an anchor would: the anchor login supplies the room
 * parameters, the room server's login returns a token used to remove the pusher, and the IM group
 * is deleted. The viewer's playing fragment must then show the finish summary with the anchor's
 * name, heat figure and a duration of thirty-odd minutes. Its close button must finish the
 * activity.
 */
package com.zenlarel.avalon.live

import android.view.View
import android.widget.TextView
import app.live.api.LiveRoomApi
import app.network.ApiGateway
import app.network.anchor.AnchorApi
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMGroupManager
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.R
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.live.LiveRoomTest.Companion.anchor
import com.zenlarel.avalon.live.LiveRoomTest.Companion.enterRoom
import com.zenlarel.avalon.live.ui.LivePlayingFragment
import com.zenlarel.avalon.login.SignIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The finish summary, shown when the anchor ends the live the viewer watches. */
@RunWith(RobolectricTestRunner::class)
class LiveFinishTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    @Test
    fun whenTheAnchorEndsTheLiveTheSummaryShowsItsFiguresAndClosesTheRoom() {
        val anchor = anchor()
        SignIn.asPhone()
        val live = enterRoom()
        val fragment = live.supportFragmentManager.fragments.first { it is LivePlayingFragment }

        // The anchor ends the live as the anchor app does: it leaves the room server as the room's creator, and the room's group goes.
        val p = ApiGateway.getService(AnchorApi::class.java).login("AC5001").execute().data!!.room_params!!.params!!
        val rooms = ApiGateway.getService(LiveRoomApi::class.java)
        // The room server login takes the anchor's user id and signature in a query-style string;
        // the token it returns goes into the delete path of the delPusher call below.
        val token = rooms.login("sdkAppID=0&userID=${p.user_id}&userSig=${p.user_sig}&platform=Android").execute().data!!.token
        assertEquals(0, rooms.delPusher(p.room_id, p.user_id, "/delete_anchor?userID=${p.user_id}&token=$token").execute().data!!.code)
        // onError throws an AssertionError carrying the IM code and description, so a refused
        // delete is reported rather than ignored.
        TIMGroupManager(anchor).deleteGroup(p.room_id, object : TIMCallBack {
            override fun onError(code: Int, desc: String?) = throw AssertionError("$code $desc")
            override fun onSuccess() {}
        })

        val summary = waitFor { fragment.childFragmentManager.findFragmentByTag("finishPlaying")?.view }
        assertEquals("陈墨", summary.findViewById<TextView>(R.id.tv_nick_name)!!.text.toString())
        assertEquals("360", summary.findViewById<TextView>(R.id.tv_hot_count)!!.text.toString())
        // Scheduled 30 minutes before the server started, finished now.
        val duration = summary.findViewById<TextView>(R.id.tv_live_time)!!.text.toString()
        // Only the minutes are pinned, because the seconds depend on how long the server has been
        // running; 30:07 would match.
        assertTrue(duration, Regex("30:\\d\\d").matches(duration))
        summary.findViewById<View>(R.id.if_close)!!.performClick()
        waitFor { live.isFinishing.takeIf { it } }
    }
}
