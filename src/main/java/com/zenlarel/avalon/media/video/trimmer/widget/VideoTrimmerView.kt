/*
 * Plays a video in a loop over a selected time range and lets the user pick that range for
 * trimming. A horizontally scrolling strip of thumbnails sets scrollOffset, and a RangeSeekBarView
 * on top sets the window relative to it; both listeners rewrite leftProgress and rightProgress,
 * the absolute trim bounds in milliseconds. restartFromLeft seeks and plays, animates the position
 * icon and starts an 800 ms polling task that loops back once playback reaches rightProgress.
 * stopPlayback cancels the polling and the animation. setVideo must run first, since it
 * initialises mediaModel, rangeSeekBar and realPlayer.
 */
package com.zenlarel.avalon.media.video.trimmer.widget

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewConfiguration
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.zenlarel.avalon.media.databinding.ViewVideoTrimBinding
import com.zenlarel.avalon.media.model.MediaModel
import com.zenlarel.avalon.media.video.trimmer.adatper.VideoTrimmerListAdapter
import app.util.ScreenUtil
import app.media.nav.util.video.frame.core.VideoFrameUtils
import kotlin.math.abs

class VideoTrimmerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var seeking: Boolean = false
    /**
     * True only when the last onScrolled moved at least touchSlop from lastScrollX, and only then
     * does a scroll-state change pause playback.
     */
    private var scrolling: Boolean = false
    /**
     * How many milliseconds the strip is scrolled past its start; it is added to the seek bar
     * values to get absolute positions.
     */
    private var scrollOffset: Long = 0
    private lateinit var rangeSeekBar: RangeSeekBarView
    /**
     * Milliseconds of video per pixel of the thumbnail strip, used to turn scroll distance into
     * scrollOffset.
     */
    private var msPerPixel: Float = 0f
    /**
     * Pixels per millisecond of the seek bar, used to place the position icon.
     */
    private var pixelsPerMs: Float = 0f
    private var lastScrollX = 0
    private var leftProgress = 0L
    private var rightProgress = 0L
    private lateinit var mediaModel: MediaModel
    private var positionAnimator: ValueAnimator? = null

    private lateinit var videoFrameUtils: VideoFrameUtils
    private lateinit var realPlayer: Player

    /**
     * The range must stay at least 2 s long, and videos longer than 300 s show only a 300 s window
     * that is moved by scrolling.
     */
    private val minCutTime = 2 * 1000L
    private val maxDuration = 300 * 1000L
    private val thumbnailCount = 10
    /**
     * The screen width minus 35 dp on each side, matching the spacing that SpacesItemDecoration
     * and the -35 dp scroll check use.
     */
    var contentWidth: Int = ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(70f)
    var binding: ViewVideoTrimBinding = ViewVideoTrimBinding.inflate(
        LayoutInflater.from(context)
    )
    /**
     * Each thumbnail cell is contentWidth / 10 wide, so ten cells fill contentWidth exactly.
     */
    var adapter = VideoTrimmerListAdapter(context, (contentWidth / thumbnailCount))
    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val handler: Handler
    lateinit var updatePositionTask: Runnable


    init {
        addView(binding.root)

        // 将Adapter和RecyclerView绑定
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Any state other than idle is a drag or a fling, but playback is paused only if
                // an earlier onScrolled already passed the slop.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    seeking = false
                } else {
                    seeking = true
                    if (scrolling) {
                        if (realPlayer.isPlaying) {
                            stopPlayback()
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                seeking = false
                // 水平滚动距离
                val scrollX = getScrollXDistance()

                // lastScrollX is not updated here, so small moves add up until they pass touchSlop
                // from the last accepted position.
                if (abs(lastScrollX - scrollX) < touchSlop) {
                    scrolling = false
                    return
                }
                scrolling = true
                // An unscrolled strip reports -35 dp, because the first item sits after the 35 dp
                // leading space, so the window equals the raw seek bar values.
                if (scrollX == -ScreenUtil.dpToPx(35f)) {
                    scrollOffset = 0
                    leftProgress = rangeSeekBar.selectedMinValue
                    rightProgress = rangeSeekBar.selectedMaxValue
                } else {
                    if (realPlayer.isPlaying) {
                        stopPlayback()
                    }
                    seeking = true
                    // Adding 35 dp makes the unscrolled position zero. For example, at 50 ms per
                    // pixel and 100 px of scroll, scrollOffset is 5000, so a 0..300000 bar gives
                    // 5000..305000.
                    scrollOffset = (msPerPixel * (ScreenUtil.dpToPx(35f) + scrollX)).toLong()
                    leftProgress = scrollOffset + rangeSeekBar.selectedMinValue
                    rightProgress = scrollOffset + rangeSeekBar.selectedMaxValue

                    realPlayer.seekTo(leftProgress)
                }
                lastScrollX = scrollX
            }
        })

        handler = Handler(Looper.getMainLooper())
        // Reposts itself until removed, so playback can run up to 800 ms past rightProgress before
        // it loops.
        updatePositionTask = object : Runnable {
            override fun run() {
                checkPlaybackPosition()
                handler.postDelayed(this, 800) // 每800毫秒调用一次
            }
        }
    }

    /**
     * 水平滚动偏移量
     */
    private fun getScrollXDistance(): Int {
        // Assumes every item is as wide as the first visible one, and the !! throws when no item
        // view is laid out.
        val layoutManager =
            binding.recyclerView.layoutManager as LinearLayoutManager
        //获得当前可视区域第一个item的位置
        val position = layoutManager.findFirstVisibleItemPosition()
        // 获取该View
        val firstVisibleItemView = layoutManager.findViewByPosition(position)
        // 拿到当前Item宽度
        val itemWidth = firstVisibleItemView!!.width
        // 返回移动总距离
        return position * itemWidth - firstVisibleItemView.left
    }


    /**
     * Reassigning layoutParams makes the animated left margin take effect on the next layout.
     */
    private fun updateIconMargin(params: FrameLayout.LayoutParams, view: VideoTrimmerView, animation: ValueAnimator) {
        params.leftMargin = animation.animatedValue as Int
        view.binding.positionIcon.layoutParams = params
    }

    private fun loadThumbnails(startPosition: Long, endPosition: Long, thumbnailCount: Int) {
        val screenWidth = ScreenUtil.getScreenWidth()

        // The width uses the field count of 10 while the frame count comes from the parameter, so
        // long videos get more frames of the same width.
        val thumbWidth = (screenWidth - ScreenUtil.dpToPx(70f)) / this.thumbnailCount
        val thumbHeight = ScreenUtil.dpToPx(55f)

        // A new extractor replaces the field on every call, and release() frees only the current
        // one.
        videoFrameUtils = VideoFrameUtils(thumbWidth, thumbHeight)

        videoFrameUtils.extractFrames(
            context, mediaModel.uri, startPosition, endPosition, thumbnailCount
        ) { bitmap ->
            Log.d("bitmap", bitmap.toString())
            adapter.addBitmap(bitmap)
        }
    }

    private fun stopPlayback() {
        seeking = false
        // The polling is removed whether or not the player was playing.
        if (realPlayer.isPlaying) {
            realPlayer.pause()
        }
        // Polling is removed before the icon is hidden, so the runnable cannot start the loop
        // again after a stop.
        handler.removeCallbacks(updatePositionTask)
        if (binding.positionIcon.visibility == VISIBLE) {
            binding.positionIcon.visibility = GONE
        }

        // 停止位置动画并避免重复调用
        binding.positionIcon.clearAnimation()
        positionAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
    }

    private fun checkPlaybackPosition() {
        val currentPosition = realPlayer.currentPosition
        Log.d("currentPosition","currentPosition==$currentPosition&rightProgress==$rightProgress")
        // Once the position reaches the right bound, playback starts over from the left bound.
        if (currentPosition >= rightProgress) {
            Log.d("currentPosition into ","currentPosition==$currentPosition&rightProgress==$rightProgress")
            restartFromLeft()
        }
    }

    private fun restartFromLeft() {

        realPlayer.seekTo(leftProgress)
        realPlayer.play()

        // 停止位置动画并重新启动
        binding.positionIcon.clearAnimation()
        positionAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }

        startPositionAnimation() // 重新开始动画
        // Removing before posting keeps a single self-reposting chain, and post runs the first
        // check at once.
        handler.removeCallbacks(updatePositionTask) // 避免多次启动runnable
        handler.post(updatePositionTask) // 立即启动runnable
    }

    fun getTrimPosition(): Pair<Long, Long> {
        return Pair<Long, Long>(leftProgress, rightProgress)
    }

    fun setVideo(mediaModel: com.zenlarel.avalon.media.model.MediaModel) {
        this.mediaModel = mediaModel
        val startPosition = mediaModel.startPosition
        val endPosition = mediaModel.endPosition

        // Example: 600000 ms gives scope = 600000 / 300000 × 10 = 20 thumbnails and a strip twice
        // contentWidth, with the bar covering 0..300000.
        var isLongVideo = mediaModel.duration > maxDuration

        var scope: Int
        var videoInitTotalWidth: Int

        if (!isLongVideo) {
            scope = thumbnailCount
            videoInitTotalWidth = this.contentWidth
        } else {
            scope = (1.0f * mediaModel.duration / (1.0f * maxDuration) * thumbnailCount).toInt()
            videoInitTotalWidth = (this.contentWidth / thumbnailCount * scope)
        }

        binding.recyclerView.addItemDecoration(
            SpacesItemDecoration(
                ScreenUtil.dpToPx(35f), scope
            )
        )

        val rangeSeekBarWidth = if (isLongVideo) {
            maxDuration
        } else {
            mediaModel.duration
        }.toLong()

        if (isLongVideo) {
            leftProgress = 0
            rightProgress = maxDuration
        } else {
            // Short videos keep the model's own start and end, and the bar spans the whole
            // duration.
            leftProgress = startPosition
            rightProgress = endPosition
        }



        rangeSeekBar = RangeSeekBarView(
            context, 0, rangeSeekBarWidth
        ).apply {
            this.selectedMinValue = leftProgress
            this.selectedMaxValue = rightProgress
            this.setMin_cut_time(minCutTime)
            this.setNotifyWhileDragging(true)
            this.setOnRangeSeekBarChangeListener(object : RangeSeekBarView.OnRangeSeekBarChangeListener {
                override fun onRangeSeekBarValuesChanged(
                    bar: RangeSeekBarView,
                    minValue: Long,
                    maxValue: Long,
                    action: Int,
                    isMin: Boolean,
                    pressedThumb: RangeSeekBarView.Thumb?
                ) {

                    // Seek bar values are relative to the visible window, so the scroll offset is
                    // added to make them absolute.
                    leftProgress = scrollOffset + minValue
                    rightProgress = scrollOffset + maxValue

                    // Action 0 stops playback, 1 restarts the loop from the new left bound, and 2
                    // seeks to the dragged thumb, using the left bound for MIN and the right bound
                    // otherwise.
                    if (action == 0) {
                        seeking = false
                        stopPlayback()
                    } else if (action == 1) {
                        seeking = false
                        restartFromLeft()
                    } else if (action == 2) {
                        seeking = true
                        realPlayer.seekTo(if (pressedThumb == RangeSeekBarView.Thumb.MIN) leftProgress else rightProgress)

                    }
                }
            })
        }

        // RangeSeekBar填充到对应的容器中
        binding.idSeekBarLayout.addView(rangeSeekBar)

        //每个像素的时间形式
        msPerPixel = mediaModel.duration * 1f / videoInitTotalWidth * 1f
        // For long videos this is the inverse of msPerPixel, since both scale 300000 ms to
        // contentWidth.
        pixelsPerMs = this.contentWidth * 1f / rangeSeekBarWidth
        // Frames come from the whole duration, not just the selected range.
        loadThumbnails(0, mediaModel.duration, scope)

        initPlayer()
    }


    private fun startPositionAnimation() {
        if (binding.positionIcon.visibility == GONE) {
            binding.positionIcon.visibility = VISIBLE
        }
        val params = binding.positionIcon.layoutParams as FrameLayout.LayoutParams
        // Example: with pixelsPerMs 1/60, zero offset and a 6000..18000 range, the margin runs
        // from 35 dp + 100 to 35 dp + 300.
        val leftMargin =
            (ScreenUtil.dpToPx(35f) + (leftProgress - scrollOffset) * pixelsPerMs).toInt()
        val rightMargin =
            (ScreenUtil.dpToPx(35f) + (rightProgress - scrollOffset) * pixelsPerMs).toInt()

        positionAnimator = ValueAnimator.ofInt(leftMargin, rightMargin).apply {
            // The duration equals the range length in milliseconds, so the icon moves at playback
            // speed.
            duration = (rightProgress - scrollOffset) - (leftProgress - scrollOffset)
            interpolator = LinearInterpolator()
            addUpdateListener { updateIconMargin(params, this@VideoTrimmerView, it) }
            start()
        }

    }

    /**
     * Only the player pauses, and the polling task and icon animation keep running.
     */
    fun pause() {
        realPlayer.pause()
    }

    /**
     * Restarts polling but not the icon animation.
     */
    fun play() {
        realPlayer.play()
        handler.removeCallbacks(updatePositionTask)
        handler.post(updatePositionTask)
    }

    fun release() {
        videoFrameUtils.release()

        positionAnimator?.cancel()

        realPlayer.stop()
        realPlayer.release()

        handler.removeCallbacks(updatePositionTask)
        // Passing null clears every pending callback and message on this handler, not just the
        // polling task.
        handler.removeCallbacksAndMessages(null)


    }

    /**
     * Builds a new player bound to the view with controls hidden, prepares the media and starts
     * the loop at once.
     */
    private fun initPlayer() {
        val playerView = binding.videoView
        realPlayer = SimpleExoPlayer.Builder(playerView.context).build()
        playerView.player = realPlayer
        playerView.useController = false
        var mediaItem = MediaItem.Builder().setUri(mediaModel.uri).build()
        realPlayer.setMediaItem(mediaItem)
        realPlayer.prepare()
        restartFromLeft()
    }
}
