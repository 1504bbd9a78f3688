package app.media.nav.util.video.frame.core

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Handler
import android.os.Looper
import kotlin.concurrent.thread

/**
 * Extracts evenly spaced thumbnails of width x height px (centre-cropped) from a video on a
 * background thread and hands each one to the callback on the main thread, in time order.
 */
class VideoFrameUtils(private val width: Int, private val height: Int) {
    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var stopped = false

    @Volatile
    private var generation = 0

    /**
     * count frames from startMs up to endMs, one every (endMs - startMs) / count ms. Frames that
     * can't be decoded are skipped.
     */
    fun extractFrames(context: Context, uri: Uri?, startMs: Long, endMs: Long, count: Int, onFrame: (Bitmap) -> Unit) {
        stopped = false
        val run = ++generation
        val appContext = context.applicationContext
        thread(name = "video-frames") {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(appContext, uri)
                val step = (endMs - startMs) / count
                for (i in 0 until count) {
                    if (stopped || run != generation) break
                    val frame = retriever.getFrameAtTime((startMs + i * step) * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                        ?: continue
                    val thumbnail = ThumbnailUtils.extractThumbnail(frame, width, height)
                    mainHandler.post {
                        if (!stopped && run == generation) onFrame(thumbnail)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                retriever.release()
            }
        }
    }

    /** Stops the extraction; frames not yet delivered are dropped. */
    fun stop() {
        stopped = true
    }

    fun release() {
        stop()
        mainHandler.removeCallbacksAndMessages(null)
    }
}
