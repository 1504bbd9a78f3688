/*
 * Publishes a gallery end to end against the test server. A fresh phone number logs in, two JPEG
 * files open the picture publish screen, and the text entered in the list's input is sent with
 * them. Publishing starts the main screen with a link to the new work; building that screen makes
 * it open the work's detail. The stored work is finally fetched from the server to check its text
 * and uploaded files.
 */
package com.zenlarel.avalon.publish

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zenlarel.avalon.AppStartTest.Companion.views
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.R
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.biz_detail.ui.WorkDetailsActivity
import com.zenlarel.avalon.publish.PublishFlows.freshPhone
import com.zenlarel.avalon.publish.PublishFlows.jpeg
import com.zenlarel.avalon.publish.PublishFlows.nextStarted
import com.zenlarel.avalon.publish.PublishFlows.open
import com.zenlarel.avalon.publish.PublishFlows.phoneLogin
import com.zenlarel.avalon.publish.PublishFlows.serverGet
import com.zenlarel.avalon.publish.ui.album.PublishPictureActivity
import com.zenlarel.avalon.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Picture publishing: a picked set of pictures is uploaded, published as a gallery work, and the new work opens in its detail. */
@RunWith(RobolectricTestRunner::class)
class PublishPictureTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.server }
    }

    @Test
    fun publishingUploadsEachPictureCreatesTheGalleryAndOpensItsDetail() {
        // A new number each run gives a new account, so earlier works of the same phone do not
        // interfere.
        phoneLogin(freshPhone())
        // One large picture (2400x1200) and one at the default 64x48 size go through the same
        // upload.
        val pictures = arrayListOf(jpeg("gallery1", 2400, 1200).path, jpeg("gallery2").path)
        val args = Bundle().apply { putStringArrayList("listPath", pictures); putInt("styleId", 0) }
        val screen = Robolectric.buildActivity(PublishPictureActivity::class.java, open("/publish/picture", args)).setup().get()
        val content = views(screen.window.decorView).filterIsInstance<RecyclerView>().first { it.id == R.id.content_recycler_view }
        // Four items means the header, both pictures and the footer are bound.
        waitFor { content.adapter!!.itemCount.takeIf { it == 4 } } // header, 2 pictures, footer
        val text = "春日小记 " + System.nanoTime()
        waitFor { views(content).filterIsInstance<EditText>().firstOrNull { it.id == R.id.publish_text } }.setText(text)

        screen.findViewById<View>(R.id.toolbar_right_image)!!.performClick()
        val home = nextStarted()
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // For a link such as "/works/abc?type=Gallery" the group yields "abc".
        val workId = Regex("/works/([^?]+)\\?type=Gallery").find(home.getStringExtra("dictionary")!!)!!.groupValues[1]

        Robolectric.buildActivity(MainActivity::class.java, home).setup()
        // Each nextStarted waits for the next started activity; starts before the detail screen
        // are skipped.
        val detail = generateSequence { nextStarted() }.first { it.component?.className == WorkDetailsActivity::class.java.name }
        assertEquals(workId, detail.getStringExtra("mWorkId"))

        val work = serverGet("/v1/works/$workId")
        assertTrue(work, work.contains(text))
        // Two "/files/" links in the stored work match the two uploaded pictures; the work text is
        // the failure message.
        assertEquals(work, 2, Regex("/files/").findAll(work).count())
    }
}
