/*
 * Plays back a finished live stream for the work id taken from the intent, with follow, like,
 * share and profile actions around the video. onCreate injects workId, then init builds the player
 * and wires the views, then observeLiveStream loads the stream data and starts playback. Player
 * events drive the seek bar, and the seek bar's listener drives the player back. The last progress
 * and duration seen in player events are kept in fields and sent with the exit event from
 * onDestroy. liveId and workData stay empty until stream data arrives, so like and profile
 * tracking depend on that load.
 */
package com.zenlarel.avalon.live.view

import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLiveConstants
import com.zenlarel.avalon.component.BaseVMActivity
import com.zenlarel.avalon.live.databinding.ActivityLiveReplayBinding
import com.zenlarel.avalon.live.mlvb.view.AvalonLivePlayer
import com.zenlarel.avalon.live.viewModel.LiveDetailViewModel
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.MiniProgramData
import com.zenlarel.avalon.service_providers.model.TrackData

import app.common.base.image.ImageLoader
import app.common.base.page.StayDuration
import app.common.base.router.Navigator
import app.common.base.service.follow.FollowServiceProvider
import app.common.base.service.share.ShareServiceProvider
import app.common.base.service.track.AnalyticsHolder
import app.common.base.service.track.PageTrack
import app.common.base.util.click.limit.ClickThrottle

import kotlin.jvm.JvmField

import ui.kit.core.log.Logger
import ui.kit.core.window.ActivityConfigurator

import tech.obnevik.ui.progress.PlaySeekBar

/**
 * 直播回放
 */
@Route(path = "/live/replay")
@PageTrack(currentPage = "liveDetail")
class LiveRePlayActivity : BaseVMActivity<ActivityLiveReplayBinding, LiveDetailViewModel>() {

    /**
     * The only input for the page; if it is still null after injection, observeLiveStream observes
     * nothing and no replay plays.
     */
    @Autowired
    @JvmField
    var workId: String? = null

    /**
     * Set from the loaded live content; onLikeClick sends no like request while it is null.
     */
    var liveId: String? = null
    /**
     * Last values from PLAY_EVT_PLAY_PROGRESS events, sent in the exit event; both stay 0 if no
     * progress event arrived.
     */
    var progress: Long = 0
    var duration: Long = 0
    private var player: AvalonLivePlayer? = null
    private var likeThrottle: ClickThrottle? = null
    /**
     * Set on the first pause and never cleared, so after any pause every later play is tracked,
     * while a play before any pause is not.
     */
    private var paused: Boolean = false

    /**
     * Latest value from the live stream, including null; like and profile tracking read it and
     * skip tracking while it is null.
     */
    private var workData: WorkData? = null

    private val playerListener = object : ITXLivePlayListener {
        override fun onNetStatus(bundle: Bundle?) {

        }

        override fun onPlayEvent(event: Int, bundle: Bundle?) {
            Logger.log("livePlayListener", "EVENT: $event")
            when (event) {
                TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME -> {
                    // 第一帧显示
                    Logger.log("livePlayListener", "PLAY_EVT_RCV_FIRST_I_FRAME")
                    // The first I-frame marks the start of playback for the seek bar.
                    mViewBinding.actionLayout.seekBar.onPlayStart()
                }
                TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> {
                    bundle?.let {
                        // Missing keys read as 0.
                        val progress = it.getInt(TXLiveConstants.EVT_PLAY_PROGRESS, 0)
                        val maxProgress = it.getInt(TXLiveConstants.EVT_PLAY_DURATION, 0)
                        this@LiveRePlayActivity.duration = maxProgress.toLong()
                        this@LiveRePlayActivity.progress = progress.toLong()
                        Logger.log(
                            "livePlayListener",
                            "PLAY_EVT_PLAY_PROGRESS progress:$progress, maxProgress:$maxProgress"
                        )
                        mViewBinding.actionLayout.seekBar.updateProgress(progress)
                        // Reaching the end, e.g. progress 120 with duration 120, shows the paused
                        // state and pauses the player instead of leaving it at the end.
                        if (maxProgress == progress) {
                            mViewBinding.actionLayout.seekBar.showPaused(true)
                            player?.pausePlayer()
                        }
                    }
                }
            }
        }
    }

    private val seekListener = object : PlaySeekBar.OnPlayListener {
        override fun pause() {
            paused = true
            player?.pausePlayer()
            AnalyticsHolder.get()?.track(
                "liveReplayPlay",
                TrackData(
                    workId = workId,
                    otherContent = "暂停",
                )
            )
        }

        override fun play() {
            player?.resumePlayer()
            if (paused) {
                AnalyticsHolder.get()?.track(
                    "liveReplayPlay",
                    TrackData(
                        workId = workId,
                        otherContent = "播放",
                    )
                )
            }
        }

        // The seconds value from the seek bar is passed to the player unchanged.
        override fun seekTo(sec: Int) {
            player?.seek(sec)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Added before super.onCreate so the screen stays on from the first frame.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        setupStatusBar()
        // Must run before init and observeLiveStream, because observeLiveStream reads workId.
        Navigator.inject(this)
        init()
        observeLiveStream()
    }

    override fun onDestroy() {
        // Tracked before super.onDestroy, while the activity's fields and progress values are
        // still available.
        reportExit()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The stream is fetched and observed once, from onCreate.
    }

    private fun init() {
        player =
            AvalonLivePlayer(
                this,
                mViewBinding.videoView,
                playerListener
            )
        // Registered with the activity lifecycle so the player gets the activity's lifecycle
        // events.
        lifecycle.addObserver(player!!)
        mViewBinding.apply {
            isPlayStatus = true
            anchorLayout.ifFollow.setOnClickListener {
                toggleFollow()
            }
            anchorLayout.llAnchorLayout.setOnClickListener {
                openAnchorProfile()
            }
            anchorLayout.ivClose.setOnClickListener { onBackPressed() }
            actionLayout.tvShare.setOnClickListener { onShareClick() }
            actionLayout.tvLike.setOnClickListener { onLikeClick() }
            // The seek bar's pause, play and seek callbacks control the player through
            // seekListener.
            actionLayout.seekBar.setOnPlayListener(seekListener)
        }
    }

    private fun toggleFollow() {
        // Nothing is tracked or changed until view model data exists.
        val data = mViewModel.data?.value ?: return
        // A null anchor or a null follow flag counts as not followed.
        val followStatus = data.liveContent?.anchor?.followed_by_me == true
        val status = if (followStatus) "取消关注" else "关注"
        AnalyticsHolder.get()?.track(
            "followClick",
            TrackData(
                workType = data.workTypeText,
                workId = data.id,
                liveStatus = data.liveStatus,
                followStatus = status,
                location = "头像栏",
            )
        )
        val liveContent = data.liveContent
        if (liveContent != null) {
            // Passes the current follow flag; the callback stores the returned state on the same
            // anchor object and reposts the whole data, so observers of mViewModel.data get the
            // new state.
            FollowServiceProvider.get()?.changeFollow(
                liveContent.anchor.id,
                liveContent.anchor.followed_by_me
            ) { followResult ->
                liveContent.anchor.followed_by_me = followResult
                mViewModel.data?.postValue(data)
            }
        }
    }

    private fun observeLiveStream() {
        workId?.let {
            // A null LiveData from the view model means nothing is observed.
            val liveStream = mViewModel.getLiveStream(it)
            liveStream?.observe(this, Observer { d ->
                workData = d

                // Missing data or an empty replay URL shows a dialog whose action closes the page.
                if (d == null) {
                    showSimpleDialog("未获取到主播信息", action = { finish() })
                    return@Observer
                } else if (d.liveContent?.replay?.media_url.isNullOrEmpty()) {
                    showSimpleDialog("直播回放地址不存在", action = { finish() })
                    return@Observer
                }
                val data = d.liveContent ?: return@Observer
                this.liveId = data.id
                title = data.title
                mViewBinding.apply {
                    anchorLayout.anchorInfo = data.anchor
                    anchorLayout.hotness = data.hotness.toString()
                    actionLayout.tvLike.text = data.stats.like_count.toString()
                }
                mViewBinding.run {
                    // A missing duration sets the seek bar length to 0.
                    actionLayout.seekBar.setDuration(data.replay?.metadata?.duration?.toInt() ?: 0)
                }
                // The URL is non-empty here, because an empty one already returned through the
                // dialog branch above.
                player?.playUrl(data.replay?.media_url ?: "")
            })
        }

    }

    private fun setupStatusBar() {
        ActivityConfigurator.setStatusBar(
            this,
            false,
            Color.BLACK,
            false
        )
        // The replay page runs without a toolbar.
        hideToolbar()
    }

    private fun reportExit() {
        // Sends how long the page was open together with the last progress and duration; both are
        // 0 if playback never reported progress.
        AnalyticsHolder.get()?.track(
            "outLiveReplayRoom",
            TrackData(
                workId = this.workId,
                totalStayDuration = StayDuration.of(this),
                progress = progress,
                duration = duration
            )
        )
    }

    private fun openAnchorProfile() {
        // The anchor is bound only after stream data loads, so taps before then do nothing.
        val anchorInfo = mViewBinding.anchorLayout.anchorInfo ?: return
        Navigator.openUserProfile(this, anchorInfo.id)
        workData?.let { data ->
            AnalyticsHolder.get()?.track(
                "visitUserProfile",
                TrackData(
                    workId = data.id,
                    hostId = data.liveContent?.anchor?.id,
                    workType = data.workTypeText,
                    workCategory = data.workCategoryText,
                    liveStatus = data.liveStatus,
                    location = "0"
                )
            )
        }
    }

    private fun onLikeClick() {
        workData?.let {
            AnalyticsHolder.get()?.track(
                "like",
                TrackData(
                    workId = it.id,
                    workType = it.workTypeText,
                    workCategory = it.workCategoryText,
                    location = "0",
                    likeType = "点赞"
                )
            )
        }
        // The heart animation plays on every tap, even when the request below is throttled or
        // liveId is missing.
        mViewBinding.heartLayout.addHeart()
        // Created once on the first tap and reused, so its limit covers the whole series of taps.
        if (likeThrottle == null) {
            likeThrottle = ClickThrottle().apply {
                setLimit(2, 1)
            }
        }
        val id = liveId ?: return
        // A request is sent only when the throttle grants it. Each granted tap observes a new
        // LiveData, whose result updates the like count and hotness.
        if (likeThrottle?.tryAcquire() == true) {
            mViewModel
                .likeLive(id)
                .observe(this, Observer {
                    mViewBinding.actionLayout.tvLike.text = it.like_count.toString()
                    mViewBinding.anchorLayout.hotness = it.hotness.toString()
                })
        }

    }

    private fun onShareClick() {
        // Needs loaded data that has a cover, or the non-null assertion throws.
        val image = mViewModel.data?.value?.liveContent?.cover!!
        // Tracking and sharing wait until the cover bitmap has loaded, and that bitmap becomes the
        // share image.
        ImageLoader.loadBitmap(image) {
            val value = mViewModel.data?.value!!
            AnalyticsHolder.get()?.track(
                "share",
                TrackData(
                    workId = value.id,
                    workType = value.workTypeText,
                    workCategory = value.workCategoryText,
                    shareChannel = "微信会话",
                    location = "0",
                    liveStatus = value.liveStatus
                )
            )
            // The shared title is the activity title set when stream data loaded, and the path
            // carries the same workId this page was opened with.
            ShareServiceProvider.get()?.shareMiniProgram(
                MiniProgramData(
                    title.toString(),
                    "",
                    "/live/room?workId=${workId}",
                    it
                )
            )
        }
    }

}
