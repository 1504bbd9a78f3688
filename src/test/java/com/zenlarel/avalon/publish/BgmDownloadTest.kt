/*
 * Checks that a failed background-music download is not remembered as done. downloadsDone queues a
 * marker task behind the recorder's downloads on TaskRunner, waits for it, then idles the main
 * looper so results posted there are delivered.
 */
package com.zenlarel.avalon.publish

import android.os.Looper
import app.task.TaskRunner
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.publish.ui.poem.AvalonRecorder
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The recorder's background music download. */
@RunWith(RobolectricTestRunner::class)
class BgmDownloadTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    /** Waits until the downloads queued so far have run (they run one at a time), then delivers their results. */
    private fun downloadsDone() {
        val done = CountDownLatch(1)
        // The marker runs only after the downloads queued before it, since they run one at a time.
        TaskRunner.execute { done.countDown() }
        assertTrue(done.await(20, TimeUnit.SECONDS))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aFailedMusicDownloadIsNotTakenAsDownloadedNextTime() {
        // nanoTime makes the URL unique, so no file cached by an earlier run can satisfy it.
        val url = TestServer.server.baseUrl() + "files/bgm/missing-${System.nanoTime()}.mp3"
        val first = AvalonRecorder {}
        first.playBgm(url)
        downloadsDone()
        assertNull(first.finishedFilePath)

        // A second recorder for the same URL shows whether the failed attempt left a file behind
        // that counts as downloaded.
        val again = AvalonRecorder {}
        again.playBgm(url)
        downloadsDone()
        assertNull(again.finishedFilePath)
    }
}
