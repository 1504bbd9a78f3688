/*
 * Shows a follow prompt for the author of a bound work after a delay, hides it again after 30
 * seconds, and reports view, click and close events to the tracker. bind stores the callback and
 * work data, then posts showRunnable unless the author is the current user or the work id is
 * already in the shared set. showRunnable rechecks the follow state, records the id, shows the
 * view and posts hideRunnable. The owner must register this view as a lifecycle observer so that
 * pending runnables are removed on destroy.
 */
package com.zenlarel.avalon.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.follow.service.FollowServiceProvider
import app.analytics.tracker.TrackerProvider
import app.ui.binding.isTestEnv
import app.ui.binding.showToast
import app.util.MainHandler
import com.zenlarel.avalon.live.databinding.ViewFollowBinding
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.TrackData

class WindowFollowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {

    private val binding = ViewFollowBinding.inflate(LayoutInflater.from(context), this, true)
    private var followCallback: (() -> Unit)? = null
    private val showRunnable = Runnable { showPopupIfNotFollowed() }
    private val hideRunnable = Runnable { visibility = View.GONE }

    private companion object {
        /**
         * Shared by every instance for the life of the process, so once one view shows the prompt
         * for a work id, later binds of that id stay hidden.
         */
        val shownWorkIds = mutableSetOf<Any?>()
    }

    init {
        binding.followText.setOnClickListener { onFollowClick() }
        binding.ifClose.setOnClickListener { onCloseClick() }
    }

    private fun onFollowClick() {
        trackPopupEvent("popupClick")
        // The click is tracked before this check, so it is counted even when there is no user
        // info.
        val userInfo = binding.workData?.user_info ?: return
        FollowServiceProvider.getFollowService()?.setFollowState(
            targetId = userInfo.id ?: "",
            currentState = userInfo.followed_by_me ?: false
        ) { success ->
            if (success) {
                followCallback?.invoke()
                visibility = View.GONE
                userInfo.showToast("关注成功")
            }
        }
    }

    private fun onCloseClick() {
        trackPopupEvent("popupClose")
        visibility = View.GONE
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseVideo() {
    }

    private fun showPopupIfNotFollowed() {
        if (binding.workData?.user_info?.followed_by_me == true) {
            visibility = View.GONE
        } else {
            trackPopupEvent("popupView")
            // remember the work so the popup is not shown for it again
            binding.workData?.id?.let { shownWorkIds.add(it) }
            visibility = View.VISIBLE
            MainHandler.postDelayed(hideRunnable, 30 * 1000L)
        }
    }

    fun bind(workData: WorkData, callBack: () -> Unit) {
        followCallback = callBack
        binding.workData = workData
        // Skipping here leaves showRunnable unposted, so the prompt never appears for the user's
        // own work.
        if (binding.workData?.user_info?.isSelf() == true) {
            visibility = View.GONE
            return
        }
        if (shownWorkIds.contains(workData.id)) {
            visibility = View.GONE
            return
        }
        // The delay is 10,000 ms in the test environment and 300,000 ms (five minutes) otherwise.
        val delayTime = if (this.isTestEnv()) 10 * 1000L else 5 * 60 * 1000L
        MainHandler.postDelayed(showRunnable, delayTime)
    }

    /**
     * Sends nothing while no work data is bound.
     */
    fun trackPopupEvent(eventName: String) {
        binding.workData?.let { workData ->
            TrackerProvider.getTracker()?.track(
                eventName, TrackData(
                    liveStatus = workData.liveStatus,
                    liveId = workData.id,
                    workId = workData.poemContent?.id,
                    workTitle = workData.poemContent?.title,
                    workTypeName = workData.workTypeText,
                    categoryName = workData.workCategoryText,
                    position = "关注"
                )
            )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyVideo() {
        MainHandler.apply {
            // Removing both runnables keeps a delayed show or hide from reaching the view after
            // its owner is destroyed.
            removeCallbacks(showRunnable)
            removeCallbacks(hideRunnable)
        }
    }

    fun updateWorkData(workData: WorkData) {
        binding.workData = workData
        // Only hides the view; a pending showRunnable still checks the follow state again before
        // showing.
        if (workData.user_info.followed_by_me == true) {
            visibility = View.GONE
        }
    }
}
