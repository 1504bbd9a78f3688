/*
 * Robolectric tests of the wallet screen, opened by route, covering its recharge flow and its bill
 * list for seed phone accounts. Balances are read from the server before the screen opens, since
 * tests share the server's data. The recharge tests reach the screen's WalletViewModel through
 * ViewModelProvider, with the activity as owner. They pick the first option in the grid before
 * confirming. The second test also switches the app's logging on to count payRequest lines, and
 * switches it off again in finally.
 */
package com.zenlarel.avalon.wallet

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.core.Navigator
import app.network.ApiGateway
import d.j.a.wallet.WalletApi
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.login.SignIn
import com.zenlarel.avalon.user.ProfileTest.Companion.texts
import com.zenlarel.avalon.user.SettingsTest.Companion.debouncedClick
import com.zenlarel.avalon.wallet.model.BillResp
import com.zenlarel.avalon.wallet.ui.BillActivity
import com.zenlarel.avalon.wallet.ui.WalletActivity
import com.zenlarel.avalon.wallet.viewModel.WalletViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.login.service.LoginService
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import app.log.LogConfig
import app.log.LogManager
import app.log.LogPrinter

/** Wallet, recharge and bills: the wallet shows the balance; a recharge makes an order that stays unpaid (no WeChat); bills list. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** Leaves the app signed out, as a fresh start finds it (the app's account state outlives a test). */
    @After
    fun signOut() = SignIn.signOut()
    private fun nextStarted(): Intent = waitFor { shadowOf(app).nextStartedActivity }

    private fun openWallet(): WalletActivity {
        Navigator.navigate(app, "/wallet/index")
        val intent = nextStarted()
        assertEquals(WalletActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(WalletActivity::class.java, intent).setup().get()
    }

    @Test
    fun aRechargeCreatesAnUnpaidOrderAndLeavesTheBalance() {
        SignIn.asPhone("13800000002") // seed balance 50 (other tests may have spent some)
        // The balance comes straight from the server and is turned into a whole-number string, so
        // an amount of 50 becomes "50" to match the screen's text.
        val balance = ApiGateway.getService(WalletApi::class.java).getBalance().execute().data!!.amount.toInt().toString()
        val wallet = openWallet()
        val b = wallet.mViewBinding
        waitFor { b.textNumber.text.toString().takeIf { it == balance } }
        // The view holder is null until the grid is laid out; clicking position 0 picks the first
        // recharge option.
        waitFor { b.gridList.findViewHolderForAdapterPosition(0) }.itemView.performClick()
        assertTrue(b.rechargeConfirm.isEnabled)
        assertTrue(b.rechargeConfirm.text.startsWith("立即充值"))

        // The option click just before falls inside the 500 ms debounce, so a plain click here
        // would be dropped.
        debouncedClick(b.rechargeConfirm)
        val vm = ViewModelProvider(wallet).get(WalletViewModel::class.java)
        val order = waitFor { vm.orderLiveData.value }
        assertEquals("unpaid", order.status)
        assertEquals("s1", order.sku_id)

        vm.getWalletBalance()
        shadowOf(Looper.getMainLooper()).idle()
        waitFor { vm.balanceLiveData.value }
        // The balance fetched again still equals the one read at the start, because the order
        // stays unpaid.
        assertEquals(balance, b.textNumber.text.toString())
        assertFalse(wallet.isFinishing)
    }

    @Test
    fun aTurnedWalletListsEachRechargeOnceAndAsksWeChatToPayOnce() {
        SignIn.asPhone("13800000002")
        LogManager.init(LogConfig(), LogPrinter()) // the app's log shows each payment handed to WeChat
        try {
            Navigator.navigate(app, "/wallet/index")
            val screen = Robolectric.buildActivity(WalletActivity::class.java, nextStarted()).setup()
            val vm = ViewModelProvider(screen.get()).get(WalletViewModel::class.java)
            val skus = waitFor { vm.rechargeSkusLiveData.value?.data?.size }
            waitFor { screen.get().mViewBinding.gridList.findViewHolderForAdapterPosition(0) }.itemView.performClick()
            debouncedClick(screen.get().mViewBinding.rechargeConfirm)
            // Counts the log lines under the WeChatServiceImpl tag that start with payRequest;
            // ShadowLog keeps them across the recreate below.
            fun payments() = ShadowLog.getLogsForTag("WeChatServiceImpl").count { it.msg.startsWith("payRequest") }
            waitFor { payments().takeIf { it == 1 } }

            val shown = vm.rechargeSkusLiveData.value
            // Simulates a configuration change; vm, taken from the first instance, is the one the
            // test keeps watching.
            screen.recreate()
            // Compared by identity, so an equal list loaded again after the recreate still ends
            // the wait.
            waitFor { vm.rechargeSkusLiveData.value.takeIf { it !== shown } } // the turned screen asks for them again
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(skus, screen.get().mViewBinding.gridList.adapter!!.itemCount)
            // Still one: rebuilding the screen must not hand the same payment to WeChat again.
            assertEquals(1, payments())
        } finally {
            // Runs even when an assertion fails, so later tests get logging switched off again.
            LogManager.init(object : LogConfig() { override fun isEnable() = false }, LogPrinter())
        }
    }

    @Test
    fun theBillButtonOpensTheBillHistory() {
        SignIn.asPhone("13800000001") // seed bill 7001: 充值 1000
        val wallet = openWallet()
        debouncedClick(wallet.mViewBinding.buttonBill)
        val intent = nextStarted()
        assertEquals(BillActivity::class.java.name, intent.component!!.className)
        val bills = Robolectric.buildActivity(BillActivity::class.java, intent).setup().get()
        // Waits until the bill list holds the seed bill 7001; items that are not a BillResp drop
        // out at the safe cast.
        val item = waitFor { bills.mViewBinding.billList.adapter.getDataItems().firstOrNull { (it.mData as? BillResp)?.id == "7001" } }
        assertEquals(1000, (item.mData as BillResp).quantity)
        waitFor { texts(bills.window.decorView).takeIf { "充值" in it } }
    }
}
