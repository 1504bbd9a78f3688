/*
 * Opens the video picker for one work category with two FakeMediaStore clips: an 8-second clip
 * dated 200 and a 2-second clip dated 100. Tapping the short clip only shows a notice and starts
 * nothing. Tapping the long clip starts VideoCutActivity with the clip as a MediaModel. That cut
 * screen is then built from the intent, and its cancel button is checked.
 */
package com.zenlarel.avalon.media

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.Navigator
import com.zenlarel.avalon.AppStartTest.Companion.views
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.R
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.media.activity.MediaActivity
import com.zenlarel.avalon.media.activity.VideoCutActivity
import com.zenlarel.avalon.media.adapter.ViewHolder
import com.zenlarel.avalon.media.model.MediaModel
import com.zenlarel.avalon.publish.PublishFlows.app
import com.zenlarel.avalon.publish.PublishFlows.nextStarted
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Video editing: picking a video refuses clips of 2 s or less and takes a longer one to cutting; cancelling the cut answers without a range. */
@RunWith(RobolectricTestRunner::class)
class VideoEditTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.server }
    }

    @Test
    fun aTooShortVideoIsRefusedAndALongerOneGoesToCutting() {
        FakeMediaStore.install()
        // Both files are 64 bytes; only the durations in the store rows tell the picker which clip
        // is long.
        val long = File(app.filesDir, "long.mp4").apply { writeBytes(ByteArray(64)) }
        val short = File(app.filesDir, "short.mp4").apply { writeBytes(ByteArray(64)) }
        // Added first and dated later, the long clip sits in cell 0 and the short one in cell 1.
        FakeMediaStore.addVideo(long, 200, 8_000)
        FakeMediaStore.addVideo(short, 100, 2_000)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        Navigator.openVideoPicker(app, isActivity = false, workCategory = "声乐")
        val picker = Robolectric.buildActivity(MediaActivity::class.java, nextStarted()).setup().get()
        val grid = picker.findViewById<RecyclerView>(R.id.media_recyclerview)!!
        fun cell(i: Int) = waitFor { grid.findViewHolderForAdapterPosition(i) as ViewHolder? }.binding
        assertEquals(View.GONE, cell(0).mediaIndex.visibility) // one video only: no numbered pick

        // The short clip is exactly 2_000 ms, so a clip of exactly 2 s falls on the refused side.
        cell(1).mediaImage.performClick()
        val notice = waitFor { picker.supportFragmentManager.findFragmentByTag("notice") }
        assertTrue(views(notice.requireView()).any { it is TextView && it.text.contains("不能分享短于2秒的视频") })
        // The refusal starts no screen.
        assertNull(shadowOf(app).nextStartedActivity)

        // The 8_000 ms clip passes the check and goes straight to cutting.
        cell(0).mediaImage.performClick()
        val cut = nextStarted()
        assertEquals(VideoCutActivity::class.java.name, cut.component!!.className)
        // The clip travels as a Parcelable MediaModel whose path is the file's path.
        assertEquals(long.path, cut.getParcelableExtra<MediaModel>("video")!!.path)
        assertTrue(cut.getBooleanExtra("nextPage", false))

        val screen = Robolectric.buildActivity(VideoCutActivity::class.java, cut).setup().get()
        screen.findViewById<View>(R.id.tv_cancel)!!.performClick()
        assertTrue(screen.isFinishing)
        // Cancelling still answers RESULT_OK, and it is the isCancel extra that marks the cut as
        // abandoned.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra("isCancel", true))
    }
}
