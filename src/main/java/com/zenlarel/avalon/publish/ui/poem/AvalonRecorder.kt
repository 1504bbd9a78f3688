/*
 * Records microphone audio to a fixed cache file while a downloaded background track loops
 * quietly, and reports the elapsed time as text through the constructor callback. playBgm starts
 * the download, and progressListener stores its percentage and finished path; startRecord does
 * nothing until that percentage reaches 100. While recording, elapsedTimer reposts itself each
 * second on the main handler. stopRecord releases the player and the recorder and cancels the
 * timer, and it also runs on ON_PAUSE of any lifecycle this object observes.
 */
package com.zenlarel.avalon.publish.ui.poem

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.text.format.DateUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.publish.bgm.BgmDownloader
import app.log.Logger
import app.util.AppContext
import app.util.CacheDirs
import app.util.DownloadUtil
import app.util.MainHandler

class AvalonRecorder(private val recorderCallback: (String) -> Unit) : LifecycleObserver {

    private var player: MediaPlayer? = null
    private var recorder: MediaRecorder? = null
    /**
     * Download percentage from 0 to 100; it is set to exactly 100 only when the download reports
     * that it has finished.
     */
    private var progress = 0
    var elapsedSeconds: Long = 0
    var finishedFilePath: String? = null

    var sampleRate: Int

    /**
     * Reports before counting, so the first call shows zero seconds; after 65 ticks the callback
     * receives one minute five seconds.
     */
    private val elapsedTimer = object : Runnable {
        override fun run() {
            recorderCallback.invoke(DateUtils.formatElapsedTime(elapsedSeconds))
            elapsedSeconds += 1
            MainHandler.postDelayed(this, 1000)
        }
    }

    val outputPath = CacheDirs.getCacheFile("record/record.mp4")!!.absolutePath

    /**
     * Delivers the current progress once; it does not keep calling back as the download advances.
     */
    fun observeProgress(callback: (progress: Int) -> Unit) {
        callback(progress)
    }

    private val progressListener = object : DownloadUtil.ProgressListener {
        override fun onProgress(progressValue: Float, filePath: String, isFinish: Boolean) {
            progress = progressValue.toInt()
            if (isFinish) {
                progress = 100
                finishedFilePath = filePath
            }
        }
    }

    /**
     * Resets the counter and removes the file at outputPath; it does not stop a recording in
     * progress.
     */
    fun deleteRecording() {
        elapsedSeconds = 0
        CacheDirs.deleteFile(outputPath)
    }

    fun playBgm(bgmUrl: String?) {
        BgmDownloader.downloadBgm(bgmUrl, progressListener)
    }

    fun startRecord(progressCallback: ((progress: Int) -> Unit)? = null) {

        progressCallback?.invoke(progress)

        // Before the download finishes, only the progress callback runs and nothing is recorded.
        if (progress == 100) {
            val mediaPlayer = MediaPlayer()
            try {
                mediaPlayer.setDataSource(finishedFilePath)
                mediaPlayer.setVolume(0.1f, 0.1f)
                mediaPlayer.isLooping = true
                // Playback starts in the prepared listener, so recording can begin before the
                // music is audible.
                mediaPlayer.prepareAsync()
                mediaPlayer.setOnPreparedListener {
                    mediaPlayer.start()
                }

                val mediaRecorder = MediaRecorder()
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                // Uses the device's output sample rate found in init, or 44100 when none is
                // reported.
                mediaRecorder.setAudioSamplingRate(sampleRate)
                mediaRecorder.setAudioEncodingBitRate(96000)
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                mediaRecorder.setOutputFile(outputPath)
                mediaRecorder.prepare()
                mediaRecorder.start()
                recorder = mediaRecorder
                // The timer starts only after the recorder has started, so a failure above leaves
                // no timer running.
                MainHandler.post(elapsedTimer)
            } catch (e: Exception) {
                e.printStackTrace()
                Logger.log("AvalonRecorder", "recorder error: $e")
            }
            player = mediaPlayer
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stopRecord() {
        recorder?.let {
            try {
                // stop can throw; the error is dropped so that release still runs.
                it.stop()
            } catch (e: Exception) {

            }
            it.release()
        }
        player?.let {
            it.pause()
            it.release()
        }
        MainHandler.removeCallbacks(elapsedTimer)
        player = null
        recorder = null
    }

    init {
        sampleRate = 44100
        (AppContext.getApplication()?.getSystemService(Context.AUDIO_SERVICE) as AudioManager).getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE)?.let {
            // a reported rate of 0 keeps the default
            sampleRate = it.toInt().takeIf { rate -> rate != 0 } ?: sampleRate
        }
    }
}
