/*
 * Tests the comments popup of a work detail page against the shared test server. Each test signs a
 * user up or in and posts a comment with four replies on work 2003 through the server API. It then
 * opens the work through Navigator with that comment's id and reads the popup's list adapter. The
 * first test checks that the named comment comes first exactly once, shows three replies and fills
 * its row to four after "more" is tapped. The second checks that a comment sent after loading
 * those replies is added on top rather than as a reply.
 */
package com.zenlarel.avalon.biz_detail

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.core.Navigator
import com.zenlarel.avalon.AppStartTest.Companion.views
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.R
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.biz_detail.ui.CommentPopupWindow
import com.zenlarel.avalon.biz_detail.ui.WorkDetailsActivity
import com.zenlarel.avalon.home.HomeJobsTest.Companion.api
import com.zenlarel.avalon.home.HomeJobsTest.Companion.signInApp
import com.zenlarel.avalon.home.HomeJobsTest.Companion.signUp
import com.zenlarel.avalon.model.CommentData
import com.zenlarel.avalon.model.WorkType
import org.junit.Assert.assertEquals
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

/** The comments popup opened on a named comment (as a message or push opens it), and its further replies. */
@RunWith(RobolectricTestRunner::class)
class CommentPopupTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            // Reading TestServer.server starts the server once per JVM, before any test builds the
            // app.
            TestServer.server
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** Audio can't be decoded on the host: every source plays as a 30 s clip. */
    @Before
    fun audioPlaysOnTheHost() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(30_000, 0) }
    }

    @Test
    fun aNamedCommentIsPinnedOnTopOnceAndItsFurtherRepliesLoadIntoItsRow() {
        val (_, token) = signUp()
        val named = nameACommentWithFourReplies(token)
        // This comment is posted after the named one, so the named comment coming first shows that
        // it was pinned there.
        api("POST", "/v1/works/2003/comments", """{"content":"后来的评论"}""", token)
        val (_, adapter) = openOnNamedComment(named)
        fun comments() = adapter.getDataItems().mapNotNull { it.mData as? CommentData }
        val top = waitFor { comments().firstOrNull()?.takeIf { it.id == named } }
        assertEquals(1, comments().count { it.id == named })
        // The named comment arrives with three of its four replies. The fourth loads through
        // tvMoreSubComment.
        assertEquals(3, top.subcomments!!.size)

        (adapter.getDataItems().first() as CommentPopupWindow.CommentItem).binding!!.tvMoreSubComment.performClick()
        // There are two waits. The model's reply list reaches 4 first, and then the row's
        // llSubComments must also hold 4 child views.
        waitFor { top.subcomments!!.takeIf { it.size == 4 } }
        waitFor { (adapter.getDataItems().first() as CommentPopupWindow.CommentItem).binding!!.llSubComments.takeIf { it.childCount == 4 } }
    }

    @Test
    fun aCommentSentAfterLoadingFurtherRepliesIsPostedOnTopNotAsAReply() {
        val (_, token) = signInApp()
        val named = nameACommentWithFourReplies(token)
        val (popup, adapter) = openOnNamedComment(named)
        fun comments() = adapter.getDataItems().mapNotNull { it.mData as? CommentData }
        val top = waitFor { comments().firstOrNull()?.takeIf { it.id == named } }
        (adapter.getDataItems().first() as CommentPopupWindow.CommentItem).binding!!.tvMoreSubComment.performClick()
        waitFor { top.subcomments!!.takeIf { it.size == 4 } }

        val text = "新的评论" + System.nanoTime()
        // onEditorAction with IME_ACTION_SEND sends the text as the keyboard's send key would.
        popup.findViewById<EditText>(R.id.et_comment)!!.run { setText(text); onEditorAction(EditorInfo.IME_ACTION_SEND) }
        assertEquals("评论成功", waitFor { ShadowToast.getTextOfLatestToast() })
        waitFor { comments().firstOrNull()?.takeIf { it.content == text } }
        // The named comment still has 4 replies, so the new text was not added to it as a fifth
        // reply.
        assertEquals(4, top.subcomments!!.size)
    }

    private fun nameACommentWithFourReplies(token: String): String {
        // The server answers with the created comment's JSON. Its id is used as both parent_id and
        // reply_to_id for the four replies.
        val named = api("POST", "/v1/works/2003/comments", """{"content":"点名的评论"}""", token)!!["id"].asString
        (1..4).forEach { api("POST", "/v1/works/2003/comments", """{"content":"回复$it","parent_id":"$named","reply_to_id":"$named"}""", token) }
        return named
    }

    /** Opens the work as a message or push does, on the named comment; gives the comments popup and its list. */
    private fun openOnNamedComment(named: String): Pair<View, CompoundAdapter> {
        Navigator.openWorkDetail(app, "2003", WorkType.Gallery.name, commentId = named)
        // Navigator only starts an intent. Robolectric then builds the activity from the intent it
        // recorded.
        val a = Robolectric.buildActivity(WorkDetailsActivity::class.java, waitFor { shadowOf(app).nextStartedActivity }).setup().get()
        // The popup tagged "comments" opens without a click here, because the intent carries
        // commentId.
        val popup = waitFor { (a.supportFragmentManager.findFragmentByTag("comments") as? CommentPopupWindow)?.view }
        return popup to (views(popup).first { it is RecyclerView } as RecyclerView).adapter as CompoundAdapter
    }
}
