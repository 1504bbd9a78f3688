/*
 * Renders one card of a scrolling hot-live row from a WorkData, giving the root, video view and
 * cover one fixed size, and opens the work's detail page on click. onBindData stores the view
 * binding in a field that every later call reads, so visibility checks and player calls do nothing
 * until it has run. Impressions and clicks go to the tracker with the item's position, and
 * impressions are sent at most once per instance. As a Playable, release prepares a muted live
 * preview, while seekTo and unbind stop it and swap the video view for the status icon.
 */
package app.discover.adapter

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.Navigator
import app.list.item.ListItem
import app.list.item.Playable
import app.analytics.tracker.TrackerProvider
import app.ui.binding.setDebouncedClickListener
import app.util.ScreenUtil
import com.zenlarel.avalon.home.databinding.LayoutItemDiscoverHotLiveBinding
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.TrackData
import tech.obnevik.ui.recyclerview.item.RViewHolder

class HotLiveItem(private val position: Int, val data: WorkData) : ListItem<WorkData, RViewHolder>(data), Playable {

    /**
     * Null until onBindData runs. It is set by casting the holder's binding, so it stays null if
     * the holder carries another binding type.
     */
    var binding:LayoutItemDiscoverHotLiveBinding? = null
    /**
     * Keeps the view impression from being reported more than once for this item instance, even
     * across rebinds.
     */
    var impressionReported = false
    /**
     * Converted from dp to pixels once at construction. Root, video view and cover all get this
     * same size, so their widths can be compared.
     */
    private var coverWidth = ScreenUtil.dpToPx(133f)
    private var coverHeight = ScreenUtil.dpToPx(176f)

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        val viewBinding: LayoutItemDiscoverHotLiveBinding = LayoutItemDiscoverHotLiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RViewHolder(viewBinding.root, viewBinding)
    }

    override fun onBindData(holder: RViewHolder, position: Int) {
        val viewBinding:LayoutItemDiscoverHotLiveBinding? = holder.getBinding() as? LayoutItemDiscoverHotLiveBinding
        binding = viewBinding
        viewBinding?.let { itemViewBinding ->
            itemViewBinding.itemData = data

            data.liveContent?.statusIcon?.let { itemViewBinding.statusImage.setImageResource(it) }

            itemViewBinding.root.layoutParams.width = coverWidth
            itemViewBinding.root.layoutParams.height = coverHeight
            itemViewBinding.videoView.layoutParams.width = coverWidth
            itemViewBinding.videoView.layoutParams.height = coverHeight
            itemViewBinding.ivCover.layoutParams.width = coverWidth
            itemViewBinding.ivCover.layoutParams.height = coverHeight
            // Reassigning the params makes the view request a new layout. Editing width and height
            // directly, as above, does not do that on its own.
            itemViewBinding.ivCover.layoutParams = itemViewBinding.ivCover.layoutParams

            checkImpressionVisible()
            binding?.root?.setDebouncedClickListener {
                openWorkDetail(it.context)
            }
        }
    }

    private fun checkImpressionVisible() {
        val globalVisibleRect = Rect()
        // Gets the visible rect in window coordinates. This is false when the root is missing or
        // fully clipped.
        val isVisible = binding?.root?.getGlobalVisibleRect(globalVisibleRect) ?: false
        val h = binding?.root?.height
        // The root counts as fully visible only when it is not clipped vertically. For a root 528
        // px tall, a rect from 100 to 628 counts, but one from 100 to 400 does not.
        val isFullyVisible = isVisible && globalVisibleRect.top >= 0 && h != null && globalVisibleRect.bottom - globalVisibleRect.top == h
        if (!impressionReported && isFullyVisible) {
            trackEvent("operView", position)
            impressionReported = true
        }
    }

    override fun unbind() {
        super.unbind()
        stopVideo()
    }

    private fun openWorkDetail(context: Context?) {
        trackEvent("operClick", position)
        Navigator.openWorkDetail(context, data.id, data.getNavWorkType())
    }

    override fun canPause(): Boolean {
        val clipRect = Rect()
        val localVisible = binding?.root?.getLocalVisibleRect(clipRect) ?: false
        // Requires playable data, a video view and the whole width shown. For a 399 px root, a
        // clip rect from 0 to 399 passes, but one from 40 to 399 (359 px) fails.
        return data.canPlay() && binding != null && binding?.videoView != null && localVisible && (clipRect.right - clipRect.left) >= binding!!.root.width
    }

    override fun isPlaying(): Boolean {
        return binding != null && binding?.videoView != null && binding!!.videoView!!.isPlaying()
    }

    override fun release() {
        // Builds the preview player when the live content can play. Otherwise it hides the video
        // and releases the player.
        setupLivePlayer()
    }

    override fun seekTo(offsetX: Int, offsetY: Int) {
        val clipRect = Rect()
        // Gets the visible part of the video view in its own coordinates. It is compared with the
        // root width because both were sized to coverWidth.
        binding?.videoView?.getLocalVisibleRect(clipRect)
        binding?.let { itemViewBinding ->
            val videoPlayer = itemViewBinding.videoView
            if (videoPlayer != null) {
                // When both offsets are zero, playback stops whatever the clipping.
                if (offsetX == 0 && offsetY == 0) {
                    stopVideo()
                } else {
                    // A positive offsetX stops the video once its right edge is clipped, and a
                    // negative one once its left edge is. For example, with root width 399, clip
                    // right 300 and offsetX 10, a playing video stops.
                    val shouldStopPlayer = if (offsetX > 0) {
                        clipRect.right < itemViewBinding.root.width
                    } else if (offsetX < 0) {
                        clipRect.left > 0
                    } else {
                        false
                    }
                    if (shouldStopPlayer && videoPlayer.isPlaying()) {
                        stopVideo()
                    }
                }
            }
        }
    }

    override fun canSeek(): Boolean {
        return true
    }

    private fun stopVideo() {
        // Hides the video and shows the status icon before releasing the player, so the card falls
        // back to its static state.
        binding?.videoView?.let {videoPlayer ->
            videoPlayer.visibility = View.GONE
            binding?.statusImage?.visibility = View.VISIBLE
            videoPlayer.releasePlayer()
        }
    }

    private fun setupLivePlayer() {
        if (data.liveContent?.canLivePlay() == true) {
            binding?.videoView?.let { videoPlayer ->
                if (!videoPlayer.isPlaying()) {
                    videoPlayer.initPlayer()
                    videoPlayer.lockTouch()
                    videoPlayer.setUseController(false)
                    // The playback state decides whether the video view or the status icon is
                    // shown, so exactly one of them is visible.
                    videoPlayer.setVideoPlayOrPauseListener { isPlaying ->
                        videoPlayer.visibility = if (isPlaying) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        binding?.statusImage?.visibility = if (isPlaying) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    }
                    videoPlayer.setOnCompletionListener {
                        stopVideo()
                    }
                    videoPlayer.setVolume(0f)
                    videoPlayer.setVideoPathToPlay(data.homePlayUrl())
                    videoPlayer.setResizeMode(4)
                    // The video starts hidden, and the play listener shows it only once playback
                    // actually begins.
                    videoPlayer.visibility = View.GONE
                    binding?.statusImage?.visibility = View.VISIBLE
                }
            }
        } else {
            binding?.videoView?.visibility = View.GONE
            binding?.statusImage?.visibility = View.VISIBLE
            binding?.videoView?.releasePlayer()
        }
    }

    private fun trackEvent(type: String, pos: Int) {
        // No event is sent when no tracker is available.
        TrackerProvider.getTracker()?.let { tracker ->
            val trackData = TrackData(
                pageId = data.id,
                seriesId = pos.toString(),
                channelId = data.liveStatus,
                searchWord = data.workTypeText,
                localPosition = "热门直播",
                label = data.workCategoryText
            )
            // The series field carries the list position as text, and the location field carries a
            // fixed label for this row.
            tracker.track(type, trackData)
        }
    }
}
