/*
 * Shows one short-video work as a list row with a cover, like/comment/share/follow buttons and a
 * muted inline video player. onCreateViewHolder inflates the layout, and onBindData stores the
 * binding and position and wires the click handlers. After that, the Playable methods drive the
 * player through that stored binding and do nothing while it is null. Button taps are passed on to
 * the shared item click listener, while a cover tap opens the work detail directly. Each bind and
 * each cover click sends a tracking event that carries the stored position.
 */
package app.gallery.adapter

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.tracker.TrackerProvider
import app.core.Navigator
import app.guide.BindingVariables
import com.zenlarel.avalon.home.R
import com.zenlarel.avalon.home.databinding.LayoutItemShortVideoBinding
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.TrackData
import app.list.item.ListItem
import app.list.item.Playable
import tech.obnevik.ui.recyclerview.item.RViewHolder

class ShortVideoItem(val workData: WorkData, val hideFollowButton: Boolean) : ListItem<WorkData, RViewHolder>(workData), Playable {
    @JvmField
    var position: Int = -1

    /**
     * Set on bind through a safe cast, so a holder with a different binding type leaves it null.
     */
    private var binding: LayoutItemShortVideoBinding? = null

    private fun onCoverClick(v: View) {
        Navigator.openWorkDetail(v.context, workData.id, workData.getNavWorkType())
        trackEvent("operClick")
    }


    private fun onLikeClick(position: Int, v: View) {
        // The shared listener gets only the view, so the row position travels as a string in its
        // tag.
        v.tag = position.toString()
        mOnItemClickListener?.onClick(v)
    }


    private fun onCommentClick(position: Int, v: View) {
        v.tag = position.toString()
        mOnItemClickListener?.onClick(v)
    }


    private fun onShareClick(position: Int, v: View) {
        v.tag = position.toString()
        mOnItemClickListener?.onClick(v)
    }


    private fun onFollowClick(position: Int, v: View) {
        v.tag = position.toString()
        mOnItemClickListener?.onClick(v)
    }

    // True only when the video view is fully visible and the item has a video to play
    override fun canPause(): Boolean {
        val pauseScanView: Rect = Rect();
        binding?.videoView?.getLocalVisibleRect(pauseScanView)
        // Despite its name, this holds the visible height in pixels. For example, a 600 px video
        // with a visible rect from 100 to 600 gives 500, which is below 600, so the result is
        // false.
        val visibilityRatio = pauseScanView.bottom - pauseScanView.top
        return binding?.videoView?.let {
            val show = visibilityRatio >= it.height
            return@let if (hasVideoUrl() && show) true else false
        } ?: false
    }

    override fun release() {
        binding?.videoView?.also {
            setupPlayer()
        }
    }

    override fun seekTo(progress: Int, max: Int) {
        binding?.videoView?.also {
            it.visibility = View.INVISIBLE
            getBinding()?.ivCover?.visibility = View.VISIBLE
            it.releasePlayer()
        }
    }

    fun hasVideoUrl(): Boolean {
        return !(workData.shortVideoContent?.video_url?.isEmpty() ?: false)
    }

    override fun isPlaying(): Boolean {
        return binding?.videoView?.isPlaying() ?: false
    }

    fun getBinding(): LayoutItemShortVideoBinding? {
        return binding
    }

    fun setupPlayer() {
        // Every call to it is scoped to this block, so nothing happens before a binding exists.
        binding?.videoView?.also {
            it.initPlayer()
            it.lockTouch()
            it.setUseController(false)
            // The view stays hidden until playback reports that it should show, so the cover
            // remains visible during loading.
            it.setVideoPlayOrPauseListener { show ->
                it.visibility = if (show) View.VISIBLE else View.INVISIBLE
            }
            it.setOnCompletionListener {
                it.visibility = View.INVISIBLE
            }
            // Muted, with touch and controller disabled, so the row plays passively and taps reach
            // the cover instead.
            it.setVolume(0f)
            it.setResizeMode(4)
            it.setControllerHideOnTouch(false)
            val rtsUrl = workData.homePlayUrl()
            it.setVideoPathToPlay(rtsUrl)
            it.visibility = View.INVISIBLE
        }
    }


    override fun unbind() {
        super.unbind()
        // Frees the player after the base unbind so a recycled row holds no playback.
        binding?.videoView?.also {
            it.releasePlayer()
        }


    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindData(holder: RViewHolder, position: Int) {
        this.position = position
        binding = holder.getBinding() as? LayoutItemShortVideoBinding

        binding?.also {
            it.setVariable(BindingVariables.workData, workData)
            it.hideFollowButton = hideFollowButton
            trackEvent("operView")
            // A cover click opens the detail itself, while the other buttons defer to
            // mOnItemClickListener.
            it.flCover.setOnClickListener { v -> onCoverClick(v) }
            if (workData.like_by_self) {
                it.includeButtons.imageLike.setImageResource(R.mipmap.home_item_icon_like_red)
            } else {
                it.includeButtons.imageLike.setImageResource(R.mipmap.home_item_icon_like_gray)
            }
            // Each listener captures the position from this bind, so a rebind replaces it with the
            // new one.
            it.includeButtons.buttonLike.setOnClickListener { v -> onLikeClick(position, v) }
            it.includeButtons.buttonComment.setOnClickListener { v -> onCommentClick(position, v) }
            it.includeButtons.buttonShare.setOnClickListener { v -> onShareClick(position, v) }
            it.includeProfile.ifFollow.setOnClickListener { v -> onFollowClick(position, v) }

            // A recycled holder may still show a previous video, so every bind restores the cover
            // over a hidden player.
            it.videoView.visibility = View.INVISIBLE
            it.ivCover.visibility = View.VISIBLE

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        // attachToParent is false because the list attaches the row itself.
        val binding = LayoutItemShortVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RViewHolder(binding.root, binding)
    }

    fun trackEvent(action: String) {
        // When getTracker returns null, the event is silently dropped.
        TrackerProvider.getTracker()?.track(action, TrackData(
                workId = workData.id,
                workType = workData.workTypeText,
                position = position.toString(),
                category = workData.workCategoryText
        ))
    }
}
