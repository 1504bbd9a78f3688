/*
 * Plays a live broadcast for a viewer and builds the room's chat, gifts, likes, claps, follow,
 * homework and link-mic features around it. On view creation the stored work data is bound, which
 * requests room parameters once. When those arrive, the fragment logs into the live room service
 * with up to three retries, registers chatMessageListener, and fetches pusher info to enter the
 * room and point the main player at the room's URLs. Incoming room messages are routed by numeric
 * type to chat, gift, hotness and padding handlers, while LiveData observers drive follow state,
 * likes, clap quotas, homework and the link-mic button. Posted timers and the room listener are
 * cleared in onDestroy.
 */
package com.zenlarel.avalon.live.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLiveConstants
import com.zenlarel.avalon.component.BaseVMFragment
import com.zenlarel.avalon.gift.GiftMessage
import com.zenlarel.avalon.live.R
import com.zenlarel.avalon.live.common.model.ClapTimes
import com.zenlarel.avalon.live.common.ui.window.AnchorControllerWindow
import com.zenlarel.avalon.live.databinding.FragmentLivePlayingBinding
import com.zenlarel.avalon.live.mlvb.view.AvalonLivePlayer
import com.zenlarel.avalon.live.mlvb.view.AvalonLivePusher
import com.zenlarel.avalon.live.model.CustomMessage
import com.zenlarel.avalon.live.model.CustomMsgFollow
import com.zenlarel.avalon.live.model.FinishData
import com.zenlarel.avalon.live.model.LikeResp
import com.zenlarel.avalon.live.model.RoomParams
import com.zenlarel.avalon.live.ui.dialog.ClapNotificationDialog
import com.zenlarel.avalon.live.ui.window.ClapPopupWindow
import com.zenlarel.avalon.live.ui.window.CoursePopupWindow
import com.zenlarel.avalon.live.ui.window.LinkMicPopupWindow
import com.zenlarel.avalon.live.ui.window.LiveRoomMoreButtonWindow
import com.zenlarel.avalon.live.viewModel.GiftViewModel
import com.zenlarel.avalon.live.viewModel.LiveDetailViewModel
import com.zenlarel.avalon.model.Homework
import com.zenlarel.avalon.model.LiveStatus
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.AnchorInfo
import com.zenlarel.avalon.service_providers.model.CustomFiledOp
import com.zenlarel.avalon.service_providers.model.LiveLoginParams
import com.zenlarel.avalon.service_providers.model.MiniProgramData
import com.zenlarel.avalon.service_providers.model.RoomPusherInfo
import com.zenlarel.avalon.service_providers.model.ShareData
import com.zenlarel.avalon.service_providers.model.TrackData
import app.core.Navigator
import app.crash.service.CrashServiceProvider
import app.follow.service.FollowServiceProvider
import app.gift.queue.GiftAnimationQueue
import app.group.model.JoinGroupModel
import app.group.praise.PraiseLimiter
import app.live.room.LiveErrorCodes
import app.core.base.live.room.LiveRoomListenerImpl
import app.live.service.LiveRoomCallbacks
import app.live.service.MlvbRoomServiceProvider
import app.log.Logger
import app.login.service.LoginService
import app.config.wechat.WeChatServiceProvider
import app.share.ShareHandlerProvider
import app.analytics.tracker.TrackerProvider
import app.ui.binding.currentUserProfile
import app.ui.binding.finishHostActivity
import app.ui.binding.getPageName
import app.ui.binding.isTestEnv
import app.ui.binding.loadCircleImage
import app.ui.binding.observeFragmentKeyboardVisibility
import app.ui.binding.promptIfRestricted
import app.ui.binding.setDebouncedClickListener
import app.ui.binding.showToast
import app.util.CachePrefs
import app.util.MainHandler
import app.util.ResourceUtils
import app.util.ScreenUtil
import org.json.JSONObject

class LivePlayingFragment : BaseVMFragment<FragmentLivePlayingBinding, LiveDetailViewModel>() {

    /**
     * Created in onViewCreated after initViews; only the gift dialog's selection callback uses it,
     * and that needs a click on a view that already exists.
     */
    private lateinit var giftViewModel: GiftViewModel
    /**
     * Set when onClapTimesChanged receives non-null times; the next onResume shows the clap toast
     * once and clears the flag.
     */
    private var showClapToastOnResume = false
    /**
     * Retries left after a failed loginLiveRoom; starting at 3 allows four attempts in total, and
     * the count is only ever decremented, so all logins in this fragment's life share one budget.
     */
    private var loginRetryCount = 3
    /**
     * Same budget rule for enterLiveRoom; the missing-room error path does not use it.
     */
    private var enterRoomRetryCount = 3
    /**
     * Set from the room params' user_id in loginLiveRoom and attached to the chat and clap
     * messages this user adds locally.
     */
    private var groupId = ""
    /**
     * Taken from the current user profile at login and passed to the room service; empty when
     * there is no profile.
     */
    private var userName = ""
    /**
     * The profile's small avatar, used for the login and for the user's own chat and clap lines.
     */
    private var userAvatar = ""
    /**
     * Room id from the room params; enterLiveRoom fetches pusher info for it, and locally built
     * messages carry it.
     */
    private var roomId = ""
    /**
     * Filled by the link-mic popup's onUrlsReceived and read by startLinkMicPush; empty until that
     * callback runs.
     */
    private var pushUrl = ""
    /**
     * The first mLiveStreamData delivery after observing is the value already bound in
     * onViewCreated; onWorkDataChanged forwards it to childLiveDetailViewModel and skips the
     * status check for it.
     */
    private var isFirstLoad = true
    /**
     * Mirrors setUiHidden; the clear-screen view passes it in, so a tap hides the UI when it is
     * visible and shows it when hidden.
     */
    private var isUiVisible = true
    /**
     * Lets startGroupTipTimer schedule the join-group check at most once per fragment instance.
     */
    private var shouldShowGroupTip = true
    /**
     * Titles used only by clap shares; share picks one from the current time.
     */
    private val shareTitles = arrayOf(
        "我正在青柠观看名师直播，全部免费！邀你一起来",
        "我有一节免费直播课送给你，点击链接就可以直接观看！",
        "这个老师的直播课太精彩啦，忍不住分享给大家，快来看看吧",
        "我正在青柠看直播，各种兴趣课都免费，来看看有没有你喜欢的吧"
    )
    /**
     * A separate LiveDetailViewModel scoped to this fragment through ViewModelProvider(this); it
     * receives the first stream data and the link-mic request count.
     */
    private lateinit var childLiveDetailViewModel: LiveDetailViewModel
    /**
     * True once enterLiveRoom gets pusher info and false again after queryRoom. It gates exit
     * tracking in onStop, timing in onResume, the gift dialog, and whether broadcasting data shows
     * the player or the wait layout.
     */
    private var isInLiveRoom = false
    /**
     * Main player over the play group's main video view, created in initPlayer and bound to the
     * fragment lifecycle as an observer.
     */
    private var livePlayer: AvalonLivePlayer? = null
    /** The players of the other anchors' tiles, by user id; each one stops when its tile goes. */
    private val anchorPlayers = HashMap<String?, AvalonLivePlayer>()
    /**
     * Exists only during link-mic: created in startLinkMicPush, then released and set to null in
     * stopLinkMic.
     */
    private var livePusher: AvalonLivePusher? = null
    /**
     * Built in initViews over the chat container; every chat, gift, follow and clap line goes
     * through it, and the calls do nothing while it is null.
     */
    private var chatAdapter: ChatAdapter? = null
    /**
     * Created on the first like tap with setLimit(2, 1); the heart animation runs on every tap,
     * but only taps the limiter allows reach the room and the server.
     */
    private var praiseLimiter: PraiseLimiter? = null
    /**
     * Current stream data, read from the view model in onViewCreated and replaced by onFollowData;
     * most handlers do nothing while it is null.
     */
    private var workData: WorkData? = null
    /**
     * Queues gift animations on the Lottie view; set in initViews, before login can register the
     * listener that feeds it.
     */
    private lateinit var giftManager: GiftAnimationQueue
    /**
     * Set when a link-mic push starts and sent with the completion event in stopLinkMic.
     */
    private var linkMicStartTime: Long = 0
    /**
     * Set on entering the room and again on each resume while in it; trackExitLive uses the
     * current time instead when it is still 0.
     */
    private var liveStartTime: Long = 0
    /**
     * Guards bindWorkData so that room params, and with them the login, are requested only once.
     */
    private var hasRoomParamsRequested = false

    /**
     * Registered with the room service only after a successful login and cleared in onDestroy;
     * each override calls super first and then updates this fragment.
     */
    private val chatMessageListener = object : LiveRoomListenerImpl() {
        override fun createRoom(
            date: String?,
            userId: String?,
            userName: String?,
            userAvatar: String?,
            msgType: String?,
            msg: String?
        ) {
            super.createRoom(date, userId, userName, userAvatar, msgType, msg)
            val chatInfo = CustomMessage(userName, userAvatar, msgType, msg, date, userId)
            // Types 1, 2, 7, 8 and 13 add chat lines through their handlers, 4 counts a like, 6
            // sets hotness, 11 posts the request count and 12 sets video padding; a null or
            // unlisted type changes nothing.
            when (msgType?.toInt()) {
                1 -> addMessage(chatInfo)
                2 -> addEnterMessage(chatInfo)
                7 -> handleGiftMessage(chatInfo)
                8 -> addFollowMessage(chatInfo)
                4 -> onLikeReceived()
                6 -> updateHotness(msg)
                11 -> updateRequestCount(msg ?: "")
                12 -> updateVideoPadding(msg ?: "")
                13 -> addClapMessage(chatInfo)
            }
        }

        override fun stopLive() {
            super.stopLive()
            // leaveRoom only registers the teardown; the pusher and tiles go when the service
            // reports success, while the toast shows at once.
            leaveRoom()
            showToast("对不起，主播关闭了您的连麦")
        }

        override fun queryRoom(userId: String?) {
            super.queryRoom(userId)
            // The flag and mic state are reset before the refetch, so broadcasting data that
            // reaches onWorkDataChanged afterwards shows the wait layout, not the player.
            isInLiveRoom = false
            mViewModel.micStatusData.postValue(LiveDetailViewModel.MicStatus.NONE)
            leaveRoom()
            mViewModel.getLiveStream(workData?.id!!)
        }

        override fun startPushing(anchorInfo: AnchorInfo?) {
            super.startPushing(anchorInfo)
            // The anchor's tile is removed, and its player, if any, is taken out of anchorPlayers
            // and released, so no player keeps running without a view.
            mViewBinding.livePlayViewGroup.removeUser(anchorInfo?.userID)
            anchorPlayers.remove(anchorInfo?.userID)?.let(::releaseAnchorPlayer)
        }

        override fun stopPushing(anchorInfo: AnchorInfo?) {
            super.stopPushing(anchorInfo)
            // A tile is shown for the anchor; when the group returns no view, no player is
            // created.
            val videoView = mViewBinding.livePlayViewGroup.showUser(anchorInfo?.userID, anchorInfo?.userName ?: "", anchorInfo?.userAvatar ?: "", true)
            if (videoView != null) {
                val player = AvalonLivePlayer(activity?.applicationContext, videoView.getLiveVideoView(), object : ITXLivePlayListener {
                    override fun onPlayEvent(event: Int, param: Bundle?) {
                    }

                    override fun onNetStatus(status: Bundle?) {
                    }
                })
                // The first URL is left empty and the second gets the anchor's accelerate URL, or
                // empty when the anchor has none.
                player.setPlayUrls("", anchorInfo?.accelerateURL ?: "")
                player.restartPlay(true)
                // Like the main player it follows the fragment; a tile shown again replaces its player.
                anchorPlayers.put(anchorInfo?.userID, player)?.let(::releaseAnchorPlayer)
                lifecycle.addObserver(player)
            }
        }

    }

    /**
     * Only end of play changes the screen, through the error dialog that closes it; a network
     * disconnect is only logged.
     */
    private val playListener = object : ITXLivePlayListener {
        override fun onPlayEvent(event: Int, param: Bundle?) {
            when (event) {
                TXLiveConstants.PLAY_ERR_NET_DISCONNECT -> {
                    Logger.log("playListener, PLAY_ERR_NET_DISCONNECT")

                }

                TXLiveConstants.PLAY_EVT_PLAY_END -> {
                    showErrorDialog("直播已经结束")
                }
            }
        }

        override fun onNetStatus(status: Bundle?) {
        }

    }
    /**
     * Each entry becomes a tap target in the emoji row built in initViews.
     */
    private val emojis = arrayOf("👍🏻", "🙏", "🌹", "❤\uFE0F", "\uFE0F🎉", "👌🏻", "😀")

    /**
     * Handed to every pusher; its callbacks are empty, so push results do not change this screen.
     */
    private val pushListener = object : AvalonLivePusher.PushCallback {
        override fun onSuccess() {
        }

        override fun onWarning(code: Int, message: String) {
        }

        override fun onError(code: Int, message: String) {
        }
    }
    /**
     * Kept as fields so onDestroy can remove these tasks from MainHandler after they were posted.
     */
    private val joinGroupCheckTask = Runnable { startJoinGroupCheck() }
    private val resetJoinGroupTask = Runnable {
        resetJoinGroup()
    }
    private val hideClapToastTask = Runnable {
        hideClapToast()
    }

    companion object Factory {
        fun create(): LivePlayingFragment {
            return LivePlayingFragment()
        }
    }

    private fun hideClapToast() {
        mViewBinding.clapToastText.isInvisible = true
    }

    /**
     * Undoes what startJoinGroupCheck sets: hides the popup and puts the default text and icon
     * back on the join button.
     */
    private fun resetJoinGroup() {
        mViewBinding.actionLayout.joinGroupView.hide()
        mViewBinding.actionLayout.tvJoin.setText("进群")
        mViewBinding.actionLayout.ivAnchorAvatar.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.ic_join_group))
    }

    /**
     * Binds the data to the layout and to the follow window, which is added as a lifecycle
     * observer; room params are requested only when the data has live content.
     */
    private fun bindWorkData(workData: WorkData) {
        mViewBinding.liveStream = workData
        startGroupTipTimer(!workData.wxgroup_redirect_url.isNullOrEmpty())
        val windowFollow = mViewBinding.actionLayout.windowFollow
        windowFollow.bind(workData) {
            toggleFollow()
        }
        lifecycle.addObserver(windowFollow)
        if (workData.liveContent != null) {
            chatAdapter?.setFollowed(workData.user_info.followed_by_me ?: false)
            if (!hasRoomParamsRequested) {
                hasRoomParamsRequested = true
                requestRoomParams(workData.liveContent?.id)
            }
        }
    }

    private fun requestRoomParams(liveContentId: String?) {
        liveContentId?.let {
            mViewModel.getRoomParams(it)
        }
    }

    // Shows the join-group prompt once, after a shorter delay in the test environment
    private fun startGroupTipTimer(hasGroupLink: Boolean) {
        // 5 s in the test environment and 180 s otherwise; the check is posted only when there is
        // a group link and it was not scheduled before.
        val delay = if (isTestEnv()) 5000 else 180000
        if (hasGroupLink && shouldShowGroupTip) {
            shouldShowGroupTip = false
            MainHandler.postDelayed(joinGroupCheckTask, delay.toLong())
        }
    }

    private fun enterLiveRoom() {
        MlvbRoomServiceProvider.getMlvbService()?.fetchPusherInfo(roomId, object : LiveRoomCallbacks.RoomPusherCallback {
            override fun onPusherInfo(puhsherInfo: RoomPusherInfo) {
                // Marked first, so that resume timing, the gift dialog and stop tracking treat the
                // room as entered from here on.
                isInLiveRoom = true
                hideLoading()
                trackEvent("inLiveRoom")
                // Starts the viewing window that trackExitLive reports.
                liveStartTime = System.currentTimeMillis()
                chatAdapter?.addMessage(
                    CustomMessage(
                        "通知",
                        msg = "欢迎来到直播间，直播间内禁止未成年人进行直播，严禁出现违法违规、色情低俗、诱导欺诈、抽烟酗酒等内容。请谨慎判断，避免财产和人身损失，发现违规行为请及时投诉。"
                    )
                )
                mViewBinding.livePlayViewGroup.isVisible = true
                // Switches the main player from the home URL set in initPlayer to the room's mixed
                // URL and the first pusher's accelerate URL.
                livePlayer?.setPlayUrls(puhsherInfo.mixedPlayURL, puhsherInfo.pushers[0].accelerateURL)
            }

            override fun onError(code: Int, errInfo: String) {
                hideLoading()
                // A missing room is shown as the wait layout rather than an error; tapping it
                // refetches the stream.
                if (code == LiveErrorCodes.noRoom()) {
                    showWaitLayout()
                } else {
                    // Uses the shared retry budget: with 3 left, the call is made four times
                    // before the dialog and crash key; each retry runs this same callback.
                    if (enterRoomRetryCount > 0) {
                        enterRoomRetryCount--
                        enterLiveRoom()
                    } else {
                        showErrorDialog("进入直播间失败, 错误信息:$errInfo")
                        CrashServiceProvider.getCrashService()?.setCustomKey("$code:$errInfo", "enterLiveRoom")
                    }
                }
            }
        })
    }

    private fun observeViewModel() {
        // Observers use viewLifecycleOwner, so they stop with the view; mLiveStreamData delivers
        // its current value once the view is active, which onWorkDataChanged treats as the first
        // load.
        mViewModel.mLiveStreamData.observe(viewLifecycleOwner, ::onWorkDataChanged)
        mViewModel.mRoomLiveData.observe(viewLifecycleOwner, ::onRoomParams)
        mViewModel.mLikeLiveData.observe(viewLifecycleOwner, ::onLikeResp)
        mViewModel.followLiveData.observe(viewLifecycleOwner, ::onFollowData)
        mViewModel.micStatusData.observe(viewLifecycleOwner, ::onMicStatusChanged)
        mViewModel.clapSurplusTimesLiveData.observe(viewLifecycleOwner, ::onClapTimesChanged)
        mViewModel.homeworkNoticeLiveData.observe(viewLifecycleOwner, ::onHomeworkNotice)
    }

    private fun initPlayer() {
        livePlayer =
            AvalonLivePlayer(context?.applicationContext, mViewBinding.livePlayViewGroup.getMainVideoView(), playListener)
        // workData must be set before this runs; the main player starts on the work's home play
        // URL, or empty when there is none.
        livePlayer?.setPlayUrls(workData?.homePlayUrl() ?: "", "")
        lifecycle.addObserver(livePlayer!!)
        // Only a tap on the user's own tile, whose key equals the profile id, opens the anchor
        // controller; other tiles ignore taps.
        mViewBinding.livePlayViewGroup.setItemClickListener { key ->
            val userId = currentUserProfile()?.id
            if (key == userId) {
                showAnchorController()
            }
        }

    }


    private fun showAnchorController() {
        val fragment = AnchorControllerWindow.newInstance()

        // Closing the link goes through leaveRoom; the camera switch does nothing when no pusher
        // exists.
        fragment.setCloseLinkListener {
            leaveRoom()
        }
        fragment.setCameraListener {
            livePusher?.switchCamera()
        }
        fragment.show(childFragmentManager, "anchorWindow")
    }

    override fun onDestroy() {
        // leaveRoom registers its success callback before logout; the three posted tasks are then
        // removed so none runs after destroy, and the room listener is cleared before super.
        leaveRoom()
        MlvbRoomServiceProvider.getMlvbService()?.logout()
        MainHandler.removeCallbacks(joinGroupCheckTask)
        MainHandler.removeCallbacks(resetJoinGroupTask)
        MainHandler.removeCallbacks(hideClapToastTask)
        MlvbRoomServiceProvider.getMlvbService()?.setRoomListener(null)
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // initPlayer runs first so the main player exists before any tile or link-mic code uses
        // it.
        initPlayer()
        giftManager = GiftAnimationQueue(mViewBinding.lottieAnimation)
        mViewBinding.apply {
            // Starts false: stopLinkMic returns early on false, and updateVideoPadding reads the
            // value with !!, so it must hold a value before messages arrive.
            isLinkMic = false
            viewClear.setOnClickListener {
                setUiHidden(isUiVisible)
            }
            anchorLayout.ifFollow.setOnClickListener {
                toggleFollow()
                trackFollowClick("头像栏")
            }
            anchorLayout.llAnchorLayout.setOnClickListener {
                openAnchorProfile()
            }
            anchorLayout.ivClose.setOnClickListener {
                activity?.finish()
            }
            actionLayout.tvShare.setOnClickListener {
                share()
            }
            actionLayout.tvLike.setOnClickListener {
                sendLike()
            }
            actionLayout.llJoinGroup.setOnClickListener {
                openWechatGroup()
            }
            actionLayout.llMic.setOnClickListener {
                onLinkMicClick()
            }
            chatAdapter = ChatAdapter(actionLayout.rlContainer).apply {
                setFollowClickListener {
                    toggleFollow()
                    trackFollowClick("评论区")
                }
                setClapCallback {
                    handleClapClick("评论区")
                }
            }
            actionLayout.etMessage.setDebouncedClickListener {
                trackEvent("inputClick")
                // The bar's message view only opens the overlay; typing happens in inputText,
                // which gets focus and the soft keyboard.
                inputParentLayout.isVisible = true
                inputText.requestFocus()
                inputText.isCursorVisible = true
                val imm =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(inputText, InputMethodManager.SHOW_IMPLICIT)
            }
            actionLayout.tvGift.setDebouncedClickListener {
                trackEvent("giftClick")
                showRewardDialog()
            }
            actionLayout.tvCourseware.setDebouncedClickListener {
                // The courseware window opens, and the click is tracked, only when the live
                // content has courseware.
                if (workData?.liveContent?.courseware != null) {
                    trackEvent("courseClick")
                    CoursePopupWindow.create().show(childFragmentManager, "course")
                }
            }
            actionLayout.tvHomework.setDebouncedClickListener {
                // When a homework reminder already exists, only a toast shows; otherwise the
                // homework popup opens. The more menu repeats this check.
                if (workData?.liveContent?.homework?.has_created_todo == true) {
                    actionLayout.showToast("课后您将会收到作业通知")

                } else {
                    homeworkView.showPopup()
                }
            }
            actionLayout.tvMore.setDebouncedClickListener {
                val more = LiveRoomMoreButtonWindow.createInstance()
                more.setOnReportClick {
                    // Reports the anchor with type 3, using an empty id when there is no anchor.
                    ReportFragment.create(
                        dataId = workData?.liveContent?.anchor?.id
                            ?: "", reportType = 3
                    ).show(childFragmentManager, "report")
                    more.dismiss()
                }
                more.setOnHomeworkClick {
                    more.dismiss()
                    if (workData?.liveContent?.homework?.has_created_todo == true) {
                        context?.showToast("课后您将会收到作业通知")
                    } else {
                        homeworkView.showPopup()
                    }
                }
                more.show(childFragmentManager, "moreWindow")
            }
            homeworkView.setLiveViewModel(mViewModel)
            buttonClap.setDebouncedClickListener {
                handleClapClick("直播间")
            }
            waitLayout.root.setDebouncedClickListener {
                // Refetches the stream so onWorkDataChanged can check the live status again.
                workData?.let {
                    mViewModel.getLiveStream(workData?.id!!)
                }
            }
            btnClapList.setDebouncedClickListener {
                workData?.let {
                    TrackerProvider.getTracker()?.track(
                        event = "palmRankView", data = TrackData(
                            liveStatus = it.liveStatus,
                            workId = it.id,
                            workTypeName = it.workTypeText,
                            workCategory = it.workCategoryText
                        )
                    )
                }
                ClapPopupWindow.newInstance().let { dialog ->
                    dialog.setDismissCallback {
                        // On dismiss the clap quota baseline is refetched for onClapTimesChanged,
                        // unless the restricted prompt was shown.
                        if (this@LivePlayingFragment.promptIfRestricted()) return@setDismissCallback
                        mViewModel.getSurplusClapTimesPre()
                    }
                    dialog.show(childFragmentManager, "clapList")
                }

            }

            // Each emoji gets an equal-weight centered slot; a tap appends it to the end of the
            // input and moves the cursor there, wherever the caret was.
            for (emoji in emojis) {
                val emojiText = TextView(context).apply {
                    text = emoji
                    textSize = 20f
                    gravity = Gravity.CENTER
                }
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    weight = 1f
                    gravity = Gravity.CENTER
                }
                emojiText.setOnClickListener {
                    val inserted = (it as TextView).text.toString()
                    val currentText = inputText.text.toString()
                    val newText = currentText + inserted
                    inputText.setText(newText)
                    inputText.setSelection(newText.length)
                }
                emojiLayout.addView(emojiText, layoutParams)
            }
            inputText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {

                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    // The send button is enabled for any non-empty text; sendChatMessage still
                    // drops text made only of spaces.
                    sendView.isEnabled = !p0.isNullOrEmpty()
                }

                override fun afterTextChanged(p0: Editable?) {
                }

            })
            inputParentLayout.setOnClickListener {
                // Tapping outside closes the keyboard and the overlay but keeps the typed text.
                hideKeyboard()
                it.isVisible = false
            }
            sendView.setDebouncedClickListener {
                sendChatMessage(inputText.text.toString())
            }

            this@LivePlayingFragment.observeFragmentKeyboardVisibility { keyboardVisible ->
                if (!keyboardVisible && mViewBinding.inputParentLayout.isVisible && mViewBinding.inputText.text.isNullOrBlank()) {
                    mViewBinding.inputParentLayout.isVisible = false
                }
            }
        }

    }

    private fun leaveRoom() {
        // Nothing is torn down here: a success callback is set on the room service, which later
        // stops link-mic, clears all tiles and releases every anchor player. Without a service
        // nothing happens.
        MlvbRoomServiceProvider.getMlvbService()?.setSuccessListener(object : LiveRoomCallbacks.SuccessCallback {
            override fun onSuccess() {
                stopLinkMic()
                mViewBinding.livePlayViewGroup.clearViews()
                // Each player is released before the map is cleared, so none is left as a
                // lifecycle observer.
                anchorPlayers.values.forEach(::releaseAnchorPlayer)
                anchorPlayers.clear()
            }

        })
    }

    private fun releaseAnchorPlayer(player: AvalonLivePlayer) {
        // The observer is removed first so lifecycle events cannot reach a destroyed player.
        lifecycle.removeObserver(player)
        player.destroyPlayer()
    }

    private fun startJoinGroupCheck() {
        workData?.let {
            // The popup shows only if the user has not joined; choosing to join reveals the UI and
            // puts the anchor's name and avatar on the join button.
            mViewBinding.actionLayout.joinGroupView.showIfNotJoined(JoinGroupModel(workData = it)) { join ->
                if (join) {
                    setUiHidden(false)
                    mViewBinding.actionLayout.tvJoin.text = it.liveContent?.anchor?.nick_name
                    mViewBinding.actionLayout.ivAnchorAvatar.loadCircleImage(
                        it.liveContent?.anchor?.avatar
                    )
                }
            }
        }
        // The reset is posted 15 s later in every case, even when workData is null.
        MainHandler.postDelayed(resetJoinGroupTask, 15000)
    }

    fun onLinkMicClick() {
        if (promptIfRestricted()) return
        if (LoginService.getService()?.isGuest() == true) {
            TrackerProvider.getTracker()?.track("直播连麦")
            LoginService.getService()?.navigateToLogin(requireContext(), true) {}
            return
        }
        // The cast needs a non-null status; onViewCreated sets NONE before any click can happen.
        val micStatus = mViewModel.micStatusData.value as LiveDetailViewModel.MicStatus
        // While linked, the button opens the controller instead of a new request.
        if (micStatus == LiveDetailViewModel.MicStatus.DOING) {
            showAnchorController()
            return
        }
        val linkMicPopupWindow =
            LinkMicPopupWindow.createWindow(workData?.liveContent?.anchor?.avatar, workData?.liveContent?.anchor?.nick_name, mViewModel.micStatusData.value as LiveDetailViewModel.MicStatus)
        linkMicPopupWindow.setPushListener(object : LinkMicPopupWindow.PushListener {
            override fun onSuccess() {
                // Pushing starts before the status turns DOING; the start time feeds the
                // completion event.
                startLinkMicPush()
                mViewModel.micStatusData.postValue(LiveDetailViewModel.MicStatus.DOING)
                linkMicStartTime = System.currentTimeMillis()
            }

            override fun onUrlsReceived(pushURL: String, accelerateURL: String) {
                // startLinkMicPush reads this, so it must run before onSuccess for the push to use
                // the new URL.
                this@LivePlayingFragment.pushUrl = pushURL
            }

            override fun onError(code: Int, msg: String?) {
                showToast("连麦失败！")
                // A failed link resets the button to NONE; the crash key is set only when there is
                // a message.
                mViewModel.micStatusData.postValue(LiveDetailViewModel.MicStatus.NONE)
                if (msg != null) {
                    CrashServiceProvider.getCrashService()?.setCustomKey("$code:$msg", "joinAnchor")
                }
            }
        })
        linkMicPopupWindow.setRequestCallback(object : LinkMicPopupWindow.RequestCallback {
            override fun onAccepted() {
                super.onAccepted()
                TrackerProvider.getTracker()?.track(
                    event = "linkMicRequest",
                    data = TrackData(workId = workData?.id, result = "成功")
                )
            }

            override fun onError(errorMessage: String?) {
                super.onError(errorMessage)
                mViewModel.micStatusData.postValue(LiveDetailViewModel.MicStatus.NONE)
                if (errorMessage != null) {
                    CrashServiceProvider.getCrashService()?.setCustomKey(errorMessage, "requestJoinAnchor")
                }
                TrackerProvider.getTracker()?.track(
                    event = "linkMicRequest",
                    data = TrackData(workId = workData?.id, result = "失败")
                )
            }
        })
        linkMicPopupWindow.setOnRequest {
            // A request sets WAITING at once and sends a type 3 room message; cancel sends type 9
            // and posts NONE.
            mViewModel.micStatusData.value = LiveDetailViewModel.MicStatus.WAITING
            MlvbRoomServiceProvider.getMlvbService()?.sendRoomCustomMsg("3", "", null)
        }
        linkMicPopupWindow.setOnCancel {
            MlvbRoomServiceProvider.getMlvbService()?.sendRoomCustomMsg("9", "", null)
            mViewModel.micStatusData.postValue(LiveDetailViewModel.MicStatus.NONE)
        }
        linkMicPopupWindow.show(childFragmentManager, "linkMic")
    }

    /**
     * Sends the event with the work's status, id, type and category; nothing is sent while
     * workData is null.
     */
    private fun trackEvent(event: String) {
        workData?.let {
            TrackerProvider.getTracker()?.track(
                event = event, data = TrackData(
                    liveStatus = it.liveStatus,
                    workId = it.id,
                    workTypeName = it.workTypeText,
                    workCategory = it.workCategoryText
                )
            )
        }
    }

    private fun handleClapClick(trackPosType: String) {
        val cache = CachePrefs
        // The clap_tip flag in CachePrefs defaults to true, so the first clap shows the
        // explanation dialog and flips the flag; its share button shares as below. Later clicks
        // track palmClick with the position and share straight to moments.
        if (cache.getBoolean("clap_tip", true)) {
            cache.putBoolean("clap_tip", false)
            val dialog = ClapNotificationDialog.newInstance()
            dialog.setShareListener {
                share(target = "wx_moments", clapFlag = true)
            }
            dialog.show(childFragmentManager, "clap_tip")
        } else {
            TrackerProvider.getTracker()?.track(
                event = "palmClick",
                data = TrackData(
                    workId = workData?.id,
                    liveStatus = workData?.liveStatus,
                    posType = trackPosType
                )
            )
            share(target = "wx_moments", clapFlag = true)
        }
    }

    private fun sendChatMessage(content: String) {
        // Blank text is dropped. The input is cleared before sending, so a failed send only shows
        // a toast and the text is not restored.
        if (content.isBlank()) {
            return
        }
        mViewBinding.inputText.setText("")
        MlvbRoomServiceProvider.getMlvbService()?.joinRoom(content, object : LiveRoomCallbacks.StatusCallback {

            override fun onSuccess() {
                // On success the message is added locally, labelled "我", with the user's avatar.
                chatAdapter?.addMessage(CustomMessage("我", userAvatar, "1", content, roomId, groupId))
            }

            override fun onError(code: Int, errMsg: String?) {
                showToast("消息发送失败，请重试")
                CrashServiceProvider.getCrashService()?.setCustomKey("$code:$errMsg", "sendMessage")
            }
        })

    }

    private fun hideKeyboard() {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(mViewBinding.actionLayout.etMessage.windowToken, 0)
    }

    private fun trackFollowClick(position: String) {
        // The follow state is read from workData, which changes only in onFollowData, so
        // clickState names the action taken: unfollow when already followed.
        val isFollowed = workData?.liveContent?.anchor?.followed_by_me == true
        TrackerProvider.getTracker()?.track(
            event = "followClick",
            data = TrackData(
                workId = workData?.id,
                liveStatus = workData?.liveStatus,
                clickPosition = position,
                workTypeName = workData?.workTypeText,
                workCategory = workData?.workCategoryText,
                clickState = if (isFollowed) "取消关注" else "关注"
            )
        )

    }

    private fun trackExitLive() {
        // realDuration gets liveStartTime, or the current time when that is still 0 or below.
        var realDuration = liveStartTime
        if (realDuration <= 0) {
            realDuration = System.currentTimeMillis()
        }
        TrackerProvider.getTracker()?.track(
            event = "outLiveRoom", data = TrackData(
                workId = workData?.id,
                referPage = getPageName(),
                liveStatus = workData?.liveStatus,
                realDuration = realDuration,
                workCategory = workData?.workCategoryText,
                workTypeName = workData?.workTypeText,
                isReplay = false,
                isPreview = false
            )
        )
    }

    override fun onStop() {
        super.onStop()
        // Exit is tracked only while in the room; onResume opens a new window.
        if (isInLiveRoom) {
            // 上报离开事件
            trackExitLive()
        }
    }


    private fun setUiHidden(isHide: Boolean) {
        // The header, anchor bar, action bar and clap list button are hidden or shown together;
        // hiding also closes the keyboard, and isUiVisible is updated last.
        if (isHide) {
            hideKeyboard()
        }
        val visible = if (isHide) View.GONE else View.VISIBLE
        mViewBinding.headLayout.visibility = visible
        mViewBinding.anchorLayout.root.visibility = visible
        mViewBinding.actionLayout.root.visibility = visible
        mViewBinding.btnClapList.visibility = visible
        isUiVisible = !isHide
    }

    /**
     * By default this shares to a WeChat contact with the work's own title; clap shares skip the
     * share event and use a rotating title.
     */
    private fun share(target: String = "wx_contact", clapFlag: Boolean = false) {
        workData?.let {
            if (!clapFlag) {
                TrackerProvider.getTracker()?.track(
                    event = "share", data = TrackData(
                        workId = it.id,
                        liveStatus = it.liveStatus,
                        workTypeName = it.workTypeText,
                        workCategory = it.workCategoryText,
                        shareChannel = "微信会话",
                        clickPosition = "0"
                    )
                )
            }
            // Only the time decides: a time ending in ...02 ms gives 2 % 4 = 2 and picks the third
            // title.
            val index = (System.currentTimeMillis() % shareTitles.size).toInt()
            val clapTitle = shareTitles[index]
            ShareHandlerProvider.getShareHandler()?.share(
                ShareData(
                    imageUrl = it.shareLiveCoverCompress,
                    shareUrl = it.h5_share_url,
                    title = if (clapFlag) clapTitle else it.shareTitle ?: "",
                    description = it.shareDescription,
                    target = target,
                    workId = it.liveContent?.id ?: "",
                    workType = it.type
                ),
            ) { success ->
                if (success) {
                    if (clapFlag) {
                        // The refresh depends on setShareState(true) returning true; only then are
                        // the quota baseline, the current quota and the clap list refetched.
                        if (chatAdapter?.setShareState(true) == true) {
                            mViewModel.getSurplusClapTimesPre()
                            mViewModel.getSurplusClapTimes()
                            mViewModel.getCurrentLiveClapList(workData?.id!!)
                        }
                    } else {
                        // A successful non-clap share sends a type 10 room message.
                        MlvbRoomServiceProvider.getMlvbService()?.sendRoomCustomMsg("10", "", null)
                    }
                }
            }
        }
    }

    private fun handleGiftMessage(message: CustomMessage) {
        // The message body is gift JSON; it is parsed, queued for animation, and then echoed as a
        // chat line naming the gift.
        val gift = Gson().fromJson(message.msg ?: "", GiftMessage::class.java)

        giftManager.enqueue(gift)
        // The sender is shown as "我" when the message's user id matches the current profile. The
        // bubble uses the sender's avatar from the message.
        val giftMsg = CustomMessage(
            if (currentUserProfile()?.id == message.userID) "我" else gift.userName,
            message.userAvatar,
            "7",
            "送出 ${gift.giftName}",
            roomId,
            message.userID
        )
        chatAdapter?.addMessage(giftMsg)
    }


    private fun addEnterMessage(chatInfo: CustomMessage) {
        // The text is replaced by a fixed line, so whatever msg held is not shown.
        chatInfo.msg = "来了"
        chatAdapter?.addMessage(chatInfo)
    }

    private fun addFollowMessage(chatInfo: CustomMessage) {
        // Besides the fixed line, the follow-button view is tracked at the comment-area position.
        chatInfo.msg = "关注了主播"
        chatAdapter?.addMessage(chatInfo)
        TrackerProvider.getTracker()?.track(
            "followButtonView",
            TrackData(workId = workData?.id, clickPosition = "评论区")
        )
    }

    private fun addClapMessage(chatInfo: CustomMessage) {
        chatInfo.msg = "为老师送上掌声"
        chatAdapter?.addMessage(chatInfo)
    }

    private fun toggleFollow() {
        val liveData = workData
        liveData?.let {
            // Without live content there is no anchor to follow, so nothing is sent.
            val liveContent = it.liveContent ?: return
            // The current follow state is passed in. On success the stream is refetched into the
            // follow data, so the UI follows the server state rather than toggling locally.
            FollowServiceProvider.getFollowService()?.setFollowState(liveContent.anchor.id ?: "", liveContent.anchor.followed_by_me ?: false) {
                mViewModel.getLiveStream(workData?.id!!, mViewModel.followLiveData)
            }
        }
    }

    private fun openWechatGroup() {
        workData?.let {
            TrackerProvider.getTracker()?.track(
                "groupButtonClick",
                TrackData(
                    liveStatus = it.liveStatus,
                    workId = it.id,
                    workTypeName = it.workTypeText,
                    workCategory = it.workCategoryText,
                )
            )
            // Opens the mini program at the work's group redirect path after tracking the click.
            WeChatServiceProvider.getWeChatService()?.launchMiniProgram(MiniProgramData(path = it.wxgroup_redirect_url))
        }
    }

    fun openAnchorProfile() {
        workData?.let {
            // The profile opens only when a context exists, but the visit is tracked either way,
            // including whether the anchor has an avatar widget.
            context?.let { ctx ->
                Navigator.openUserProfile(ctx, it.liveContent?.anchor?.id)
            }
            TrackerProvider.getTracker()?.track(
                "visitUserProfile",
                data = TrackData(
                    userId = it.liveContent?.anchor?.id,
                    workTypeName = it.workTypeText,
                    workCategory = it.workCategoryText,
                    liveStatus = it.liveStatus,
                    clickPosition = "0",
                    hasAvatarBox = it.liveContent?.anchor?.hasAvatarWidget()
                )
            )
        }

    }

    private fun addMessage(data: CustomMessage) {
        chatAdapter?.addMessage(data)
    }

    private fun updateHotness(msg: String?) {
        msg?.let {
            // The message body is the hotness as a decimal string.
            mViewBinding.anchorLayout.setHotness(it.toInt())
        }
    }

    private fun updateVideoPadding(msg: String) {
        val data = JSONObject(msg)
        val count = data.optInt("anchorCount")
        // Example: two anchors, no link-mic, a 120 px anchor bar and a 60 px status bar give a 180
        // px top padding; during link-mic, or with no anchors, it is 0.
        val padding = if (count > 0 && !mViewBinding.isLinkMic!!) {
            mViewBinding.anchorLayout.root.height + ScreenUtil.getStatusBarHeight()

        } else {
            0
        }
        mViewBinding.livePlayViewGroup.getMainVideoView().setPadding(0, padding, 0, 0)

    }

    private fun updateRequestCount(msg: String) {
        val data = JSONObject(msg)
        // optString gives an empty string when the count is missing, and that value is posted to
        // the child view model.
        val count = data.optString("count")
        childLiveDetailViewModel.requestCountData.postValue(count)
    }

    private fun onLikeReceived() {
        // A like from the room: hotness rises by 1, from 0 when unset, and the numeric like text
        // rises by 1; 41 and 7 become 42 and 8.
        mViewBinding.heartLayout.addHeart()
        val count = mViewBinding.anchorLayout.hotness ?: 0
        mViewBinding.anchorLayout.setHotness(count + 1)
        val like = mViewBinding.actionLayout.tvLike.text.toString().toInt()
        mViewBinding.actionLayout.tvLike.text = (like + 1).toString()
    }

    private fun sendLike() {
        mViewBinding.heartLayout.addHeart()
        // The limiter is created lazily, so its window starts at the first tap.
        if (praiseLimiter == null) {
            praiseLimiter = PraiseLimiter()
            praiseLimiter?.setLimit(2, 1)
        }
        if (praiseLimiter?.isAllowed == true) {
            if (promptIfRestricted()) return
            // The praise field is incremented by 1 and a type 4 message lets other viewers count
            // it; the server like is sent only when there is live content.
            MlvbRoomServiceProvider.getMlvbService()?.updateCustomField(CustomFiledOp.INC, "praise", 1, null)
            MlvbRoomServiceProvider.getMlvbService()?.sendRoomCustomMsg("4", "", null)
            val id = workData?.liveContent?.id ?: return
            mViewModel.likeLive(id)
        }
    }

    private fun onFollowData(data: WorkData?) {
        data?.let {
            workData = it
            // The adapter, binding and follow window all take the new data, so every follow button
            // shows the same state.
            chatAdapter?.setFollowed(it.liveContent?.anchor?.followed_by_me == true)
            mViewBinding.liveStream = it
            mViewBinding.actionLayout.windowFollow.updateWorkData(it)
            // Only a follow, not an unfollow, is broadcast, as a type 8 message carrying the
            // anchor's id, nickname and true.
            it.liveContent?.takeIf { c -> c.anchor.followed_by_me == true }?.let { content ->
                val followMsg = CustomMsgFollow(content.anchor.id ?: "", content.anchor.nick_name ?: "", true)
                val gsonMessage = Gson().toJson(followMsg)
                MlvbRoomServiceProvider.getMlvbService()?.sendRoomCustomMsg("8", gsonMessage, null)
            }
        }
    }

    private fun onRoomParams(b: RoomParams?) {
        if (b == null) {
            // Without room params the login cannot start, so the error dialog closes the screen.
            showErrorDialog("获取直播间信息失败")
        } else {
            loginLiveRoom(b)
        }
    }


    private fun loginLiveRoom(b: RoomParams) {
        (b.params).let {
            // These fields are set before the login, because the later chat and clap messages use
            // them.
            roomId = it.room_id
            groupId = it.user_id
            userName = currentUserProfile()?.nick_name ?: ""
            userAvatar = currentUserProfile()?.avatars?.small ?: ""
            MlvbRoomServiceProvider.getMlvbService()
                ?.loginLive(LiveLoginParams(it.room_id, it.user_sig, it.user_id, userName, userAvatar)) { isSuccess, errCode, message ->
                    if (!isSuccess) {
                        if (loginRetryCount > 0) {
                            // Retries the login with the same params while the shared budget
                            // lasts; after three failures the dialog and crash key follow.
                            loginRetryCount--
                            loginLiveRoom(b)
                        } else {
                            showErrorDialog("登录直播间失败:code:$errCode, message:$message")
                            CrashServiceProvider.getCrashService()?.setCustomKey("$errCode:$message", "loginLiveRoom")
                        }
                    } else {
                        // The listener is set before enterLiveRoom, so room messages reach this
                        // fragment from the moment it enters.
                        MlvbRoomServiceProvider.getMlvbService()?.setRoomListener(chatMessageListener)
                        enterLiveRoom()
                    }
                }
        }

    }

    private fun onClapTimesChanged(times: ClapTimes?) {
        val count = times?.quota ?: 0
        val oldTimes = if (mViewModel.clapSurplusTimesPreLiveData.value != null) {
            mViewModel.clapSurplusTimesPreLiveData.value as ClapTimes
        } else {
            null
        }
        // The baseline is the quota stored by the previous update, or 0 when there was none.
        val before = oldTimes?.quota ?: 0
        if (times != null) {
            showClapToastOnResume = true
        }
        // The new value becomes the baseline for the next comparison.
        mViewModel.clapSurplusTimesPreLiveData.value = times
        // Example: a baseline of 3 and a new quota of 2 thank the user, show 2 left and send a
        // type 13 message that adds the user's clap line; a baseline of 0 shows the daily-limit
        // text.
        if (before > 0 && count >= 0) {
            mViewBinding.clapToastText.text = "感谢您送出的掌声\n 今天还可为老师送出 $count 次掌声"
            MlvbRoomServiceProvider.getMlvbService()?.sendRoomCustomMsg("13", "", object : LiveRoomCallbacks.ResultCallback {
                override fun onSuccess() {
                    chatAdapter?.addMessage(CustomMessage("我", userAvatar, "13", "为老师送上掌声", roomId, groupId))
                }

                override fun onError(errCode: Int, errMsg: String?) {

                }

            })
        } else {
            mViewBinding.clapToastText.text = "今天送掌声数量已达10次上限，\n明日再试试吧"
        }
    }

    override fun onResume() {
        super.onResume()
        if (isInLiveRoom) {
            trackEvent("inLiveRoom")
            // Each resume while in the room starts a new viewing window for the next exit event.
            liveStartTime = System.currentTimeMillis()
        }
        if (showClapToastOnResume) {
            mViewBinding.clapToastText.isVisible = true
            // Removing first leaves one pending hide, so the toast stays 2.5 s after the latest
            // resume.
            MainHandler.removeCallbacks(hideClapToastTask)
            MainHandler.postDelayed(hideClapToastTask, 2500)
            showClapToastOnResume = false
        }
    }

    private fun onLikeResp(resp: LikeResp?) {
        resp?.let {
            // Server values overwrite the local increments from onLikeReceived and sendLike.
            mViewBinding.actionLayout.tvLike.text = it.like_count.toString()
            mViewBinding.anchorLayout.setHotness(it.hotness)
        }
    }

    fun onHomeworkNotice(homework: Homework?) {
        if (homework != null) {
            if (homework.has_created_todo) {
                workData?.liveContent?.homework?.has_created_todo = homework.has_created_todo
                // Writing the updated data back re-delivers it to onWorkDataChanged, which checks
                // the live status again.
                mViewModel.mLiveStreamData.value = workData
                showToast("稍后提醒您做作业")
            }
        }
    }

    private fun onWorkDataChanged(data: WorkData?) {
        // The first delivery only seeds childLiveDetailViewModel; the screen already shows this
        // data from onViewCreated.
        if (isFirstLoad) {
            childLiveDetailViewModel.mLiveStreamData.value = data
            isFirstLoad = false
            return
        }
        data?.let {
            // While broadcasting, the player shows only after the room was entered; otherwise the
            // wait layout waits for a tap. Any other status hides the UI and shows the finish
            // dialog.
            if (it.liveContent?.status == LiveStatus.broadcasting.name) {
                if (!isInLiveRoom) {
                    showWaitLayout()
                } else {
                    mViewBinding.livePlayViewGroup.isVisible = true
                }
            } else {
                setUiHidden(true)
                showFinishDialog(it)
            }
        }

    }

    private fun onMicStatusChanged(micStatus: LiveDetailViewModel.MicStatus?) {
        val layoutParams = mViewBinding.actionLayout.micImage.layoutParams
        // Icons are 32 dp while linked, 24 dp while waiting and 19 dp when idle; a null status
        // changes nothing.
        when (micStatus) {
            LiveDetailViewModel.MicStatus.DOING -> {
                layoutParams.width = ScreenUtil.dpToPx(32f)
                layoutParams.height = ScreenUtil.dpToPx(32f)

                Glide.with(mViewBinding.actionLayout.micImage).asBitmap().load(R.mipmap.ic_mic_live_doing).into(mViewBinding.actionLayout.micImage)


                mViewBinding.actionLayout.micText.text = "连麦中"
            }

            LiveDetailViewModel.MicStatus.WAITING -> {
                layoutParams.width = ScreenUtil.dpToPx(24f)
                layoutParams.height = ScreenUtil.dpToPx(24f)
                Glide.with(mViewBinding.actionLayout.micImage).asBitmap().load(R.mipmap.ic_mic_live_waiting).into(mViewBinding.actionLayout.micImage)

                mViewBinding.actionLayout.micText.text = "等待中"
            }

            LiveDetailViewModel.MicStatus.NONE -> {
                layoutParams.width = ScreenUtil.dpToPx(19f)
                layoutParams.height = ScreenUtil.dpToPx(19f)
                mViewBinding.actionLayout.micImage.setImageResource(R.mipmap.ic_mic_live_none)

                mViewBinding.actionLayout.micText.text = "连麦"
            }

            else -> {}
        }
        // The params are assigned back so the size change is applied.
        mViewBinding.actionLayout.micImage.layoutParams = layoutParams
    }

    override fun useParentViewModel(): Boolean {
        // mViewModel comes through this BaseVMFragment hook, while childLiveDetailViewModel is a
        // separate instance created in onViewCreated.
        return true
    }

    private fun showRewardDialog() {
        // Gifts need the room entered; a restricted user stops at the prompt.
        if (!isInLiveRoom) {
            showToast("主播暂时未开播，暂时不能赞赏")
            return
        }
        if (promptIfRestricted()) return
        GiftFragment.newInstance(workData?.liveContent?.id)
            .setGiftSelectedCallback { gift ->
                giftViewModel.giftPay(workData?.liveContent?.id!!, gift.id) {
                    trackEvent("payOrder")
                }
            }
            .setInsufficientCallback { price ->
                showRechargeDialog(price)
            }
            .show(childFragmentManager, "gift")

    }

    private fun showRechargeDialog(price: Int) {
        RechargeFragment.create(price).setDismissCallback {
            showRewardDialog()
        }.show(childFragmentManager, "recharge")
    }

    private fun startLinkMicPush() {
        // Set first, so updateVideoPadding stops adding padding while linked.
        mViewBinding.isLinkMic = true
        val videoView = mViewBinding.livePlayViewGroup.showUser(mViewBinding.currentUserProfile()?.id, "", "", true, false)
        // The pusher is created only when the user's own tile returns a view; without one,
        // startPushing below does nothing.
        if (videoView != null) {
            livePusher = AvalonLivePusher(activity?.applicationContext, R.mipmap.pause_publish, videoView.getLiveVideoView(), pushListener)
            lifecycle.addObserver(livePusher!!)
        }
        livePlayer?.restartPlay(true)
        livePusher?.startPushing(pushUrl)
    }

    private fun stopLinkMic() {
        // Returns early when not linked, so leaveRoom's callback can run without a link-mic in
        // progress.
        if (mViewBinding.isLinkMic == false) {
            return
        }
        TrackerProvider.getTracker()?.track(
            event = "linkMicComplete",
            data = TrackData(
                workId = workData?.id,
                duration = linkMicStartTime
            )
        )
        mViewBinding.isLinkMic = false
        mViewBinding.livePlayViewGroup.removeUser(mViewBinding.currentUserProfile()?.id)
        mViewModel.micStatusData.postValue(LiveDetailViewModel.MicStatus.NONE)
        if (livePusher != null) {
            // The observer is removed before the pusher is stopped and destroyed, so the lifecycle
            // cannot restart it.
            lifecycle.removeObserver(livePusher!!)
            livePusher?.stopPushing()
            livePusher?.destroyPush()
            livePusher = null
        }
        livePlayer?.restartPlay(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // workData must be read before initViews, since initPlayer uses its home play URL.
        workData = mViewModel.mLiveStreamData.value
        initViews()
        giftViewModel = ViewModelProvider(this).get(GiftViewModel::class.java)
        childLiveDetailViewModel = ViewModelProvider(this).get(LiveDetailViewModel::class.java)
        // Set before observing and before any click, since onLinkMicClick casts this value as
        // non-null.
        mViewModel.micStatusData.value = LiveDetailViewModel.MicStatus.NONE
        workData?.let {
            bindWorkData(it)
            // Reset after binding, so the first delivery from observeViewModel is the one skipped.
            isFirstLoad = true
        }
        // Loads the clap quota baseline that onClapTimesChanged compares against.
        mViewModel.getSurplusClapTimesPre()
        observeViewModel()
    }

    private fun showWaitLayout() {
        // The wait layout and the player replace each other; each is shown only while the other is
        // hidden.
        mViewBinding.waitLayout.root.isVisible = true
        mViewBinding.livePlayViewGroup.isVisible = false
    }

    private fun showFinishDialog(it: WorkData) {
        val data =
            FinishData(it.user_info, it.liveContent?.hotness.toString(), it.liveContent?.finished_at ?: "0", it.liveContent?.schedule ?: "0")
        LiveFinishFragment.newInstance(data).show(childFragmentManager, "finishPlaying")
    }

    private fun showErrorDialog(errMsg: String) {
        // Skipped when detached or when the activity is finishing; otherwise the close button
        // finishes the host activity, so every error path here ends the screen.
        if (context != null && activity != null && activity?.isFinishing != true) {
            showSimpleDialog(errMsg, getString(R.string.text_close), leftCallback = {
                finishHostActivity()
            })
        }
    }

}
