/*
 * Drives the main screen and its home, discover, live and society tabs, plus the daily card and
 * the like service, and checks each action against the server replacement. The companion holds
 * helpers that other test classes import. api sends raw HTTP as a second client would, signUp
 * makes a fresh phone account on the server, signInApp also hands those credentials to the app's
 * LoginService, and openMain walks from the launcher to MainActivity. Most checks follow one
 * pattern: act on a view, wait until api reports the change on the server, then wait until the
 * view shows it.
 */
package com.zenlarel.avalon.home

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.login.service.LoginService
import app.works.service.LikeServiceProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenlarel.avalon.AppStartTest.Companion.launch
import com.zenlarel.avalon.AppStartTest.Companion.views
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.R
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.home.model.HomeTabType
import com.zenlarel.avalon.home.ui.HomeFragment
import com.zenlarel.avalon.home.ui.discover.DiscoverFragment
import com.zenlarel.avalon.home.ui.discover.DiscoverSubTabFragment
import com.zenlarel.avalon.home.ui.discover.dailycard.DayCardCreateActivity
import com.zenlarel.avalon.home.ui.feed.FeedFragment
import com.zenlarel.avalon.home.ui.live.LiveTimeFragment
import com.zenlarel.avalon.home.ui.live.LivingListFragment
import com.zenlarel.avalon.home.ui.society.SocietyTabFragment
import com.zenlarel.avalon.login.model.AuthModel
import com.zenlarel.avalon.ui.MainActivity
import com.zenlarel.avalon.user.SettingsTest.Companion.debouncedClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tech.obnevik.ui.tab.bottom.RTabBottom
import java.net.HttpURLConnection
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.net.URL

/** The home, live and society tabs of the main screen, the daily card and the like/message services. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            TestServer.server
        }

        /** A request to the server replacement as a test's other user would make it (JSON body). */
        fun api(method: String, path: String, body: String? = null, token: String? = null): JsonObject? {
            // trimEnd drops a trailing slash from the base, so a path that starts with one, such
            // as /v1/works/2006, is joined with a single slash.
            val c = URL(TestServer.server.baseUrl().trimEnd('/') + path).openConnection() as HttpURLConnection
            c.requestMethod = method
            // Without a token the request goes out anonymously, as the plain works reads below do.
            token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
            if (body != null) {
                // doOutput must be set before outputStream is opened, and use closes the stream
                // before the response is read.
                c.doOutput = true
                c.setRequestProperty("Content-Type", "application/json")
                c.outputStream.use { it.write(body.toByteArray()) }
            }
            val code = c.responseCode
            // Bodies of 400 and up come from errorStream, since HttpURLConnection throws when
            // inputStream is read for such a status; a null stream reads as empty text.
            val text = (if (code < 400) c.inputStream else c.errorStream)?.bufferedReader()?.readText().orEmpty()
            // Any status of 300 or more fails the test, with the method, path, status and body in
            // the message.
            check(code < 300) { "$method $path: $code $text" }
            // An empty body gives null, and so does a JSON array or primitive, so callers that
            // apply !! depend on the endpoint returning an object.
            val json = if (text.isBlank()) null else JsonParser.parseString(text)
            return json?.takeIf { it.isJsonObject }?.asJsonObject
        }

        /** A fresh phone account signed in over SMS: (user id, token). */
        fun signUp(): Pair<String, String> {
            // 139 plus eight random digits makes an eleven-digit mobile number that differs
            // between calls unless the draw repeats.
            val phone = "139" + (10_000_000..99_999_999).random()
            api("POST", "/v1/auth/mobile/verification_code", """{"mobile":"$phone"}""")
            // The code is read from the server replacement instead of an SMS, so it only exists
            // after the request above.
            val code = TestServer.server.lastSmsCode(phone)
            val auth = api("POST", "/v1/auth/mobile", """{"mobile":"$phone","code":"$code"}""")!!
            // The pair is the login response's user_id and access_token.
            return auth["user_id"].asString to auth["access_token"].asString
        }

        /** The app's account service keeps a phone account's credentials, as after the SMS login. */
        fun signInApp(): Pair<String, String> = signUp().also { (id, token) ->
            LoginService.getService()!!.setAuthModel(AuthModel(token, "Bearer", id, false))
        }

        /** From the launcher through the privacy dialog and the login gate; [beforeMain] runs before the main screen starts. */
        fun openMain(beforeMain: () -> Unit = {}): MainActivity {
            val splash = launch()
            // The privacy dialog shows until it is agreed to once in this JVM.
            (splash.supportFragmentManager.findFragmentByTag("protocolDialog") as DialogFragment?)
                ?.requireView()?.findViewById<View>(R.id.btn_agree)?.performClick()
            // The splash moves on by starting the next screen; Robolectric only records that, so
            // the intent is taken here.
            val next = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            // beforeMain runs after the splash has routed on but before MainActivity is created,
            // so server state set up here is already present when the main screen first loads.
            beforeMain()
            return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        }

        /**
         * Depth first, with each fragment listed before its children; children are read only from
         * fragments that are added.
         */
        fun fragments(fm: FragmentManager): List<Fragment> =
            fm.fragments.flatMap { f -> listOf(f) + if (f.isAdded) fragments(f.childFragmentManager) else emptyList() }

        /**
         * Inline and reified so that T reaches filterIsInstance. The wait ends at the first T
         * anywhere in the fragment tree that has a view and is accepted by ok.
         */
        inline fun <reified T : Fragment> FragmentActivity.shown(crossinline ok: (T) -> Boolean = { true }): T =
            waitFor { fragments(supportFragmentManager).filterIsInstance<T>().firstOrNull { it.view != null && ok(it) } }

        /**
         * A missing adapter counts as zero items, so only a list with items matches.
         */
        fun filledList(root: View): RecyclerView? =
            views(root).filterIsInstance<RecyclerView>().firstOrNull { (it.adapter?.itemCount ?: 0) > 0 }

        fun texts(root: View): List<String> = views(root).filterIsInstance<TextView>().map { it.text.toString() }

        /**
         * first throws if no bottom tab has that name.
         */
        fun bottomTab(main: MainActivity, name: String): RTabBottom =
            views(main.window.decorView).filterIsInstance<RTabBottom>().first { it.tabItem.name == name }
    }

    @Test
    fun homeOpensOnDiscoverAndItsTopTabsSwitchToTheFeeds() {
        val main = openMain()
        val home = main.shown<HomeFragment>()
        val tabs = home.requireView().findViewById<TabLayout>(R.id.tab_layout)!!
        // The wait holds until all three top tabs exist; index 1, the middle tab, is the one
        // selected at start.
        waitFor { tabs.takeIf { it.tabCount == 3 } }
        assertEquals(1, tabs.selectedTabPosition)
        main.shown<DiscoverFragment>()

        tabs.getTabAt(2)!!.select()
        assertEquals(2, home.requireView().findViewById<ViewPager2>(R.id.vp_container)!!.currentItem)
        // The feed fragment for tab 2 is recognised by HomeTabType.Recommend in its arguments.
        val feed = main.shown<FeedFragment> { it.arguments?.getSerializable("TAB_TYPE") == HomeTabType.Recommend }
        waitFor { filledList(feed.requireView()) }
    }

    @Test
    fun feedLikeAndFollowShowTheServersStateInTheItem() {
        val main = openMain()
        // Signing in after the main screen is open makes the like and follow below use the new
        // account.
        val (_, token) = signInApp()
        val home = main.shown<HomeFragment>()
        home.requireView().findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(2)!!.select()
        val feed = main.shown<FeedFragment> { it.arguments?.getSerializable("TAB_TYPE") == HomeTabType.Recommend }
        val list = waitFor { filledList(feed.requireView()) }

        val like = waitFor { views(list).firstOrNull { it.id == R.id.button_like && it.isShown } }
        // Walks up from the button to the view whose parent is the list, which is the row, and
        // takes that row's adapter position.
        val position = list.getChildAdapterPosition(generateSequence(like) { it.parent as? View }.first { it.parent === list })
        // Looked up again on each call, because the row's view holder can be rebound after the
        // change.
        fun row() = list.findViewHolderForAdapterPosition(position)?.itemView
        like.performClick()
        // The liked item is found by the server's like_by_self flag, and its like_count comes from
        // there. The wait that follows uses List.contains, so one text in the button must equal
        // the count with a leading space: for a like_count of 12 it must be exactly " 12".
        val liked = waitFor {
            api("GET", "/v1/works/feed", token = token)!!["data"].asJsonArray.map { it.asJsonObject }
                .firstOrNull { it["like_by_self"]?.asBoolean == true }
        }
        // The item shows the server's new count.
        waitFor { row()?.findViewById<View>(R.id.button_like)?.let { texts(it) }?.takeIf { " ${liked["like_count"]}" in it } }

        row()!!.findViewById<View>(R.id.if_follow)!!.performClick()
        waitFor {
            // Any activity from followed accounts shows that the follow reached the server.
            api("GET", "/v1/user/followings/activities", token = token)!!["data"].asJsonArray.takeIf { it.size() > 0 }
        }
        waitFor { row()?.findViewById<TextView>(R.id.if_follow)?.text?.toString()?.takeIf { it == "已关注" } }
    }

    @Test
    fun interestPickerTakesAtMostFourAndTheChoiceRebuildsTheDiscoverTabs() {
        val main = openMain()
        val discover = main.shown<DiscoverFragment>()
        // The interest picker appears by itself as a dialog among Discover's child fragments,
        // under the tag discoverPopup.
        val popup = waitFor { discover.childFragmentManager.findFragmentByTag("discoverPopup") as DialogFragment? }
        val grid = waitFor { filledList(popup.requireView()) }
        // Skips the first interest, so the picks are not the catalogue's first four.
        (1..5).forEach { i ->
            grid.scrollToPosition(i)
            // Scrolling first makes the grid bind a holder at i, which the wait then finds.
            // Positions 1 to 5 are five taps, one more than the limit allows.
            waitFor { grid.findViewHolderForAdapterPosition(i) }.itemView.performClick()
        }
        assertEquals("最多选择4个兴趣", waitFor { ShadowToast.getTextOfLatestToast() })

        popup.requireView().findViewById<View>(R.id.btn_selected)!!.performClick()
        val tabs = discover.requireView().findViewById<TabLayout>(R.id.tab_layout)!!
        // "精选" and the four chosen interests.
        waitFor { tabs.takeIf { it.tabCount == 5 } }
        // Tab 0 is skipped, so tabs 1 to 4 hold the picks in the order the bar shows them.
        fun titles(tabs: TabLayout) = (1..4).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tv_title)!!.text.toString() }
        val picks = titles(tabs)

        // After a restart the tabs list every interest, the picks first.
        val again = openMain().shown<DiscoverFragment>().requireView().findViewById<TabLayout>(R.id.tab_layout)!!
        // Seven tabs is the leading tab plus every interest, so titles compares only the four tabs
        // after the leading one with the picks.
        waitFor { again.takeIf { it.tabCount == 7 } }
        assertEquals(picks, titles(again))
    }

    @Test
    fun discoverShowsTheBannerHotLivesAndTheTrendingGrid() {
        val main = openMain()
        val discover = main.shown<DiscoverFragment>()
        // The header view holds the banner and hot lives, so a filled list under it stands for
        // them; the trending grid is in the sub-tab fragment.
        val header = discover.requireView().findViewById<View>(R.id.discover_header)!!
        waitFor { filledList(header) }
        val sub = main.shown<DiscoverSubTabFragment>()
        waitFor { filledList(sub.requireView()) }
    }

    @Test
    fun dailyCardSavesTheEditedWishesAndRefusesEmptyOnes() {
        // No main screen is needed here, because the route opens the card screen directly on the
        // application.
        val (_, token) = signInApp()
        ARouter.getInstance().build("/home/day_card_create").navigation(RuntimeEnvironment.getApplication())
        val intent = waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(DayCardCreateActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(DayCardCreateActivity::class.java, intent).setup().get()
        val wishes = screen.findViewById<EditText>(R.id.et_best_wishes)!!
        waitFor { wishes.text.toString().takeIf { it.isNotEmpty() } }

        wishes.setText("")
        // onEditorAction plays the keyboard's send key without any keyboard being shown.
        wishes.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertEquals("问候语不能为空", waitFor { ShadowToast.getTextOfLatestToast() })

        wishes.setText("岁岁平安")
        wishes.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // The whole response is searched as text, so the wishes may sit in any field of today's
        // card.
        waitFor { api("GET", "/v1/dailycards/today", token = token)!!.toString().takeIf { it.contains("岁岁平安") } }
    }

    @Test
    fun liveTabShowsCategoriesElevenDaysAndTodaysLives() {
        val main = openMain()
        bottomTab(main, "直播").performClick()
        val live = main.shown<LiveTimeFragment>()
        val days = live.requireView().findViewById<TabLayout>(R.id.time_tab)!!
        // Eleven days with index 5 selected puts today in the middle, with five days on each side.
        waitFor { days.takeIf { it.tabCount == 11 } }
        assertEquals(5, days.selectedTabPosition)
        val categories = live.requireView().findViewById<TabLayout>(R.id.category_tab_layout)!!
        // "全部" and the server's three live categories.
        waitFor { categories.takeIf { it.tabCount == 4 } }

        // isResumed narrows the wait to a day list that is resumed, not just one that has a view.
        val today = main.shown<LivingListFragment> { it.isResumed }
        waitFor { filledList(today.requireView()) }
    }

    @Test
    fun aDaysLiveListBooksAndCancelsAScheduledLive() {
        val main = openMain()
        val (_, token) = signInApp()
        val content = api("GET", "/v1/works/2006")!!["content"].asJsonObject
        // The schedule is an offset date-time. Converting it to the host's zone gives the local
        // day of the live, which both the tab index and the list's date argument use.
        val day = OffsetDateTime.parse(content["schedule"].asString).atZoneSameInstant(ZoneId.systemDefault()).toLocalDate()
        bottomTab(main, "直播").performClick()
        val days = main.shown<LiveTimeFragment>().requireView().findViewById<TabLayout>(R.id.time_tab)!!
        waitFor { days.takeIf { it.tabCount == 11 } }
        // Today is the sixth of the eleven days.
        days.getTabAt(5 + ChronoUnit.DAYS.between(LocalDate.now(), day).toInt())!!.select()
        // The tab index is 5 plus the days from today: a live two days ahead is tab 7, and a live
        // more than five days away has no tab, so the !! throws. The list is matched by its date
        // argument in LocalDate's ISO form.
        val list = main.shown<LivingListFragment> { it.isResumed && it.arguments?.getString("date") == day.toString() }
        // Matches both the booking text and the booked text, since each contains 预约; only a shown
        // view counts.
        fun status() = views(list.requireView()).filterIsInstance<TextView>().firstOrNull { it.id == R.id.text_status && it.isShown && it.text.contains("预约") }
        // Reads the ordered flag of work 2006 as seen by the signed-in account.
        val booked = { api("GET", "/v1/works/2006", token = token)!!["content"].asJsonObject["ordered"].asBoolean }

        // The later live is scrolled to, as a user would.
        waitFor { filledList(list.requireView()) }.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        debouncedClick(waitFor { status()?.takeIf { it.text.toString() == "预约直播" } }.parent as View)
        waitFor { booked().takeIf { it } }
        waitFor { status()?.takeIf { it.text.toString() == "已预约" } }
        // The same row now reads booked; clicking it again cancels, and both the server and the
        // text must go back.
        debouncedClick(status()!!.parent as View)
        waitFor { (!booked()).takeIf { it } }
        waitFor { status()?.takeIf { it.text.toString() == "预约直播" } }
    }

    @Test
    fun societyTabListsTheSocietiesWhoseRowsFollowAndOffersCreatingOne() {
        val main = openMain()
        val (_, token) = signInApp()
        bottomTab(main, "社团").performClick()
        val society = main.shown<SocietyTabFragment>()
        // The list header and the two societies.
        val list = waitFor { views(society.requireView()).filterIsInstance<RecyclerView>().firstOrNull { (it.adapter?.itemCount ?: 0) >= 3 } }
        waitFor { society.requireView().findViewById<View>(R.id.banner)!!.takeIf { it.visibility == View.VISIBLE } }

        // A row's 关注 follows its society on the server and then reads 已关注; tapped again, it unfollows.
        val followed = { listOf("3001", "3002").filter { api("GET", "/v1/societies/$it", token = token)!!["is_following"].asBoolean } }
        // followed lists which of the two societies the server reports as followed for this
        // account, so its size tracks the toggle of the first shown follow button.
        val follow = waitFor { views(list).firstOrNull { it.id == R.id.button_follow && it.isShown } as TextView? }
        assertEquals("关注", follow.text.toString())
        debouncedClick(follow)
        waitFor { followed().takeIf { it.size == 1 } }
        waitFor { follow.takeIf { it.text.toString() == "已关注" } }
        debouncedClick(follow)
        waitFor { followed().takeIf { it.isEmpty() } }
        waitFor { follow.takeIf { it.text.toString() == "关注" } }

        // 创建社团 opens the society mini program in WeChat, which the host lacks.
        val create = society.requireView().findViewById<TextView>(R.id.button_create_society)!!
        assertTrue(create.isShown && create.text.toString() == "创建社团")
        debouncedClick(create)
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "您还未安装微信客户端" } }
    }

    @Test
    fun likeServiceLikesAndUnlikesWithTheServersCount() {
        signInApp()
        val service = LikeServiceProvider.getLikeService()!!
        val before = api("GET", "/v1/works/2008")!!["like_count"].asInt
        var count: Int? = null
        // The flag passed in is the work's current state: false likes it and the callback gets the
        // raised count, while true unlikes it and the count drops back.
        service.toggleLike("2008", false) { count = it }
        assertEquals(before + 1, waitFor { count })
        // Reset so that the next wait sees the second callback and not the first count.
        count = null
        service.toggleLike("2008", true) { count = it }
        assertEquals(before, waitFor { count })
    }

    @Test
    fun unreadMessagesShowAsTheBadgeOfTheMineTab() {
        val main = openMain {
            // The account whose credentials LoginService already holds is the one the other user
            // follows; this test signs nothing in itself.
            val me = LoginService.getService()!!.getAuthModel().user_id
            val (_, other) = signUp()
            // Following before the main screen exists leaves one unread event for its first count,
            // which the Mine tab's badge shows as 1.
            api("PUT", "/v1/user/following/$me", token = other)
        }
        val mine = bottomTab(main, "我的")
        val badge = mine.findViewById<TextView>(R.id.tv_badge)!!
        waitFor { badge.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("1", badge.text.toString())
    }
}
