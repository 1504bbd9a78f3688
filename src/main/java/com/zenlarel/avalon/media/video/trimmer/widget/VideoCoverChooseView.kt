/*
 * Lets the user pick a cover frame. A video view plays the clip, a seek bar whose range is the
 * clip duration in milliseconds picks a position, and a horizontal list shows extracted
 * thumbnails. setVideo must run first, because it sets mediaModel and, through loadThumbnails,
 * videoFrameUtils, which release and loadThumbnails depend on. Ending a drag on the seek bar seeks
 * the video, and coverPosition reads the same progress value back.
 */
package com.zenlarel.avalon.media.video.trimmer.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlarel.avalon.media.databinding.ViewVideoCoverChooseBinding
import com.zenlarel.avalon.media.model.MediaModel
import com.zenlarel.avalon.media.video.trimmer.adatper.VideoTrimmerListAdapter
import app.util.ScreenUtil
import app.media.nav.util.video.frame.core.VideoFrameUtils

class VideoCoverChooseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewVideoCoverChooseBinding.inflate(LayoutInflater.from(context))

    /**
     * Screen width minus 70 dp; one tenth of it is handed to the adapter.
     */
    private val availableWidth = ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(70f)

    /**
     * Becomes true only in the prepared listener, and seekToCover checks it before seeking.
     */
    private var prepared = false

    private val adapter = VideoTrimmerListAdapter(context, availableWidth / 10)

    private lateinit var videoFrameUtils: VideoFrameUtils

    private val minDuration = 2000L

    private lateinit var mediaModel: MediaModel

    init {
        addView(binding.root)


        val layoutManager = binding.recyclerView
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        layoutManager.run {
            this.layoutManager = linearLayoutManager
            this.adapter = this@VideoCoverChooseView.adapter
        }

        val seekBar = binding.seekBar
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Progress is in milliseconds because the seek bar's max is set to the duration, so it
            // goes straight to seekTo.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                binding.uVideoView.seekTo(seekBar?.progress!!)
            }
        })
    }

    /**
     * videoFrameUtils exists only after loadThumbnails has run, so this must follow setVideo.
     */
    fun release() {
        videoFrameUtils.stop()
        binding.uVideoView.stopPlayback()
    }

    fun startPlay() {
        binding.uVideoView.start()
    }

    private val maxDuration = 300000L
    private val thumbnailCount = 10

    fun loadThumbnails(start: Long, end: Long, count: Int) {
        // This is the same tenth of the available width that the adapter gets, and each call
        // creates a new extractor that replaces any earlier one.
        val width = (ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(70f)) / thumbnailCount
        val height = ScreenUtil.dpToPx(55f)
        videoFrameUtils = VideoFrameUtils(width, height)
        // Each extracted bitmap is appended to the adapter as it arrives.
        videoFrameUtils.extractFrames(context, mediaModel.uri, start, end, count) {
            Log.d("bitmap", "$it")
            adapter.addBitmap(it)
        }
    }

    fun seekToCover() {
        if (prepared)
            binding.uVideoView.seekTo(binding.seekBar.progress)
    }

    val coverPosition: Long
        get() = binding.seekBar.progress.toLong()

    fun setVideo(mediaModel: MediaModel) {
        this.mediaModel = mediaModel
        // Videos longer than maxDuration get proportionally more thumbnails
        val tc = if (mediaModel.duration <= maxDuration) {
            thumbnailCount
        } else {
            (mediaModel.duration * 1f / (maxDuration * 1f) * thumbnailCount).toInt()
        }
        binding.recyclerView.addItemDecoration(SpacesItemDecoration(ScreenUtil.dpToPx(35f), tc))
        loadThumbnails(0, mediaModel.duration, tc)

        binding.seekBar.max = mediaModel.duration.toInt()
        binding.uVideoView.setVideoURI(mediaModel.uri)
        // The seek to frame 0 is repeated once the video is prepared, and from then on seekToCover
        // can act.
        binding.uVideoView.setOnPreparedListener {
            binding.uVideoView.seekTo(0)
             prepared = true
        }
        binding.uVideoView.seekTo(0)
    }
}
