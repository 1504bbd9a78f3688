/*
 * Plays the replay of a finished live work and wires the anchor bar, like, share, courseware,
 * homework and clap controls. The work is read from the shared LiveDetailViewModel when the view
 * is created. After that, bindWorkData keeps workData and the views current on every
 * mLiveStreamData emission, so each handler reads the latest copy. Actions go through mViewModel,
 * and their results come back as LiveData (likes, clap quota, homework notice) observed for the
 * view's lifetime. A clap quota update prepares a toast that the next onResume shows and a posted
 * task later hides.
 */
package com.zenlarel.avalon.live.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.analytics.tracker.TrackerProvider
import app.config.wechat.WeChatServiceProvider
import app.core.Navigator
import app.follow.service.FollowServiceProvider
import app.group.praise.PraiseLimiter
import app.image.BitmapCapture
import app.share.ShareHandlerProvider
import app.ui.binding.finishHostActivity
import app.ui.binding.promptIfRestricted
import app.ui.binding.setDebouncedClickListener
import app.ui.binding.showToast
import app.util.CachePrefs
import app.util.MainHandler
import com.zenlarel.avalon.component.BaseVMFragment
import com.zenlarel.avalon.live.common.model.ClapTimes
import com.zenlarel.avalon.live.databinding.FragmentLiveReplayBinding
import com.zenlarel.avalon.live.model.LikeResp
import com.zenlarel.avalon.live.ui.dialog.ClapNotificationDialog
import com.zenlarel.avalon.live.ui.window.ClapPopupWindow
import com.zenlarel.avalon.live.ui.window.CoursePopupWindow
import com.zenlarel.avalon.live.ui.window.MoreReplayPopupWindow
import com.zenlarel.avalon.live.viewModel.LiveDetailViewModel
import com.zenlarel.avalon.model.Homework
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.MiniProgramData
import com.zenlarel.avalon.service_providers.model.ShareData
import com.zenlarel.avalon.service_providers.model.TrackData

/**
 * 直播回放: plays the replay of a finished live work held by the activity's LiveDetailViewModel.
 */
class LiveRePlayFragment : BaseVMFragment<FragmentLiveReplayBinding, LiveDetailViewModel>() {

    companion object Factory {
        fun newInstance(): LiveRePlayFragment = LiveRePlayFragment()
    }

    private var workData: WorkData? = null
    private var praiseLimiter: PraiseLimiter? = null
    private var showClapToastOnResume = false
    private lateinit var childLiveDetailViewModel: LiveDetailViewModel
    /**
     * Kept as one instance so onResume and onDestroyView can remove the exact callback posted to
     * MainHandler.
     */
    private val hideClapToastTask = Runnable { mViewBinding.clapToastText.isVisible = false }

    /**
     * Makes mViewModel the parent's model, which already holds the work this fragment reads.
     */
    override fun useParentViewModel(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before any observer is added, so initViews can bind windowFollow with the work that
        // is already loaded.
        workData = mViewModel.mLiveStreamData.value
        // The popups (course, clap list, more replays) read the work from a view model scoped to
        // this fragment.
        childLiveDetailViewModel = ViewModelProvider(this)[LiveDetailViewModel::class.java]
        // Set once here. Later emissions of mViewModel.mLiveStreamData are not forwarded to this
        // model.
        childLiveDetailViewModel.mLiveStreamData.value = workData
        initViews()
        bindWorkData(workData)
        val url = workData?.liveContent?.replay?.media_url
        // A null or empty URL shows a dialog whose left button finishes the activity. The video
        // view is then neither observed nor given a path.
        if (url.isNullOrEmpty()) {
            showSimpleDialog("直播回放地址不存在", leftCallback = { finishHostActivity() })
        } else {
            // Added before playback starts, so the video view follows the view lifecycle from the
            // first frame.
            viewLifecycleOwner.lifecycle.addObserver(mViewBinding.videoView)
            mViewBinding.videoView.setVideoPathToPlay(url)
        }
        mViewModel.getSurplusClapTimesPre()
        // LiveData delivers its current value to a new active observer, so bindWorkData runs again
        // with the same work.
        mViewModel.mLiveStreamData.observe(viewLifecycleOwner, ::bindWorkData)
        mViewModel.mLikeLiveData.observe(viewLifecycleOwner, ::onLikeResp)
        mViewModel.clapSurplusTimesLiveData.observe(viewLifecycleOwner, ::onClapTimesChanged)
        mViewModel.homeworkNoticeLiveData.observe(viewLifecycleOwner, ::onHomeworkNotice)
    }

    private fun bindWorkData(data: WorkData?) {
        // Null emissions are ignored, so the last known work and its views stay as they were.
        data ?: return
        workData = data
        mViewBinding.liveStream = data
        mViewBinding.windowFollow.updateWorkData(data)
    }

    private fun initViews() {
        mViewBinding.apply {
            anchorLayout.ivClose.setOnClickListener { activity?.finish() }
            anchorLayout.llAnchorLayout.setOnClickListener { openAnchorProfile() }
            anchorLayout.ifFollow.setOnClickListener { toggleFollow() }
            // Bound only when the work is known at creation. Later works reach it through
            // updateWorkData in bindWorkData.
            workData?.let { windowFollow.bind(it) { toggleFollow() } }
            viewLifecycleOwner.lifecycle.addObserver(windowFollow)
            // The play button shows only while the video is paused.
            videoView.setVideoPlayOrPauseListener { playing -> videoPlay.isVisible = !playing }
            videoPlay.setOnClickListener {
                videoView.resumeVideo()
                trackEvent("liveReplayPlay", "播放")
            }
            tvLike.setOnClickListener { sendLike() }
            tvShare.setDebouncedClickListener { share() }
            joinGroupLayout.setDebouncedClickListener {
                WeChatServiceProvider.getWeChatService()
                    ?.launchMiniProgram(MiniProgramData(path = workData?.wxgroup_redirect_url))
            }
            tvCourseware.setDebouncedClickListener {
                // Without courseware, the tap does nothing.
                if (workData?.liveContent?.courseware != null) {
                    CoursePopupWindow.create().show(childFragmentManager, "course")
                }
            }
            homeworkView.setLiveViewModel(mViewModel)
            tvHomework.setDebouncedClickListener {
                // true means the reminder already exists, so a toast replaces the popup.
                // onHomeworkNotice sets this flag.
                if (workData?.liveContent?.homework?.has_created_todo == true) {
                    showToast("课后您将会收到作业通知")
                } else {
                    homeworkView.showPopup()
                }
            }
            buttonMore.setDebouncedClickListener {
                MoreReplayPopupWindow.create().show(childFragmentManager, "moreReplay")
            }
            buttonClap.setDebouncedClickListener { handleClapClick() }
            btnClapList.setDebouncedClickListener {
                ClapPopupWindow.newInstance().apply {
                    // Closing the clap list starts the clap flow, which is either the first-time
                    // tip or a share.
                    setDismissCallback { handleClapClick() }
                }.show(childFragmentManager, "clapList")
            }
        }
    }

    private fun trackEvent(event: String, clickState: String? = null) {
        workData?.let {
            TrackerProvider.getTracker()?.track(
                event, TrackData(
                    workId = it.id,
                    liveStatus = it.liveStatus,
                    workTypeName = it.workTypeText,
                    workCategory = it.workCategoryText,
                    clickState = clickState,
                    isReplay = true
                )
            )
        }
    }

    private fun openAnchorProfile() {
        // Without an anchor id, no profile opens and nothing is tracked.
        val anchorId = workData?.liveContent?.anchor?.id ?: return
        Navigator.openUserProfile(context, anchorId)
        trackEvent("visitUserProfile")
    }

    /**
     * The current follow state is passed in; on success the work is fetched again so the anchor
     * bar and follow popup show the server state.
     */
    private fun toggleFollow() {
        val data = workData ?: return
        val anchor = data.liveContent?.anchor ?: return
        trackEvent("followClick")
        FollowServiceProvider.getFollowService()
            ?.setFollowState(anchor.id ?: "", anchor.followed_by_me ?: false) {
                mViewModel.getLiveStream(data.id)
            }
    }

    /**
     * Every tap shows a heart; at most 2 likes per second are sent.
     */
    private fun sendLike() {
        mViewBinding.heartLayout.addHeart()
        if (praiseLimiter == null) {
            // Created on the first tap and kept for the fragment's life, so the limit counts
            // across all taps.
            praiseLimiter = PraiseLimiter().apply { setLimit(2, 1) }
        }
        // Every tap adds a heart first, and only taps the limiter passes go further. Five taps
        // within a second give five hearts and at most two like requests.
        if (praiseLimiter?.isAllowed == true) {
            if (promptIfRestricted()) return
            trackEvent("like")
            // The like uses the live content's id, not the work's id. The like event is already
            // tracked when this id is missing.
            val id = workData?.liveContent?.id ?: return
            mViewModel.likeLive(id)
        }
    }

    private fun onLikeResp(resp: LikeResp?) {
        resp ?: return
        // The shown count and hotness are replaced with the server's values from each response.
        mViewBinding.tvLike.text = resp.like_count.toString()
        mViewBinding.anchorLayout.setHotness(resp.hotness)
    }

    /**
     * Shares the replay as the mini-program page /live/room with the live cover as thumbnail.
     */
    private fun share() {
        val data = workData ?: return
        trackEvent("share")
        BitmapCapture.loadBitmap(data.liveContent?.cover ?: "") { bitmap ->
            WeChatServiceProvider.getWeChatService()?.shareMiniProgram(
                MiniProgramData(data.title, "", "/live/room?workId=${data.id}", bitmap)
            )
        }
    }

    /**
     * The first clap ever explains claps in a dialog whose button shares; later claps share to
     * moments at once. A successful share refreshes the clap quota.
     */
    private fun handleClapClick() {
        // The key defaults to true, so only the first clap on this install sees the tip. It is
        // cleared before the dialog shows, so dismissing the dialog without sharing does not bring
        // the tip back.
        if (CachePrefs.getBoolean("clap_tip", true)) {
            CachePrefs.putBoolean("clap_tip", false)
            ClapNotificationDialog.newInstance().apply {
                setShareListener { shareClap() }
            }.show(childFragmentManager, "clap_tip")
        } else {
            trackEvent("palmClick")
            shareClap()
        }
    }

    private fun shareClap() {
        val data = workData ?: return
        ShareHandlerProvider.getShareHandler()?.share(
            ShareData(
                imageUrl = data.shareLiveCoverCompress,
                shareUrl = data.h5_share_url,
                title = data.shareTitle ?: "",
                description = data.shareDescription,
                target = ShareData.TARGET_WX_MOMENTS,
                workId = data.liveContent?.id ?: "",
                workType = data.type
            )
        ) { success ->
            if (success) mViewModel.getSurplusClapTimes()
        }
    }

    /**
     * The quota before the clap is in clapSurplusTimesPreLiveData; the text is shown on the next
     * onResume (after returning from WeChat) for 2.5 s.
     */
    private fun onClapTimesChanged(times: ClapTimes?) {
        val before = mViewModel.clapSurplusTimesPreLiveData.value?.quota ?: 0
        // A null quota does not arm the toast, but it still replaces the stored value and the
        // text.
        if (times != null) showClapToastOnResume = true
        mViewModel.clapSurplusTimesPreLiveData.value = times
        mViewBinding.clapToastText.text = if (before > 0) {
            "感谢您送出的掌声\n 今天还可为老师送出 ${times?.quota ?: 0} 次掌声"
        } else {
            "今天送掌声数量已达10次上限，\n明日再试试吧"
        }
    }

    private fun onHomeworkNotice(homework: Homework?) {
        if (homework?.has_created_todo == true) {
            workData?.liveContent?.homework?.has_created_todo = true
            // Re-posting the changed work runs bindWorkData through the observer, and every other
            // observer of the shared model sees the flag too.
            mViewModel.mLiveStreamData.value = workData
            showToast("稍后提醒您做作业")
        }
    }

    override fun onResume() {
        super.onResume()
        if (showClapToastOnResume) {
            showClapToastOnResume = false
            mViewBinding.clapToastText.isVisible = true
            // Removing the callback first means a second resume restarts the 2.5 s instead of
            // hiding the toast early.
            MainHandler.removeCallbacks(hideClapToastTask)
            MainHandler.postDelayed(hideClapToastTask, 2500)
        }
    }

    override fun onDestroyView() {
        // Cancelled here because the task touches mViewBinding, which is gone after the view is
        // destroyed.
        MainHandler.removeCallbacks(hideClapToastTask)
        // Runs before super.onDestroyView, while the video view can still report its position and
        // duration.
        workData?.let {
            TrackerProvider.getTracker()?.track(
                "outLiveReplayRoom", TrackData(
                    workId = it.id,
                    liveStatus = it.liveStatus,
                    isReplay = true,
                    playDuration = mViewBinding.videoView.getCurrentPosition(),
                    workDuration = mViewBinding.videoView.getDuration()
                )
            )
        }
        super.onDestroyView()
    }
}
