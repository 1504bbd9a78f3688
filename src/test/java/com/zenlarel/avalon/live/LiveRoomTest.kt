package com.zenlarel.avalon.live

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import app.api.WorkShareApi
import app.core.Navigator
import app.network.ApiGateway
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMTextElem
import com.tencent.imsdk.TIMValueCallBack
import com.zenlarel.avalon.AppStartTest.Companion.views
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.R
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.live.LiveDetailTest.Companion.deviceLogin
import com.zenlarel.avalon.live.LiveDetailTest.Companion.phoneLogin
import com.zenlarel.avalon.live.ui.LivePlayingFragment
import com.zenlarel.avalon.live.ui.LiveStreamActivity
import com.zenlarel.avalon.live.ui.dialog.ClapNotificationDialog
import com.zenlarel.avalon.live.viewModel.LiveDetailViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.CopyOnWriteArrayList

/** Watching a broadcasting live (room entry over the room server and IM, chat, like, follow) and clapping. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            TestServer.server
        }

        private val ok = object : TIMCallBack {
            override fun onError(code: Int, desc: String?) {}
            override fun onSuccess() {}
        }

        fun chatLines(root: View): List<String> =
            views(root).filterIsInstance<RecyclerView>().filter { it.id == R.id.rl_container }
                .flatMap { views(it) }.filterIsInstance<TextView>().map { it.text.toString() }

        /** An IM client of the host playing the anchor of seed live 2005 (user 1003), its room's group open. */
        fun anchor(): TIMManager = TIMManager().also {
            it.login("1003", "sig", ok)
            TIMGroupManager(it).createGroup("room_5001", ok)
        }

        /** Opens the broadcasting seed live 2005 as the app opens works and waits until the viewer is in its room. */
        fun enterRoom(): LiveStreamActivity {
            val app = RuntimeEnvironment.getApplication()
            Navigator.openWorkDetail(app, "2005", "LiveStream")
            room = Robolectric.buildActivity(LiveStreamActivity::class.java, waitFor { shadowOf(app).nextStartedActivity }).setup()
            val live = room!!.get()
            waitFor { chatLines(live.window.decorView).firstOrNull { it.contains("欢迎来到直播间") } }
            return live
        }

        private var room: ActivityController<LiveStreamActivity>? = null

        /** The app's debounced buttons drop a click within 500 ms of the last one, app-wide: click until [done]. */
        fun <T> clickUntil(v: View, done: () -> T?): T = waitFor { v.performClick(); done() }
    }

    /** The room leaves (logs out of the room server and IM) and its observers of the app-wide event bus go. */
    @After
    fun leaveRoom() {
        room?.pause()?.stop()?.destroy()
        room = null
    }

    @Test
    fun aViewerEntersTheRoomAndChatsWithTheAnchor() {
        deviceLogin()
        val anchor = anchor()
        val received = CopyOnWriteArrayList<String>()
        anchor.addMessageListener { msgs ->
            msgs.forEach { m -> (0 until m.elementCount).map { m.getElement(it) }.filterIsInstance<TIMTextElem>().forEach { received += it.text } }
            false
        }
        val root = enterRoom().window.decorView
        assertTrue(views(root).first { it.id == R.id.live_play_view_group }.isShown)

        // The anchor writes to the room as the app's chat does: the sender's profile, then the text.
        anchor.getConversation(TIMConversationType.Group, "room_5001").sendMessage(TIMMessage().apply {
            addElement(TIMCustomElem().apply { data = """{"cmd":"CustomTextMsg","data":{"nickName":"陈墨","headPic":""}}""".toByteArray() })
            addElement(TIMTextElem().apply { text = "同学们好" })
        }, object : TIMValueCallBack<TIMMessage> {
            override fun onError(code: Int, desc: String?) = throw AssertionError("$code $desc")
            override fun onSuccess(t: TIMMessage?) {}
        })
        waitFor { chatLines(root).firstOrNull { it.contains("同学们好") } }

        // The viewer answers through the message box: the anchor gets it, and the viewer's list shows it.
        val input = views(root).first { it.id == R.id.input_text } as EditText
        input.setText("老师好")
        clickUntil(views(root).first { it.id == R.id.send_view }) { input.text.isEmpty().takeIf { it } }
        waitFor { received.firstOrNull { it == "老师好" } }
        waitFor { chatLines(root).firstOrNull { it.contains("老师好") } }
    }

    @Test
    fun aLikeInTheRoomIsCountedByTheServer() {
        phoneLogin()
        anchor()
        val root = enterRoom().window.decorView
        val like = views(root).first { it.id == R.id.tv_like } as TextView
        val before = waitFor { like.text.toString().toIntOrNull() }
        like.performClick()
        // A like of this new user is one more on the server's count, which the bar then shows.
        waitFor { like.text.toString().toInt().takeIf { it > before } }
    }

    @Test
    fun theAnchorIsFollowedFromTheRoom() {
        phoneLogin()
        anchor()
        val live = enterRoom()
        val follow = views(live.window.decorView).first { it.id == R.id.if_follow }
        follow.performClick()
        // The follow reaches the server; the refetched work, now with its anchor followed, hides the button.
        waitFor { live.mViewModel.followLiveData.value?.liveContent?.anchor?.followed_by_me?.takeIf { it } }
        waitFor { follow.takeIf { !it.isShown } }
    }

    @Test
    fun theFirstClapExplainsClappingAndTheClapListRanksTheLiveClappers() {
        deviceLogin()
        anchor()
        val live = enterRoom()
        val root = live.window.decorView
        val fm = live.supportFragmentManager.fragments.first { it is LivePlayingFragment }.childFragmentManager
        clickUntil(views(root).first { it.id == R.id.button_clap }) { fm.findFragmentByTag("clap_tip") as? ClapNotificationDialog }
        val list = clickUntil(views(root).first { it.id == R.id.btn_clap_list }) { (fm.findFragmentByTag("clapList") as? DialogFragment)?.view }
        // The seed's one clap for live 2005, by 林清照.
        waitFor { views(list).filterIsInstance<TextView>().firstOrNull { it.id == R.id.name_text && it.text == "林清照" } }

        // A clap share (made in WeChat, which the host lacks) is counted under the live's content id, as the app
        // sends it; the list the app then reloads ranks this viewer too.
        assertTrue(ApiGateway.getService(WorkShareApi::class.java).shareWork("5001", "androidApp", "wx_contact").execute().success)
        ViewModelProvider(live.supportFragmentManager.fragments.first { it is LivePlayingFragment })[LiveDetailViewModel::class.java].getCurrentLiveClapList("2005")
        waitFor { views(list).count { it.id == R.id.name_text }.takeIf { it == 2 } }
    }
}
