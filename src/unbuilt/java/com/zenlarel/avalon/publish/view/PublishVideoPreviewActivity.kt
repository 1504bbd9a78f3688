/*
 * Plays the local video whose path arrives in the intent extra "videoPath", with a tap-to-show
 * overlay holding a seek bar, elapsed and total time, and a play or pause button. Playback starts
 * in initPlayer. Once the player is prepared, the media duration sets the seek bar range and
 * starts ProgressUpdater, which copies the current position into the time text and seek bar every
 * 500 ms. Pause, completion and onDestroy remove that runnable from the video view's queue, and
 * play posts it again. The nested listeners hold the activity and reach its private members, so
 * they share progressUpdater, hideControlsTask and the binding with it.
 */
package com.zenlarel.avalon.publish.view

import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseActivity
import com.zenlarel.avalon.publish.databinding.ActivityPublishVideoPreviewBinding
import common.ui.util.window.ActivityConfigurator

@Route(path = "/publish/video/preview")
class PublishVideoPreviewActivity : BaseActivity<ActivityPublishVideoPreviewBinding>() {

    /**
     * Read from the intent in onCreate before initPlayer passes it to the video view; it is null
     * if the extra is absent.
     */
    private var videoPath: String? = null
    /**
     * A single shared instance, so removeCallbacks on the video view cancels exactly the runnable
     * that post and postDelayed queued.
     */
    private val progressUpdater = ProgressUpdater(this)
    /**
     * Kept as one Runnable so a pending hide can be cancelled and rescheduled on the root view.
     */
    private val hideControlsTask = Runnable { setControlsVisible(false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityConfigurator.applyStyle(this, false, Color.BLACK, true)
        hideToolbar()
        videoPath = intent.getStringExtra("videoPath")
        // Must run after videoPath is read, because initPlayer hands it straight to setVideoPath.
        initPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewBinding.apply {
            videoPlayer.stopPlayback()
            // Drops the queued progress tick and hide task so neither runs after the activity is
            // gone.
            videoPlayer.removeCallbacks(progressUpdater)
            root.removeCallbacks(hideControlsTask)
        }
    }

    override fun onPause() {
        super.onPause()
        mViewBinding.videoPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.videoPlayer.resume()
    }

    fun publishVideoOnClick(view: View) {
        mViewBinding.apply {
            // Dispatches on the clicked view's identity: the back view closes the screen, a tap on
            // the player starts playback, and any other view does nothing.
            when (view) {
                backView -> {
                    finish()
                }
                videoPlayer -> {
                    videoPlayer.visibility = View.VISIBLE
                    videoPlayer.start()
                }
            }
        }
    }

    //region [Video Player]
    private fun initPlayer() {
        mViewBinding.apply {
            // hide controls
            setControlsVisible(false)

            // Both labels read 00:00 until onPrepared knows the real duration.
            videoTimeTotal.setTimeText(0)
            videoTimeProgress.setTimeText(0)


            videoPlayer.apply {
                setVideoPath(videoPath)
                // The prepared listener sets the total time and seek range and starts the progress
                // loop.
                setOnPreparedListener(PreparedListener(this, mViewBinding, this@PublishVideoPreviewActivity))
                setOnCompletionListener(CompletionListener(mViewBinding, this@PublishVideoPreviewActivity))
                start()
            }

            videoLayout.setOnClickListener {
                setControlsVisible(true)
            }

            seekBar.setOnSeekBarChangeListener(SeekBarListener(mViewBinding))

            imagePause.setOnClickListener(PauseClickListener(mViewBinding, this@PublishVideoPreviewActivity))
            imagePlay.setOnClickListener(PlayClickListener(mViewBinding, this@PublishVideoPreviewActivity))
        }
    }


    /**
     * Formats milliseconds as mm:ss, or as hh:mm:ss once an hour is reached, dropping partial
     * seconds. For example, 65,400 becomes 65 s, shown as 01:05, and 3,725,000 becomes 1 h 5 min 5
     * s, shown as 01:05:05.
     */
    private fun TextView.setTimeText(millisecond: Int) {
        val second = millisecond / 1000
        val hh = second / 3600
        val mm = second % 3600 / 60
        val ss = second % 60
        this.text = if (hh != 0) String.format("%02d:%02d:%02d", hh, mm, ss)
        else String.format("%02d:%02d", mm, ss)
    }


    private fun setControlsVisible(visible: Boolean) {
        mViewBinding.apply {
            if (visible) {
                // A tap while the controls are already shown cancels the pending hide, so the
                // 3-second timer restarts from this tap.
                if (layoutSeekBar.visibility == View.VISIBLE) {
                    root.removeCallbacks(hideControlsTask)
                }

                layoutSeekBar.visibility = View.VISIBLE

                // Shows the button for the action available right now: pause while playing, play
                // otherwise.
                if (videoPlayer.isPlaying) {
                    imagePause.visibility = View.VISIBLE
                    imagePlay.visibility = View.GONE
                } else {
                    imagePause.visibility = View.GONE
                    imagePlay.visibility = View.VISIBLE
                }

                // 3秒后隐藏播放控制
                root.postDelayed(hideControlsTask, 3000)
            } else {
                layoutSeekBar.visibility = View.GONE
                imagePause.visibility = View.GONE
                imagePlay.visibility = View.GONE
            }
        }
    }




    class PreparedListener(
        private val videoView: VideoView,
        private val binding: ActivityPublishVideoPreviewBinding,
        private val activity: PublishVideoPreviewActivity
    ) : MediaPlayer.OnPreparedListener {
        override fun onPrepared(mp: MediaPlayer) {
            binding.apply {
                // The duration is in milliseconds, so the seek bar range and every later progress
                // value use that unit.
                with(activity) { videoTimeTotal.setTimeText(mp.duration) }
                with(activity) { videoTimeProgress.setTimeText(0) }
                seekBar.max = mp.duration
                activity.mViewBinding.videoPlayer.post(activity.progressUpdater)

                videoView.start()
            }
        }
    }

    class CompletionListener(
        private val binding: ActivityPublishVideoPreviewBinding,
        private val activity: PublishVideoPreviewActivity
    ) : MediaPlayer.OnCompletionListener {
        override fun onCompletion(mp: MediaPlayer) {
            // Stops the progress loop first so it cannot overwrite the reset below with the final
            // position.
            activity.mViewBinding.videoPlayer.removeCallbacks(activity.progressUpdater)

            binding.apply {
                videoPlayer.seekTo(0)
                with(activity) { videoTimeProgress.setTimeText(0) }
                seekBar.progress = 0
                // Playback has ended, so the play button is the one shown.
                activity.setControlsVisible(true)
            }
        }
    }

    class ProgressUpdater(private val activity: PublishVideoPreviewActivity) : Runnable {
        override fun run() {
            activity.mViewBinding.apply {
                val progress = videoPlayer.currentPosition
                with(activity) { videoTimeProgress.setTimeText(progress) }
                // The seek bar is pressed while the user drags it; the dragged position is kept.
                if (!seekBar.isPressed) seekBar.progress = progress
                // Reposts itself, so the loop lasts until removeCallbacks runs in pause,
                // completion or onDestroy.
                videoPlayer.postDelayed(this@ProgressUpdater, 500)
            }
        }
    }

    class PauseClickListener(
        private val binding: ActivityPublishVideoPreviewBinding,
        private val activity: PublishVideoPreviewActivity
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            binding.videoPlayer.pause()
            // Ends the progress loop while paused, so the time text and seek bar hold still.
            activity.mViewBinding.videoPlayer.removeCallbacks(activity.progressUpdater)
            activity.setControlsVisible(true)
        }
    }

    class PlayClickListener(
        private val binding: ActivityPublishVideoPreviewBinding,
        private val activity: PublishVideoPreviewActivity
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            binding.videoPlayer.start()
            // Restarts the progress loop that pause or completion removed.
            activity.mViewBinding.videoPlayer.post(activity.progressUpdater)
            activity.setControlsVisible(true)
        }
    }

    class SeekBarListener(private val binding: ActivityPublishVideoPreviewBinding) :
        SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            // Progress is already in milliseconds because onPrepared set max to the duration, so
            // it goes to seekTo unchanged. ProgressUpdater leaves the bar alone while the thumb is
            // held.
            val progress = seekBar!!.progress
            binding.videoPlayer.seekTo(progress)
        }
    }
    //endregion
}
