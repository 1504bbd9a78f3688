/*
 * Covers the video publish screen. screen() writes a temporary video file and a cover JPEG, opens
 * the screen through the navigator and returns both the activity controller and the file, so a
 * test can drive the lifecycle and check the file afterwards. One test publishes and reads the
 * work back from the server, one presses back during the upload and expects a single give-up
 * dialog, and one opens the preview from the play button. Only the two publishing tests log in
 * first.
 */
package com.zenlarel.avalon.publish

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zenlarel.avalon.AppStartTest.Companion.views
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.R
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.biz_detail.ui.WorkDetailsActivity
import com.zenlarel.avalon.publish.PublishFlows.app
import com.zenlarel.avalon.publish.PublishFlows.freshPhone
import com.zenlarel.avalon.publish.PublishFlows.jpeg
import com.zenlarel.avalon.publish.PublishFlows.nextStarted
import com.zenlarel.avalon.publish.PublishFlows.open
import com.zenlarel.avalon.publish.PublishFlows.phoneLogin
import com.zenlarel.avalon.publish.PublishFlows.serverGet
import com.zenlarel.avalon.publish.ui.video.PublishVideoActivity
import com.zenlarel.avalon.publish.ui.video.PublishVideoPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import java.io.File

/** Video publishing and its preview: the picked (already cut) video and its cover are previewed, uploaded and published as a short video that opens in its detail. */
@RunWith(RobolectricTestRunner::class)
class PublishVideoTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.server }
    }

    private fun screen(): Pair<ActivityController<PublishVideoActivity>, File> {
        // 2048 bytes whose values run 0 to 255 and wrap back to 0, since toByte keeps the low
        // eight bits.
        val video = File(app.cacheDir, "tmp${System.nanoTime()}.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val args = Bundle().apply {
            putString("videoPath", video.path); putString("coverImage", jpeg("cover${System.nanoTime()}").path)
            // workCategory is passed as the screen's argument alongside the two file paths.
            putString("workCategory", "声乐")
        }
        return Robolectric.buildActivity(PublishVideoActivity::class.java, open("/publish/video", args)).setup() to video
    }

    @Test
    fun publishingUploadsCoverAndVideoCreatesTheWorkAndOpensItsDetail() {
        phoneLogin(freshPhone())
        val (controller, video) = screen()
        val screen = controller.get()
        val text = "一曲新歌 " + System.nanoTime()
        screen.findViewById<EditText>(R.id.publish_text)!!.setText(text)

        screen.findViewById<View>(R.id.toolbar_right_image)!!.performClick()
        // Every started activity up to the detail screen is skipped; if it never starts,
        // nextStarted's wait fails.
        val detail = generateSequence { nextStarted() }.first { it.component?.className == WorkDetailsActivity::class.java.name }
        val work = serverGet("/v1/works/" + detail.getStringExtra("mWorkId"))
        assertTrue(work, work.contains(text) && work.contains("ShortVideo"))
        assertEquals(work, 2, Regex("/files/").findAll(work).count()) // video_url and cover_url

        // Destroying the activity is the step checked to delete the file screen() wrote.
        controller.pause().stop().destroy() // leaving the screen removes the temporary video
        assertFalse(video.exists())
    }

    @Test
    fun backWhileUploadingAsksOnceWhetherToGiveUp() {
        phoneLogin(freshPhone())
        // Only the controller is needed here; the video file is not checked.
        val screen = screen().first.get()
        val fm = screen.supportFragmentManager
        screen.findViewById<View>(R.id.toolbar_right_image)!!.performClick()
        fm.executePendingTransactions() // the upload dialog shows; the upload's answer waits for the main thread
        val upload = (fm.findFragmentByTag("uploadVideo") as DialogFragment).dialog!!
        // Both down and up are sent, since a dialog acts on back only when the key is released.
        upload.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        upload.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))

        // The give-up dialog is the fragment tagged "dialog", waited for until it shows.
        val exit = waitFor { (fm.findFragmentByTag("dialog") as? DialogFragment)?.dialog?.takeIf { it.isShowing } }
        assertTrue(views(exit.window!!.decorView).any { it is TextView && it.text == "确定放弃本次发布吗？" })
        waitFor { (fm.findFragmentByTag("uploadVideo") == null).takeIf { it } } // the upload still finishes
        // Only one fragment tagged "dialog" may exist, so a single back must not stack a second
        // prompt.
        assertEquals(1, fm.fragments.count { it.tag == "dialog" })
    }

    @Test
    fun thePlayButtonPreviewsTheVideoAndBackCloses() {
        val (controller, video) = screen()
        val screen = controller.get()
        // No login is needed here: the preview plays the local file and uploads nothing.
        screen.findViewById<View>(R.id.video_play_button)!!.performClick()
        val intent = nextStarted()
        assertEquals(PublishVideoPreviewActivity::class.java.name, intent.component!!.className)
        val preview = Robolectric.buildActivity(PublishVideoPreviewActivity::class.java, intent).setup().get()
        // The preview receives the same path screen() wrote.
        assertEquals(video.path, preview.videoPath)
        preview.findViewById<View>(R.id.back_view)!!.performClick()
        assertTrue(preview.isFinishing)
        // Closing the preview must not finish the publish screen behind it.
        assertFalse(screen.isFinishing)
    }
}
