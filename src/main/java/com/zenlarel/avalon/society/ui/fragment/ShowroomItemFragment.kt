/*
 * Shows one showroom work in a pager page, picked by position from the parent's SocietyViewModel
 * list, as a gallery image, a recitation audio player or a short video. The position travels
 * through the arguments bundle from newInstance to onCreate, and onViewCreated uses it to bind the
 * work, wire the follow and like buttons and observe bus events. Media is started on every
 * onResume, paused on onPause and released on onDestroyView, so each return to the page sets the
 * player up again. The workDetailData field is shared state: click callbacks and bus events both
 * change it, and the views are redrawn from it.
 */
package com.zenlarel.avalon.society.ui.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import d.j.a.event.FollowEvent
import d.j.a.event.LikeEvent
import app.ui.binding.loadBlurImage
import app.ui.binding.loadImage
import app.ui.binding.promptIfRestricted
import app.ui.binding.setDebouncedClickListener
import app.core.Navigator
import app.follow.service.FollowServiceProvider
import app.works.service.LikeServiceProvider
import app.analytics.tracker.TrackerProvider
import com.zenlarel.avalon.component.BaseVMFragment
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.model.WorkType
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.society.R
import com.zenlarel.avalon.society.databinding.ViewItemViewpagerShowroomBinding
import com.zenlarel.avalon.society.viewModel.SocietyViewModel
import com.zenlarel.avalon.ui.PlayProgressBar
import app.log.Logger
import app.util.MainHandler
import app.util.ScreenUtil
import tech.obnevik.library.event.RDataBus

class ShowroomItemFragment : BaseVMFragment<ViewItemViewpagerShowroomBinding, SocietyViewModel>() {

    override fun useParentViewModel(): Boolean {
        // 使用父Fragment的ViewModel
        return true
    }

    /**
     * Assigned only in onViewCreated, so any read before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var workDetailData: WorkData

    /**
     * Built on the first startRotation and reused after that; onDestroyView cancels it and drops
     * it.
     */
    private var rotationAnimator: ObjectAnimator? = null

    /**
     * Index into mViewModel.showroomDataList; it stays 0 when the fragment has no arguments.
     */
    private var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getInt returns 0 for a missing key, and the elvis covers a null bundle.
        position = arguments?.getInt("position") ?: 0

        Logger.log("onCreate position=$position")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger.log("onCreateView position=$position")
        // Inflation and binding stay in the base class; this override only logs.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        Logger.log("onDestroyView position=$position")
        // Reads workDetailData.type, so this relies on onViewCreated having run for this view.
        releasePlayer()
        rotationAnimator?.cancel()
        rotationAnimator = null
    }

    override fun onPause() {
        super.onPause()

        Logger.log("onPause position=$position")
        // Video is fully released here, so the next onResume must build the player again.
        pausePlayer()
    }

    override fun onResume() {
        super.onResume()

        Logger.log("onResume position=$position")

        // Runs on every resume, including after a pause, so each setup method may run many times
        // for one view.
        startContentByType()
    }

    override fun onStop() {
        super.onStop()
        Logger.log("onStop position=$position")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Logger.log("onViewCreated position=$position")
        // 从父Fragment的SocietyViewModel获取数据
        workDetailData = mViewModel.showroomDataList[position]

        mViewBinding.apply {
            workData = workDetailData
            setFollowStatus(workDetailData.user_info.followed_by_me)

            // Example: with a 72 px status bar at density 3, the margin is 72 + 132 = 204 px.
            setMarginTop(ScreenUtil.getStatusBarHeight() + ScreenUtil.dpToPx(44f))

            //点击详情
            root.setDebouncedClickListener {
                Navigator.openWorkDetail(root.context, workDetailData.id,
                    workDetailData.getNavWorkType()
                )
            }

            //关注
            buttonFollow.setDebouncedClickListener {

                // With no follow service the state does not change, but the click is still tracked
                // below.
                val outFollowService = FollowServiceProvider.getFollowService()
                if (outFollowService != null) {
                    val userId = workDetailData.user_info.id ?: ""
                    val isFollowed = workDetailData.user_info.followed_by_me ?: false

                    // Sends the current state and lets the service decide the new one; the
                    // callback then writes it back to the model and the button.
                    outFollowService.setFollowState(userId, isFollowed) { newFollowState ->
                        workDetailData.user_info.followed_by_me = newFollowState
                        mViewBinding.setFollowStatus(newFollowState)
                    }
                }

                //上报埋点,点击
                val followedByMe = workDetailData.user_info.followed_by_me ?: false
                // followed_by_me is read at this point, so the label shows the state before the
                // request unless the callback above has already run.
                val followButtonText = if (followedByMe) {
                    "取消关注"
                } else {
                    "关注"
                }
                val trackService = TrackerProvider.getTracker()
                if (trackService != null) {
                    trackService.track(
                        "followClick",
                        TrackData(
                            contentType = workDetailData.workTypeText,
                            workId = workDetailData.id,
                            liveStatus = workDetailData.liveStatus,
                            followAction = followButtonText
                        )
                    )
                }
            }

            // Draws the first like icon and count before any click or event.
            refreshLikeView()

            //红心点赞
            buttonLike.setDebouncedClickListener {
                onLikeClicked()
            }
            textNumberLike.setDebouncedClickListener {
                onLikeClicked()
            }

            observeEvents()
        }
    }

    /**
     * Redraws the heart icon and count from the model; called after binding, after a toggle and
     * after a matching bus event.
     */
    private fun refreshLikeView() {
        if (workDetailData.like_by_self) {
            mViewBinding.buttonLike.setImageResource(R.mipmap.button_like_red)
        } else {
            mViewBinding.buttonLike.setImageResource(R.mipmap.button_like_gray)
        }

        mViewBinding.textNumberLike.text = workDetailData.likeCountString
    }

    /**
     * Both observers are tied to viewLifecycleOwner, so they end with the view. Events for other
     * works or users are ignored by the id checks.
     */
    private fun observeEvents() {
        //点赞的事件, 观察数据变化
        RDataBus.getOrCreateEvent<LikeEvent>("eventLikeBySelf").observeSticky(
            viewLifecycleOwner, false
        ) { event: LikeEvent ->
            //您点赞的workId 等于 我们页面的WorkId, 保存状态
            if (workDetailData.id == event.workId) {
                // Copying the event into the model makes the next toggle send the right current
                // state.
                workDetailData.like_by_self = event.likeBySelf
                workDetailData.like_count = event.likeCount
                refreshLikeView()
            }
        }

        //关注的事件, 观察数据变化
        RDataBus.getOrCreateEvent<FollowEvent>("eventFollowOne").observeSticky(
            viewLifecycleOwner, false
        ) { event: FollowEvent ->
            if (workDetailData.user_info.id == event.userId) {
                workDetailData.user_info.followed_by_me = event.followStatus
                mViewBinding.setFollowStatus(event.followStatus)
            }
        }
    }

    /**
     * Stops first if promptIfRestricted reports a restriction. A callback count of 0 or more
     * counts as success; a negative one leaves model and view as they were. Example: unliked with
     * 10 likes and callback 11 gives liked with 11.
     */
    private fun onLikeClicked() {

        //未登录处理
        if (promptIfRestricted()) return

        val outLikeService = LikeServiceProvider.getLikeService()
        if (outLikeService != null) {
            val workId = workDetailData.id
            val state = workDetailData.like_by_self

            outLikeService.toggleLike(workId, state) { newCount ->
                if (newCount >= 0) {
                    // The flag is flipped locally, since the callback only returns a count.
                    workDetailData.like_by_self = !workDetailData.like_by_self
                    workDetailData.like_count = newCount

                    refreshLikeView()
                }
            }
        }
    }

    private fun startContentByType() {
        // Matches the type string against enum names; any other type starts nothing.
        when (workDetailData.type) {
            WorkType.Gallery.name -> {
                setupGalleryImage()
            }
            WorkType.RecitationPost.name -> {
                setupAudioPlayer()
            }
            WorkType.ShortVideo.name -> {
                setupVideo()
            }
        }
    }

    private fun releasePlayer() {
        val binding = mViewBinding
        when (workDetailData.type) {
            // Gallery has no player to release.
            WorkType.Gallery.name -> null
            WorkType.RecitationPost.name -> binding.audioPlayer.onEnd()
            WorkType.ShortVideo.name -> binding.videoPlayer.destroyVideo()
        }
    }

    private fun pausePlayer() {
        val binding = mViewBinding
        when (workDetailData.type) {
            WorkType.Gallery.name -> {
            }
            WorkType.RecitationPost.name -> binding.audioPlayer.onPause()
            // Shows the cover in place of the player and frees it, so setupVideo sees a player
            // that is not playing on the next resume.
            WorkType.ShortVideo.name -> {
                binding.isPlaying = false
                binding.videoCover.visibility = View.VISIBLE
                binding.videoPlayer.visibility = View.GONE
                binding.videoPlayer.releasePlayer()
            }
        }
    }

    private fun setupAudioPlayer() {

        val binding = mViewBinding
        // Starts with the recorded voice and its background music; actual playback waits for
        // onReadyChanged(true).
        binding.audioPlayer.apply {
            playWithBgm(
                workDetailData.poemContent?.recorded_audio_url ?: "",
                workDetailData.poemContent?.bgm?.audio_url ?: ""
            )

            workDetailData.poemContent?.bgm_volume?.let {
                // The volume is parsed as a double and truncated to a whole percent, then scaled:
                // 80 gives 0.8f and 55.7 gives 0.55f.
                this.setBgmVolume(it.toString().toDouble().toInt() * 0.01f)
            }

            // Keeps binding.isPlaying and the disc rotation in step with the audio player's state.
            setProgressListener(object : PlayProgressBar.ProgressListener {
                override fun onPlaybackPaused(paused: Boolean) {
                    binding.isPlaying = false
                    stopRotation()
                }

                override fun onReadyChanged(ready: Boolean) {
                    if (ready) {
                        binding.audioPlayer.startPlayback()
                    }
                }

                override fun play() {
                    binding.isPlaying = true
                    startRotation()
                }
            })
        }
    }

    private fun setupGalleryImage() {
        val binding = mViewBinding
        val photo =
            workDetailData.galleryContent?.photos?.get(0)
        val compress = photo?.photoCompress

        // Missing sizes default to 1 so the layout division below never divides by zero.
        val imageWidth = compress?.second?.width ?: 1
        val imageHeight = compress?.second?.height ?: 1

        // Posted so the layout reads videoBg's measured size in a later message, not during this
        // call.
        MainHandler.post {
            layoutGalleryImage(
                binding,
                imageWidth,
                imageHeight
            )
        }
    }

    /**
     * Fits the image, keeping its aspect ratio, into a box that has videoBg's full height and its
     * width minus side margins. Example: 1080x1600 gives padding 120 and box width 840; a 1000x500
     * image gives scaleHeight 3200 > 840, so 840x420; a 500x1000 image gives 800 ≤ 840, so
     * 800x1600.
     */
    private fun layoutGalleryImage(
        binding: ViewItemViewpagerShowroomBinding,
        imgWidth: Int,
        imgHeight: Int
    ) {
        val layoutHeight = binding.videoBg.measuredHeight
        val measuredWidth = binding.videoBg.measuredWidth
        // 左右各留出宽度 42/375 的边距
        val padding = measuredWidth * 42 / 375

        val layoutWidth = measuredWidth - 2 * padding
        val imageLayoutHeight = layoutHeight

        // Width the image would take at full box height; integer division drops the fraction.
        val scaleHeight = imageLayoutHeight * imgWidth / imgHeight
        var width = 0
        var height = 0
        if (scaleHeight > layoutWidth) {
            width = layoutWidth
            height = width * imgHeight / imgWidth
        } else {
            height = imageLayoutHeight
            width = scaleHeight
        }

        val params = binding.galleryImage.layoutParams
        params.height = height
        params.width = width
        binding.galleryImage.layoutParams = params
        binding.galleryImage.setImageUrl(
            workDetailData.getCoverCompress(),
            width,
            height,
            workDetailData.galleryContent?.theme?.getStyleId() ?: -1,
            width,
            height,
            true
        )
    }

    private fun setupVideo() {
        val binding = mViewBinding
        // Missing cover sizes default to 1 to keep the division in layoutVideoCover from failing.
        val coverInfo = workDetailData.shortVideoContent?.cover_info
        val imgWidth = coverInfo?.width ?: 1
        val imgHeight = coverInfo?.height ?: 1

        MainHandler.post { layoutVideoCover(binding, imgWidth, imgHeight) }

        val player = binding.videoPlayer
        // Avoids setting the player up again while it is already playing.
        if (player.isPlaying()) return
        player.initPlayer()
        player.lockTouch()
        player.setUseController(false)
        // Only one of player and cover is visible at a time, following the play state.
        player.setVideoPlayOrPauseListener { play ->
            player.visibility = if (play) View.VISIBLE else View.GONE
            binding.videoCover.visibility = if (play) View.GONE else View.VISIBLE
            binding.isPlaying = play
        }
        // At the end the player is freed and the cover comes back, as in pausePlayer.
        player.setOnCompletionListener {
            player.releasePlayer()
            player.visibility = View.GONE
            binding.videoCover.visibility = View.VISIBLE
            binding.isPlaying = false
        }
        player.setVideoPathToPlay(workDetailData.homePlayUrl())
        player.setResizeMode(4)
        // Hidden until the play listener reports that playback has started.
        player.visibility = View.GONE
    }

    /**
     * Like layoutGalleryImage, but margins are taken on all four sides. The background frame fills
     * the inner box and the player and cover fit inside it. Example: 1080x1600 gives padding 120
     * and a 840x1360 box; a 720x1280 cover gives scaleHeight 765 ≤ 840, so 765x1360.
     */
    private fun layoutVideoCover(
        binding: ViewItemViewpagerShowroomBinding,
        imgWidth: Int,
        imgHeight: Int
    ) {
        val layoutHeight = binding.videoBg.measuredHeight
        val measuredWidth = binding.videoBg.measuredWidth
        // 四周各留出宽度 42/375 的边距
        val padding = measuredWidth * 42 / 375
        val imageLayoutHeight = layoutHeight - 2 * padding
        val imageLayoutWidth = measuredWidth - 2 * padding
        val scaleHeight = imageLayoutHeight * imgWidth / imgHeight
        var width = 0
        var height = 0
        if (scaleHeight > imageLayoutWidth) {
            width = imageLayoutWidth
            height = width * imgHeight / imgWidth
        } else {
            height = imageLayoutHeight
            width = scaleHeight
        }
        binding.videoCoverBgLayout.layoutParams.width = imageLayoutWidth
        binding.videoCoverBgLayout.layoutParams.height = imageLayoutHeight
        binding.videoPlayer.layoutParams.width = width
        binding.videoPlayer.layoutParams.height = height

        val params = binding.videoCover.layoutParams
        params.height = height
        params.width = width

        binding.videoCover.layoutParams = params
        binding.videoCover.loadImage(workDetailData.getCoverCompress())
        binding.videoCoverBg.loadBlurImage(workDetailData.getCoverCompress(), ScreenUtil.dpToPx(6f), 0)
    }

    /**
     * Reuses one animator; calling start again restarts the turn from 0 degrees.
     */
    private fun startRotation() {

        if (rotationAnimator == null) {
            rotationAnimator =
                ObjectAnimator.ofFloat(
                    mViewBinding.audioBgLayout,
                    "rotation",
                    0f,
                    360f
                )
        }

        rotationAnimator?.apply {

            // One full turn takes 15 s, at constant speed, and repeats until cancelled.
            duration = 15000
            //loop loops
            repeatCount = ValueAnimator.INFINITE
            //restart from start
            repeatMode = ValueAnimator.RESTART

            interpolator = LinearInterpolator()    //匀速旋转
            start()
        }
    }

    private fun stopRotation() {
        // Cancelling leaves the disc at its current angle and does not reset it.
        rotationAnimator?.cancel()
    }

    companion object {

        /**
         * Keeps position in the arguments bundle, which the framework restores when it recreates
         * the fragment.
         */
        fun newInstance(position:Int)
                : ShowroomItemFragment {
            return ShowroomItemFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                }
            }
        }
    }

}
