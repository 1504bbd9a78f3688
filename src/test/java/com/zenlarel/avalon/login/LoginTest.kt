/*
 * Exercises the login flows against the test server. The flows covered are opening the login
 * dialog through the router, the one-tap page handing over to the SMS page, and entering a phone
 * number together with the code the server issued. Each test then checks the login service's
 * state. Private helpers build each started activity with Robolectric in the order the app starts
 * them. Every test ends signed out, so the next one starts from the same account state. Guest
 * sign-in follows from closing the dialog, and WeChat login is checked without the WeChat app
 * present.
 */
package com.zenlarel.avalon.login

import android.content.Intent
import android.os.Looper
import app.core.Navigator
import app.login.service.LoginService
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.login.ui.LoginActivity
import com.zenlarel.avalon.login.ui.LoginDialog
import com.zenlarel.avalon.login.ui.OneTapActivity
import com.zenlarel.avalon.login.ui.OtherPhoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Login: the login dialog, one-tap (not available here) falling back to SMS login and binding, guest, WeChat. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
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
    /**
     * A getter, so each use asks LoginService for the current service instead of keeping one from
     * construction.
     */
    private val service get() = LoginService.getService()!!

    /**
     * Waits until the application has recorded a started activity and takes it off Robolectric's
     * queue, so each call consumes one intent.
     */
    private fun nextStarted(): Intent = waitFor { shadowOf(app).nextStartedActivity }

    private fun openLoginDialog(): Pair<LoginActivity, LoginDialog> {
        Navigator.openLogin(app)
        val intent = nextStarted()
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        val host = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        // Runs the main looper's pending work before the dialog is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        return host to host.supportFragmentManager.findFragmentByTag("LoginDialog") as LoginDialog
    }

    /** One-tap answers "not available", so the app opens the SMS page in the same mode; enters phone + server's code. */
    private fun smsPageAfterOneTap(bind: Boolean): OtherPhoneActivity {
        val oneTap = nextStarted()
        assertEquals(OneTapActivity::class.java.name, oneTap.component!!.className)
        val tap = Robolectric.buildActivity(OneTapActivity::class.java, oneTap).setup().get()
        val sms = nextStarted()
        assertEquals(OtherPhoneActivity::class.java.name, sms.component!!.className)
        assertEquals(bind, sms.getBooleanExtra("mAutoBindPhone", false))
        // Building the one-tap activity is what led to the SMS page being started; by now it has
        // also finished itself.
        assertTrue(tap.isFinishing)
        return Robolectric.buildActivity(OtherPhoneActivity::class.java, sms).setup().get()
    }

    private fun enterPhoneAndCode(page: OtherPhoneActivity, phone: String) {
        page.mViewBinding.etPhone.setText(phone)
        page.mViewBinding.tvGetCode.performClick()
        val code = waitFor { TestServer.server.lastSmsCode(phone) }
        // Waiting for the disabled button confirms the page itself handled the code request, not
        // only the server.
        waitFor { page.mViewBinding.tvGetCode.isEnabled.not().takeIf { it } } // the 60 s countdown runs
        page.mViewBinding.etVerifyCode.setText(code)
    }

    @Test
    fun phoneLoginFallsBackFromOneTapToSmsAndSignsInAndClosesTheDialog() {
        val (host, dialog) = openLoginDialog()
        dialog.mViewBinding.phoneLogin.performClick()
        val page = smsPageAfterOneTap(bind = false)
        val phone = SignIn.freshPhone()
        enterPhoneAndCode(page, phone)

        // The protocol box must be ticked first.
        page.mViewBinding.btnBindLogin.performClick()
        // Idles the main looper so the toast from the refused tap exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请勾选同意"))
        assertFalse(service.isVerified())

        page.mViewBinding.cbProtocol.isChecked = true
        page.mViewBinding.btnBindLogin.performClick()
        waitFor { (page.isFinishing && host.isFinishing).takeIf { it } }
        assertTrue(service.isVerified())
        assertEquals(true, service.getCachedUserProfile()!!.has_mobile)
        assertFalse(service.isLoggedIn()) // not a device (guest) login
    }

    @Test
    fun bindingAPhoneGoesThroughOneTapToSmsAndMarksTheAccountAsHavingAMobile() {
        // A device login is made first, so the binding below attaches the phone to an already
        // verified account.
        service.logout()
        service.runAfterLogin { }
        waitFor { service.isVerified().takeIf { it } }
        Navigator.openLogin(app, autoBindPhone = true)
        val page = smsPageAfterOneTap(bind = true)
        assertEquals("绑定", page.mViewBinding.btnBindLogin.text.toString())
        enterPhoneAndCode(page, SignIn.freshPhone())
        page.mViewBinding.cbProtocol.isChecked = true
        page.mViewBinding.btnBindLogin.performClick()
        waitFor { page.isFinishing.takeIf { it } }
        assertEquals(true, service.getCachedUserProfile()!!.has_mobile)
    }

    @Test
    fun closingTheDialogSignsInAsAGuest() {
        // Logged out first, so the dialog is reached without a verified account, as the assertion
        // below requires.
        service.logout()
        val (host, dialog) = openLoginDialog()
        assertFalse(service.isVerified())
        dialog.mViewBinding.close.performClick()
        waitFor { host.isFinishing.takeIf { it } }
        waitFor { service.isLoggedIn().takeIf { it } }
        assertTrue(service.isVerified())
    }

    @Test
    fun wechatLoginWithoutTheWeChatAppSaysItIsNotInstalledAndKeepsTheDialog() {
        val (host, dialog) = openLoginDialog()
        dialog.mViewBinding.tvWechatLogin.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast())
        assertFalse(host.isFinishing)
        assertTrue(dialog.isAdded)
    }
}
