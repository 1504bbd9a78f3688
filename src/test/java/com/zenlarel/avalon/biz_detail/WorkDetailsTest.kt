/*
 * Tests the work detail screen end to end against the shared test server. Each work is opened
 * through Navigator, and the started intent is turned into an activity with Robolectric. Results
 * are checked both in the views and by asking the server directly through ApiGateway. Helpers wait
 * until the bottom action bar has its data, and until a dialog fragment with a given tag has its
 * view, before tests touch them. The tests cover the screen chosen for each work type, like and
 * follow, comments and replies, report and delete, related works and the publish-success dialogs.
 */
package com.zenlarel.avalon.biz_detail

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.core.Navigator
import app.login.service.LoginService
import app.network.ApiGateway
import app.publish.api.WorkApi as PublishApi
import com.zenlarel.avalon.AppStartTest.Companion.views
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.R
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.biz_detail.ui.CommentPopupWindow
import com.zenlarel.avalon.biz_detail.ui.DetailBottomActionView
import com.zenlarel.avalon.biz_detail.ui.ImageDetailFragment
import com.zenlarel.avalon.biz_detail.ui.PoemPlayFragment
import com.zenlarel.avalon.biz_detail.ui.PublishSuccessDialog
import com.zenlarel.avalon.biz_detail.ui.PublishSuccessRecitationDialog
import com.zenlarel.avalon.biz_detail.ui.RelateWorksActivity
import com.zenlarel.avalon.biz_detail.ui.ShortVideoDetailFragment
import com.zenlarel.avalon.biz_detail.ui.WorkDetailsActivity
import com.zenlarel.avalon.model.CommentData
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.model.WorkType
import com.zenlarel.avalon.society.SocietyTest
import com.zenlarel.avalon.ui.ProfileInfoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import tech.obnevik.ui.recyclerview.item.CompoundAdapter
import work.api.WorkApi

/** The work detail page, its bottom actions, comments, action sheet, related works and publish-success dialogs: the work detail page and its windows, opened through Navigator, against the server replacement. */
@RunWith(RobolectricTestRunner::class)
class WorkDetailsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** Audio can't be decoded on the host: every source plays as a 30 s clip. */
    @Before
    fun audioPlaysOnTheHost() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(30_000, 0) }
    }

    private fun login() {
        // Called only for its effect on login state. The empty block does nothing, and the test
        // goes on once isVerified() returns true.
        LoginService.getService()!!.runAfterLogin { }
        waitFor { LoginService.getService()!!.isVerified().takeIf { it } }
    }

    private fun open(id: String, type: String?, share: Boolean = false): WorkDetailsActivity {
        // The share flag is passed as isShowDialog. The publish-success test sets it so that the
        // page shows its dialog.
        Navigator.openWorkDetail(app, id, type, isShowDialog = share)
        val intent = waitFor { shadowOf(app).nextStartedActivity }
        return Robolectric.buildActivity(WorkDetailsActivity::class.java, intent).setup().get()
    }

    private fun bar(a: WorkDetailsActivity): DetailBottomActionView =
        a.findViewById<DetailBottomActionView>(R.id.action_view)!!.also { b -> waitFor<Any> { b.data } }

    /**
     * Reads the work straight from the server rather than from the page. When the work is gone,
     * the call fails with a message that contains the server's 404 body, and the delete test
     * relies on this.
     */
    private fun serverWork(id: String): WorkData = ApiGateway.getService(WorkApi::class.java).getWork(id).execute().data!!

    private fun dialog(a: WorkDetailsActivity, tag: String): DialogFragment =
        waitFor { (a.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.takeIf { it.view != null } }

    private fun <T : View> DialogFragment.find(id: Int): T = requireView().findViewById<T>(id)!!

    @Test
    fun eachWorkTypeGetsItsOwnScreenAndAnUnknownWorkShowsNotFound() {
        // The type is null, so the page must pick its screen from the loaded work: 2001 gets the
        // poem player, 2003 the image screen and 2004 the short-video screen.
        listOf("2001" to PoemPlayFragment::class.java, "2003" to ImageDetailFragment::class.java,
            "2004" to ShortVideoDetailFragment::class.java).forEach { (id, screen) ->
            val a = open(id, null)
            waitFor<Any> { a.supportFragmentManager.fragments.firstOrNull { screen.isInstance(it) } }
        }
        val missing = open("99999", null)
        // An id the server does not know ends with empty_view becoming visible.
        waitFor { missing.findViewById<View>(R.id.empty_view)!!.takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    fun likeShowsTheServersCountAndFollowReachesTheServer() {
        SocietyTest.phoneLogin()
        val a = open("2004", WorkType.ShortVideo.name)
        val bar = bar(a)
        // The count is taken before the click. Afterwards the bar's count must equal the server's
        // count and also before + 1, so 5 becomes 6.
        val before = bar.data!!.like_count
        bar.findViewById<View>(R.id.ll_like)!!.performClick()
        waitFor { bar.data!!.like_by_self.takeIf { it } }
        assertEquals(serverWork("2004").like_count, bar.data!!.like_count)
        assertEquals(before + 1, bar.data!!.like_count)
        // The label is compared after trim, so whitespace around the number does not matter.
        waitFor { views(bar.findViewById<View>(R.id.ll_like)!!).any { it is TextView && it.text.trim() == "${before + 1}" }.takeIf { it } }

        val profile = waitFor { views(a.window.decorView).firstOrNull { it is ProfileInfoView } }
        profile.findViewById<View>(R.id.if_follow)!!.performClick()
        // followed_by_me is nullable. A null value keeps the poll going, just as false does.
        waitFor { serverWork("2004").user_info.followed_by_me?.takeIf { it } }
    }

    @Test
    fun commentsListAndAPostedCommentAndReplyReachTheServer() {
        login()
        val a = open("2002", WorkType.RecitationPost.name)
        // The server's count before posting. Posting one comment must raise it by exactly one.
        val before = ApiGateway.getService(WorkApi::class.java).getCommentCount("2002").execute().data!!.count
        bar(a).findViewById<View>(R.id.ll_comment)!!.performClick()
        val popup = dialog(a, "comments") as CommentPopupWindow
        val list = waitFor { views(popup.requireView()).firstOrNull { it is RecyclerView } as RecyclerView? }
        fun comments() = (list.adapter as CompoundAdapter).getDataItems().mapNotNull { it.mData as? CommentData }

        val text = "写得好" + System.nanoTime()
        popup.find<EditText>(R.id.et_comment).run { setText(text); onEditorAction(EditorInfo.IME_ACTION_SEND) }
        val posted = waitFor { comments().firstOrNull()?.takeIf { it.content == text } }
        assertEquals(before + 1, ApiGateway.getService(WorkApi::class.java).getCommentCount("2002").execute().data!!.count)

        // Tapping the posted comment's reply control makes the next send a reply to that comment.
        // The reply is checked in the popup and as the first subcomment the server returns.
        waitFor { views(popup.requireView()).firstOrNull { it.id == R.id.ll_comment_reply } }.performClick()
        popup.find<EditText>(R.id.et_comment).run { setText("回复$text"); onEditorAction(EditorInfo.IME_ACTION_SEND) }
        waitFor { posted.subcomments?.firstOrNull()?.takeIf { it.content == "回复$text" } }
        val fromServer = ApiGateway.getService(WorkApi::class.java).getComment("2002", posted.id).execute().data!!
        assertEquals("回复$text", fromServer.subcomments!!.first().content)
    }

    @Test
    fun reportConfirmsAndOwnWorkIsDeletedOnTheServer() {
        login()
        // Work 2008 is used as one not owned by the logged-in user, so the action sheet offers
        // report.
        val other = open("2008", WorkType.Gallery.name).also { bar(it); Unit }
        other.findViewById<View>(R.id.right_image)!!.performClick()
        dialog(other, "actions").find<View>(R.id.tv_report).performClick()
        // The report's confirmation is a child dialog of the action sheet, tagged delete_commit,
        // and tv_right confirms it.
        dialog(other, "actions").childFragmentManager.let { fm ->
            waitFor { (fm.findFragmentByTag("delete_commit") as? DialogFragment)?.view }.findViewById<View>(R.id.tv_right)!!.performClick()
        }
        // A successful report closes the page and then shows the report-success toast.
        waitFor { other.isFinishing.takeIf { it } }
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "作品举报成功" } }

        // Creates a work as the logged-in user so that the delete action applies to it. The photo
        // URL is only stored content.
        val mine = ApiGateway.getService(PublishApi::class.java).createWork(WorkType.Gallery,
            content = """{"photos":[{"url":"https://static.media-assets.example/covers/moon.jpg"}]}""").execute().data!!
        val a = open(mine.id, WorkType.Gallery.name).also { bar(it); Unit }
        a.findViewById<View>(R.id.right_image)!!.performClick()
        val actions = dialog(a, "actions")
        // tv_delete is not tapped until it is visible, because the sheet may not show it at first.
        waitFor { actions.find<View>(R.id.tv_delete).takeIf { it.visibility == View.VISIBLE } }
        actions.find<View>(R.id.tv_delete).performClick()
        waitFor { (actions.childFragmentManager.findFragmentByTag("delete_commit") as? DialogFragment)?.view }
            .findViewById<View>(R.id.tv_right)!!.performClick()
        waitFor { a.isFinishing.takeIf { it } }
        // After deletion, reading the work must fail, and the failure message must carry the JSON
        // code 404.
        assertTrue(runCatching { serverWork(mine.id) }.exceptionOrNull()!!.message!!.contains("\"code\":404"))
    }

    @Test
    fun relatedWorksListTheOtherReadingsOfThePoem() {
        // isFromPoemTag asks for the other works on the same poem. For 2001, work 2002 must be
        // among them.
        Navigator.openRelateWork(app, workId = "2001", workType = WorkType.RecitationPost.name, isFromPoemTag = true)
        val intent = waitFor { shadowOf(app).nextStartedActivity }
        val a = Robolectric.buildActivity(RelateWorksActivity::class.java, intent).setup().get()
        val list = waitFor { views(a.window.decorView).firstOrNull { it is RecyclerView && (it.adapter?.itemCount ?: 0) > 0 } as RecyclerView? }
        assertTrue((list.adapter as CompoundAdapter).getDataItems().any { (it.mData as? WorkData)?.id == "2002" })
    }

    @Test
    fun publishSuccessDialogFollowsTheWorkTypeAndCloses() {
        val gallery = open("2003", WorkType.Gallery.name, share = true)
        val plain = dialog(gallery, "publishSuccessDialog") as PublishSuccessDialog
        plain.find<View>(R.id.close).performClick()
        // let { null } turns a fragment that is still present into null, so polling continues.
        // Once the fragment is gone, the elvis operator yields true.
        waitFor { gallery.supportFragmentManager.findFragmentByTag("publishSuccessDialog")?.let { null } ?: true }

        val poem = open("2001", WorkType.RecitationPost.name, share = true)
        // A recitation work gets PublishSuccessRecitationDialog instead of the plain
        // PublishSuccessDialog.
        assertTrue(dialog(poem, "publishSuccessDialog") is PublishSuccessRecitationDialog)
    }
}
