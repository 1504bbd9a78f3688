/*
 * Opens three works by id through Navigator and drives the page fragment that WorkDetailsActivity
 * shows for each one. Every test goes through open, which turns the started intent into an
 * activity and waits for the page fragment's view. Navigation is checked with started, which pops
 * started intents until one names the expected screen. Works 2001 to 2004 come from the server
 * replacement.
 */
package com.zenlarel.avalon.biz_detail

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.core.Navigator
import app.network.ApiGateway
import com.zenlarel.avalon.AppStartTest.Companion.views
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.R
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.biz_detail.ui.ImageDetailFragment
import com.zenlarel.avalon.biz_detail.ui.PoemPlayFragment
import com.zenlarel.avalon.biz_detail.ui.RelateWorksActivity
import com.zenlarel.avalon.biz_detail.ui.ShortVideoDetailFragment
import com.zenlarel.avalon.biz_detail.ui.WorkDetailsActivity
import com.zenlarel.avalon.publish.model.PictureWorks
import com.zenlarel.avalon.publish.ui.album.PublishPicturePreviewActivity
import com.zenlarel.avalon.society.SocietyTest
import com.zenlarel.avalon.ui.PlayProgressBar
import com.zenlarel.avalon.ui.ProfileInfoView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import work.api.WorkApi

/** The recitation, gallery and short-video pages of a work, opened through Navigator. */
@RunWith(RobolectricTestRunner::class)
class WorkPagesTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            // Read once before any test, so whatever its first access sets up exists before the
            // app's first request.
            TestServer.server
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** Audio can't be decoded on the host: every source plays as a 30 s clip. */
    @Before
    fun audioPlaysOnTheHost() {
        // The second argument is the preparation delay; with none, the player reaches its playing
        // state at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(30_000, 0) }
    }

    /**
     * Robolectric records started activities instead of launching them, so the intent is taken
     * from the shadow application and built into an activity by hand. The fragment is awaited by
     * type, and only once its view exists, so callers may use requireView at once.
     */
    private fun <T : Fragment> open(id: String, page: Class<T>): T {
        Navigator.openWorkDetail(app, id, null)
        val a = Robolectric.buildActivity(WorkDetailsActivity::class.java, waitFor { shadowOf(app).nextStartedActivity }).setup().get()
        return waitFor { a.supportFragmentManager.fragments.firstNotNullOfOrNull { page.cast(it.takeIf(page::isInstance)) }?.takeIf { it.view != null } }
    }

    /**
     * nextStartedActivity removes what it returns, so intents for other screens that come first
     * are dropped while waiting.
     */
    private fun started(screen: Class<*>): Intent = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == screen.name } }

    @Test
    fun recitationPlaysByItselfPausesOnTheButtonAndOpensAnotherReading() {
        val page = open("2001", PoemPlayFragment::class.java).requireView()
        val player = page.findViewById<PlayProgressBar>(R.id.play_progress)!!
        // takeIf turns false into null, so the wait lasts until playback starts by itself.
        waitFor { player.isPlaying().takeIf { it } }
        // No fixed "related" tags stand under the work: nothing fills that row from a work.
        assertEquals(false, page.findViewById<View>(R.id.horizontal_scroll_view)!!.isShown)
        page.findViewById<View>(R.id.ift_play)!!.performClick()
        assertEquals(false, player.isPlaying())

        val others = waitFor { views(page.findViewById(R.id.hs_other_work)!!).firstOrNull { it is RecyclerView && it.childCount > 0 } as RecyclerView? }
        others.getChildAt(0).performClick()
        assertEquals("2002", started(WorkDetailsActivity::class.java).getStringExtra("mWorkId"))
        page.findViewById<View>(R.id.tv_other_count)!!.performClick()
        // The count opens the related list of the current work, so the extra is 2001, not the
        // reading tapped above.
        assertEquals("2001", started(RelateWorksActivity::class.java).getStringExtra("mWorkId"))
    }

    @Test
    fun galleryPhotoOpensThePreviewAtItsPlaceAndTheOriginalIsSavedToTheAlbum() {
        val page = open("2003", ImageDetailFragment::class.java)
        // Waiting for exactly two photos avoids tapping into a half-filled gallery.
        val photos = waitFor { views(page.requireView()).filter { it.id == R.id.image }.takeIf { it.size == 2 } }
        photos[1].performClick()
        val preview = started(PublishPicturePreviewActivity::class.java)
        // The preview starts at the tapped index, which is 1 for the second photo.
        assertEquals(1, preview.getIntExtra("position", -1))
        assertEquals(listOf("断桥", "苏堤"), preview.getParcelableArrayListExtra<PictureWorks>("dataList")!!.map { it.description })

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Clearing earlier toasts makes the wait below read only the toast from the save.
        ShadowToast.reset()
        photos[1].performLongClick()
        val sheet = waitFor { page.childFragmentManager.findFragmentByTag("save_image")?.view }
        sheet.findViewById<View>(R.id.tv_save_origin_image)!!.performClick()
        assertEquals("已经保存到相册~", waitFor { ShadowToast.getTextOfLatestToast() })
        // The shadow resolver records each insert, and exactly one row into external images is
        // expected.
        assertEquals(listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI), shadowOf(app.contentResolver).insertStatements.map { it.uri })
        waitFor { page.childFragmentManager.findFragmentByTag("save_image")?.let { null } ?: true }
    }

    @Test
    fun followingTheAuthorFromTheVideoPageReachesTheServerAndBothProfiles() {
        SocietyTest.phoneLogin()
        val page = open("2004", ShortVideoDetailFragment::class.java).requireView()
        // Destructured in list order: small is the profile over the video and big is the other
        // one.
        val (small, big) = listOf(R.id.profile_info_video, R.id.profile_info).map { page.findViewById<ProfileInfoView>(it)!! }
        waitFor { small.mViewBinding.userInfo }
        small.findViewById<View>(R.id.if_follow)!!.performClick()
        // The flag comes from the server itself, so it shows the follow reached it.
        waitFor { ApiGateway.getService(WorkApi::class.java).getWork("2004").execute().data!!.user_info.followed_by_me?.takeIf { it } }
        waitFor { big.mViewBinding.userInfo?.followed_by_me?.takeIf { it } }
    }
}
