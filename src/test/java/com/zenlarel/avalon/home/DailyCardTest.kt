/*
 * Signs in, opens the daily card screen through its ARouter route, sends the prefilled wishes and
 * drives the finish fragment that appears. The steps share one screen and run in order: the share
 * attempt first, then the poster save once storage is granted, then close.
 */
package com.zenlarel.avalon.home

import android.Manifest
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.R
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.home.HomeJobsTest.Companion.signInApp
import com.zenlarel.avalon.home.ui.discover.dailycard.DayCardCreateActivity
import com.zenlarel.avalon.home.ui.discover.dailycard.DailyCardFinishFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

/** The finished daily card, shared to WeChat (absent on the host) and saved as a poster. */
@RunWith(RobolectricTestRunner::class)
class DailyCardTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theFinishedCardSavesItsPosterToTheAlbumAndShareSaysWeChatIsMissing() {
        // A phone's shared storage is mounted; the host's is not unless told.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        signInApp()
        ARouter.getInstance().build("/home/day_card_create").navigation(app)
        // On the host the route only records an intent, so the activity is built from it by hand.
        val screen = Robolectric.buildActivity(DayCardCreateActivity::class.java, waitFor { shadowOf(app).nextStartedActivity }).setup().get()
        // The wishes arrive prefilled; sending before they load would meet the empty-text check.
        waitFor { screen.findViewById<EditText>(R.id.et_best_wishes)!!.text.toString().takeIf { it.isNotEmpty() } }
        screen.findViewById<View>(R.id.tv_send)!!.performClick()
        // Waits until the share area has been laid out with a width, not merely until the fragment
        // exists, because an unmeasured or missing view yields 0 and keeps the wait going.
        val finish = waitFor {
            (screen.supportFragmentManager.findFragmentByTag("finishDailyCard") as DailyCardFinishFragment?)
                ?.takeIf { it.view?.findViewById<View>(R.id.fl_share_daily_card)?.width ?: 0 > 0 }
        }
        fun tap(id: Int) = finish.requireView().findViewById<View>(id)!!.performClick()

        tap(R.id.tv_share_wecaht)
        assertEquals("您还未安装微信客户端", waitFor { ShadowToast.getTextOfLatestToast() })

        // Storage access is granted here, just before the save that writes to shared storage.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Without the reset, the WeChat toast would still be the latest one.
        ShadowToast.reset()
        tap(R.id.tv_save_poster)
        assertEquals("保存相册成功，快分享给朋友吧~", waitFor { ShadowToast.getTextOfLatestToast() })
        // One insert into external images, as recorded by the shadow resolver.
        assertEquals(listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI), shadowOf(app.contentResolver).insertStatements.map { it.uri })

        // After a share the close button leaves the card screen too.
        tap(R.id.ll_close)
        waitFor { screen.isFinishing.takeIf { it } }
    }
}
