/*
 * Drives the recitation record screen with Robolectric's clocks. pass sleeps briefly in real time
 * so background threads can progress, then advances the main looper by the given seconds, which
 * runs countdown and clock ticks. The first test fills the music cache with files named after the
 * server's bgm URLs, records after the countdown by writing the output file itself, previews and
 * publishes, then reads the work back. The second opens the novice guide signed out, chooses
 * remind-me-later on leaving and waits for the view model's coroutines, with uncaught exceptions
 * collected instead of ending the run.
 */
package com.zenlarel.avalon.publish

import android.Manifest
import android.os.Looper
import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import com.zenlarel.avalon.AppStartTest.Companion.views
import com.zenlarel.avalon.component.BaseDialogUpAndDown
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.core.Navigator
import app.image.UrlHelper
import app.util.CacheDirs
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.R
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.model.Poem
import com.zenlarel.avalon.publish.PublishFlows.app
import com.zenlarel.avalon.publish.PublishFlows.freshPhone
import com.zenlarel.avalon.publish.PublishFlows.nextStarted
import com.zenlarel.avalon.publish.PublishFlows.phoneLogin
import com.zenlarel.avalon.publish.PublishFlows.serverGet
import com.zenlarel.avalon.publish.ui.recitation.RecitationPreviewFragment
import com.zenlarel.avalon.publish.ui.recitation.RecitationRecordActivity
import com.zenlarel.avalon.publish.viewmodel.PublishViewModel
import com.zenlarel.avalon.ui.MainActivity
import org.junit.Assert.assertNotEquals
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.time.Duration

/** Recitation recording: a poem is recorded after the countdown, previewed, and published as a recitation of that poem. */
@RunWith(RobolectricTestRunner::class)
class RecitationRecordTest {
    companion object {
        @BeforeClass @JvmStatic fun server() { TestServer.server }
    }

    /**
     * The 600 ms sleep happens before the looper is advanced, so work from other threads is
     * already posted when the ticks run.
     */
    private fun pass(seconds: Long) { Thread.sleep(600); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds)) }

    @Test
    fun aRecordingMadeAfterTheCountdownIsPreviewedAndPublishedForItsPoem() {
        phoneLogin(freshPhone())
        // The host: any media plays for 4 s; microphone and storage are granted; the background
        // music is already in the app's download cache (its CDN is not reachable from the host).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(4000, 0) }
        // Granting these permissions beforehand keeps the screen from asking for them during
        // recording.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Each audio_url in the server's bgm list gets a 256-byte file under the name UrlHelper
        // derives, plus ".mp3", in the bgm cache folder.
        Regex("\"audio_url\":\"([^\"]+)\"").findAll(serverGet("/v1/recitations/assets/bgms")).forEach {
            File(CacheDirs.getCacheFileNoCreate("bgm")!!.apply { mkdirs() }, UrlHelper.fileNameFor(it.groupValues[1]) + ".mp3").writeBytes(ByteArray(256))
        }

        // Passing a poem opens the recording screen for that poem rather than the guide.
        Navigator.openPoemRecord(app, poemInfo = Poem(id = "p1", title = "静夜思"))
        val screen = Robolectric.buildActivity(RecitationRecordActivity::class.java, nextStarted()).setup().get()
        // ViewModelProvider scoped to the activity returns the same PublishViewModel the screen
        // uses.
        val model = ViewModelProvider(screen)[PublishViewModel::class.java]
        // The music list arrives from the server; waitFor retries until it is set.
        waitFor { model.mRecordPoemAssets.value?.mBGMData }
        repeat(10) { waitFor { true }; Thread.sleep(30) } // the cached music is reported ready

        val start = screen.findViewById<View>(R.id.button_recitation_start)!!
        // A second passes before the click so the screen has settled; the click starts the
        // countdown.
        pass(1); start.performClick()
        pass(4) // 3, 2, 1
        // The file is written at the path the recorder records to, so the preview and upload find
        // content there.
        val recording = File(CacheDirs.getCacheFile("record/record.mp4")!!.absolutePath)
        recording.writeBytes(ByteArray(4096) { it.toByte() }) // what the microphone wrote
        // Three more seconds pass so the record clock has ticked before it is read.
        pass(3)
        assertNotEquals("00:00", screen.findViewById<TextView>(R.id.text_record_time)!!.text.toString()) // the clock runs while recording
        // A second click on the same button stops recording and brings up the preview fragment.
        start.performClick()
        val preview = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<RecitationPreviewFragment>().firstOrNull()?.view }

        // The preview shows over the record screen, with its controls.
        val publish = preview.findViewById<View>(R.id.button_publish)!!
        // isShown is true only when the view and all its parents are visible.
        assertTrue(publish.isShown && preview.findViewById<View>(R.id.volume_seek)!!.isShown)
        assertTrue(screen.findViewById<View>(R.id.preview_layout)!!.isShown)
        pass(1); publish.performClick()
        // Publishing starts the main screen with a link to the work; other starts before it are
        // skipped.
        val home = generateSequence { nextStarted() }.first { it.component?.className == MainActivity::class.java.name }
        // The type in the link must be RecitationPost, and the group captures the work id.
        val workId = Regex("/works/([^?]+)\\?type=RecitationPost").find(home.getStringExtra("dictionary")!!)!!.groupValues[1]
        val work = serverGet("/v1/works/$workId")
        // The stored work must name the poem and hold an uploaded file link.
        assertTrue(work, work.contains("静夜思") && work.contains("/files/"))
    }

    @Test
    fun remindMeLaterOnLeavingTheGuideKeepsTheAppRunningWhenTheServerRefusesTheReminder() {
        // Signed out, the server refuses the reminder; on a device an exception left uncaught ends the app.
        val uncaught = mutableListOf<Throwable>()
        // The current handler is kept so finally can put it back for later tests.
        val deviceHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions escaping any thread are collected here rather than ending the test run.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.add(e) }
        try {
            ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(4000, 0) }
            Navigator.openPoemRecord(app) // no work and no poem: the novice guide
            val screen = Robolectric.buildActivity(RecitationRecordActivity::class.java, nextStarted()).setup().get()
            // onKeyDown is called directly so back goes through the screen's own leave handling.
            screen.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            val dialog = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<BaseDialogUpAndDown>().firstOrNull()?.dialog?.window?.decorView }
            // The button is waited for until it is shown as well as present.
            waitFor { views(dialog).firstOrNull { it is TextView && it.text == "稍后提醒我" && it.isShown } }.performClick()
            assertTrue(screen.isFinishing)
            val model = ViewModelProvider(screen)[PublishViewModel::class.java]
            // Joining every child of the scope's Job lets the reminder request finish before
            // uncaught exceptions are checked.
            runBlocking { model.viewModelScope.coroutineContext[Job]!!.children.forEach { it.join() } }
            // An empty list means the refused reminder raised nothing that escaped to a thread.
            assertEquals(emptyList<Throwable>(), uncaught)
        } finally {
            // Restoring runs even when an assertion fails, so later tests keep the normal handler.
            Thread.setDefaultUncaughtExceptionHandler(deviceHandler)
        }
    }
}
