/*
 * Drives the publish screen and its picture preview as a pair: three JPEG files are passed in, the
 * second picture is tapped, and the preview started for a result is built from that intent. The
 * preview's title tracks position and count; deleting there and pressing back finishes it with the
 * remaining pictures, which are then handed to the publish screen as its activity result. The test
 * ends by checking that the publish list shrank to match.
 */
package com.zenlarel.avalon.publish

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import androidx.recyclerview.widget.RecyclerView
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.R
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.publish.PublishFlows.jpeg
import com.zenlarel.avalon.publish.PublishFlows.open
import com.zenlarel.avalon.publish.model.PictureWorks
import com.zenlarel.avalon.publish.ui.album.PublishPictureActivity
import com.zenlarel.avalon.publish.ui.album.PublishPicturePreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Picture preview before publishing: tapping a picture previews the set at that picture; deleting there hands the shorter set back to the publish screen. */
@RunWith(RobolectricTestRunner::class)
class PicturePreviewTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.server }
    }

    @Test
    fun deletingInThePreviewReturnsTheRemainingPicturesToThePublishScreen() {
        val paths = arrayListOf(jpeg("pv1").path, jpeg("pv2").path, jpeg("pv3").path)
        val args = Bundle().apply { putStringArrayList("listPath", paths) }
        val publish = Robolectric.buildActivity(PublishPictureActivity::class.java, open("/publish/picture", args)).setup().get()
        val content = publish.findViewById<RecyclerView>(R.id.content_recycler_view)!!
        // Position 0 is the header, so position 2 holds the second picture; scrolling first gets
        // that holder laid out, and waitFor retries until it exists.
        val second = waitFor { content.scrollToPosition(2); content.findViewHolderForAdapterPosition(2) }.itemView // after the header

        second.findViewById<android.view.View>(R.id.publish_image)!!.performClick()
        // Plain starts are recorded with a negative request code, so the filter keeps only a start
        // made for a result.
        val started = waitFor { shadowOf(publish).nextStartedActivityForResult?.takeIf { it.requestCode >= 0 } }
        assertEquals(PublishPicturePreviewActivity::class.java.name, started.intent.component!!.className)
        val preview = Robolectric.buildActivity(PublishPicturePreviewActivity::class.java, started.intent).setup().get()
        // "2/3" means the preview opened at the second of three pictures.
        waitFor { preview.title?.toString()?.takeIf { it == "2/3" } }

        shadowOf(preview).clickMenuItem(R.id.id_menu_delete)
        // After deleting the second picture, the third moves into its place, so the title reads
        // "2/2".
        waitFor { preview.title?.toString()?.takeIf { it == "2/2" } }
        // Back is what finishes the preview and sets the result holding the remaining pictures.
        preview.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(preview.isFinishing)
        val result = shadowOf(preview).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(preview).resultCode)
        val left = result.getParcelableArrayListExtra<PictureWorks>("listData")!!.map { it.path }
        // Deleting index 1 of three leaves paths[0] and paths[2], in their original order.
        assertEquals(listOf(paths[0], paths[2]), left)

        // receiveResult delivers the preview's result to the publish screen as if the preview had
        // returned it.
        shadowOf(publish).receiveResult(started.intent, Activity.RESULT_OK, result)
        waitFor { (content.adapter!!.itemCount == 4).takeIf { it } } // header, 2 pictures, footer
    }
}
