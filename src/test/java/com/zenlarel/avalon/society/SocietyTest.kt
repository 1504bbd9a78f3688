/*
 * Opens each society screen through Navigator by route, turns the intent that the route starts
 * into a Robolectric activity, and acts on it as a user would. Results are checked on screen and
 * by asking SocietyApi for the server's state. open chains navigate, started and build, and build
 * first checks that the route chose the expected class. view, items and dialog wait for a view,
 * for list data and for a shown dialog. phoneLogin is also used by other tests. It signs in a new
 * account through the SMS login screen with the code the test server recorded. Two tests run
 * without calling it.
 */
package com.zenlarel.avalon.society

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.Navigator
import app.login.service.LoginService
import android.os.Looper
import com.zenlarel.avalon.view.AWebView
import app.network.ApiGateway
import app.publish.api.WorkApi as PublishApi
import app.society.api.SocietyApi
import com.zenlarel.avalon.AppStartTest.Companion.views
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.R
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.login.ui.OtherPhoneActivity
import com.zenlarel.avalon.media.activity.MediaActivity
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.model.WorkType
import com.zenlarel.avalon.society.model.Member
import com.zenlarel.avalon.society.model.SocietyTopic
import com.zenlarel.avalon.society.ui.activity.SocietyActiveDetailActivity
import com.zenlarel.avalon.society.ui.activity.SocietyApplyActivity
import com.zenlarel.avalon.society.ui.activity.SocietyEventsActivity
import com.zenlarel.avalon.society.ui.activity.SocietyIndexActivity
import com.zenlarel.avalon.society.ui.activity.SocietyMembersActivity
import com.zenlarel.avalon.society.ui.fragment.SocietyActiveDetailDailyFragment
import com.zenlarel.avalon.society.ui.fragment.SocietyActiveDetailShowroomFragment
import com.zenlarel.avalon.society.ui.window.BadgeDetailWindow
import com.zenlarel.avalon.society.ui.window.CreateWorkWindow
import com.zenlarel.avalon.society.ui.window.SocietyJoinDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tech.obnevik.library.event.RDataBus
import tech.obnevik.ui.recyclerview.item.CompoundAdapter

/** The society screens and windows, opened by route, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class SocietyTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            // Reads the server object once before any test runs.
            TestServer.server
        }

        /** Signs in with a phone number through the app's SMS login screen (/login/other_phone). */
        fun phoneLogin(phone: String = "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')) {
            val app = RuntimeEnvironment.getApplication()
            val account = LoginService.getService()!!
            // The user id before login, or null if reading the auth model throws; the final wait
            // compares against it so that a session left from an earlier test cannot pass as the
            // new login.
            val before = runCatching { account.getAuthModel().user_id }.getOrNull()
            Navigator.navigate(app, "/login/other_phone")
            val intent = waitFor { shadowOf(app).nextStartedActivity }
            val login = Robolectric.buildActivity(OtherPhoneActivity::class.java, intent).setup().get()
            login.findViewById<EditText>(R.id.et_phone)!!.setText(phone)
            login.findViewById<View>(R.id.tv_get_code)!!.performClick()
            // The code comes from what the test server recorded for this number, so no SMS is
            // read; the block is null until the code request has reached the server.
            val code = waitFor { TestServer.server.lastSmsCode(phone) }
            login.findViewById<EditText>(R.id.et_verify_code)!!.setText(code)
            login.findViewById<CheckBox>(R.id.cb_protocol)!!.isChecked = true
            login.findViewById<View>(R.id.btn_bind_login)!!.performClick()
            // All three must hold at once: the account is verified, isLoggedIn is false, and the
            // user id differs from the one read before.
            waitFor { (account.isVerified() && !account.isLoggedIn() && account.getAuthModel().user_id != before).takeIf { it } }
            // Intents started during login are dropped, so the next started() in a test returns
            // the screen that test opened, not one left from login.
            shadowOf(app).clearNextStartedActivities()
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use asks ApiGateway for the service again.
     */
    private val api get() = ApiGateway.getService(SocietyApi::class.java)

    /**
     * Each call removes one intent from the application's shadow, waiting until one has been
     * started.
     */
    private fun started(): Intent = waitFor { shadowOf(app).nextStartedActivity }

    /**
     * Every extra is put in the bundle as a string; a route that opens a different screen fails in
     * build.
     */
    private fun <A : Activity> open(path: String, screen: Class<A>, vararg extras: Pair<String, String>): A {
        Navigator.navigate(app, path, Bundle().apply { extras.forEach { putString(it.first, it.second) } })
        return build(started(), screen)
    }

    private fun <A : Activity> build(intent: Intent, screen: Class<A>): A {
        // Fails with both class names before any activity is built if the route picked another
        // screen.
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** The app's buttons ignore a click within 500 ms of the last one, app-wide. */
    private fun click(v: View) {
        Thread.sleep(600)
        v.performClick()
    }

    /**
     * T is chosen by the caller and is not checked against the view's real class.
     */
    private fun <T : View> Activity.view(id: Int): T = waitFor { findViewById<T>(id) }

    /**
     * Gathers the data item of every row from each RecyclerView in the subtree whose adapter is a
     * CompoundAdapter; other adapters are skipped, and the order follows the view walk.
     */
    private fun items(root: View): List<Any?> = views(root).filterIsInstance<RecyclerView>()
        .mapNotNull { it.adapter as? CompoundAdapter }.flatMap { a -> a.getDataItems().map { it.mData } }

    /**
     * Same rule as SocietyBadgeTest's helper: a tagged dialog counts only once its view exists.
     */
    private fun dialog(a: FragmentActivity, tag: String): DialogFragment =
        waitFor { (a.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.takeIf { it.view != null } }

    @Test
    fun societyHomeShowsTheSocietyFollowsItAndJoinOpensTheApplication() {
        phoneLogin()
        val home = open("/society/index", SocietyIndexActivity::class.java, "societyId" to "3001")
        // The society's name on screen shows the detail has loaded before follow is pressed.
        waitFor { views(home.window.decorView).firstOrNull { it is TextView && it.text == "清风诗社" } }
        click(home.view(R.id.button_follow))
        // Follow is checked on the server: the block yields true only once getSocietyDetail
        // reports is_following, and null while it is false or absent.
        waitFor { api.getSocietyDetail("3001").execute().data?.is_following?.takeIf { it } }

        click(home.view(R.id.button_join))
        // The join button starts the application screen directly, with the society id and notice
        // text as string extras.
        val apply = started()
        assertEquals(SocietyApplyActivity::class.java.name, apply.component!!.className)
        assertEquals("3001", apply.getStringExtra("societyId"))
        assertEquals("请简单介绍你喜欢的诗人。", apply.getStringExtra("application_notice"))
    }

    @Test
    fun aNonMemberOpensASocietysHomeWithItsColouredLabelsAndItsInviteLink() {
        phoneLogin()
        val home = open("/society/index", SocietyIndexActivity::class.java, "societyId" to "3002")
        waitFor { views(home.window.decorView).firstOrNull { it is TextView && it.text == "墨香书画社" } }
        // A label counts only if it is shown, not just present in the layout.
        waitFor { views(home.view(R.id.label_layout)).firstOrNull { it is TextView && it.text == "国画" && it.isShown } }
        // The invite link that the share uses is given to a non-member too, without a refusal.
        waitFor { home.mViewModel.shareUrlLiveData.value }
        // Passes if no toast was shown at all, or if the latest toast is not the refusal text.
        assertFalse(ShadowToast.shownToastCount() > 0 && ShadowToast.getTextOfLatestToast() == "仅社团成员可邀请")
    }

    @Test
    fun membersPageListsTheMembersFromTheHeadersAllButton() {
        val home = open("/society/index", SocietyIndexActivity::class.java, "societyId" to "3001")
        // The row is used once it has children; its last child is the button that opens the
        // members page.
        val row = waitFor { home.view<ViewGroup>(R.id.activity_member_layout).takeIf { it.childCount > 0 } }
        click(row.getChildAt(row.childCount - 1))
        val members = build(started(), SocietyMembersActivity::class.java)
        // Waits until at least three Member items are listed; the seeded ids must all be among
        // them, and more may be present.
        val ids = waitFor { items(members.window.decorView).filterIsInstance<Member>().map { it.id }.takeIf { it.size >= 3 } }
        assertTrue(ids.containsAll(listOf("1001", "1002", "1003")))
    }

    @Test
    fun eventsSquareListsOnlyTheSocietysTopics() {
        val events = open("/society/events", SocietyEventsActivity::class.java, "societyId" to "3001")
        val ids = waitFor { items(events.window.decorView).filterIsInstance<SocietyTopic>().map { it.id }.takeIf { it.isNotEmpty() } }
        // Compared as sets, so order and repeats do not matter, but any other topic id fails.
        assertEquals(setOf("4001", "4002"), ids.toSet())
    }

    @Test
    fun anApplicationNeedsTextAndIsAcceptedByTheServer() {
        phoneLogin()
        val apply = open("/society/apply", SocietyApplyActivity::class.java,
            "societyId" to "3001", "application_notice" to "请简单介绍你喜欢的诗人。")
        // An empty text must give the prompt toast and leave the screen open.
        click(apply.view(R.id.btn_send))
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "请输入您的申请说明" } }
        assertFalse(apply.isFinishing)

        apply.view<EditText>(R.id.et_apply_state).setText("我最喜欢李白")
        click(apply.view(R.id.btn_send))
        // With text filled in, the screen finishes, the success toast shows, and the server marks
        // the account as applying.
        waitFor { apply.isFinishing.takeIf { it } }
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "申请发送成功" } }
        assertTrue(api.getSocietyDetail("3001").execute().data!!.is_applying)
    }

    @Test
    fun activityDetailShowsTheCheckInPageForACheckInTopicAndTheShowroomForAPost() {
        phoneLogin()
        val daily = open("/society/active/detail", SocietyActiveDetailActivity::class.java, "topicId" to "4002")
        // Topic 4002 gets the daily check-in fragment; 4001, opened further down, gets the
        // showroom fragment.
        waitFor { daily.supportFragmentManager.fragments.firstOrNull { it is SocietyActiveDetailDailyFragment } }
        val web = waitFor { views(daily.window.decorView).firstOrNull { it is WebView } as WebView? }
        // The page the web view loaded must be the topic page for 4002.
        waitFor { shadowOf(web).lastLoadedUrl?.takeIf { it.startsWith("https://h5.avalon.example/topics/4002") } }
        // The page's bridge hands the token to the app's own pages, and not to another site that
        // a link on the page opens in the same view.
        val bridge = shadowOf(web).getJavascriptInterface("avalonApp") as AWebView.JsBridge
        // The page-load callbacks run first, so the client is in its after-load state before any
        // link is followed.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks()
        fun follow(link: String) {
            // Hands a link to the web view client as a navigation from the page would, then drains
            // the main looper so anything the client posted has run before the token is read.
            shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link)
            shadowOf(Looper.getMainLooper()).idle()
        }
        follow("https://h5.avalon.example/topics/4002?tab=all")
        val auth = LoginService.getService()!!.getAuthModel()
        // The expected token is the auth type and access token joined by one space.
        assertEquals("${auth.token_type} ${auth.access_token}", bridge.getToken())
        follow("http://pages.other-site.example/page.html")
        // After a link to another site, the same bridge returns an empty string.
        assertEquals("", bridge.getToken())

        val post = open("/society/active/detail", SocietyActiveDetailActivity::class.java, "topicId" to "4001")
        waitFor { post.supportFragmentManager.fragments.firstOrNull { it is SocietyActiveDetailShowroomFragment } }
    }

    @Test
    fun aNonMemberJoiningAMembersOnlyTopicGetsTheJoinDialogWhichOpensTheApplication() {
        phoneLogin()
        val detail = open("/society/active/detail", SocietyActiveDetailActivity::class.java, "topicId" to "4002")
        waitFor { detail.supportFragmentManager.fragments.firstOrNull { it is SocietyActiveDetailDailyFragment } }
        // A topic read from the cache may carry another account's membership until the server's answer arrives.
        waitFor { detail.view<View>(R.id.button_join_society).takeIf { it.isShown } }
        // button_join on the detail opens the join dialog, whose own button_join starts the
        // application for society 3001.
        click(detail.view(R.id.button_join))
        val join = dialog(detail, "joinDialog") as SocietyJoinDialog
        click(join.requireView().findViewById<View>(R.id.button_join)!!)
        val apply = started()
        assertEquals(SocietyApplyActivity::class.java.name, apply.component!!.className)
        assertEquals("3001", apply.getStringExtra("societyId"))
    }

    @Test
    fun createWorkSheetOpensThePickerAndCarriesTheTopicToTheRecitationList() {
        phoneLogin()
        val detail = open("/society/active/detail", SocietyActiveDetailActivity::class.java, "topicId" to "4001")
        waitFor { detail.supportFragmentManager.fragments.firstOrNull { it is SocietyActiveDetailShowroomFragment } }
        click(detail.view(R.id.button_join))
        // The image button in the create sheet starts the media picker.
        click((dialog(detail, "create") as CreateWorkWindow).requireView().findViewById<View>(R.id.button_image)!!)
        assertEquals(MediaActivity::class.java.name, started().component!!.className)

        // The sheet must be gone before join is pressed again, or dialog() could return the old
        // sheet under the same tag.
        waitFor { detail.supportFragmentManager.findFragmentByTag("create")?.let { null } ?: true }
        click(detail.view(R.id.button_join))
        click((dialog(detail, "create") as CreateWorkWindow).requireView().findViewById<View>(R.id.button_recitation)!!)
        // Only consumes the started intent; its target is not checked.
        started()
        // The recitation choice leaves the society and topic ids as the sticky value of the
        // bus_societyId event, so a later reader still receives them.
        assertEquals("3001" to "4001", RDataBus.getOrCreateEvent<Pair<String?, String?>>("bus_societyId").stickyData)
    }
}
