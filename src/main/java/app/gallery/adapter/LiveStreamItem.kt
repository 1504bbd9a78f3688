/*
 * Shows a live stream entry with a cover image, a muted preview video that ignores touch, and
 * follow and booking buttons. onBindData stores the binding and position, wires the clicks and
 * sets up the video only when hasPlayableUrl is true. Player callbacks then swap the video view
 * and the cover. The Playable overrides let an outside controller check that the whole video is on
 * screen, stop playback back to the cover and set the player up again. onItemsVisible flips the
 * local booked flag when a scheduled-stream event names this stream.
 */
package app.gallery.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zenlarel.avalon.home.databinding.LayoutItemLiveStreamBinding
import com.zenlarel.avalon.home.ui.HomeScrollListener
import com.zenlarel.avalon.model.LiveStatus
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.model.WorkType
import com.zenlarel.avalon.service_providers.model.TrackData

import app.analytics.tracker.TrackerProvider
import app.core.Navigator
import app.guide.BindingVariables
import app.list.item.ListItem
import app.list.item.Playable
import app.live.service.LiveServiceProvider
import app.ui.binding.setDebouncedClickListener

import tech.obnevik.ui.recyclerview.item.RViewHolder

/**
 * hideFollow goes to the layout binding on every bind to set whether the follow button shows.
 */
class LiveStreamItem(
    val workData: WorkData,
    private val hideFollow: Boolean
) : ListItem<WorkData, RViewHolder>(workData), Playable,
    HomeScrollListener.ItemsVisibleListener {

    private var binding: LayoutItemLiveStreamBinding? = null
    private var position = -1

    /**
     * Uses the ListItem default unchanged.
     */
    override fun canSeek(): Boolean = super.canSeek()

    // True only when the whole video view is on screen and there is something to play
    override fun canPause(): Boolean {
        val locateRect = Rect()
        // The rect is filled before the height check. For example, a 400 px video with a visible
        // rect from 0 to 300 gives 300, so the result is false.
        binding?.videoView?.getLocalVisibleRect(locateRect)
        return binding?.videoView?.let { videoView ->
            (locateRect.bottom - locateRect.top) >= videoView.height && hasPlayableUrl()
        } == true
    }

    /**
     * Ignores both arguments: it hides the video, shows the cover and releases the player instead
     * of seeking.
     */
    override fun seekTo(playSecond: Int, itemPosition: Int) {
        binding?.videoView?.apply {
            visibility = View.INVISIBLE
            binding?.ivCover?.visibility = View.VISIBLE
            releasePlayer()
        }
    }

    override fun isPlaying(): Boolean = binding?.videoView?.isPlaying() ?: false

    /**
     * Acts only for LiveStreamScheduled events whose fromId matches this stream's id, then flips
     * ordered locally and redraws the row.
     */
    override fun onItemsVisible(fromId: String?, toType: WorkType?) {
        if (toType == WorkType.LiveStreamScheduled) {
            if (fromId == workData.liveContent?.id) {
                workData.liveContent?.ordered = !(workData.liveContent?.ordered!!)
                refreshItem()
            }
        }
    }

    /**
     * False when the status equals the scheduled enum name or the home play URL is null or empty;
     * a null liveContent also gives false.
     */
    private fun hasPlayableUrl(): Boolean {
        return !(workData.liveContent?.status == LiveStatus.scheduled.name
                || workData.liveContent?.homePlayUrl().isNullOrEmpty())
    }

    /**
     * Sets the player up again through setupPlayer, and only when a video view is bound.
     */
    override fun release() {
        if (binding?.videoView != null) {
            setupPlayer()
        }
    }

    /**
     * Resets the player muted, with no controller and touch locked, loads workData.homePlayUrl()
     * and keeps the view invisible until the play/pause callback reports visible.
     */
    private fun setupPlayer() {
        binding?.videoView?.apply {
            initPlayer()
            lockTouch()
            setUseController(false)
            setVideoPlayOrPauseListener { visible ->
                visibility = if (visible) View.VISIBLE else View.INVISIBLE
            }
            setOnCompletionListener { visibility = View.INVISIBLE }
            setVolume(0f)
            setResizeMode(4)
            setVideoPathToPlay(workData.homePlayUrl())
            visibility = View.INVISIBLE
        }
    }

    private fun openLiveDetail(context: Context) {
        Navigator.openWorkDetail(context, workData.id, workData.getNavWorkType())
        trackLiveEvent("operClick")
    }

    fun onFollowClick(position: Int, view: View) {
        view.tag = position.toString()
        mOnItemClickListener?.onClick(view)
    }

    fun onOrderClick(position: Int, view: View) {
        view.tag = position.toString()
        toggleBooking()
    }

    /**
     * The event name comes from the current ordered flag: booked sends "liveBookCancel", otherwise
     * "liveBookClick". That same flag goes to orderLiveStream, and the flag itself is not changed
     * here.
     */
    private fun toggleBooking() {
        workData.liveContent?.let { live ->
            val event = if (live.ordered) "liveBookCancel" else "liveBookClick"
            TrackerProvider.getTracker()?.track(
                event = event,
                data = TrackData(movieId = workData.id)
            )
            LiveServiceProvider.getLiveService()
                ?.orderLiveStream(live.id, live.ordered)
        }
    }

    override fun onBindData(holder: RViewHolder, position: Int) {
        this.position = position
        val context = holder.itemView.context
        binding = holder.getBinding() as? LayoutItemLiveStreamBinding
        binding?.apply {
            setVariable(BindingVariables.itemData, workData)
            // Sent on every bind, whether or not the row is visible, unlike the one-time view
            // report in HotWorkItem.
            trackLiveEvent("operView")
            // 设置关注按钮显示状态
            setHideFollowButton(hideFollow)


            flCover.setDebouncedClickListener {
                openLiveDetail(context)
            }
            this.includeProfile.ifFollow.setOnClickListener {
                onFollowClick(position, it)
            }
            tvOrder.setOnClickListener {
                onOrderClick(position, it)
            }
            workData.liveContent?.statusIcon?.let {
                imageLiveStatus.setImageResource(it)
            }

            // Resets to the cover first, because a reused holder may still show the previous
            // item's video.
            videoView.visibility = View.GONE
            ivCover.visibility = View.VISIBLE

            // Streams with no playable URL keep the cover, and no player listeners or path are
            // set.
            if (hasPlayableUrl()) {
                videoView.apply {
                    lockTouch()
                    setUseController(false)
                    // Ready and play show the video and hide the cover; completion and pause do
                    // the reverse.
                    setVideoReadyListener {
                        videoView.visibility = View.VISIBLE
                        ivCover.visibility = View.GONE
                    }
                    setOnCompletionListener {
                        videoView.visibility = View.GONE
                        ivCover.visibility = View.VISIBLE
                    }
                    setVideoPlayOrPauseListener { visible ->
                        if (visible) {
                            videoView.visibility = View.VISIBLE
                            ivCover.visibility = View.GONE
                        } else {
                            videoView.visibility = View.GONE
                            ivCover.visibility = View.VISIBLE
                        }
                    }
                    setVolume(0f)
                    setVideoPath(workData.liveContent?.homePlayUrl())
                    setResizeMode(4)
                }
            }
        }
    }

    private fun trackLiveEvent(eventName: String) {
        TrackerProvider.getTracker()?.track(
            event = eventName,
            data = TrackData(
                movieId = workData.id,
                index = position.toString(),
                livePlayStatus = workData.liveStatus,
                operationType = workData.workTypeText,
                operationCategory = workData.workCategoryText
            )
        )
    }

    /**
     * Releases the player after the base unbind so a detached row does not keep it.
     */
    override fun unbind() {
        super.unbind()
        binding?.videoView?.releasePlayer()
    }

    /**
     * Inflates without attaching to the parent and stores the binding in the holder so onBindData
     * can cast it back.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        val binding = LayoutItemLiveStreamBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RViewHolder(binding.root, binding)
    }
}
