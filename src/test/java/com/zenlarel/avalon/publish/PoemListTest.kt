/*
 * Opens the poem list through the app's navigator and checks its rows and header actions. Row 0 is
 * the header and row 1 the first poem from the server; clicking that row starts the recording
 * screen with the poem as a serializable extra. The header's search field and self-written block
 * each start their own screen, read in turn with nextStarted.
 */
package com.zenlarel.avalon.publish

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlarel.avalon.AppStartTest.Companion.views
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.R
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.model.Poem
import com.zenlarel.avalon.publish.PublishFlows.nextStarted
import com.zenlarel.avalon.publish.PublishFlows.open
import com.zenlarel.avalon.publish.ui.poem.PoemListActivity
import com.zenlarel.avalon.publish.ui.recitation.RecitationRecordActivity
import com.zenlarel.avalon.publish.ui.recitation.RecitationSearchActivity
import com.zenlarel.avalon.publish.ui.recitation.UgcInputWorksActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The poem list shows the server's poems under a header; a poem opens the recording screen with it, the header opens search and self-written input. */
@RunWith(RobolectricTestRunner::class)
class PoemListTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.server }
    }

    @Test
    fun aPoemOpensItsRecordingAndTheHeaderOpensSearchAndSelfWritten() {
        val screen = Robolectric.buildActivity(PoemListActivity::class.java, open("/publish/poem/list")).setup().get()
        // The first RecyclerView inside page_view is taken as the poem list.
        val list = views(screen.findViewById(R.id.page_view)!!).filterIsInstance<RecyclerView>().first()
        // waitFor retries until the server's poems are bound, so row 1 exists.
        val row = waitFor { list.findViewHolderForAdapterPosition(1) }.itemView
        // first throws if no TextView in the row shows the title, failing the test there.
        val title = views(row).filterIsInstance<TextView>().first { it.text == "静夜思" }

        row.performClick()
        val record = nextStarted()
        assertEquals(RecitationRecordActivity::class.java.name, record.component!!.className)
        // The extra is cast to Poem, so the recording screen receives the whole poem, not only its
        // id.
        assertEquals("静夜思", (record.getSerializableExtra("mPoemInfo") as Poem).title)
        assertEquals(title.text, "静夜思")

        // Row 0 is the header, already bound because row 1 was.
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView
        header.findViewById<View>(R.id.include_search_poem)!!.performClick()
        assertEquals(RecitationSearchActivity::class.java.name, nextStarted().component!!.className)
        header.findViewById<View>(R.id.ugc_layout)!!.performClick()
        assertEquals(UgcInputWorksActivity::class.java.name, nextStarted().component!!.className)
    }
}
