/*
 * Opens the publish index through the navigator and checks its list: a header plus six tiles,
 * where tile 1 starts the picture picker and tile 2 the poem list. Each click is read back with
 * nextStarted. The close control in the header must finish the screen.
 */
package com.zenlarel.avalon.publish

import androidx.recyclerview.widget.RecyclerView
import com.zenlarel.avalon.AppStartTest.Companion.views
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.media.activity.MediaActivity
import com.zenlarel.avalon.publish.PublishFlows.nextStarted
import com.zenlarel.avalon.publish.PublishFlows.open
import com.zenlarel.avalon.publish.ui.common.PublishActivity
import com.zenlarel.avalon.publish.ui.poem.PoemListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The publish index lists its six tiles under a header and each tile opens its way of creating. */
@RunWith(RobolectricTestRunner::class)
class PublishIndexTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.server }
    }

    @Test
    fun tilesOpenThePickerOrThePoemListAndCloseFinishes() {
        val screen = Robolectric.buildActivity(PublishActivity::class.java, open("/publish/index")).setup().get()
        val list = views(screen.window.decorView).filterIsInstance<RecyclerView>().first()
        // Waiting for position 2 makes sure both tiles clicked below are bound.
        waitFor { list.findViewHolderForAdapterPosition(2) }
        assertEquals(7, list.adapter!!.itemCount) // header + photography, recitation, painting, calligraphy, vocal, health

        // The cast throws for the header row, so tile only works for positions from 1 on.
        fun tile(position: Int) = (list.findViewHolderForAdapterPosition(position) as PublishActivity.ListViewHolder).binding.publishItemImage
        tile(1).performClick() // photography → picture picker
        assertEquals(MediaActivity::class.java.name, nextStarted().component!!.className)
        tile(2).performClick() // recitation → poem list
        assertEquals(PoemListActivity::class.java.name, nextStarted().component!!.className)

        val header = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The close control is found by id among the header's views.
        views(header).first { it.id == com.zenlarel.avalon.R.id.publish_close }.performClick()
        assertTrue(screen.isFinishing)
    }
}
