/*
 * Tests link-mic between a viewer and an anchor played by a second IM client, which records the
 * raw custom payloads it receives. The viewer requests twice through the mic button and its
 * confirm popup. The first request is left to expire by advancing the main looper ten seconds. The
 * second is answered with an accept sent one-to-one from the anchor's client, after which the
 * viewer must announce its pusher change. The companion's sendCustom extension is also used by
 * other test classes to inject messages shaped like the app's.
 */
package com.zenlarel.avalon.live

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMValueCallBack
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.R
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.live.LiveRoomTest.Companion.anchor
import com.zenlarel.avalon.live.LiveRoomTest.Companion.enterRoom
import com.zenlarel.avalon.live.ui.LivePlayingFragment
import com.zenlarel.avalon.login.SignIn
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** Link-mic: the viewer asks, the anchor answers (accepted, the viewer pushes into the room; unanswered, it times out). */
@RunWith(RobolectricTestRunner::class)
class LiveLinkMicTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            TestServer.server
        }

        /** Sends {cmd, data} from a host's IM client as the app's messages carry it: to a user, or (to = null) to room 2005. */
        fun TIMManager.sendCustom(to: String?, cmd: String, data: Map<String, Any?>) {
            // Wraps cmd and data in one JSON object and stores its bytes as a single custom
            // element, the form the recording listener here turns back into text with
            // String(bytes).
            val msg = TIMMessage().apply { addElement(TIMCustomElem().apply { setData(Gson().toJson(mapOf("cmd" to cmd, "data" to data)).toByteArray()) }) }
            // A null target selects the group conversation room_5001; any other value is used as a
            // user id for a one-to-one conversation.
            getConversation(if (to == null) TIMConversationType.Group else TIMConversationType.C2C, to ?: "room_5001")
                .sendMessage(msg, object : TIMValueCallBack<TIMMessage> {
                    override fun onError(code: Int, desc: String?) = throw AssertionError("$code $desc")
                    override fun onSuccess(t: TIMMessage?) {}
                })
        }
    }

    @Test
    fun theAnchorsAcceptLinksTheViewerAndAnUnansweredRequestTimesOut() {
        val anchor = anchor()
        val received = CopyOnWriteArrayList<String>()
        anchor.addMessageListener { msgs ->
            msgs.forEach { m -> (0 until m.elementCount).map { m.getElement(it) }.filterIsInstance<TIMCustomElem>().forEach { received += String(it.data) } }
            false
        }
        val viewer = SignIn.asPhone()
        val fragment = enterRoom().supportFragmentManager.fragments.first { it is LivePlayingFragment }
        val root = fragment.requireView()
        val micText = root.findViewById<TextView>(R.id.mic_text)!!
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

        fun request() {
            root.findViewById<View>(R.id.ll_mic)!!.performClick()
            val popup = waitFor { fragment.childFragmentManager.findFragmentByTag("linkMic")?.view }
            popup.findViewById<View>(R.id.confirm_button)!!.performClick()
            waitFor { micText.text.toString().takeIf { it == "等待中" } }
        }
        // Counts the anchor's received payloads that are requests from this viewer, so each
        // request() must add exactly one.
        fun requests() = received.count { it.contains("\"type\":\"request\"") && it.contains("\"userID\":\"${viewer.id}\"") }

        // Unanswered, the request reaches the anchor and ends after its 10 s.
        request()
        // Checked right after request() returns, when the mic text already shows the waiting
        // state.
        assertEquals(1, requests())
        // Advances Robolectric's main looper by ten seconds instead of waiting in real time, which
        // lets the request's timeout fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        waitFor { micText.text.toString().takeIf { it == "连麦" } }
        assertEquals("连麦超时，请稍后再试", ShadowToast.getTextOfLatestToast())

        // Accepted, the viewer becomes a pusher of the room and tells the room so.
        request()
        assertEquals(2, requests())
        anchor.sendCustom(viewer.id, "linkmic", mapOf("type" to "response", "result" to "accept", "roomID" to "room_5001",
                "timestamp" to System.currentTimeMillis(), "userID" to "1003"))
        waitFor { micText.text.toString().takeIf { it == "连麦中" } }
        waitFor { received.firstOrNull { it.contains("notifyPusherChange") && it.contains(viewer.id!!) } }
    }
}
