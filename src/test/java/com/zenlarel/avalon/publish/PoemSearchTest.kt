/*
 * Exercises the poem search screen through one session. A search word stored in CachePrefs before
 * the screen opens must appear in the local history block. Tapping 搜索 on an empty field must not
 * show the "loading" fragment; typing asks the server for suggestions, and tapping one runs the
 * search, lists the poem text and puts the word in front of the stored history. Back on a filled
 * field clears the query instead of finishing.
 */
package com.zenlarel.avalon.publish

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.CachePrefs
import com.zenlarel.avalon.AppStartTest.Companion.views
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.R
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.publish.PublishFlows.open
import com.zenlarel.avalon.publish.ui.recitation.RecitationSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Poem search: 搜索 with nothing typed starts nothing; typing suggests titles from the server; a suggestion searches, lists the poem and joins the local history; back clears the query first. */
@RunWith(RobolectricTestRunner::class)
class PoemSearchTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.server }
    }

    @Test
    fun aSuggestionSearchesListsThePoemAndIsRemembered() {
        // History is one comma-separated string, here a single entry.
        CachePrefs.putString("SEARCH_WORD_STRING", "春晓")
        val screen = Robolectric.buildActivity(RecitationSearchActivity::class.java, open("/publish/poem/search")).setup().get()
        val local = screen.findViewById<android.view.View>(R.id.include_search_word_local)!!
        assertTrue(views(local).any { it is TextView && it.text == "春晓" })

        // 搜索 with nothing typed starts no search: no loading shows, and typing still suggests.
        screen.findViewById<TextView>(R.id.tv_search)!!.performClick()
        // One waitFor pass lets work the click posted run before the loading fragment is looked
        // up.
        waitFor { true }
        assertNull(screen.supportFragmentManager.findFragmentByTag("loading"))

        screen.findViewById<EditText>(R.id.et_search_word)!!.setText("静")
        val results = views(screen.findViewById(R.id.page_view_poem)!!).filterIsInstance<RecyclerView>().first()
        // Suggestions come from the server, so waitFor retries until row 0 is bound.
        val suggestion = waitFor { results.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.ift_word) }
        assertEquals("静夜思", suggestion.text.toString())

        suggestion.performClick()
        waitFor { views(results).filterIsInstance<TextView>().firstOrNull { it.text.contains("床前") } }
        // The searched word goes before the older entry: "静夜思" ahead of "春晓".
        assertEquals("静夜思,春晓", CachePrefs.getString("SEARCH_WORD_STRING"))
        assertTrue(views(local).any { it is TextView && it.text == "静夜思" })

        // With text in the field, back only clears it, so the screen stays open.
        screen.onBackPressed()
        assertEquals("", screen.findViewById<EditText>(R.id.et_search_word)!!.text.toString())
        assertFalse(screen.isFinishing)
    }
}
