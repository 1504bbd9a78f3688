/*
 * Covers the preview screen opened from the mixed media picker, with one picture (date 200) and
 * one 5-second video (date 100) in FakeMediaStore. Tapping the first grid cell starts
 * PreviewActivity for a result. The test then picks the picture, drives double and single taps on
 * the photo view, moves to the video page and starts playback. Confirming opens the publish
 * screen, and handing the preview's result back to the picker by hand makes the picker finish.
 */
package com.zenlarel.avalon.media

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.core.Navigator
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.R
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.media.activity.MediaActivity
import com.zenlarel.avalon.media.activity.PreviewActivity
import com.zenlarel.avalon.media.activity.VideoPlayActivity
import com.zenlarel.avalon.publish.PublishFlows.app
import com.zenlarel.avalon.publish.PublishFlows.jpeg
import com.zenlarel.avalon.publish.PublishFlows.nextStarted
import com.zenlarel.avalon.publish.ui.album.PublishPictureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Media preview: a grid tap previews the whole folder; pictures can be picked there, a video page only plays, confirm ends the pick. */
@RunWith(RobolectricTestRunner::class)
class MediaPreviewTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.server }
    }

    @Test
    fun thePreviewPicksPicturesPlaysVideosAndConfirmClosesThePicker() {
        FakeMediaStore.install()
        val picture = jpeg("prev1")
        // The 64 zero bytes are never played; the 5-second duration the picker sees comes from the
        // store row.
        val video = File(app.filesDir, "clip.mp4").apply { writeBytes(ByteArray(64)) }
        FakeMediaStore.addImage(picture, 200)
        FakeMediaStore.addVideo(video, 100, 5_000)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        Navigator.openMediaPicker(app, isActivity = false) // pictures or one video
        val picker = Robolectric.buildActivity(MediaActivity::class.java, nextStarted()).setup().get()
        val grid = picker.findViewById<RecyclerView>(R.id.media_recyclerview)!!
        // Both cells must be bound before cell 0 is tapped, so the preview covers the whole
        // folder.
        waitFor { grid.findViewHolderForAdapterPosition(1) as com.zenlarel.avalon.media.adapter.ViewHolder? }
        (grid.findViewHolderForAdapterPosition(0) as com.zenlarel.avalon.media.adapter.ViewHolder).binding.mediaImage.performClick()

        // The preview is started for a result, so the intent is kept for receiveResult at the end.
        val started = shadowOf(picker).nextStartedActivityForResult
        assertEquals(PreviewActivity::class.java.name, started.intent.component!!.className)
        // Empties the application's queue of started activities, so later nextStarted calls see
        // only screens started after this point.
        while (shadowOf(app).nextStartedActivity != null) Unit
        val preview = Robolectric.buildActivity(PreviewActivity::class.java, started.intent).setup().get()
        val position = preview.findViewById<TextView>(R.id.tv_position)!!
        val select = preview.findViewById<View>(R.id.iv_select)!!
        val confirm = preview.findViewById<TextView>(R.id.tv_confirm)!!
        // 1/2 means page one of two: the folder holds the picture and the video.
        waitFor { position.text.toString().takeIf { it == "1/2" } }
        select.performClick()
        waitFor { confirm.text.toString().takeIf { it == "确定(1)" } }
        assertTrue(select.isSelected)

        // A double tap zooms the picture and leaves the bars alone; a single tap then hides them, and another shows them.
        val pager = preview.findViewById<ViewPager2>(R.id.view_pager)!!
        // ViewPager2's first child is its internal RecyclerView, and adapter position 0 is the
        // picture's page.
        val photo = waitFor { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.photo_view)!!
        val topBar = preview.findViewById<View>(R.id.rl_top_bar)!!
        // One tap is a DOWN at t and an UP 50 ms later, both at (5, 5) and both with down time t.
        fun tap() = SystemClock.uptimeMillis().let { t ->
            listOf(MotionEvent.ACTION_DOWN to t, MotionEvent.ACTION_UP to t + 50).forEach { (action, at) -> photo.dispatchTouchEvent(MotionEvent.obtain(t, at, action, 5f, 5f, 0)) }
        }
        tap()
        // Only 100 ms pass before the next tap, so the two taps count as one double tap, and the
        // bar has not moved yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(0f, topBar.translationY)
        tap()
        // The double tap scales the photo to 2.
        waitFor { photo.takeIf { it.scaleX == 2f } }
        assertEquals(0f, topBar.translationY)
        tap()
        // The bars are hidden through GONE, not only moved away.
        waitFor { topBar.takeIf { it.visibility == View.GONE } }
        tap()
        // Showing the bars again restores both visibility and a translationY of 0.
        waitFor { topBar.takeIf { it.visibility == View.VISIBLE && it.translationY == 0f } }

        // Passing false jumps straight to page two with no smooth scroll.
        pager.setCurrentItem(1, false)
        waitFor { position.text.toString().takeIf { it == "2/2" } }
        assertEquals(View.GONE, select.visibility) // a single video is not picked alongside
        val page = waitFor { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1) }.itemView
        page.findViewById<View>(R.id.iv_play)!!.performClick()
        // The play button opens VideoPlayActivity with the clip's path in video_path.
        val play = nextStarted()
        assertEquals(VideoPlayActivity::class.java.name, play.component!!.className)
        assertEquals(video.path, play.getStringExtra("video_path"))

        confirm.performClick()
        val publish = nextStarted()
        assertEquals(PublishPictureActivity::class.java.name, publish.component!!.className)
        // Only the picked picture is handed over; the video that was only viewed is not.
        assertEquals(arrayListOf(picture.path), publish.getStringArrayListExtra("listPath"))
        assertEquals(Activity.RESULT_OK, shadowOf(preview).resultCode)
        // The picker and the preview were built separately, so the preview's RESULT_OK is
        // delivered to the picker by hand, and only then does the picker finish.
        shadowOf(picker).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertTrue(picker.isFinishing)
    }
}
