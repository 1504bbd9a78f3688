/*
 * Signs in a viewer whose seeded wallet holds 50, enters the seed room with a second IM client as
 * anchor, and sends gifts through the room's gift panel using a local helper. A gift worth more
 * than the balance must open the recharge popup and leave the server balance unchanged. A cheaper
 * gift must lower the server balance by its price. A custom room message from the anchor's client
 * must then put the sender's name and the gift on the banner.
 */
package com.zenlarel.avalon.live

import android.view.View
import android.widget.TextView
import app.network.ApiGateway
import com.google.gson.Gson
import com.zenlarel.avalon.AppStartTest.Companion.views
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.R
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.gift.GiftItemView
import com.zenlarel.avalon.live.LiveLinkMicTest.Companion.sendCustom
import com.zenlarel.avalon.live.LiveRoomTest.Companion.anchor
import com.zenlarel.avalon.live.LiveRoomTest.Companion.clickUntil
import com.zenlarel.avalon.live.LiveRoomTest.Companion.enterRoom
import com.zenlarel.avalon.live.ui.LivePlayingFragment
import com.zenlarel.avalon.login.SignIn
import d.j.a.wallet.WalletApi
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Gifts in a live room: the room's gift panel, recharge when the balance is short, a gift paid from the wallet and its animation. */
@RunWith(RobolectricTestRunner::class)
class LiveGiftTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    @Test
    fun aGiftBeyondTheBalanceOpensRechargeAndOneWithinItIsPaidFromTheWallet() {
        val anchor = anchor()
        val viewer = SignIn.asPhone("13800000002") // seed balance 50
        val wallet = ApiGateway.getService(WalletApi::class.java)
        // Reads the balance from the server on every call, so checks see the wallet's real state
        // rather than what the panel displays.
        fun balance() = wallet.getBalance().execute().data!!.amount.toInt()
        val before = balance()
        val fragment = enterRoom().supportFragmentManager.fragments.first { it is LivePlayingFragment }
        val root = fragment.requireView()
        val popups = fragment.childFragmentManager

        fun send(gift: String) {
            val panel = clickUntil(root.findViewById<View>(R.id.tv_gift)!!) { popups.findFragmentByTag("gift")?.view }
            // The panel's balance must first match the value read before entering, so the gift tap
            // below acts on loaded data.
            waitFor { panel.findViewById<TextView>(R.id.text_number)!!.text.toString().takeIf { it == "$before" } }
            waitFor { views(panel).firstOrNull { it.id == R.id.gift_root && views(it).any { v -> (v as? TextView)?.text == gift } } }.performClick()
            panel.findViewById<View>(R.id.gift_confirm)!!.performClick()
        }

        // 火箭 (520) is 470 beyond the balance: recharge opens on the first SKU covering it (980 coins), nothing is paid.
        send("火箭")
        val recharge = waitFor { popups.findFragmentByTag("recharge")?.view }
        // The recharge button carries the price of the chosen SKU, 98.0 for its 980 coins.
        waitFor { recharge.findViewById<TextView>(R.id.gift_confirm)!!.text.toString().takeIf { it == "立即充值98.0元" } }
        waitFor { recharge.findViewById<TextView>(R.id.text_number)!!.text.toString().takeIf { it == "$before" } }
        assertEquals(before, balance())
        recharge.findViewById<View>(R.id.gift_close)!!.performClick()

        // 掌声 (10) is paid from the wallet; the room's gift message (sent by the backend) then plays on the gift banner.
        send("掌声")
        // Polled because the payment is asynchronous; with the seeded 50, the balance must reach
        // 40.
        waitFor { (balance() == before - 10).takeIf { it } }
        val gift = Gson().toJson(mapOf("userName" to viewer.nick_name, "giftName" to "掌声", "giftNum" to 1, "giftImage" to "", "avatarUrl" to ""))
        // The gift payload is JSON nested as a string in the msg field of a cmd 7 message, sent to
        // the room group because the target is null.
        anchor.sendCustom(null, "CustomCmdMsg", mapOf("userName" to viewer.nick_name, "userAvatar" to "", "cmd" to "7", "msg" to gift))
        val banner = root.findViewById<GiftItemView>(R.id.lottie_animation)!!
        waitFor { banner.viewBinding.giftInfoName.text.toString().takeIf { it == "${viewer.nick_name}  送出掌声" } }
    }
}
