/*
 * Shows a looping, controller-less preview of one selected video and turns it into the final
 * result for the selection flow. The clip arrives as a MediaModel parcel in the "video" extra. The
 * cut and cover screens can change its start, end and cover times, and report back through
 * onActivityResult, which rebuilds the player with the new values. Confirming starts a background
 * job that copies or trims the clip into the cache, extracts a cover frame and transcodes
 * high-resolution output. It then hands a one-item list to SelectionState.resultCallback on the
 * main thread. Back and close skip SelectionState.finishActivities in onDestroy, while a confirmed
 * finish still runs it.
 */
package com.zenlarel.avalon.media.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.zenlarel.avalon.media.databinding.ActivityVideoPreviewBinding
import com.zenlarel.avalon.media.dialog.LoadingDialog
import com.zenlarel.avalon.media.model.MediaModel
import com.zenlarel.avalon.service_providers.model.TrackData
import app.media.nav.SelectionState
import app.media.nav.VideoRouter
import app.util.CacheDirs
import app.media.nav.util.VideoUtils
import app.base.common.media.tools.transcode.VideoTranscoder
import app.analytics.tracker.TrackerProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class VideoPreviewActivity : AppCompatActivity() {
    /**
     * Assigned in setupPlayer and replaced each time the player is rebuilt after a cut or cover
     * result.
     */
    private lateinit var realPlayer: Player
    private lateinit var activityVideoBinding: ActivityVideoPreviewBinding
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Its startPosition and endPosition are used in milliseconds as player clip bounds and are
     * converted to Int for trimming.
     */
    private var mediaModel: MediaModel? = null

    /**
     * These codes route results in onActivityResult to either the range handler or the cover
     * handler.
     */
    private val cutRequestCode = 1000
    private val coverRequestCode = 1001

    // Cleared when the user leaves without picking, so the selection flow stays open
    private var releaseOnDestroy = true

    /**
     * Cuts the source file into dstPath over the model's current range; path, startPosition and
     * endPosition must be non-null or the !! calls throw.
     */
    private fun trimVideo(dstPath: String) {
        VideoUtils.trimVideo(
            mediaModel?.path!!, dstPath, mediaModel?.startPosition!!.toInt(), mediaModel?.endPosition!!.toInt()
        )
    }

    // Falls back to the input path when the copy fails
    private fun copyToCache(inPath: String): String {
        val inFile = File(inPath)
        val outPath = CacheDirs.getCacheFile("video_cache.mp4")!!.absolutePath
        val outFile = File(outPath)
        try {
            // The overwrite flag replaces any previous video_cache.mp4, so every call reuses the
            // same cache file.
            inFile.copyTo(outFile, true)
        } catch (e: Exception) {
            e.printStackTrace()
            return inPath
        }
        return outPath
    }

    /**
     * Builds a new player on every call; the cut and cover handlers release the old one before
     * leaving and depend on this to restart playback.
     */
    private fun setupPlayer() {
        activityVideoBinding.videoView.player = SimpleExoPlayer
            .Builder(activityVideoBinding.videoView.context)
            .build()
            .apply {
                realPlayer = this
            }
        activityVideoBinding.videoView.useController = false

        // Clip bounds limit playback to the chosen range, for example start 2000 and end 7000 give
        // a five-second loop under REPEAT_MODE_ALL.
        val mediaItem = MediaItem.Builder()
            .setUri(mediaModel?.uri!!)
            .setClipStartPositionMs(mediaModel?.startPosition!!)
            .setClipEndPositionMs(mediaModel?.endPosition!!)
            .build()
        realPlayer.setMediaItem(mediaItem)
        realPlayer.prepare()
        realPlayer.repeatMode = Player.REPEAT_MODE_ALL
        realPlayer.play()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == cutRequestCode) {
            if (resultCode == RESULT_OK) {
                // Null data or a missing extra counts as cancelled, so the model keeps its earlier
                // range.
                val isCancel = data?.getBooleanExtra("isCancel", true) ?: true

                val start = data?.getLongExtra("startPosition", 0) ?: 0
                // The end defaults to the model's duration, or 0 when the duration is null.
                val end = data?.getLongExtra("endPosition", mediaModel?.duration ?: 0) ?: 0
                if (!isCancel) {
                    mediaModel?.startPosition = start
                    mediaModel?.endPosition = end
                }
                // Runs even after a cancel, because the player was released before the cut screen
                // opened.
                setupPlayer()
            }
        } else if (requestCode == coverRequestCode) {
            if (resultCode == RESULT_OK) {
                val isCancel = data?.getBooleanExtra("isCancel", true) ?: true
                val coverPosition = data?.getLongExtra("coverPosition", 0) ?: 0
                if (!isCancel) {
                    mediaModel?.coverTime = coverPosition
                }
                setupPlayer()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        activityVideoBinding = ActivityVideoPreviewBinding.inflate(layoutInflater)
        setContentView(activityVideoBinding.root)

        TrackerProvider.getTracker()?.setCurrentPage("videoPreview")

        // With no model the activity closes at once, and the return skips player setup; clearing
        // the flag keeps the rest of the selection flow open.
        mediaModel = intent.getParcelableExtra("video")
        if (mediaModel == null) {
            releaseOnDestroy = false
            finish()
            return
        }
        if (mediaModel?.path?.isEmpty() == true) {
            releaseOnDestroy = false
            finish()
        }
        loadingDialog = LoadingDialog()
        setupPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (releaseOnDestroy) {
            SelectionState.finishActivities()
        }
        // A player exists only if setupPlayer ran, which the null-model path never reaches.
        if (::realPlayer.isInitialized) {
            realPlayer.stop()
            realPlayer.release()
        }
        activityVideoBinding.root.removeAllViews()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back finishes without invoking the result callback and without closing the other
        // selection screens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            releaseOnDestroy = false
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        if (realPlayer.isPlaying) {
            realPlayer.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!realPlayer.isPlaying) {
            realPlayer.play()
        }
    }

    /**
     * Finds the action by comparing the clicked view with the binding's views; each action first
     * sends a tracking event that carries the saved workCategory as its subcategory.
     */
    fun videoPreviewOnClick(view: View) {
        if (view == activityVideoBinding.videoPreviewCut) {
            TrackerProvider.getTracker()?.track(
                "videoPreviewEditClick",
                TrackData(
                    workCategory = "短视频",
                    workSubcategory = SelectionState.savedState?.getString("workCategory"),
                )
            )

            // Releases playback before leaving for the cut screen; onActivityResult builds a new
            // player on return.
            realPlayer.stop()
            realPlayer.release()

            mediaModel?.let { VideoRouter.cutForResult(it, this, cutRequestCode) }
        } else if (view == activityVideoBinding.videoPreviewCover) {
            TrackerProvider.getTracker()?.track(
                "videoPreviewCoverClick",
                TrackData(
                    workCategory = "短视频",
                    workSubcategory = SelectionState.savedState?.getString("workCategory"),
                )
            )

            realPlayer.stop()
            realPlayer.release()

            mediaModel?.let { VideoRouter.chooseCoverForResult(it, this, coverRequestCode) }
        } else if (view == activityVideoBinding.tvConfirm) {
            TrackerProvider.getTracker()?.track(
                "videoPreviewComplete",
                TrackData(
                    workCategory = "短视频",
                    workSubcategory = SelectionState.savedState?.getString("workCategory"),
                )
            )

            loadingDialog.showLoading(supportFragmentManager)
            // The work runs on the IO dispatcher; any exception only dismisses the dialog through
            // a launch on the scope's main context, and the activity stays open.
            lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e ->
                e.printStackTrace()
                lifecycleScope.launch { loadingDialog.dismissAllowingStateLoss() }
            }) {
                val tTime = System.currentTimeMillis()

                // tmp.mp4 is reused on every confirm and is overwritten by the copy or the trim.
                val resultPath = CacheDirs.getCacheFile("tmp.mp4")!!.absolutePath

                // An untrimmed clip is copied as is, otherwise it is cut to the selected range
                if (mediaModel?.startPosition == 0L && mediaModel?.endPosition == mediaModel?.duration) {
                    // For example, start 0 with end equal to a duration of 15000 covers the whole
                    // clip, so a plain copy replaces trimming.
                    File(mediaModel?.path).copyTo(File(resultPath), true)
                } else {
                    trimVideo(resultPath)
                }
                mediaModel?.resultPath = resultPath

                // The frame is taken at coverTime, which keeps its incoming value unless the cover
                // screen returned a result that was not cancelled.
                mediaModel?.coverImage =
                    VideoUtils.extractCoverFrame(applicationContext, mediaModel?.uri!!, mediaModel?.coverTime!!)

                val file = File(mediaModel?.resultPath!!)
                // High-resolution output is transcoded into tmp_temp.mp4; once that exists, tmp.mp4
                // is deleted and the result is copied into video_cache.mp4. If that copy fails,
                // resultPath stays at tmp_temp.mp4.
                if (VideoUtils.isHighResolution(file)) {
                    val resultPath1 = CacheDirs.getCacheFile("tmp_temp.mp4")!!.absolutePath;
                    // Deleting first ensures the exists check below sees only output from this
                    // transcode.
                    File(resultPath1).delete()
                    VideoTranscoder.transcode(mediaModel?.resultPath!!, resultPath1, 1, null)

                    if (File(resultPath1).exists()) {
                        file.delete()
                    }

                    // Logs the elapsed milliseconds since confirm, then the output size in whole
                    // decimal megabytes, truncated by the two integer divisions.
                    Log.d("time time", (System.currentTimeMillis() - tTime).toString())
                    Log.d("file1 file1", (File(resultPath1).length() / 1000 / 1000).toString())
                    val cachePath = copyToCache(resultPath1)
                    if (File(resultPath1).exists()) {
                        mediaModel?.resultPath = cachePath
                    }
                }

                // The callback and finish run on the main thread; releaseOnDestroy is still true
                // here, so onDestroy also calls finishActivities.
                withContext(Dispatchers.Main) {
                    loadingDialog.dismissAllowingStateLoss()
                    val list = ArrayList<MediaModel>()
                    list.add(mediaModel!!)
                    SelectionState.resultCallback?.invoke(list)
                    finish()
                }
            }
        } else if (view == activityVideoBinding.close) {
            // Close behaves like back: it finishes without a result and leaves the selection flow
            // open.
            releaseOnDestroy = false
            finish()
        }
    }
}
