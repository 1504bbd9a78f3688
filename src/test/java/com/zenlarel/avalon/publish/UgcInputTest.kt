/*
 * Drives the self-written poem input screen as a Robolectric activity. The test signs in, types a
 * title, author and content, and presses next twice. The first content gets a result from
 * checkPoemLiveData that is not true, and no activity is started. After only the content is
 * changed, the second press starts the recording screen, and the test reads the poem back from the
 * intent's extras.
 */
package com.zenlarel.avalon.publish

import android.os.Looper
import android.view.View
import android.widget.EditText
import app.login.service.LoginService
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.R
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.model.Poem
import com.zenlarel.avalon.publish.PublishFlows.app
import com.zenlarel.avalon.publish.PublishFlows.nextStarted
import com.zenlarel.avalon.publish.PublishFlows.open
import com.zenlarel.avalon.publish.ui.recitation.RecitationRecordActivity
import com.zenlarel.avalon.publish.ui.recitation.UgcInputWorksActivity
import com.zenlarel.avalon.publish.viewmodel.PublishViewModel
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Self-written poem input: a self-written poem goes to the server's check; a refused one stays, an accepted one opens its recording with what was typed. */
@RunWith(RobolectricTestRunner::class)
class UgcInputTest {
    companion object {
        /**
         * Reads TestServer.server once before any test, so whatever its setup does happens before
         * the first screen is built.
         */
        @BeforeClass @JvmStatic fun server() { TestServer.server }
    }

    @Test
    fun onlyAPoemThatPassesTheCheckOpensItsRecordingWithTitleAuthorAndText() {
        // Asks for a login with an empty follow-up action; the block below yields true only once
        // the account is verified, and the input screen is built only after that.
        LoginService.getService()!!.runAfterLogin { }
        waitFor { LoginService.getService()!!.isVerified().takeIf { it } }
        val screen = Robolectric.buildActivity(UgcInputWorksActivity::class.java, open("/publish/poem/ugc/input")).setup().get()
        fun type(id: Int, text: String) = screen.findViewById<EditText>(id)!!.setText(text)
        fun next() {
            Thread.sleep(600); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the click debounce
            screen.findViewById<View>(R.id.button_next)!!.performClick()
        }

        // Every value posted to checkPoemLiveData lands here; observeForever needs no lifecycle
        // owner, so nothing is missed whatever state the screen is in.
        val checked = mutableListOf<Boolean?>()
        ViewModelProvider(screen)[PublishViewModel::class.java].checkPoemLiveData.observeForever { checked += it }
        type(R.id.title_edit, "秋夜"); type(R.id.author_edit, "小明"); type(R.id.content_edit, "违禁词在此")
        next()
        waitFor { checked.isNotEmpty().takeIf { it } }
        // The loading fragment must also be gone, so any screen the refused check would have
        // opened has already been started before the assertions run.
        waitFor { (screen.supportFragmentManager.findFragmentByTag("loading") == null).takeIf { it } }
        // Exactly one result was posted, and it is false or null; single() also fails if the check
        // ran twice.
        assertTrue(checked.single() != true)
        assertNull(shadowOf(app).nextStartedActivity)

        // Title and author keep what was typed; only the content changes, and the new check result
        // is added to the same list.
        type(R.id.content_edit, "秋风起兮白云飞")
        next()
        val record = nextStarted()
        assertEquals(RecitationRecordActivity::class.java.name, record.component!!.className)
        // The poem travels as a Serializable extra under mPoemInfo; its three fields must equal
        // the typed text, and createdBySelf must be set.
        val poem = record.getSerializableExtra("mPoemInfo") as Poem
        assertEquals(listOf("秋夜", "小明", "秋风起兮白云飞"), listOf(poem.title, poem.author_name, poem.content))
        assertTrue(poem.createdBySelf)
    }
}
