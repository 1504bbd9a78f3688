/*
 * Shows a short video above a scrollable description, using the parent's WorkViewModel. Each
 * non-null mWorkDetail emission calls bindWork, which fills both profile views, starts the player
 * and wires the scroll container. Scroll offsets are turned into a ratio of an 80 dp threshold and
 * posted as the sticky event DETAIL_BOTTOM_CHANGE_COLOR. Follow state arrives on the sticky event
 * DETAIL_VIDEO_FOLLOW_USER and is pushed to both profile views.
 */
package com.zenlarel.avalon.biz_detail.ui

import android.os.Bundle
import android.view.View
import com.zenlarel.avalon.biz_detail.databinding.FragmentDetailShortVideoBinding
import com.zenlarel.avalon.biz_detail.viewmodel.WorkViewModel
import com.zenlarel.avalon.component.BaseVMFragment
import com.zenlarel.avalon.model.WorkData
import app.analytics.tracker.PageTrack
import app.log.Logger
import app.util.ScreenUtil
import tech.obnevik.library.event.RDataBus
import kotlin.math.abs

@PageTrack(currentPage = "videoDetail")
class ShortVideoDetailFragment :
    BaseVMFragment<FragmentDetailShortVideoBinding, WorkViewModel>() {

    /**
     * 80 dp in pixels, used as the divisor for the scroll ratio.
     */
    private val scrollThreshold = ScreenUtil.dpToPx(80f)
    private var lastScrollRatio: Float = 0.0f

    override fun useParentViewModel(): Boolean {
        return true
    }

    fun onDescriptionClick(binding: FragmentDetailShortVideoBinding, view: View) {
        binding.videoScrollView.animateToMinHeight()
    }

    private fun setupVideoLayout(binding: FragmentDetailShortVideoBinding) {
        binding.videoPlayer.apply {
            // Fixes the player's current measured height as an explicit value before handing it to
            // the scroll container.
            layoutParams = layoutParams.apply { height = binding.videoPlayer.height }
            binding.videoScrollView
                .setContentView(binding.videoPlayer)
                .setScrollView(binding.bottomScroll)
        }
    }

    private fun updateScrollColor(top: Float) = with(mViewBinding) {
        // The video profile row shows only when the offset is exactly 0.
        llProfileVideo.visibility = if (top == 0f) View.VISIBLE else View.GONE
        Logger.log("changeColor", "top:${top}")
        val ratio = top / scrollThreshold

        // After a posted ratio above 1, the next value is only recorded. With a 240 px threshold,
        // offsets 120, 300 and 360 give 0.5 (posted), 1.25 (posted) and 1.5 (skipped); a following
        // 100 gives 0.42 and is also skipped.
        if (lastScrollRatio > 1.0f) {
            lastScrollRatio = ratio
            return@with
        }
        lastScrollRatio = ratio
        RDataBus.getOrCreateEvent<Float>("DETAIL_BOTTOM_CHANGE_COLOR").postStickyData(lastScrollRatio)
    }

    private fun bindWork(data: WorkData) = with(mViewBinding) {
        profileInfo.bindWorkData(data, true, true)
        profileInfoVideo.bindWorkData(data, false, false)
        detail = data
        videoPlayer.apply {
            with(lifecycle) { addObserver(videoPlayer) }
            // Requires a non-null shortVideoContent and video_url; otherwise this throws a
            // NullPointerException.
            setVideoPathToPlay(data.shortVideoContent?.video_url!!)
            hideController()
            setMaxControllerShowTimeoutS(2)
        }
        // Posted so that it runs after layout, when the player's height is measured.
        mViewBinding.videoScrollView.post {
            setupVideoLayout(this)
        }

        mViewBinding.videoScrollView.setScrollListener {
            // The sign is dropped, so only the distance scrolled counts.
            updateScrollColor(abs(it.toFloat()))
        }
        mViewBinding.tvAllDescription.setOnClickListener { onDescriptionClick(this, it) }
    }

    private fun onWorkLoaded(data: WorkData?) {
        data?.let {
            bindWork(it)
        }
    }

    private fun onFollowStateChanged(b: Boolean) {
        mViewBinding.profileInfo.updateFollowState(b)
        mViewBinding.profileInfoVideo.updateFollowState(b)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.mWorkDetail.observe(viewLifecycleOwner) { onWorkLoaded(it) }
        // Sticky delivery also passes on a follow state that was posted before this observer was
        // registered.
        RDataBus.getOrCreateEvent<Boolean>("DETAIL_VIDEO_FOLLOW_USER").observeSticky(this) { onFollowStateChanged(it) }
    }
}
