/*
 * Runs the viewer side of a live room. Each resume observes the work's live stream; the first
 * update carrying live content fetches room params, which lead to an IM login and then room entry,
 * whose callback starts playback. Incoming IM custom messages drive the chat list, like counter
 * and hotness, while the user's comments, likes and follows go out through the same IM service.
 * Link-mic swaps in a pusher under a shrunken video area and is undone by the end button, a kick
 * or the remote end. Fields such as groupId, userId, roomId and pushUrl are filled by earlier
 * steps and read by later ones, so that order must hold.
 */
package com.zenlarel.avalon.live.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLiveConstants
import com.zenlarel.avalon.component.BaseVMActivity
import com.zenlarel.avalon.live.R
import com.zenlarel.avalon.live.databinding.ActivityLivePlayingBinding
import com.zenlarel.avalon.live.mlvb.view.AvalonLivePlayer
import com.zenlarel.avalon.live.mlvb.view.AvalonLivePusher
import com.zenlarel.avalon.live.model.CustomMessage
import com.zenlarel.avalon.live.model.CustomMsgFollow
import com.zenlarel.avalon.live.model.FinishData
import com.zenlarel.avalon.live.model.RoomParams
import com.zenlarel.avalon.live.viewModel.LiveDetailViewModel
import com.zenlarel.avalon.model.LiveStatus
import com.zenlarel.avalon.service_providers.model.CustomFiledOp
import com.zenlarel.avalon.service_providers.model.LiveLoginParams
import com.zenlarel.avalon.service_providers.model.MiniProgramData
import com.zenlarel.avalon.service_providers.model.RoomPusherInfo
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.service_login.LoginServiceProvider
import com.zenlarel.avalon.util.DeviceInfo
import com.zenlarel.avalon.util.FocusCallbackHelper
import com.zenlarel.avalon.util.showToast
import com.zenlarel.avalon.livecore.im.ImMessageListener
import com.zenlarel.avalon.livecore.im.ImErrorCode
import com.zenlarel.avalon.livecore.util.throttle.LikeLimiter
import com.zenlarel.avalon.router.Navigator
import com.zenlarel.avalon.provider.follow.FollowServiceProvider
import com.zenlarel.avalon.provider.live.ImManager
import com.zenlarel.avalon.provider.live.callback.RoomCallback
import com.zenlarel.avalon.provider.live.callback.SuccessCallback
import com.zenlarel.avalon.provider.live.callback.MessageCallback
import com.zenlarel.avalon.provider.track.AnalyticsHolder
import com.zenlarel.avalon.provider.track.PageTrack
import com.zenlarel.avalon.provider.miniprogram.MiniProgramHolder
import com.zenlarel.avalon.share.ShareHelper
import common.lib.base.display.DisplayUtil
import common.lib.base.log.Logger

/**
 * The route path is how callers reach this screen; mWorkId arrives as an intent extra of the same
 * name and is copied in by the Autowired syringe class in this package.
 */
@PageTrack(currentPage = "liveDetail")
@Route(path = "/live/playing")
class LivePlayingActivity : BaseVMActivity<ActivityLivePlayingBinding, LiveDetailViewModel>() {

    @Autowired
    @JvmField
    var mWorkId: String? = null
    /**
     * Copied from liveContent.id on each stream update; room-params lookup and sending a like both
     * return early while it is still null.
     */
    private var roomId: String? = null
    /**
     * Latches on the first live content so room params, login and room entry run once, even though
     * every onResume adds another stream observer.
     */
    private var liveStarted =false
    /**
     * Wall-clock millis taken when the link-mic popup reports success; stopLinkMic sends it
     * unchanged in the linkMicComplete event.
     */
    private var linkMicStartTime: Long = 0

    private var player: AvalonLivePlayer? = null
    private var pusher: AvalonLivePusher? = null
    private var chatAdapter: ChatAdapter? = null
    private var enterTime: Long = 0L  // 进入直播间时间


    /**
     * Set by loginRoom from the room params and used as the sender id on locally echoed comments.
     */
    private var userId: String = ""

    private var userName: String = ""

    private var userAvatar: String = ""

    /**
     * IM group id from the room params; enterLiveRoom joins it, so entering, including a retry,
     * only works after loginRoom has filled it.
     */
    private var groupId: String = ""

    /**
     * Written by the link-mic popup's onPushUrlReady and read by startLinkMic, so the popup must
     * deliver the URL before it reports success.
     */
    private var pushUrl: String = ""

    /**
     * Installed on the IM service only after a successful login, so no room messages reach the UI
     * before then.
     */
    private var messageListener = MessageListener()

    private val playListener = PlayerEventListener()

    private val pusherListener = PusherEventListener()

    /**
     * Created on the first like tap and then reused, so its throttling state persists for the life
     * of the activity.
     */
    private var likeLimiter: LikeLimiter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the display awake for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        Navigator.setup(this)
        init()
    }

    override fun onDestroy() {
        // Logs out of IM, then sends the leave event; the player and pusher are not stopped here
        // but follow the lifecycle they observe.
        ImManager.service()?.logout()
        trackLeaveRoom()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume; liveStarted keeps this from starting room setup more than once.
        observeLiveStream()
    }

    private fun init() {
        // The player renders into videoView and reports to playListener; playback waits until
        // enterLiveRoom succeeds.
        player = AvalonLivePlayer(this, mViewBinding.videoView, playListener)
        pusher = AvalonLivePusher(
            this,
            R.mipmap.pause_publish,
            mViewBinding.linkMicPushView,
            pusherListener
        )
        // Both were assigned just above, so the !! cannot fail; as observers they track this
        // activity's lifecycle.
        lifecycle.addObserver(player!!)
        lifecycle.addObserver(pusher!!)


        with(mViewBinding) {
            ivEndMic.setOnClickListener { endLinkMic() }
            ivSwitchCamera.setOnClickListener {
                pusher?.switchCamera()
            }
            // The header follow button and the chat follow click share followAnchor but send
            // different position labels to clickFollow.
            anchorLayout.ifFollow.setOnClickListener {
                followAnchor()
                clickFollow("头像栏")
            }
            anchorLayout.llAnchorLayout.setOnClickListener {
                visitAnchorProfile()
            }
            anchorLayout.ivClose.setOnClickListener {
                onBackPressed()
            }
            actionLayout.tvMic.setOnClickListener {
                showLinkMicPopup()
            }
            actionLayout.tvShare.setOnClickListener {
                shareWork()
            }
            actionLayout.tvLike.setOnClickListener {
                likeWork()
            }
            // Messages render into rlContainer; tapping one follows the anchor, the same as the
            // header button.
            val adapter = ChatAdapter(actionLayout.rlContainer)
            adapter.setMessageClickListener {
                followAnchor()
                clickFollow("评论区")
            }
            chatAdapter = adapter
            actionLayout.etMessage.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    AnalyticsHolder.tracker()?.track(
                        "onlineCommentClick", TrackData(
                            workId = mWorkId
                        )
                    )
                }
            }
            // Only the IME send action submits; returning false leaves the keyboard's default
            // handling in place.
            actionLayout.etMessage.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendComment(v?.text.toString())
                    AnalyticsHolder.tracker()?.track(
                        "onlineCommentSend", TrackData(
                            workId = mWorkId
                        )
                    )
                }
                false
            }
            // Retry hides the wait layout and re-enters with the existing groupId, without logging
            // in again.
            waitLayout.tvRetry.setOnClickListener(RetryClickListener(this, this@LivePlayingActivity))
            // Keeps the layout's editFocus flag in step with the focus state the helper reports.
            FocusCallbackHelper.observe(this@LivePlayingActivity) { focused ->
                mViewBinding.actionLayout.editFocus = focused
            }
        }
    }

    /**
     * A nested, not inner, class that reaches the activity through an explicit reference; Kotlin
     * still lets it call the activity's private members.
     */
    private class RetryClickListener(
        private val binding: ActivityLivePlayingBinding,
        private val activity: LivePlayingActivity
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            binding.waitLayout.root.visibility = View.GONE
            activity.showLoading()
            activity.enterLiveRoom()
        }
    }

    /**
     * Does nothing until live content and the follow service are available. The toggle result is
     * written back and the same data is posted again so observers redraw the follow state. Custom
     * message type 8 then tells the room when the anchor was followed.
     */
    private fun followAnchor() {
        // The whole work object is kept so it can be posted again after its anchor is changed in
        // place.
        val workData = mViewModel.data?.value
        val content = workData?.liveContent ?: return
        val service = FollowServiceProvider.followService() ?: return
        // Passes the current followed_by_me so the service knows which way to toggle; result is
        // the new state.
        service.follow(content.anchor.id, content.anchor.followed_by_me) { result ->
            content.anchor.followed_by_me = result
            chatAdapter?.isFollowed = result
            mViewModel.data?.postValue(workData)
            // Only a new follow is announced to the room; an unfollow just updates local state.
            if (!result) return@follow
            val msg = CustomMsgFollow(
                id = content.anchor.id,
                followerName = content.anchor.nick_name,
                followed = true)
            val followDataJson = Gson().toJson(msg)
            ImManager.service()?.sendCustomMessage(
                8.toString(),
                followDataJson,
                null
            )
        }
    }

    /**
     * Each update refreshes title, anchor, hotness, like count and the adapter's follow flag from
     * the latest content.
     */
    private fun observeLiveStream() {
        mWorkId?.let { workId ->
            mViewModel.getLiveStream(workId)?.observe(this@LivePlayingActivity) {
                it?.let {
                    val liveContent = it.liveContent
                    liveContent?.let { content ->
                        roomId = liveContent.id
                        // The activity title is later reused as the mini-program share title.
                        title = liveContent.title
                        mViewBinding.anchorLayout.anchorInfo = content.anchor
                        mViewBinding.anchorLayout.hotness = content.hotness.toString()
                        mViewBinding.actionLayout.tvLike.text = content.stats.like_count.toString()
                        chatAdapter?.isFollowed = content.anchor.followed_by_me
                        if(!liveStarted){
                            liveStarted = true
                            observeRoomParams()
                        }
                    }
                }
            }
        }
    }

    /**
     * A null result shows a toast and stops; nothing retries, so the room stays unjoined.
     */
    private fun observeRoomParams() {
        roomId?.let { roomId ->
            mViewModel.getRoomParams(roomId).observe(this@LivePlayingActivity) {
                if (it == null) {
                    showToast("获取直播间信息失败")
                } else {
                    loginRoom(it)
                }
            }
        }

    }


    /**
     * Only two events are handled: a disconnect is just logged, while play end shows a dialog
     * whose button closes the screen.
     */
    private inner class PlayerEventListener : ITXLivePlayListener {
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

        override fun onNetStatus(params: Bundle?) {

        }

    }


    /**
     * Inner so it can reach the activity's views and view model.
     */
    private inner class MessageListener : ImMessageListener() {
        override fun onMessage(
            roomId: String?,
            userId: String?,
            userName: String?,
            userAvatar: String?,
            customInt: String?,
            customData: String?
        ) {
            super.onMessage(roomId, userId, userName, userAvatar, customInt, customData)
            val message = CustomMessage(
                userName = userName,
                userAvatar = userAvatar,
                msgType = customInt,
                msg = customData,
                roomId = roomId,
                userId = userId
            )
            // message types: 1 chat, 2 enter room, 4 like, 6 hotness, 8 follow
            when (customInt?.toInt()) {
                // A null type becomes null and, like any number not listed, matches no branch and
                // is dropped.
                1 -> {
                    appendMessage(message)
                }

                8 -> {
                    showFollowMessage(message)
                }

                // Appends a fixed suffix to the sender's name and shows it as a chat line.
                2 -> appendTypedMessage(message, "进入直播间")

                // Another viewer's like only bumps the local counters; nothing is fetched.
                4 -> incrementLikeCount()

                // The payload replaces the hotness text as is.
                6 -> setHotnessText(customData)
            }
        }

        /**
         * Stops any local push first, then rereads the work: still broadcasting shows the wait
         * layout, otherwise the toolbar, header and action bar are hidden and a finish summary is
         * shown.
         */
        override fun onLinkMicEnd(userId: String?) {
            super.onLinkMicEnd(userId)
            stopLinkMic()
            mViewModel.getLiveStream(mWorkId!!)?.observe(this@LivePlayingActivity) {
                it?.let { workData ->
                    if (workData.liveContent?.status == LiveStatus.broadcasting.name) {
                        showWaitLayout()
                    } else {
                        hideToolbar()
                        mViewBinding.anchorLayout.root.visibility = View.GONE
                        mViewBinding.actionLayout.root.visibility = View.GONE
                        // Missing finish time or schedule fall back to "0"; a null audience count
                        // becomes the text "null" through toString.
                        val finishData = FinishData(
                            anchorId = workData.user_info.id,
                            anchorName = workData.user_info.nick_name,
                            anchorAvatar = workData.user_info.avatar_url,
                            audienceCount = workData.liveContent?.stats?.audience_count.toString(),
                            finishedAt = workData.liveContent?.finished_at ?: "0",
                            schedule = workData.liveContent?.schedule ?: "0"
                        )
                        FinishLiveFragment.newInstance(finishData)
                            .show(supportFragmentManager, "finish")
                    }
                }
            }
        }

        /**
         * Shows a toast and runs the same teardown as an ended link-mic, without rereading the
         * stream.
         */
        override fun onKicked() {
            super.onKicked()
            showToast("对不起，主播关闭了您的连麦")
            stopLinkMic()
        }

    }

    /**
     * Replaces the incoming payload with a fixed follow notice before showing it.
     */
    private fun showFollowMessage(it: CustomMessage) {
        it.msg = "关注了主播"
        chatAdapter?.addMessage(it)
        AnalyticsHolder.tracker()?.track(
            "followButtonView",
            TrackData(workId = mWorkId, activityName = "评论区")
        )
    }


    private fun setHotnessText(customData: String?) {
        customData?.let {
            mViewBinding.anchorLayout.hotness = it
        }
    }

    /**
     * Counts from the displayed text rather than the model: a hotness of "41" and a like label of
     * "7" become "42" and "8".
     */
    private fun incrementLikeCount() {
        mViewBinding.heartLayout.start()
        var hotness = mViewBinding.anchorLayout.hotness?.toInt() ?: 0
        hotness++
        mViewBinding.anchorLayout.hotness = hotness.toString()
        val likeCount = mViewBinding.actionLayout.tvLike.text.toString().toInt()
        mViewBinding.actionLayout.tvLike.text = (likeCount + 1).toString()
    }

    /**
     * The heart animation and the analytics event run on every tap; only taps the limiter admits
     * reach the IM service and the server.
     */
    private fun likeWork() {
        mViewModel.data?.value?.let { workData ->
            AnalyticsHolder.tracker()?.track(
                "like",
                TrackData(
                    title = "点赞",
                    workId = workData.id,
                    activityName = "0",
                    workType = workData.workTypeText,
                    workCategory = workData.workCategoryText,
                    liveStatus = workData.liveStatus
                )
            )
        }
        mViewBinding.heartLayout.start()
        if(likeLimiter == null){
            val limiter = LikeLimiter()
            limiter.init(2, 1)
            likeLimiter = limiter
        }
        if (likeLimiter?.canLike() == true) {
            val likeRoomId = roomId ?: return
            // Bumps the room's praise field by 1 and sends type 4, which makes other viewers run
            // incrementLikeCount.
            ImManager.service()?.updateCustomField(CustomFiledOp.INC, "praise", 1, null)
            ImManager.service()?.sendCustomMessage(4.toString(), "", null)

            // The server's returned counts then overwrite the local like count and hotness.
            mViewModel.likeLive(likeRoomId).observe(this@LivePlayingActivity) {
                mViewBinding.actionLayout.tvLike.text = it.like_count.toString()
                mViewBinding.anchorLayout.hotness = it.hotness.toString()
            }
        }

    }

    /**
     * Shares the cover image; the callback receives a value that becomes the last MiniProgramData
     * argument, and the mini-program path carries the work id.
     */
    private fun shareWork() {
        ShareHelper
            .shareCover(mViewModel.data?.value?.liveContent?.cover!!) {
                val workData = mViewModel.data?.value!!
                AnalyticsHolder.tracker()?.track(
                    "share",
                    TrackData(
                        workId = workData.id,
                        activityName = "0",
                        workType = workData.workTypeText,
                        workCategory = workData.workCategoryText,
                        liveStatus = workData.liveStatus,
                        sharePlatform = "微信会话"
                    )
                )
                MiniProgramHolder.miniProgram()
                    ?.share(
                        MiniProgramData(
                            title.toString(),
                            "",
                            "/live/room?workId=$mWorkId",
                            it
                        )
                    )
            }
    }

    /**
     * Local teardown happens only once leaveRoom reports success; a failure leaves link-mic
     * running.
     */
    private fun endLinkMic() {
        ImManager.service()
            ?.leaveRoom(object : SuccessCallback {
                override fun onSuccess() {
                    stopLinkMic()
                }
            })

    }

    /**
     * The popup first reports the push URL, then success, which starts pushing; the response
     * listener only records accepted or rejected.
     */
    private fun showLinkMicPopup() {
        val linkMicRequestDialog = LinkMicPopupWindow.newInstance()
        linkMicRequestDialog.setCallback(object : LinkMicPopupWindow.LinkMicCallback {
            override fun onError(code: Int, msg: String?) {
                showToast("连麦失败！")
            }

            override fun onSuccess() {
                startLinkMic()
                linkMicStartTime = System.currentTimeMillis()
            }

            override fun onPushUrlReady(pushURL: String, accelerateURL: String) {
                pushUrl = pushURL
            }

        })
        linkMicRequestDialog.setResponseListener(object :
            LinkMicPopupWindow.LinkMicResponseListener {
            override fun onAccepted() {
                super.onAccepted()
                AnalyticsHolder.tracker()?.track(
                    "linkMicRequest", TrackData(
                        result = "成功",
                        workId = mWorkId
                    )
                )
            }

            override fun onRejected(message: String?) {
                super.onRejected(message)
                AnalyticsHolder.tracker()?.track(
                    "linkMicRequest", TrackData(
                        result = "失败",
                        workId = mWorkId
                    )
                )
            }
        })
        linkMicRequestDialog.show(supportFragmentManager, "showDialog")
    }

    /**
     * Blank input is dropped; on success the field is cleared and the text is echoed locally under
     * a fixed sender name with this user's ids.
     */
    private fun sendComment(data: String) {
        if (data.isBlank()) {
            return
        }
        ImManager.service()?.sendMessage(data, object : MessageCallback {
            override fun onSuccess() {
                mViewBinding.actionLayout.etMessage.setText("")
                mViewBinding.actionLayout.etMessage.clearFocus()
                chatAdapter?.addMessage(
                    CustomMessage(
                        userName = "我",
                        userAvatar = userAvatar,
                        msgType = 1.toString(),
                        msg = data,
                        roomId = groupId,
                        userId = userId
                    )
                )
            }

            override fun onError(code: Int, info: String?) {
                showToast("消息发送失败，请重试")
            }

        })
    }

    /**
     * Changes the message's userName in place, so the suffix becomes part of what the adapter
     * stores.
     */
    private fun appendTypedMessage(msg: CustomMessage, typeMsg: String) {
        msg.userName = msg.userName + typeMsg
        chatAdapter?.addMessage(msg)
    }

    private fun appendMessage(data: CustomMessage) {
        chatAdapter?.addMessage(data)
    }

    /**
     * Dismissing through the close button finishes the activity.
     */
    private fun showErrorDialog(errMsg: String) {
        showSimpleDialog(
            errMsg,
            getString(com.zenlarel.avalon.live.R.string.text_close),
            finishListener = {
                finish()
            })
    }

    /**
     * Every pusher callback is empty, so push errors and events have no visible effect.
     */
    private class PusherEventListener : AvalonLivePusher.PushCallback {
        override fun onError(errCode: Int, errMsg: String?) {

        }

        override fun onSuccess() {

        }

        override fun onPushEvent(event: Int, param: String?) {

        }

    }

    /**
     * The loading indicator stays up until login fails or room entry completes either way.
     */
    private fun loginRoom(roomParams: RoomParams) {
        showLoading()
        // Room params split into group id, user id and signature; the signature is only passed to
        // login.
        val (roomGroupId, roomUserId, userSig) = roomParams.params
        groupId = roomGroupId
        userId = roomUserId
        userName = LoginServiceProvider.getLocalUserProfile()?.nick_name ?: ""
        userAvatar = LoginServiceProvider.getLocalUserProfile()?.avatar_url ?: ""
        // On failure an error dialog offers to close the screen; on success the listener is
        // installed before entry so room messages are received.
        ImManager.service()
            ?.login(LiveLoginParams(groupId, userSig, roomUserId, userName, userAvatar)) { success, code, errMessage ->
                if (!success) {
                    hideLoading()
                    showErrorDialog("登录直播间失败:code:${code}, message:$errMessage")
                } else {
                    ImManager.service()?.setMessageListener(messageListener)
                    enterLiveRoom()
                }
            }
    }

    /**
     * On success shows the notice, records enterTime and plays the mixed URL with the first
     * pusher's accelerate URL; a room-closed error shows the retry layout, and any other error a
     * closing dialog.
     */
    private fun enterLiveRoom() {
        ImManager.service()?.enterRoom(groupId, object : RoomCallback {
            override fun onEnterSuccess(roomPusherInfo: RoomPusherInfo) {
                hideLoading()
                enterTime = System.currentTimeMillis()
                chatAdapter?.addMessage(
                    CustomMessage(
                        userName = "通知",
                        msg = "欢迎来到直播间，直播间内禁止未成年人进行直播，严禁出现违法违规、色情低俗、诱导欺诈、抽烟酗酒等内容。请谨慎判断，避免财产和人身损失，发现违规行为请及时投诉。"
                    )
                )
                player?.play(roomPusherInfo.mixedPlayURL, roomPusherInfo.pushers[0].accelerateURL)
            }

            override fun onError(code: Int, errInfo: String) {
                hideLoading()
                if (code == ImErrorCode.roomClosedCode()) {
                    showWaitLayout()
                } else {
                    showErrorDialog("进入直播间失败, 错误码: $code")
                }
            }

        })
    }

    private fun showWaitLayout() {
        mViewBinding.waitLayout.root.visibility = View.VISIBLE
    }

    /**
     * Opens the anchor's profile and tracks the visit; does nothing before the work data is
     * loaded.
     */
    private fun visitAnchorProfile() {
        mViewModel.data?.value?.let { workData ->
            Navigator.toAnchorProfile(
                this@LivePlayingActivity,
                workData.liveContent?.anchor?.id
            )
            AnalyticsHolder.tracker()
                ?.track(
                    "visitUserProfile",
                    TrackData(
                        anchorId = workData.liveContent?.anchor?.id,
                        workType = workData.workTypeText,
                        workCategory = workData.workCategoryText,
                        liveStatus = workData.liveStatus,
                        activityName = "0"
                    )
                )
        }

    }

    /**
     * Disables the mic button, shrinks the video container to 340dp, switches the player to
     * link-mic mode and pushes to pushUrl.
     */
    private fun startLinkMic() {
        mViewBinding.isLinkMic = true
        mViewBinding.actionLayout.tvMic.isEnabled = false
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dp2px(340.0f))
        mViewBinding.linkMicContainer.layoutParams = params
        player?.setLinkMicEnabled(true)
        pusher?.startPush(pushUrl)
    }

    private fun stopLinkMic() {
        // Returns only when the flag is false, so the end button, a kick and a remote end can all
        // call this and only the first one tears down.
        if (mViewBinding.isLinkMic == false) {
            return
        }
        AnalyticsHolder.tracker()?.track(
            "linkMicComplete", TrackData(
                workId = mWorkId,
                duration = linkMicStartTime
            )
        )
        mViewBinding.isLinkMic = false
        mViewBinding.actionLayout.tvMic.isEnabled = true
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        mViewBinding.linkMicContainer.layoutParams = params
        pusher?.stopPush()
        player?.setLinkMicEnabled(false)
    }

    /**
     * The label depends on followed_by_me when this runs; a null work or anchor counts as not
     * followed.
     */
    private fun clickFollow(pos: String) {
        val work = mViewModel.data?.value
        val followed = work?.liveContent?.anchor?.followed_by_me
        val follow = if (followed == true) "取消关注" else "关注"

        AnalyticsHolder.tracker()?.track(
            "followClick",
            TrackData(
                workType = work?.workTypeText,
                workId = work?.id,
                liveStatus = work?.liveStatus,
                activityName = pos,
                followPosition = follow
            )
        )

    }

    private fun trackLeaveRoom() {
        // A zero enterTime means the room was never entered, so it is sent as null.
        val enterTimeOrNull = if (enterTime <= 0L) {
            null
        } else {
            enterTime
        }

        AnalyticsHolder.tracker()?.track(
            "outLiveRoom", TrackData(
                workId = mWorkId,
                deviceId = DeviceInfo.deviceId(this@LivePlayingActivity),
                enterTime = enterTimeOrNull
            )
        )
    }
}
