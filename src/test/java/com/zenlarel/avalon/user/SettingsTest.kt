/*
 * Robolectric tests of the settings screen, opened by route the way the app opens it, and of what
 * its rows and logout button start. openSettings navigates, checks that the recorded intent names
 * SettingActivity, and builds that activity fully. The logout test checks the old user id twice:
 * right after the dialog is confirmed, and again after the app has signed in again. debouncedClick
 * is shared with WalletTest because the click guard spans the whole app.
 */
package com.zenlarel.avalon.user

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import app.core.Navigator
import app.login.service.LoginService
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.login.SignIn
import com.zenlarel.avalon.login.ui.LoginActivity
import com.zenlarel.avalon.user.ProfileTest.Companion.texts
import com.zenlarel.avalon.user.ui.settings.FeedbackActivity
import com.zenlarel.avalon.user.ui.settings.LayoutSettingItem
import com.zenlarel.avalon.user.ui.settings.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.view.View
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Settings, feedback and logout: the settings page, feedback, and logging out. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            TestServer.server
        }

        /** The app drops a debounced click within 500 ms of the last one (app-wide), so wait that out first. */
        fun debouncedClick(view: View) {
            // 510 ms leaves a 10 ms margin over the 500 ms window, whatever the previous click
            // was.
            Thread.sleep(510)
            view.performClick()
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** Leaves the app signed out, as a fresh start finds it (the app's account state outlives a test). */
    @After
    fun signOut() = SignIn.signOut()
    /**
     * A getter, so each use asks LoginService again; the !! fails the test if no service is
     * registered.
     */
    private val service get() = LoginService.getService()!!
    private fun nextStarted(): Intent = waitFor { shadowOf(app).nextStartedActivity }

    private fun openSettings(): SettingActivity {
        Navigator.navigate(app, "/settings/setting")
        val intent = nextStarted()
        assertEquals(SettingActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
    }

    @Test
    fun logoutClearsTheAccountOpensLoginAndFallsBackToAGuest() {
        val me = SignIn.asPhone()
        val page = openSettings()
        page.mViewBinding.logout.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the tasks the confirm click posted to the main looper, so the logout has happened
        // before the checks below.
        shadowOf(Looper.getMainLooper()).idle()

        // The old account is gone at once (the guest sign-in that follows may already be back).
        assertNotEquals(me.id, service.getCachedUserProfile()?.id)
        assertNotEquals(me.id, service.getAuthModel().user_id)
        assertTrue(page.isFinishing)
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        // The app signs the device in again as a guest, not as the old account.
        waitFor { service.isLoggedIn().takeIf { it } }
        assertTrue(service.isVerified())
        assertNotEquals(me.id, service.getAuthModel().user_id)
    }

    @Test
    fun theFeedbackRowOpensFeedbackWhichAsksForTextThenThanks() {
        SignIn.asPhone()
        val page = openSettings()
        val rows = (0 until page.mViewBinding.llSettingContainer.childCount)
            .map { page.mViewBinding.llSettingContainer.getChildAt(it) as LayoutSettingItem }
        // The first text of each row is its label; the order matters because index 2 is clicked
        // next as the feedback row.
        assertEquals(listOf("隐私协议", "用户协议", "意见反馈", "联系我们", "检查更新"), rows.map { texts(it).first() })
        // The click goes to the row's first child; the debounce outlives a test, so a click from
        // an earlier test could otherwise drop this one.
        debouncedClick(rows[2].getChildAt(0))
        val intent = nextStarted()
        assertEquals(FeedbackActivity::class.java.name, intent.component!!.className)
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()

        feedback.mViewBinding.btnFeedback.performClick()
        // With the field empty, the warning toast is shown once the posted work has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入反馈或建议", ShadowToast.getTextOfLatestToast())

        feedback.mViewBinding.etFeedback.setText("希望增加夜间模式")
        feedback.mViewBinding.btnFeedback.performClick()
        // Advances the main looper's clock by 1.1 s, so work the button posts with a delay of up
        // to that runs before the toast is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertEquals("感谢您的建议反馈！", ShadowToast.getTextOfLatestToast())
    }
}
