/*
 * Exercises platform screens and services against TestServer, starting each one the way the app
 * does: through Navigator, a broadcast, a deep-link intent, a service provider or the WeChat SDK.
 * The opened helper catches the resulting intent so the screen can be built with Robolectric.
 * login signs in before tests that need a token, and shareCount reads a work's counter straight
 * from the server. The two debug-tool tests set a system property and refresh config, then clear
 * the property and refresh again in finally so later tests see the normal config.
 */
package com.zenlarel.avalon.platform

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.analytics.tracker.TrackerProvider
import app.config.service.ConfigServiceProvider
import app.core.Navigator
import app.image.PolicySpanHelper
import app.login.service.LoginService
import app.main.core.service.push.PushHandlerProvider
import app.service.update.StartupAdProvider
import app.service.upload.UploadServiceProvider
import app.share.ShareHandlerProvider
import app.util.CachePrefs
import cn.jpush.android.service.JPushMessageReceiver
import com.google.gson.Gson
import com.zenlarel.avalon.AppStartTest.Companion.views
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.biz_detail.ui.WorkDetailsActivity
import com.zenlarel.avalon.model.PushExtras
import com.zenlarel.avalon.service.UpdateApkService
import com.zenlarel.avalon.service_impl.TrackServiceImpl
import com.zenlarel.avalon.service_providers.model.PushType
import com.zenlarel.avalon.service_providers.model.ShareData
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.service_providers.model.UploadObjectType
import com.zenlarel.avalon.ui.ImagePreviewActivity
import com.zenlarel.avalon.ui.MainActivity
import com.zenlarel.avalon.ui.PushMessageView
import com.zenlarel.avalon.ui.SchemeActivity
import com.zenlarel.avalon.ui.WebViewActivity
import com.zenlarel.avalon.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import tech.obnevik.library.event.RDataBus
import com.zenlarel.avalon.user.ui.settings.SettingActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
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
import java.io.File
import java.net.URL
import java.time.Duration

/** The web page, deep links, image preview, push, share, update, upload, debug tools, WeChat entries and the app's services: the platform screens and services, opened the way the app opens them. */
@RunWith(RobolectricTestRunner::class)
class PlatformJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            // Reading the server before any test gets it running before the app's services call
            // it.
            TestServer.server
        }
    }

    /**
     * The Robolectric application that every test here starts screens and services from.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The base URL is read on each use, and every path below is appended to it with no separator,
     * as in "${server}v1/works/2004".
     */
    private val server get() = TestServer.server.baseUrl()

    /** The next started screen of class [target]; a main screen opened on the way is run, as it opens its `dictionary`. */
    private fun opened(target: Class<*>): Intent = waitFor {
        shadowOf(app).nextStartedActivity?.let { intent ->
            val name = intent.component?.className
            // When MainActivity itself is the target, it is returned without being built.
            if (name == MainActivity::class.java.name && target != MainActivity::class.java) {
                Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            }
            intent.takeIf { name == target.name }
        }
    }

    private fun login() {
        // Asks the login service to run an empty action once signed in, then waits until it
        // reports the account verified.
        LoginService.getService()!!.runAfterLogin { }
        waitFor { LoginService.getService()!!.isVerified().takeIf { it } }
    }

    private fun shareCount(workId: String): Int =
        Regex("\"share_count\":(\\d+)").find(URL("${server}v1/works/$workId").readText())!!.groupValues[1].toInt()

    @Test
    fun webPageLoadsItsUrlAndTheBridgeAnswersTheToken() {
        // Signing in first gives the bridge a token to hand out.
        login()
        val url = "${server}files/page.html"
        Navigator.openWeb(app, url)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, opened(WebViewActivity::class.java)).setup().get()
        val webView = views(web.window.decorView).filterIsInstance<WebView>().single()
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        val bridge = shadowOf(webView).getJavascriptInterface("avalonApp") as WebViewActivity.JsBridge
        val auth = LoginService.getService()!!.getAuthModel()
        // A non-empty token keeps the later equality check from passing with nothing signed in.
        assertTrue(auth.access_token.isNotEmpty())
        // The page loads again through the test build's address bar, with the page-load callbacks
        // a device makes.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks()
        val address = web.findViewById<TextView>(com.zenlarel.avalon.R.id.et_url)!!
        // Types the address into the address bar, taps the open button, which must be visible,
        // then idles the main looper so the load and its callbacks run before the bridge is asked.
        fun open(page: String) {
            address.setText(page)
            web.findViewById<View>(com.zenlarel.avalon.R.id.tv_open_url)!!.also { assertTrue(it.isShown) }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        open(url)
        // The bridge answers with the token type and the access token joined by one space.
        assertEquals("${auth.token_type} ${auth.access_token}", bridge.getToken())
        // A page on another site, plain http or not, gets no token.
        open("http://pages.other-site.example/page.html")
        assertEquals("", bridge.getToken())
        open("https://pages.other-site.example/page.html")
        assertEquals("", bridge.getToken())
    }

    @Test
    fun aWebLinkWithSeveralQueryParametersOpensTheWholeAddress() {
        // Both query parameters must survive the trip, so the check compares the full address,
        // &id=7 included.
        val url = "${server}files/page.html?from=push&id=7"
        Navigator.navigateToUri(app, url)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, opened(WebViewActivity::class.java)).setup().get()
        val webView = views(web.window.decorView).filterIsInstance<WebView>().single()
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun aDeepLinkOpensItsScreen() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("taoyoumu://works/2002?type=RecitationPost"))
        // Resolving through the package manager checks that the manifest sends this scheme to
        // SchemeActivity.
        val info = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        assertEquals(SchemeActivity::class.java.name, info.name)
        // The link is made explicit so the built activity receives exactly this intent.
        Robolectric.buildActivity(SchemeActivity::class.java, link.setClassName(app, info.name)).setup()
        // The work id comes from the link's path, and the type query parameter is not checked.
        assertEquals("2002", opened(WorkDetailsActivity::class.java).getStringExtra("mWorkId"))
    }

    @Test
    fun imagePreviewPagesThroughTheImagesFromThePosition() {
        Navigator.openImagePreview(app, arrayListOf("${server}a.jpg!a120", "${server}b.jpg", "${server}c.jpg"), 1)
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, opened(ImagePreviewActivity::class.java)).setup().get()
        val pager = views(preview.window.decorView).filterIsInstance<ViewPager2>().single()
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        // The title is the 1-based page over the total, so position 1 of 3 shows 2/3.
        assertEquals("2/3", preview.title.toString())
    }

    @Test
    fun aPushShowsABannerInTheForegroundAndANotificationInTheBackgroundBothOpeningTheirLink() {
        // Foreground: the JPush broadcast reaches the receiver, the open screen shows the banner, a tap opens its link.
        val screen = Robolectric.buildActivity(ImagePreviewActivity::class.java).setup().get()
        // The banner tap opens the second link (2004) and the notification opens the first (2003),
        // which shows each path reads its own field.
        val extras = PushExtras("taoyoumu://works/2003", "taoyoumu://works/2004", "新的评论", "now", "m1")
        // setPackage keeps the JPush broadcast inside the app, and the extras travel as JSON under
        // "extra".
        app.sendBroadcast(Intent(JPushMessageReceiver.ACTION_MESSAGE).setPackage(app.packageName)
            .putExtra("extra", Gson().toJson(extras)))
        // The banner counts as shown once its first child is visible, because the PushMessageView
        // may sit in the layout before it appears.
        val banner = waitFor { views(screen.window.decorView).filterIsInstance<PushMessageView>().firstOrNull { it.getChildAt(0).isShown } }
        banner.getChildAt(0).performClick()
        assertEquals("2004", opened(WorkDetailsActivity::class.java).getStringExtra("mWorkId"))

        // Background: a notification whose opening goes through SchemeActivity to notification_uri.
        PushHandlerProvider.getPushHandler()!!.dispatch(PushType.NOTIFICATION, Gson().toJson(extras))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The last notification whose text matches is taken, in case earlier posts share the
        // manager.
        val notification = shadowOf(manager).allNotifications.last { it.extras.getString("android.text") == "新的评论" }
        // Reads the intent wrapped by the notification's PendingIntent without sending it.
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SchemeActivity::class.java.name, open.component!!.className)
        Robolectric.buildActivity(SchemeActivity::class.java, open).setup()
        assertEquals("2003", opened(WorkDetailsActivity::class.java).getStringExtra("mWorkId"))
    }

    @Test
    fun sharingWithoutWeChatReportsFailureAndCountsNothing() {
        // The counter is read before sharing so that only a change made by this share would show
        // up.
        val before = shareCount("2004")
        var result: Boolean? = null
        ShareHandlerProvider.getShareHandler()!!.share(
            ShareData("${server}files/none.jpg", "https://share.example/works/2004", "临《兰亭序》", "", workId = "2004")
        ) { result = it }
        // With no WeChat client on the host, the callback answers false.
        assertFalse(waitFor { result })
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast())
        // A failed share leaves the server's counter where it was.
        assertEquals(before, shareCount("2004"))
    }

    @Test
    fun aNewerReleaseOnTheServerIsPromptedAndUpdateNowDownloadsIt() {
        var result: Boolean? = null
        StartupAdProvider.getController()!!.checkUpdate { result = it }
        // true from checkUpdate means the server offers a newer release.
        assertTrue(waitFor { result })

        CachePrefs.putLong("checkNewApkTime", 0L)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = waitFor { main.supportFragmentManager.findFragmentByTag("updateDialog") as DialogFragment? }
        waitFor { views(dialog.requireView()).filterIsInstance<TextView>().firstOrNull { it.text == "立即更新" } }.performClick()
        // Update now starts UpdateApkService with the APK's full URL on the server.
        val download = waitFor { shadowOf(app).nextStartedService }
        assertEquals(UpdateApkService::class.java.name, download.component!!.className)
        assertEquals(TestServer.server.baseUrl() + "files/seed/apk/avalon-2.3.0.apk", download.getStringExtra("apkUrl"))
    }

    @Test
    fun anUploadedFileIsServedAtTheReturnedUrl() {
        login()
        val file = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // uploadObject is a suspend function, so runBlocking waits for the URL.
        val url = runBlocking { UploadServiceProvider.getUploadService()!!.uploadObject(UploadObjectType.gallery_photo, file.path) }
        // On failure, the assertion message shows the URL that came back.
        assertTrue(url, url.startsWith(server))
        // Fetching the URL must return the same four bytes that were uploaded.
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), URL(url).readBytes())
    }

    @Test
    fun volumeDownInTheTestPackageOpensTheDebugToolsAndARowRunsItsTool() {
        // The property is set before refreshConfig so the refreshed config sees the test package.
        System.setProperty("avalon.testPackage", "true")
        try {
            ConfigServiceProvider.getConfigService()!!.refreshConfig()
            CachePrefs.putBoolean("agree_dialog_flag", false)
            // The policy is left unagreed, so the debug tools are shown to open without that
            // agreement.
            assertFalse(PolicySpanHelper.isAgreed())
            // The cast gives access to supportFragmentManager, where the dialog is looked up by
            // tag.
            val screen = Robolectric.buildActivity(ImagePreviewActivity::class.java).setup().get() as FragmentActivity
            screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
            val dialog = waitFor { screen.supportFragmentManager.findFragmentByTag("debug_tools") as DialogFragment? }
            val list = waitFor { views(dialog.requireView()).filterIsInstance<RecyclerView>().firstOrNull { it.childCount > 0 } }
            // The rows come in the order reflection lists the tools: scrolled to, a quarter screen at a time.
            val row = waitFor { views(list).filterIsInstance<TextView>().firstOrNull { it.text.startsWith("调试H5") } ?: run { list.scrollBy(0, list.height / 4); null } }
            (row.parent as View).performClick()
            opened(WebViewActivity::class.java)
        } finally {
            System.clearProperty("avalon.testPackage")
            ConfigServiceProvider.getConfigService()!!.refreshConfig()
        }
    }

    @Test
    fun debugToolRowsShowTheirOwnToolAfterScrolling() {
        System.setProperty("avalon.testPackage", "true")
        try {
            ConfigServiceProvider.getConfigService()!!.refreshConfig()
            CachePrefs.putBoolean("agree_dialog_flag", false)
            val screen = Robolectric.buildActivity(ImagePreviewActivity::class.java).setup().get() as FragmentActivity
            screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
            val dialog = waitFor { screen.supportFragmentManager.findFragmentByTag("debug_tools") as DialogFragment? }
            val list = waitFor { views(dialog.requireView()).filterIsInstance<RecyclerView>().firstOrNull { it.childCount > 0 } }
            // Each position keeps showing the one tool it showed first, and no two positions show the same.
            val shown = mutableMapOf<Int, String>()
            // For every laid-out row, getOrPut records the first name at that position, and the
            // assertion then requires every later look to match it.
            fun check() = (0 until list.childCount).map { list.getChildAt(it) }.forEach { row ->
                val name = ((row as ViewGroup).getChildAt(0) as TextView).text.toString()
                assertEquals(shown.getOrPut(list.getChildAdapterPosition(row)) { name }, name)
            }
            check()
            // Scrolled a little at a time, rows leaving the screen are reused for the rows coming in.
            repeat(20) {
                // Twenty steps of an eighth of the height scroll two and a half list heights in
                // all, as far as the content goes.
                list.scrollBy(0, list.height / 8)
                // The 20 ms idle lets the list lay out and bind reused rows before they are
                // checked.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                check()
            }
            // Each position holds a single name and there are at most itemCount positions, so as
            // many distinct names as items means every row was seen and no two showed the same
            // tool.
            assertEquals(list.adapter!!.itemCount, shown.values.toSet().size)
        } finally {
            System.clearProperty("avalon.testPackage")
            ConfigServiceProvider.getConfigService()!!.refreshConfig()
        }
    }

    @Test
    fun aSuccessfulWeChatPayResultIsPostedAndTheEntryCloses() {
        val result = RDataBus.getOrCreateEvent<Boolean>("PAY_RESULT_WECHAT")
        // Resetting the sticky value to false means a true can only come from this payment.
        result.setStickyData(false)
        // WeChat answers the way its SDK sends a response back to the app.
        val bundle = Bundle().also { PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK }.toBundle(it) }
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // The SDK call starts WXPayEntryActivity in this app, and opened then catches that start.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            this.bundle = bundle
        })
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, opened(WXPayEntryActivity::class.java)).setup().get()
        // The entry closes itself once it has handled the response.
        assertTrue(entry.isFinishing)
        assertTrue(waitFor { result.value?.takeIf { it } })
    }

    @Test
    fun configComesFromTheServerAndEventsCarryTheResumedPage() {
        // The config's API URL is the test server's base URL.
        assertEquals(server, ConfigServiceProvider.getConfigService()!!.getAppConfig().apiUrl)
        var categories: List<*>? = null
        ConfigServiceProvider.getConfigService()!!.setCategories { categories = it }
        // Categories come through a callback, so waitFor holds until it has run with a list.
        assertTrue(waitFor { categories }.isNotEmpty())

        Robolectric.buildActivity(SettingActivity::class.java).setup()
        val tracker = TrackerProvider.getTracker() as TrackServiceImpl
        // After SettingActivity resumes, events built by the tracker carry selfSettings as their
        // currentPage.
        assertEquals("selfSettings", tracker.buildTrackJson(TrackData()).getString("currentPage"))
    }
}
