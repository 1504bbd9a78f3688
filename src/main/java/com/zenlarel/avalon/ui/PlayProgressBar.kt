/*
 * Plays a recording with an optional background music track in a custom view with a play icon, a
 * seek bar in milliseconds and time labels. Each track has its own MediaPlayer. A caller first
 * calls prepareSources or playWithBgm, then waits for onRecordPrepared to set prepared and show
 * the play icon; togglePlayback ignores taps until then. While the recording plays,
 * progressUpdater runs every second: it moves the seek bar to the recording position and calls
 * seekTo to keep the music in step. As a LifecycleObserver it pauses on ON_STOP and releases both
 * players on ON_DESTROY, and it reports play, pause and ready changes to a ProgressListener.
 */
package com.zenlarel.avalon.ui

import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.ui.binding.showToast
import com.umeng.umcrash.UMCrash
import java.io.File
import app.log.Logger
import app.util.MainHandler
import app.util.ResourceUtils
import tech.obnevik.common.R
import tech.obnevik.common.databinding.RPlayProgressBarBinding

class PlayProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {
    private val playDrawable = ResourceUtils.getDrawable(R.mipmap.ic_ui_play)
    private val pauseDrawable = ResourceUtils.getDrawable(R.mipmap.ic_ui_pause)
    private var showProgressTime = true
    private val binding = RPlayProgressBarBinding.inflate(LayoutInflater.from(context), this, true)
    private var progressBarPaddingStart = 0
    private var progressBarPaddingEnd = 0
    private var progressBarPaddingTop = 0
    private var progressBarPaddingBottom = 0
    private var recordPlayer: MediaPlayer? = null
    private var bgmPlayer: MediaPlayer? = null
    /**
     * Set only by onRecordPrepared and cleared by resetPlayers; togglePlayback does nothing while
     * it is false.
     */
    private var prepared = false
    /**
     * Guards seekTo and the music start in startPlayback, so an unprepared or missing music track
     * is skipped.
     */
    private var bgmPrepared = false
    private var progressListener: ProgressListener? = null
    private var customColor = 0
    /**
     * Recording length in ms, used as the seek bar max; once prepared it is at least 1.
     */
    private var duration = 0
    private var bgmDuration = 0
    /**
     * Reposts itself every 1000 ms on the main handler until onPause, stopPlayback or onEnd
     * removes it; startPlayback posts it again.
     */
    private val progressUpdater: Runnable = object : Runnable {
        override fun run() {
            val progress = recordPlayer?.currentPosition ?: 1
            // Setting progress fires onProgressChanged, which refreshes the time labels.
            binding.seekBar.progress = progress
            seekTo(progress)
            MainHandler.postDelayed(this, 1000)
        }
    }

    init {
        if (attrs != null) {
            context.theme.obtainStyledAttributes(attrs, R.styleable.PlayProgressBar, 0, 0).apply {
                try {
                    customColor = getInt(R.styleable.PlayProgressBar_customColor, 0)
                    showProgressTime = getBoolean(R.styleable.PlayProgressBar_showProgressTime, true)
                    progressBarPaddingStart = getDimensionPixelOffset(
                        R.styleable.PlayProgressBar_progressBarPaddingStart,
                        0
                    )
                    progressBarPaddingEnd = getDimensionPixelOffset(
                        R.styleable.PlayProgressBar_progressBarPaddingEnd,
                        0
                    )
                    progressBarPaddingTop = getDimensionPixelOffset(
                        R.styleable.PlayProgressBar_progressBarPaddingTop,
                        0
                    )
                    progressBarPaddingBottom = getDimensionPixelOffset(
                        R.styleable.PlayProgressBar_progressBarPaddingBottom,
                        0
                    )
                } finally {
                    recycle()
                }
            }
        }
        // The attribute paddings apply to the inner rootView, not to this FrameLayout.
        binding.rootView.setPadding(progressBarPaddingStart, progressBarPaddingTop, progressBarPaddingEnd, progressBarPaddingBottom)
        binding.iconPlay.setOnClickListener { togglePlayback() }
        // The empty listener makes the root clickable, so taps on the bar are consumed here.
        binding.root.setOnClickListener {  }
        // A value of 1 switches to the white style; any other value keeps the layout defaults.
        if (customColor == 1) {
            binding.seekBar.progressDrawable = ResourceUtils.getDrawable(R.drawable.progressbar_play_white)
            binding.seekBar.thumb = ResourceUtils.getDrawable(R.drawable.selector_seekbar_white)
            binding.iconPlay.setTextColor(Color.WHITE)
            binding.tvDuration.setTextColor(Color.WHITE)
            binding.tvMaxTime.setTextColor(Color.WHITE)
            binding.rootView.setBackgroundColor(Color.TRANSPARENT)
        }
        binding.tvDuration.visibility = if (!showProgressTime) View.GONE else View.VISIBLE
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateTimeLabels(progress, duration)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // When the user lets go, the recording jumps to the thumb position and then the
                // music is brought in step with it.
                val progress = seekBar?.progress ?: 1
                recordPlayer?.seekTo(progress)
                seekTo(progress, true)
            }

        })
    }

    // Keeps the background music in step with the recording, looping it when it is shorter
    private fun seekTo(progress: Int, userTouch: Boolean = false) {
        // Example: the music lasts 30000 ms and the recording 90000 ms. At progress 65000 with the
        // music at 29500, it is behind and under 1000 ms from its end, so it restarts at 65000 %
        // 30000 = 5000. Music at least as long as the recording simply follows the same position.
        if (!bgmPrepared) {
            return
        }
        val bgmProgress = bgmPlayer?.currentPosition ?: 1
        if (bgmDuration < duration) {
            if (bgmProgress < progress && bgmDuration - bgmProgress < 1000) {
                val bgmPosition = if (bgmDuration == 0) 0 else progress % bgmDuration
                bgmPlayer?.seekTo(bgmPosition)
                bgmPlayer?.start()
            }
        } else {
            bgmPlayer?.seekTo(progress)
        }
    }

    fun setProgressListener(listener: ProgressListener) {
        progressListener = listener
    }

    fun togglePlayback() {
        if (!prepared) {
            return
        }
        if (isPlaying())
            onPause()
        else
            startPlayback()
    }

    fun prepareSources(recordUrl: String, bgmUrl: String) {
        // The players are created on the first call only; later calls reset and reuse them.
        if (recordPlayer == null) {
            recordPlayer = MediaPlayer().apply {
                setOnBufferingUpdateListener { mp, percent -> onBufferingUpdate(mp, percent) }
                setOnPreparedListener { mp -> onRecordPrepared(mp) }
                setOnCompletionListener { mp -> onRecordCompleted(mp) }
            }
            bgmPlayer = MediaPlayer().apply {
                // 0.4 is the default music volume, the same value setBgmVolume falls back to for
                // null.
                setVolume(0.4f, 0.4f)
                setOnPreparedListener { mp -> onBgmPrepared(mp) }
            }
        } else {
            resetPlayers()
        }
        recordPlayer?.run {
            try {
                setDataSource(recordUrl)
                // prepared is false here on both paths, so the listener hears "not ready" before
                // the async prepare starts.
                progressListener?.onReadyChanged(prepared)
                prepareAsync()
            } catch (e: Exception) {
                // The error is logged and swallowed; prepared stays false, so playback cannot
                // start.
                UMCrash.generateCustomLog(e, "setDataSource")
            }
        }
        bgmPlayer?.run {
            if (bgmUrl.isNotEmpty()) {
                val scheme = Uri.parse(bgmUrl).scheme
                if (scheme != null || File(bgmUrl).exists()) { // bgm可以为http 也可以为file 某些文件 file 存在是不存在的  需要判断一下
                    if ("file" != scheme || File(Uri.parse(bgmUrl).path ?: bgmUrl).exists()) {
                        setDataSource(bgmUrl)
                        prepareAsync()
                    }
                }
            }
        }
    }

    fun isPlaying() = recordPlayer?.isPlaying?:false
    fun isPrepared() = prepared
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onEnd() {
        MainHandler.removeCallbacks(progressUpdater)
        progressListener = null
        recordPlayer?.release()
        bgmPlayer?.release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onPause() {
        MainHandler.removeCallbacks(progressUpdater)
        if (recordPlayer?.isPlaying == true) {
            recordPlayer?.pause()
        }
        if (bgmPlayer?.isPlaying == true) {
            bgmPlayer?.pause()
        }
        binding.iconPlay.text = resources.getText(R.string.if_play)
        progressListener?.onPlaybackPaused(true)
    }

    fun setBgmVolume(bgmVolume: Float?) {
        Logger.debug("bgmVolume==$bgmVolume")
        bgmPlayer?.setVolume(bgmVolume ?: 0.4f, bgmVolume ?: 0.4f)
    }

    fun startPlayback() {
        if (isPlaying()) {
            return
        }
        // The updater is posted before the players start. If the music is not prepared yet,
        // onBgmPrepared starts it later if the recording is playing by then.
        MainHandler.post(progressUpdater)
        recordPlayer?.start()
        if (bgmPrepared) {
            bgmPlayer?.start()
        }
        binding.iconPlay.text = resources.getString(R.string.if_pause)
        progressListener?.play()
    }

    fun stopPlayback() {
        // Unlike onPause, this rewinds the music to 0; completion of the recording ends up here.
        MainHandler.removeCallbacks(progressUpdater)
        if (recordPlayer?.isPlaying == true) {
            recordPlayer?.pause()
        }
        if (bgmPlayer?.isPlaying == true) {
            bgmPlayer?.seekTo(0)
            bgmPlayer?.pause()
        }
        binding.iconPlay.text = resources.getText(R.string.if_play)
        progressListener?.onPlaybackPaused(true)
    }

    fun resetPlayers() {
        // Pausing first stops the updater before the players are reset. The loading view then
        // shows until the next onRecordPrepared.
        onPause()
        updateTimeLabels(0, 0)
        recordPlayer?.reset()
        bgmPlayer?.reset()
        bgmPrepared = false
        prepared = false
        binding.loading.visibility = View.VISIBLE
        binding.iconPlay.visibility = View.GONE
    }

    fun playWithBgm(recordUrl: String, bgmUrl: String) {
        // Both URLs are required here, while prepareSources alone accepts an empty music URL.
        if (recordUrl.isBlank() || bgmUrl.isBlank()) {
            showToast("抱歉无法播放该作品")
            return
        }
        prepareSources(recordUrl, bgmUrl)
    }

    fun updateTimeLabels(progress: Int, maxProgress: Int) {
        // The elapsed label rounds up one second and is capped at the max. For progress 4200 and
        // max 10000: min(5200, 10000) / 1000 = 5, shown as "00:05" against "00:10".
        binding.tvDuration.text = DateUtils.formatElapsedTime(Math.min(progress + 1000, maxProgress) / 1000.toLong())
        binding.tvMaxTime.text = DateUtils.formatElapsedTime(maxProgress / 1000.toLong())
    }

    private fun onBufferingUpdate(player: MediaPlayer, percent: Int) {
        // Long arithmetic keeps duration × percent from overflowing; for example 200000 ms at 80
        // percent gives 160000.
        binding.seekBar.secondaryProgress = (duration.toLong() * percent / 100).toInt()
    }

    private fun onRecordPrepared(player: MediaPlayer) {
        // A reported length of 0 becomes 1, so the seek bar max is never 0.
        duration = if (player.duration == 0) 1 else player.duration
        updateTimeLabels(0, duration)
        binding.seekBar.max = duration
        prepared = true
        binding.loading.visibility = View.GONE
        binding.iconPlay.visibility = View.VISIBLE
        progressListener?.onReadyChanged(prepared)
    }

    private fun onBgmPrepared(player: MediaPlayer) {
        // Mapping 0 to 1 keeps the modulo in seekTo from dividing by zero.
        bgmDuration = if (player.duration == 0) 1 else player.duration
        bgmPrepared = true
        // Music that finishes preparing after playback has started joins in right away.
        if (isPlaying()) {
            player.start()
        }
    }

    private fun onRecordCompleted(player: MediaPlayer) {
        // The bar is pinned at the end before stopPlayback resets the icon and notifies the
        // listener.
        updateTimeLabels(duration, duration)
        binding.seekBar.progress = duration
        stopPlayback()
    }

    interface ProgressListener {
        fun play()

        fun onPlaybackPaused(manual: Boolean)

        fun onReadyChanged(ready: Boolean)
    }
}
