/*
 * Checks the update flow against the test server: checkUpdate asks the controller to compare the
 * installed version name with the server's release and blocks until its callback answers. The
 * download test starts UpdateApkService through its static entry, then creates the recorded
 * service by hand and runs one start command, because Robolectric records started services without
 * running them. It then checks the install intent, the file behind it and the notification state.
 * The comparison test edits Robolectric's package info in place and restores it in finally, so
 * later tests see the installed version again.
 */
package com.zenlarel.avalon.platform

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.service.update.StartupAdProvider
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.service.UpdateApkService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The update download (UpdateApkService) and the version check it follows. */
@RunWith(RobolectricTestRunner::class)
class UpdateDownloadTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            // Reading the property once per class creates the server before any test makes a
            // request.
            TestServer.server
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun checkUpdate(): Boolean {
        // result stays null until the callback runs; waitFor keeps trying until it gets a non-null
        // value, so a callback that never fires fails the wait.
        var result: Boolean? = null
        StartupAdProvider.getController()!!.checkUpdate { result = it }
        return waitFor { result }
    }

    @Test
    fun theReleaseIsDownloadedUnderAProgressNotificationAndHandedToTheInstaller() {
        assertTrue(checkUpdate())
        UpdateApkService.startDownload(StartupAdProvider.getController()!!.getDownloadUrl())
        // startDownload only leaves a start intent behind; building the service from
        // nextStartedService and calling startCommand(0, 1) runs that request with flags 0 and
        // start id 1.
        Robolectric.buildService(UpdateApkService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)

        val install = waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The file handed over (through the app's FileProvider) holds the server's apk.
        assertEquals("com.zenlarel.avalon.fileProvider", install.data!!.authority)
        // The content URI's last path segment names the file inside externalCacheDir, so its text
        // must equal what the server serves as the release.
        assertEquals("placeholder seed/apk/avalon-2.3.0.apk", File(app.externalCacheDir, install.data!!.lastPathSegment!!).readText())
        // The progress ran on its own channel; the finished download leaves no notification behind.
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals("版本更新", manager.getNotificationChannel("update_channel").name)
        // Progress notifications used during the download must all be cancelled once it finishes.
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    @Test
    fun versionsAreComparedPartByPartWithMissingOrNonNumericPartsAsZero() {
        // The internal mutable package info is the object the package manager reports, so changing
        // versionName here changes what checkUpdate compares.
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        val installed = info.versionName
        try {
            info.versionName = "2.3" // the server's release is 2.3.0
            assertFalse(checkUpdate())
            info.versionName = "2.2"
            assertTrue(checkUpdate())
            info.versionName = "2.2-beta"
            // "2.2-beta" splits into "2" and "2-beta"; the non-numeric part counts as 0, giving
            // 2.0 against 2.3.0, so an update is offered.
            assertTrue(checkUpdate())
        } finally {
            // Restoring the version keeps the change from reaching other tests that share this
            // application.
            info.versionName = installed
        }
    }
}
