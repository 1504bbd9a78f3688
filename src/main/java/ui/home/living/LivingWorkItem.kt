/*
 * Shows one live-stream work as a list row and drives a muted inline preview player for that row.
 * onCreateViewHolder inflates the layout, and onBindData keeps the binding in a field, logs
 * exposure, fills the status badge and date line, and stops any player left from an earlier bind.
 * The Playable methods read the same binding to decide when the preview may run or must stop,
 * judged by how much of the row is visible. Booking a scheduled stream updates the shared WorkData
 * and then calls refreshItem.
 */
package ui.home.living

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.tracker.TrackerProvider
import app.image.DateUtils2
import app.list.item.ListItem
import app.list.item.Playable
import app.core.Navigator
import app.live.service.LiveServiceProvider
import app.ui.binding.setDebouncedClickListener
import app.util.ResourceUtils
import app.util.ScreenUtil
import com.zenlarel.avalon.home.R
import com.zenlarel.avalon.home.databinding.LayoutItemLivingBinding
import com.zenlarel.avalon.model.LiveStatus
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.TrackData
import tech.obnevik.ui.recyclerview.item.RViewHolder
import java.util.Calendar

class LivingWorkItem(
    private val workData: WorkData,
    private val showTime: Boolean,
    private var showDate: Boolean = false,
    private var showCategory: Boolean = true
) : ListItem<WorkData, RViewHolder>(workData),
    Playable {

    /**
     * Set by onBindData and null before the first bind; every player and visibility method returns
     * early or does nothing while it is null.
     */
    var binding: LayoutItemLivingBinding? = null

    /**
     * True only when a video view exists, the stream is broadcasting, and the visible height of
     * the row is at least the row's full height, which falls back to 180dp when there is no root.
     * Example: a 400px row showing rect top 0 and bottom 400 gives 400 >= 400 and returns true,
     * while a rect showing 399px returns false.
     */
    override fun canPause(): Boolean {
        val rect = Rect()
        binding?.root?.getLocalVisibleRect(rect)

        if (binding?.videoView == null) {
            return false
        }
        val exposureY = rect.bottom - rect.top
        return workData.liveContent?.status == LiveStatus.broadcasting.toString()
                && exposureY >= (binding?.root?.height ?: ScreenUtil.dpToPx(180f))
    }

    /**
     * Sets the player up again through setupVideoPlayer rather than only releasing it, so the view
     * is left muted and hidden until playback starts.
     */
    override fun release() {
        if (binding?.videoView != null) {
            setupVideoPlayer()
        }
    }

    /**
     * Runs only while a broadcasting preview is playing; in every other case the call does
     * nothing.
     */
    override fun seekTo(position: Int, offset: Int) {
        val rect = Rect()
        binding?.root?.getLocalVisibleRect(rect)
        val videoView = binding?.videoView ?: return
        val status = workData.liveContent?.status
        if (status == LiveStatus.broadcasting.toString() && videoView.isPlaying()) {
            // Position and offset both at zero stops the preview at once, whatever the visible
            // rect holds.
            if (position == 0 && offset == 0) {
                stopVideo()
                return
            }
            var isSeeThrough = false
            when {
                // A positive offset checks the bottom edge: with a 400px row and a visible rect of
                // top 0, bottom 300, 300 < 400 means the row is cut off below and the preview is
                // stopped.
                offset > 0 -> {
                    isSeeThrough = rect.bottom < (binding?.root?.height ?: ScreenUtil.dpToPx(180f))
                }

                // A negative offset checks the top edge: any visible top above 0 means the row is
                // cut off above.
                offset < 0 -> {
                    isSeeThrough = rect.top > 0
                }
            }
            if (isSeeThrough) {
                stopVideo()
            }
        }
    }

    override fun isPlaying(): Boolean {
        return binding?.videoView?.isPlaying() == true
    }

    /**
     * Indexed by Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday, so index 0
     * is never read by getWeekdayText.
     */
    val weekNames = arrayOf("", "日", "一", "二", "三", "四", "五", "六")
    fun getWeekdayText(weekday: Int): String = "周" + weekNames[weekday]

    /**
     * Order matters: the player is built, touch and controls are turned off, and the listener is
     * attached before the path is set, so the first play or pause event already toggles both
     * views. Volume is zero, so the preview is muted.
     */
    fun setupVideoPlayer() {
        val videoView = binding?.videoView ?: return
        videoView.initPlayer()
        videoView.lockTouch()
        videoView.setUseController(false)
        videoView.setVideoPlayOrPauseListener { isPlay ->
            val visible = if (isPlay) View.VISIBLE else View.GONE
            binding?.videoViewLayout?.visibility = visible
            videoView.visibility = visible
        }
        videoView.setVolume(0f)
        videoView.setResizeMode(4)
        videoView.setVideoPathToPlay(workData.homePlayUrl())
        // Both views start hidden; they become visible only when the listener reports playback.
        binding?.videoViewLayout?.visibility = View.GONE
        videoView.visibility = View.GONE
    }

    /**
     * Compares year, month and day against the device's current calendar, so the time of day is
     * ignored.
     */
    fun isToday(date: Calendar): Boolean {
        val today = Calendar.getInstance()
        return today.get(Calendar.YEAR) == date.get(Calendar.YEAR) &&
                today.get(Calendar.MONTH) == date.get(Calendar.MONTH) &&
                today.get(Calendar.DAY_OF_MONTH) == date.get(Calendar.DAY_OF_MONTH)
    }

    fun isTomorrow(date: Calendar): Boolean {
        val tomorrow = Calendar.getInstance()
        tomorrow.add(Calendar.DATE, 1)

        return tomorrow.get(Calendar.YEAR) == date.get(Calendar.YEAR) &&
                tomorrow.get(Calendar.MONTH) == date.get(Calendar.MONTH) &&
                tomorrow.get(Calendar.DAY_OF_MONTH) == date.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Same comparison as isTomorrow, but with the calendar moved one day back.
     */
    fun isYesterday(date: Calendar): Boolean {
        val tomorrow = Calendar.getInstance()
        tomorrow.add(Calendar.DATE, -1)

        return tomorrow.get(Calendar.YEAR) == date.get(Calendar.YEAR) &&
                tomorrow.get(Calendar.MONTH) == date.get(Calendar.MONTH) &&
                tomorrow.get(Calendar.DAY_OF_MONTH) == date.get(Calendar.DAY_OF_MONTH)
    }

    @SuppressLint("ResourceType")
    private fun onBookClick(textStatusLayout: View) {
        // The event name depends on the booking state before the request, so a booked stream logs
        // a cancel.
        val status = if (workData.liveContent?.ordered == true) {
            "liveBookCancel"
        } else {
            "liveBookClick"
        }
        TrackerProvider.getTracker()?.track(
            status, TrackData(
                workId = workData.id,
                servedStartAt = DateUtils2.formatDateString(
                    workData.liveContent?.schedule!!
                )
            )
        )
        // Sends the current booking flag and lets the service decide the new one; the callback
        // writes the returned value back into the shared liveContent and re-binds the row, so the
        // badge redraws from it.
        LiveServiceProvider.getLiveService()?.orderLiveStream(
            workData.liveContent?.id ?: "", workData.liveContent?.ordered ?: false
        ) { ordered ->
            workData.liveContent?.ordered = ordered
            refreshItem()
        }
    }

    /**
     * Hides both video views before releasing, so no stale frame stays on screen.
     */
    fun stopVideo() {
        val videoView = binding?.videoView ?: return
        videoView.visibility = View.GONE
        binding?.videoViewLayout?.visibility = View.GONE
        videoView.releasePlayer()
    }

    fun trackExposure(position: Int) {
        TrackerProvider.getTracker()?.track(
            "operView", TrackData(
                nav_type = "直播",
                workId = workData.id,
                position = position.toString(),
                liveStatus = workData.liveContent?.statusName,
                servedStartAt = DateUtils2.formatDateString(workData.liveContent?.schedule!!),
            )
        )
    }

    /**
     * Called when the row is unbound, so a recycled holder never keeps a running player.
     */
    override fun unbind() {
        stopVideo()
    }

    override fun onBindData(holder: RViewHolder, position: Int) {
        // Keeps the binding for the Playable methods; a holder holding a different binding type
        // would throw here.
        val binding = (holder.getBinding() as LayoutItemLivingBinding).also {
            this.binding = it
        }
        // Each bind logs one exposure event, so rows that are scrolled back into view are counted
        // again.
        trackExposure(position)

        binding.workData = workData
        // Like the tracking calls, this throws when liveContent or its schedule is null.
        binding.time = DateUtils2.formatDateString(workData.liveContent?.schedule!!, "HH:mm")
        binding.textTime.visibility = if (showTime) View.VISIBLE else View.GONE
        binding.lottieAnimationView.visibility = View.GONE

        binding.root.setDebouncedClickListener {
            TrackerProvider.getTracker()?.track(
                "operClick",
                TrackData(
                    nav_type = "直播",
                    workId = workData.id,
                    position = position.toString(),
                    categoryText = workData.liveContent?.categoryText,
                    liveStatus = workData.liveContent?.statusName,
                    servedStartAt = DateUtils2.formatDateString(workData.liveContent?.schedule!!),
                )
            )
            Navigator.openWorkDetail(
                binding.root.context, workData.id, workData.getNavWorkType()
            )
        }

        // Picks the badge text, colour, icon and background from the stream status string; any
        // unknown status only clears the text and keeps whatever styling the recycled view had.
        when (workData.liveContent?.status) {
            LiveStatus.broadcasting.toString() -> {
                binding.lottieAnimationView.visibility = View.VISIBLE
                binding.textStatus.setText(ResourceUtils.getString2(R.string.goto_live_no_if))
                binding.textStatusLayout.setBackgroundResource(R.drawable.shape_living_status_living_bg)
                binding.textStatus.setTextColor(ResourceUtils.getColor(R.color.white))
                binding.textStatus.setCompoundDrawables(null, null, null, null)
            }

            LiveStatus.scheduled.toString() -> {
                if (workData.liveContent?.ordered == true) {
                    binding.textStatus.setText("已预约")
                    binding.textStatus.setTextColor(ResourceUtils.getColor(R.color.color_333))
                    // A drawable set through setCompoundDrawables needs bounds, so they are set
                    // here from its minimum size.
                    binding.textStatus.setCompoundDrawables(ResourceUtils.getDrawable(R.mipmap.icon_tick_red)!!.apply {
                        setBounds(0, 0, minimumWidth, minimumHeight)
                    }, null, null, null)
                    binding.textStatusLayout.setBackgroundResource(R.drawable.shape_living_status_finished_bg)
                } else {
                    binding.textStatus.setText("预约直播")
                    binding.textStatusLayout.setBackgroundResource(R.drawable.shape_living_status_text_bg)

                    binding.textStatus.setCompoundDrawables(null, null, null, null)
                    binding.textStatus.setTextColor(ResourceUtils.getColor(R.color.color_e53f4b))
                }
            }

            LiveStatus.finished.toString() -> {
                if (workData.liveContent?.replay == null) {
                    binding.textStatus.setText("已结束")
                    binding.textStatus.setCompoundDrawables(null, null, null, null)
                    binding.textStatusLayout.setBackgroundResource(R.drawable.shape_living_status_finished_bg)
                    binding.textStatus.setTextColor(ResourceUtils.getColor(R.color.color_333))
                } else {
                    binding.textStatus.setText("看回放")
                    binding.textStatus.setCompoundDrawables(null, null, null, null)
                    binding.textStatusLayout.setBackgroundResource(R.drawable.shape_living_status_text_bg)
                    binding.textStatus.setTextColor(ResourceUtils.getColor(R.color.color_e53f4b))
                }
            }

            else -> {
                binding.textStatus.setText("")
            }
        }

        // Only a scheduled stream books or cancels from the badge; every other status opens the
        // detail page, like a tap on the row.
        binding.textStatusLayout.setDebouncedClickListener {
            if (workData.liveContent?.status == LiveStatus.scheduled.toString()) {
                onBookClick(binding.textStatusLayout)
            } else {
                Navigator.openWorkDetail(
                    binding.textStatusLayout.context, workData.id, workData.getNavWorkType()
                )
            }

        }
        // The divider shows from the second row on, and only in time mode without the date header.
        binding.topLine.visibility = if (position > 0 && showTime && !showDate) View.VISIBLE else View.GONE
        binding.categoryText.visibility = if (showCategory) View.VISIBLE else View.GONE

        if (showDate) {
            binding.dateText.visibility=View.VISIBLE
            val schedule = Calendar.getInstance().also {
                // Throws if the schedule is missing or cannot be parsed.
                it.time = DateUtils2.parseIso8601(workData.liveContent?.schedule!!)!!
            }
            var formatTime = ""
            when {
                isToday(schedule) -> formatTime = "(今天) "

                isTomorrow(schedule) -> formatTime = "(明天) "
                isYesterday(schedule) -> formatTime = "(昨天) "
            }
            // MONTH starts at 0, hence the +1. Example: a stream scheduled for tomorrow, a
            // Thursday, on 5 March gives "(明天) 3月5日 周四", since Thursday is DAY_OF_WEEK 5.
            formatTime +=
                "${schedule.get(Calendar.MONTH) + 1}月${schedule.get(Calendar.DAY_OF_MONTH)}日 " + getWeekdayText(
                    schedule.get(Calendar.DAY_OF_WEEK)
                )
            binding.dateText.text=formatTime
        } else {
            binding.dateText.visibility=View.GONE
        }
        // Each bind ends with the preview hidden and released; playback starts again only through
        // setupVideoPlayer.
        binding.videoViewLayout.visibility = View.GONE
        binding.videoView.visibility = View.GONE
        binding.videoView.releasePlayer()
    }

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        val binding = LayoutItemLivingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The binding is stored in the holder so that onBindData can get it back with getBinding.
        return RViewHolder(binding.root, binding)
    }
}
