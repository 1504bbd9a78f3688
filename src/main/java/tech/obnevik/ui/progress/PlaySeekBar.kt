/*
 * A play/pause button plus a seek bar with an elapsed/total time label, for playback that the host
 * screen runs through PlaybackControl. The icon click and the seek bar listener both change the
 * private playing and finished flags, and each user action is passed on to playbackControl. The
 * host sets duration to size the bar, then pushes positions with setSeekProgress. That fires
 * onProgressChanged, which updates the label and the finished flag. Reaching the end marks the bar
 * finished, so the next start rewinds it to 0.
 */
package tech.obnevik.ui.progress

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import app.util.ResourceUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import tech.obnevik.ui.R
import tech.obnevik.ui.databinding.UiPlaySeekBarBinding

class PlaySeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: UiPlaySeekBarBinding

    /**
     * Set by the screen that plays. While this is null, every play, pause and seek call is
     * skipped.
     */
    var playbackControl: PlaybackControl? = null

    /**
     * Values are in seconds because formatElapsedTime takes seconds. The screen sets the duration,
     * which is also the bar's end.
     */
    var duration = 0
        set(value) {
            field = value
            binding.seekBar.max = value
            // Refreshes the label at once so its total part shows the new length. Setting 185 with
            // the bar at 0 shows 00:00/03:05.
            setTimeText(binding.seekBar.progress)
        }
    private var progress = 0
    private var playing = false
    private var finished = false

    private val playIcon = ResourceUtils.getDrawable(R.mipmap.ui_ic_play)
    private val pauseIcon = ResourceUtils.getDrawable(R.mipmap.ui_ic_pause)

    init {
        binding = UiPlaySeekBarBinding.inflate(LayoutInflater.from(context), this, true)
        binding.icon.setOnClickListener {
            if (playing) {
                // Pausing with the thumb at the end records the bar as finished, so the next start
                // rewinds it.
                pausePlayback(binding.seekBar.progress == duration)
            } else {
                // A finished bar is rewound to 0 before playing again. startPlayback checks the
                // same flag.
                if (finished) {
                    resetPlayback()
                }
                startPlayback()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Any change, from a drag or from setSeekProgress, sets finished again. Moving to
                // the end sets it, and moving back clears it.
                finished = progress == duration
                setTimeText(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            @SensorsDataInstrumented
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // On release, the final thumb position is stored and sent to the host as the seek
                // target.
                this@PlaySeekBar.progress = seekBar?.progress ?: 1
                playbackControl?.seekTo(this@PlaySeekBar.progress)
                setSeekProgress(this@PlaySeekBar.progress)
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            }

        })
    }

    @SuppressLint("SetTextI18n")
    private fun setTimeText(progress: Int) {
        val seek = DateUtils.formatElapsedTime(progress.toLong())
        val durationText = DateUtils.formatElapsedTime(duration.toLong())
        binding.tvDuration.text = "$seek/$durationText"
    }

    fun pausePlayback(isFinished: Boolean) {
        playing = false
        finished = isFinished
        binding.icon.setImageDrawable(playIcon)
        playbackControl?.pause()
    }

    fun startPlayback() {
        if (finished) {
            resetPlayback()
        }
        // Cleared here as well because the rewind clears finished only through onProgressChanged.
        // That leaves it true when duration is 0.
        finished = false
        playing = true
        binding.icon.setImageDrawable(pauseIcon)
        playbackControl?.play()
    }

    fun resetPlayback() {
        progress = 0
        // Moving the bar fires onProgressChanged, which updates the label and finished. The host
        // is then told to seek to 0.
        binding.seekBar.progress = 0
        playbackControl?.seekTo(progress)
    }

    fun setSeekProgress(progress: Int) {
        // Unlike a drag, this does not call seekTo. It still updates the label and finished
        // through onProgressChanged.
        binding.seekBar.progress = progress
    }

    /**
     * seekTo receives values on the bar's scale, in the same seconds as duration.
     */
    interface PlaybackControl {
        fun play()

        fun pause()

        fun seekTo(pos: Int)
    }

}
