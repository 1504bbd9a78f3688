/*
 * Downloads an APK in the background, shows its progress in a notification and then launches the
 * system installer. onStartCommand takes the URL extra and rejects it while a download runs or
 * unless it ends in .apk. It then sets the target file in the external cache and calls
 * downloadApk. The OkHttp callback streams the body to that file and updates the shared
 * notification builder per chunk. It then cancels the notification, opens the installer and stops
 * the service. The downloading flag and downloadFile are the state these steps share.
 */
package com.zenlarel.avalon.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import app.util.AppContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import tech.obnevik.common.R

class UpdateApkService : Service() {

    /**
     * Set when a download starts and cleared after success or a write error; while true,
     * onStartCommand ignores new URLs.
     */
    var downloading = false
    /**
     * Seconds since the epoch truncated to Int, so each service instance gets its own id;
     * onDestroy cancels the same id.
     */
    private val notificationId = (System.currentTimeMillis() / 1000).toInt()

    private var notificationManager: NotificationManagerCompat? = null
    private lateinit var notificationBuilder: NotificationCompat.Builder
    private var pendingIntent: PendingIntent? = null

    /**
     * Assigned in onStartCommand before downloadApk runs; calling downloadApk first throws because
     * the lateinit property is still unset.
     */
    private lateinit var downloadFile: File

    fun downloadApk(url: String) {
        downloading = true

        // The stream below opens in append mode, so a file left from an earlier attempt must be
        // removed or the new bytes would land after the old ones.
        if (downloadFile.exists()) {
            downloadFile.delete()
        }

        notificationManager = NotificationManagerCompat.from(applicationContext)
        // Wraps an empty Intent with no target, only to give setContentIntent a value.
        pendingIntent = PendingIntent.getActivity(this, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)

        // Notification channels exist only from Android O; this one is silenced so the frequent
        // progress updates make no sound or vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel("update_channel", "版本更新", NotificationManager.IMPORTANCE_HIGH).apply {
                enableVibration(false)
                vibrationPattern = longArrayOf(0)
                setSound(null, null)
            }.also {
                notificationManager?.createNotificationChannel(it)
            }
            notificationBuilder = NotificationCompat.Builder(applicationContext, "update_channel")
        } else {
            notificationBuilder = NotificationCompat.Builder(applicationContext)
        }

        // This is the app's display label, used only in the title; installApk uses the Context
        // packageName property instead.
        val packageName = applicationInfo.loadLabel(packageManager).toString()
        notificationBuilder
            .setAutoCancel(true)
            .setSmallIcon(R.mipmap.ic_app_launcher)
            .setContentIntent(pendingIntent)
            .setWhen(System.currentTimeMillis())
            .setContentTitle("${packageName}新版本下载")
            .setOngoing(true)
            .setVibrate(longArrayOf(0))
            .setSound(null)

        val client = OkHttpClient()
        // OkHttp runs this callback on a worker thread, so file writing and notification updates
        // stay off the main thread.
        client.newCall(Request.Builder().url(url).get().build()).enqueue(
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    stopSelf()
                }

                override fun onResponse(call: Call, response: Response) {
                    // Only status 200 is written to disk; any other code, 206 included, takes the
                    // else branch.
                    if (200 == response.code) {
                        val body = response.body ?: return
                        val inputStream = body.byteStream()
                        val contentLength = body.contentLength()
                        var sum: Long = 0
                        try {
                            FileOutputStream(downloadFile, true).use { outputStream ->
                                val buffer = ByteArray(4096)
                                var len = inputStream.read(buffer)
                                while (len > 0) {
                                    outputStream.write(buffer, 0, len)
                                    sum += len

                                    len = inputStream.read(buffer)

                                    // Content length is -1 when unknown, giving 0%. With 2,000,000
                                    // bytes expected and 500,000 written, progress is 500,000 *
                                    // 100 / 2,000,000 = 25.
                                    val progress = if (contentLength > 0) (sum * 100) / contentLength else 0L
                                    notificationBuilder.setContentText("${progress}%")
                                    notificationBuilder.setProgress(100, progress.toInt(), false)
                                    // Posted after every chunk of up to 4096 bytes under the same
                                    // id, so the notification updates in place.
                                    notificationManager?.notify(
                                        notificationId,
                                        notificationBuilder.build()
                                    )
                                }

                                outputStream.flush()
                            }
                        } catch (e: IOException) {
                            // Resetting the flag lets a later start command retry, and that retry
                            // deletes the partial file first.
                            downloading = false
                            stopSelf()
                            return
                        } finally {
                            inputStream.close()
                        }

                        // Cancelled before installing so the ongoing progress entry does not stay
                        // behind.
                        notificationManager?.cancel(notificationId)
                        downloading = false
                        installApk()
                        stopSelf()
                    } else {
                        // As on a failed request: the next update tap starts a new download.
                        response.close()
                        stopSelf()
                    }
                }
            }
        )
    }

    private fun installApk() {
        val intent = Intent()
        // Needed because a Service context has no activity task to start the installer into.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Intent.ACTION_VIEW

        val fileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, "$packageName.fileProvider", downloadFile)
        } else {
            Uri.fromFile(downloadFile)
        }

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive")
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any progress notification left when the service stops mid-download.
        notificationManager?.cancel(notificationId)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val apkUrl = intent?.getStringExtra("apkUrl")
        if (!downloading && apkUrl != null && apkUrl.endsWith(".apk")) {
            // The file takes the last URL segment as its name, so "a/b/app.apk" is saved as
            // app.apk in the external cache.
            downloadFile = File(externalCacheDir, apkUrl.substring(apkUrl.lastIndexOf("/") + 1))
            downloadApk(apkUrl)
        }
        // If the process is killed, the system does not recreate the service to redeliver this
        // intent.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
        /**
         * Null or empty URLs are ignored, and nothing starts when no application is available; the
         * .apk and busy checks happen in onStartCommand.
         */
        fun startDownload(apkUrl: String?) {
            if (apkUrl.isNullOrEmpty()) return

            val intent = Intent(AppContext.getApplication()?.baseContext, UpdateApkService::class.java)
            intent.putExtra("apkUrl", apkUrl)
            AppContext.getApplication()?.baseContext?.startService(intent)
        }
    }
}
