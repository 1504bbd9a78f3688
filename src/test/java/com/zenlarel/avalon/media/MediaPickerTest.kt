/*
 * Runs the picture picker against FakeMediaStore rows: three JPEGs in two folders plus a GIF,
 * opened with style 1 and a limit of 2. The test walks the grid count, the notice for an
 * over-limit pick, the folder popup and its filtering, and then the hand-off to the publish
 * screen. Each screen is built with Robolectric from the intent that Navigator started, which
 * nextStarted returns.
 */
package com.zenlarel.avalon.media

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.Navigator
import com.zenlarel.avalon.AppStartTest.Companion.views
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.R
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.media.activity.MediaActivity
import com.zenlarel.avalon.media.adapter.ViewHolder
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

/** The media picker: the picture picker lists the host's pictures by folder, keeps to its limit and hands the pick to the publish screen. */
@RunWith(RobolectricTestRunner::class)
class MediaPickerTest {
    companion object {
        /**
         * Reads TestServer.server once before this class's tests run.
         */
        @BeforeClass @JvmStatic fun server() { TestServer.server }
    }

    /**
     * Writes a JPEG with PublishFlows.jpeg and moves it into filesDir/dir under the same name.
     * That parent directory is the folder the picker groups the picture under.
     */
    private fun inDir(dir: String, name: String): File =
        File(app.filesDir, dir).apply { mkdirs() }.let { d -> jpeg(name).let { f -> File(d, f.name).also { f.renameTo(it) } } }

    @Test
    fun picturesAreGroupedByFolderAtMostTheLimitIsPickedAndThePickOpensThePublishScreen() {
        FakeMediaStore.install()
        // Dates 300, 200 and 100 make p1 the newest, and they are also added in that order.
        val newest = inDir("Camera", "p1"); val middle = inDir("Screenshots", "p2"); val oldest = inDir("Camera", "p3")
        FakeMediaStore.addImage(newest, 300); FakeMediaStore.addImage(middle, 200); FakeMediaStore.addImage(oldest, 100)
        // Dated 400, the GIF would come first if it were offered, so a grid of 3 shows it was left
        // out.
        FakeMediaStore.addImage(inDir("Camera", "anim"), 400, "image/gif") // GIFs are not offered
        // Storage permissions are granted before the picker opens, because it reads the store when
        // it is created.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        // count = 2 is the limit the notice names, and style = 1 comes back later as the styleId
        // extra.
        Navigator.openPicturePicker(app, style = 1, count = 2, isActivity = false)
        val picker = Robolectric.buildActivity(MediaActivity::class.java, nextStarted()).setup().get()
        val grid = picker.findViewById<RecyclerView>(R.id.media_recyclerview)!!
        // Waits until position i is bound to a ViewHolder, then hands back its binding.
        fun cell(i: Int) = waitFor { grid.findViewHolderForAdapterPosition(i) as ViewHolder? }.binding
        // Waiting for cell 2 means all three cells are bound before the count is checked.
        cell(2)
        assertEquals(3, grid.adapter!!.itemCount)
        assertEquals("全部项目", picker.findViewById<TextView>(R.id.folder_text)!!.text)

        // Newest first; the third pick is over the limit of 2 and is refused with a notice.
        cell(0).mediaIndex.performClick(); cell(1).mediaIndex.performClick(); cell(2).mediaIndex.performClick()
        val notice = waitFor { picker.supportFragmentManager.findFragmentByTag("notice") }
        assertTrue(views(notice.requireView()).any { it is TextView && it.text.contains("最多可选2张图片") })
        // commitNow removes the notice right away, before the folder layout is clicked.
        notice.let { picker.supportFragmentManager.beginTransaction().remove(it).commitNow() }

        // The folder list: all, Camera (2), Screenshots (1); choosing Camera shows only its pictures.
        picker.findViewById<View>(R.id.folder_layout)!!.performClick()
        // The folder list is the content view of the most recent popup window.
        val folders = shadowOf(app).latestPopupWindow.contentView as RecyclerView
        val camera = waitFor { folders.findViewHolderForAdapterPosition(1) }.itemView
        // Three entries: the all-items entry, Camera with p1 and p3, and Screenshots with p2.
        assertEquals(3, folders.adapter!!.itemCount)
        assertTrue(views(camera).any { it is TextView && it.text == "Camera" })
        views(camera).first { it.id == R.id.folder_layout }.performClick()
        // Camera holds p1 and p3, so the grid drops from 3 to 2.
        waitFor { (grid.adapter!!.itemCount == 2).takeIf { it } }
        assertEquals("Camera", picker.findViewById<TextView>(R.id.folder_text)!!.text)

        picker.findViewById<View>(R.id.media_confirm)!!.performClick()
        val publish = nextStarted()
        assertEquals(PublishPictureActivity::class.java.name, publish.component!!.className)
        // The picks made in the all-items list survive the folder switch: p1 (300) and p2 (200),
        // newest first, while the refused p3 is absent.
        assertEquals(arrayListOf(newest.path, middle.path), publish.getStringArrayListExtra("listPath"))
        assertEquals(1, publish.getIntExtra("styleId", 0))
        assertTrue(picker.isFinishing)
    }
}
