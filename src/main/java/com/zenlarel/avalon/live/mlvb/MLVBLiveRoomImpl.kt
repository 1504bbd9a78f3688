/*
 * Runs a live room on top of an HTTP room API and a chat client. loginLive gets a token and a
 * clock offset, then sets up the chat client, whose imListener sends incoming group and one-to-one
 * messages to roomListener. fetchPusherInfo joins the chat group, registers the user as audience
 * and loads pusher info on a TaskRunner thread. enterRoom sends a linkmic request to the room
 * creator and waits up to 10 s for an answer, which arrives through handleLinkMic.
 * setCustomMsgListener makes the user a pusher and starts a 5 s heartbeat that refreshes anchorMap
 * through parsePushers. Room state lives in plain fields shared by network callbacks, the main
 * thread, TaskRunner and the heartbeat thread.
 */
package com.zenlarel.avalon.live.mlvb

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import app.live.api.LiveRoomApi
import app.live.room.LiveErrorCodes
import app.im.chat.RoomEventListener
import app.im.chat.TimMessageManager
import app.network.ApiGateway
import app.config.service.ConfigServiceProvider
import app.live.service.LiveRoomCallbacks
import app.live.service.LiveService
import app.ui.binding.currentUserProfile
import app.ui.binding.showToast
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.imsdk.TIMUserProfile
import com.tencent.rtmp.TXLiveBase
import com.zenlarel.avalon.live.model.CommonJson
import com.zenlarel.avalon.live.model.CustomLinkMicResp
import com.zenlarel.avalon.live.model.CustomMessage
import com.zenlarel.avalon.live.model.JoinAnchorRequest
import com.zenlarel.avalon.live.model.LiveApiResp
import com.zenlarel.avalon.live.model.LiveLoginResp
import com.zenlarel.avalon.live.model.PushUrl
import com.zenlarel.avalon.live.model.PusherList
import com.zenlarel.avalon.live.model.RoomAnchorInfo
import com.zenlarel.avalon.live.model.RoomUserInfo
import com.zenlarel.avalon.service_providers.model.AnchorInfo
import com.zenlarel.avalon.service_providers.model.CustomFiledOp
import com.zenlarel.avalon.service_providers.model.LiveLoginParams
import com.zenlarel.avalon.service_providers.model.RoomPusherInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.http.client.Callback2
import app.http.client.RResponse
import app.log.Logger
import app.task.TaskRunner
import app.util.AppContext
import app.util.MainHandler
import org.json.JSONObject
import java.util.Locale

/**
 * Registers this class with ARouter as a provider under this path, so callers obtain it through
 * the router rather than by constructing it.
 */
@Route(path = "/mlvbroom/service")
class MLVBLiveRoomImpl : LiveService, IProvider {
    /**
     * Local clock minus server clock, set at login. For example, local 1_000_500 and server
     * 1_000_000 give 500. isTimedOut adds it to remote timestamps and enterRoom subtracts it from
     * outgoing ones.
     */
    private var timeOffsetMs: Long = 0
    private var imClient: TimMessageManager? = null
    private var roomListener: LiveRoomCallbacks? = null
    /**
     * Read once when the instance is built, and the `!!` throws a NullPointerException if the
     * config service has no app config at that moment.
     */
    private val sdkAppId = ConfigServiceProvider.getConfigService()?.getAppConfig()!!.mlvbSdkAppId
    private val apiService = ApiGateway.getService(LiveRoomApi::class.java)
    private var pusherInfo: RoomPusherInfo? = null
    /**
     * Known anchors keyed by userID, never including the current user. parsePushers replaces the
     * whole map after each diff instead of editing it in place.
     */
    private var anchorMap: HashMap<String, AnchorInfo> = LinkedHashMap()
    /**
     * The caller waiting for a link-mic answer. It is set only after the request has been sent and
     * is cleared by the timeout task or by stopLinkMicTimeout.
     */
    private var linkMicListener: LiveRoomCallbacks.LiveRoomCallback? = null
    private var pushURL = ""
    private var accelerateURL = ""
    private var heartBeat: HeartBeat? = null
    /**
     * Taken from the last getPushers or heartbeat reply and sent back with every heartbeat.
     */
    private var roomStatusCode = 0

    /**
     * 判断是否已经加入房间
     */
    private var roomJoined = false

    /**
     * 是否已经进入了房间
     */
    private var inRoom = false
    /**
     * Set by fetchPusherInfo and used as both the chat group ID and the room ID for every API
     * call.
     */
    private var roomID = ""
    /**
     * userID, userName and userAvatar come from loginLive. setUserInfo can later overwrite the
     * name and avatar.
     */
    private var userID = ""
    private var userName = ""
    private var userAvatar = ""
    private var token = ""
    /**
     * Posted on the main thread 10 s after a link-mic request is sent. If no answer has arrived,
     * it tells the waiting listener onStop and drops it.
     */
    private val linkMicTimeoutTask = Runnable {
        linkMicListener?.onStop()
        linkMicListener = null
    }

    /**
     * Cancels the pending timeout and forgets the listener. Callers notify the listener first,
     * because once this has run the listener is null.
     */
    private fun stopLinkMicTimeout() {
        MainHandler.removeCallbacks(linkMicTimeoutTask)
        linkMicListener = null
    }

    /**
     * Compares case-insensitively and returns false while pusherInfo is unknown or has an empty
     * creator, so a message from any sender then counts as not coming from the creator.
     */
    private fun isRoomCreator(senderId: String): Boolean {
        val creator = pusherInfo?.roomCreator
        return !creator.isNullOrEmpty() && senderId.equals(creator, true)
    }

    /**
     * 判断是否超时
     */
    private fun isTimedOut(remoteSendTimeMS: Long): Boolean {
        // Example: remote send time 50_000 with offset 500 gives remoteMS 50_500, so the message
        // counts as expired once the local clock passes 60_500.
        val localMS = System.currentTimeMillis()
        val remoteMS = remoteSendTimeMS + timeOffsetMs
        return localMS > (remoteMS + 10 * 1000)
    }

    /**
     * 把观众添加到直播间（成为主播）
     */
    private fun addAnchor(
        roomID: String,
        pushURL: String,
        callback: (Boolean) -> Unit
    ) {
        // Set before the request is sent, so a later exit or leave calls delPusher whatever
        // addPusher returned.
        roomJoined = true
        apiService.addPusher(roomID, userID, userName, userAvatar, pushURL)
            .enqueue(object : Callback2<LiveApiResp> {
                override fun onSuccess(response: RResponse<LiveApiResp>) {
                    callback.invoke(true)
                }

                override fun onFailed(
                    throwable: Throwable, response: RResponse<LiveApiResp>?
                ) {
                    logError("addAnchor onFailed, throwable:$throwable")
                    callback.invoke(false)
                }
            })
    }

    /**
     * Stops the heartbeat and broadcasts the pusher change before checking roomID. The callback is
     * used only for the missing-room error, and the delete requests are enqueued without waiting
     * for their results.
     */
    fun exitRoom(callback: LiveRoomCallbacks.ErrorCallback?) {
        heartBeat?.stop()
        sendPusherChange()
        if (roomID.isEmpty()) {
            callback?.onError(LiveErrorCodes.noRoom(), "房间号不存在，不需要退出房间")
            return
        }
        if (roomJoined) {
            roomJoined = false
            apiService.delPusher(roomID, userID)
                .enqueue(null)
        }
        apiService.delAudience(roomID, userID)
            .enqueue(null)
        // Leaves the chat group and resets local room state, while roomID keeps its value.
        imClient?.quitRoom(roomID)
        inRoom = false
        anchorMap.clear()
    }

    /**
     * Destructures loginParams by position as (userID, userSig, appID, name, avatar), while
     * TimMessageManager takes appID before userSig. The listener is attached before init so that
     * no event is missed once the client connects.
     */
    private fun initIm(
        loginParams: LiveLoginParams, callback: (success: Boolean, errorCode: Int, message: String?) -> Unit
    ) {
        val (userID, userSig, appID, name, avatar) = loginParams
        imClient = TimMessageManager(userID, appID, userSig, sdkAppId).apply {
            setChatListener(imListener)
            init(object : TimMessageManager.ResultCallback {
                override fun onResult(vararg args: Any?) {
                    // On success this stores the name and avatar locally and also pushes them to
                    // the chat profile through setUserInfo, before the caller is told.
                    setUserInfo(name, avatar)
                    callback.invoke(true, 0, "LiveRoom初始化成功")
                }

                override fun onError(code: Int, message: String?) {
                    Logger.error("initTIM error: code: $code, errInfo: $message")
                    callback.invoke(false, code, message ?: "LiveRoom初始化失败")
                }
            })
        }
    }

    /**
     * regain current anchor list
     */
    private fun diffAnchors(
        anchorList: List<AnchorInfo>?,
        addAnchors: ArrayList<AnchorInfo>?,
        delAnchors: ArrayList<AnchorInfo>?,
        mergedAnchors: HashMap<String, AnchorInfo>?
    ) {
        // With no list at all, every known anchor is reported as deleted and the map is emptied.
        // This branch is the only one that changes anchorMap directly.
        if (anchorList == null) {
            delAnchors?.clear()
            delAnchors?.let {
                for ((_, value) in anchorMap) {
                    it.add(value)
                }
            }
            anchorMap.clear()
            return
        }
        // find the added
        for (anchor in anchorList) {
            // Skips the current user. Example: anchorMap {A, B} and list [A, C, self] give added
            // [C], merged {A, C} and deleted [B].
            if (anchor.userID != userID) {
                if (!anchorMap.containsKey(anchor.userID)) {
                    addAnchors?.add(anchor)
                }
                mergedAnchors?.put(anchor.userID, anchor)
            }
        }
        // find the removed
        delAnchors?.let {
            for ((key, value) in anchorMap) {
                // The `== false` test means that a null mergedAnchors reports nothing as removed.
                if (mergedAnchors?.containsKey(key) == false) {
                    it.add(value)
                }
            }
        }
    }

    /**
     * 通知所有的人，当前有哪些用户在通话中。
     */
    private fun sendPusherChange() {
        // Tells the group about the current user with cmd notifyPusherChange. No result callback
        // is passed, so a failed send is not reported.
        val msg = CommonJson<RoomAnchorInfo>()
        msg.cmd = "notifyPusherChange"
        msg.data = RoomAnchorInfo(
            userID, userName, userAvatar
        )
        val msgJson = Gson().toJson(msg, object : TypeToken<CommonJson<RoomAnchorInfo>>() {}.type)
        imClient?.sendGroupCustomMessage(roomID, msgJson, null)
    }

    /**
     * The message must still be fresh by the offset-adjusted clock and must name the current room,
     * compared case-insensitively. Otherwise it is dropped.
     */
    private fun handleLinkMic(message: String) {
        val linkMsg = Gson().fromJson(message, CustomLinkMicResp::class.java)
        if (isTimedOut(linkMsg.timestamp)) {
            logInfo("请求连麦超时了")
            return
        }
        if (!linkMsg.roomID.equals(roomID, true)) {
            logInfo("直播间ID不匹配")
            return
        }
        if (linkMsg.type.equals("request", true)) {// Ask to set up connection microphone

            if (isTimedOut(linkMsg.timestamp)) {
                logInfo("请求连麦超时了")
                return
            }
            // A request from a user already in anchorMap is ignored. Otherwise the request is
            // passed to roomListener as an AnchorInfo whose fourth field is empty, together with
            // the request reason.
            if (anchorMap.containsKey(linkMsg.userID)) {
                logInfo("观众已经加入连麦")
                return
            }
            val anchor = AnchorInfo(
                linkMsg.userID,
                linkMsg.userName,
                linkMsg.userAvatar,
                ""
            )
            roomListener?.bindAnchor(anchor,linkMsg.reason)
        } else if (linkMsg.type.equals("response", true)) {
            val result = linkMsg.result
            // A response without a result is ignored. accept and reject notify the listener and
            // then cancel the timeout on the main thread. Any other result reports an error but
            // leaves the timeout running, so onStop can still follow.
            if (result != null) {
                if (result.equals("accept", true)) {
                    MainHandler.post {
                        linkMicListener?.onReady()
                        stopLinkMicTimeout()
                    }
                } else if (result.equals("reject", true)) {
                    MainHandler.post {
                        linkMicListener?.onMessage(linkMsg.reason)
                        stopLinkMicTimeout()
                    }
                } else {
                    MainHandler.post {
                        linkMicListener?.onError(-1, "无法识别的连麦信息")
                    }
                }
            }
        } else if (linkMsg.type.equals("kickout", true)) {
            // A kickout from the creator stops the live session on the main thread.
            MainHandler.post {
                roomListener?.stopLive()
            }
        }
    }

    /**
     * The listener attached to the chat client in initIm. It logs connection events and turns
     * group and one-to-one messages into roomListener calls.
     */
    private val imListener = object : RoomEventListener {
        /**
         * 收到群消息
         */
        override fun onRecvCustomMsg(
            groupId: String,
            senderId: String,
            sendName: String,
            senderAvatar: String,
            contextData: String,
        ) {
            logInfo("onGroupTextMessage: groupID: $groupId, senderID: $senderId, userName:$sendName, headPic:$senderAvatar, message: $contextData")
            // Text messages reach createRoom with the fixed cmd "1" and the raw message text.
            roomListener?.createRoom(groupId,senderId,sendName,senderAvatar,"1",contextData)
        }

        /**
         * 收到群自定义消息
         */
        override fun onMemberJoined(groupId: String, senderID: String, message: String) {

            // The message body is parsed as a CustomMessage, and its name, avatar, cmd and msg
            // fields are passed on in place of the sender's chat profile.
            val customMessage = Gson().fromJson(message, CustomMessage::class.java)
            logInfo("onGroupCustomMessage: groupID: $groupId, senderID: $senderID, message: $customMessage")
            roomListener?.createRoom(groupId,senderID,customMessage.userName,customMessage.userAvatar,customMessage.cmd,customMessage.msg)
        }

        override fun onMemberLeft(sendId: String, cmd: String, message: String) {
            logInfo("onC2CCustomMessage: sendID:$sendId, cmd:$cmd, message:$message")
            // Only one-to-one messages with cmd linkmic are handled. Requests are accepted from
            // anyone, but responses and kickouts must come from the room creator. The `?: return`
            // stops work when Gson yields null, which it does for an empty body.
            if (cmd.equals("linkmic", true)) {
                val linkMsg = Gson().fromJson(message, CustomLinkMicResp::class.java) ?: return
                if (!linkMsg.type.equals("request", true) && !isRoomCreator(sendId)) {
                    logInfo("连麦消息发送者不是主播, sendID:$sendId")
                    return
                }
                handleLinkMic(message)
            }
        }

        override fun onDisconnected2() {
            logInfo("onDisconnected")
        }

        override fun onReconnecting() {
            logInfo("onPusherChanged")
        }

        override fun onGroupMembersAdded(roomID: String, users: ArrayList<TIMUserProfile>?) {
            logInfo("onGroupMemberEnter: groupID:$roomID, users:$users,")
        }

        override fun onGroupMembersRemoved(roomID: String, users: ArrayList<TIMUserProfile>) {
            logInfo("onGroupMemberExit: groupID:$roomID, users:$users")
        }

        override fun onGroupDismissed(groupID: String) {
            logInfo("onGroupDestroyed: groupID: $groupID")
            // Uses the stored roomID rather than the groupID argument.
            roomListener?.queryRoom(roomID)
        }

        override fun onConnected() {
            logInfo("onConnected")
        }

        override fun onForceOffline() {
            logInfo("onForceOffline")
        }
    }

    /**
     * Sends a heartbeat every 5 seconds on its own thread while linked with the anchor.
     */
    inner class HeartBeat {
        /**
         * Non-null only between start and stop. Both methods lock on the HeartBeat instance while
         * they replace or clear it.
         */
        private var handler: Handler? = null

        /**
         * Each run enqueues one heartbeat and then reposts itself 5 s later on the same handler.
         * The loop ends when stop removes the task or nulls the handler, because `handler?.apply`
         * then skips both the request and the repost.
         */
        val heartBeatTask = object : Runnable {
            override fun run() {
                val task = this
                handler?.apply {
                    apiService.sendHeatBeat(userID, roomID, roomStatusCode)
                        .enqueue(object : Callback2<PusherList> {
                            override fun onSuccess(response: RResponse<PusherList>) {
                                // save
                                response.data?.apply {
                                    // Inside apply the unqualified roomStatusCode is the
                                    // PusherList field, so the outer field needs the qualified
                                    // this. The reply is parsed with the creator excluded and no
                                    // callback, so it only updates anchorMap and the listener.
                                    this@MLVBLiveRoomImpl.roomStatusCode = roomStatusCode
                                    parsePushers(true, this, null)
                                }
                            }

                            override fun onFailed(
                                throwable: Throwable,
                                response: RResponse<PusherList>?
                            ) {
                                logError("sendHeatBeat onFailed, error" + throwable)
                            }
                        })
                    postDelayed(task, 5000)
                }
            }
        }

        /**
         * Quits any earlier looper first, so calling start again leaves only one heartbeat thread
         * alive. Each call starts a new HandlerThread, and the first beat comes 5 s after start.
         * quitSafely needs API 18, so older systems fall back to quit.
         */
        fun start() {
            synchronized(this) {
                handler?.apply {
                    if (Build.VERSION.SDK_INT >= 18) {
                        looper.quitSafely()
                    } else {
                        looper.quit()
                    }
                }
                val thread = HandlerThread("HeatBeatThread")
                thread.start()
                handler = Handler(thread.looper).apply {
                    postDelayed(heartBeatTask, 5000)
                }
            }
        }

        /**
         * Removes the pending beat before quitting the looper and clears the handler, so a beat
         * already running does not repost itself.
         */
        fun stop() {
            synchronized(this) {
                handler?.apply {
                    removeCallbacks(heartBeatTask)
                    if (Build.VERSION.SDK_INT >= 18) {
                        looper.quitSafely()
                    } else {
                        looper.quit()
                    }
                    handler = null
                }
            }
        }

    }

    override fun setRoomListener(listener: LiveRoomCallbacks?) {
        roomListener = listener
    }

    override fun setCustomMsgListener(callback: LiveRoomCallbacks.CustomMsgCallback?) {
        // The order is: refresh the pusher list, then get push URLs, then register as pusher, and
        // only after that mark the user as in the room, start the heartbeat and announce the
        // change. A non-zero code, which includes an empty pusher list, or a failed push URL or
        // pusher registration ends with the error callback.
        fetchPushers(true){ code,_,_,_,_ ->
            if(code == 0) {
                // pushURL and accelerateURL are cached and handed to the callback before pusher
                // registration. If the reply has no data, neither onSuccess nor onError is called.
                apiService.getPushUrl(userID, roomID).enqueue(object : Callback2<PushUrl> {
                    override fun onSuccess(response: RResponse<PushUrl>) {
                        val url = response.data
                        if (url != null) {
                            pushURL = url.pushURL
                            accelerateURL = url.accelerateURL
                            callback?.onCustomMessage(url.pushURL, url.accelerateURL)
                            addAnchor(roomID, pushURL){ success->
                                if (success) {
                                    // inRoom is set only after addPusher succeeds.
                                    // setSuccessListener checks this flag, so a user whose
                                    // registration failed cannot use it to leave.
                                    inRoom = true
                                    heartBeat?.start()
                                    sendPusherChange()
                                    callback?.onSuccess()
                                } else {
                                    callback?.onError(-1, "连麦失败")
                                }
                            }
                        }
                    }

                    override fun onFailed(throwable: Throwable, response: RResponse<PushUrl>?) {
                        logError("joinAnchor onFailed throwable:$throwable")
                        callback?.onError(-1, "连麦失败")
                    }
                })
            } else {
                callback?.onError(-1,"连麦失败")
            }
        }
    }


    /**
     * Ends the pusher role while staying in the chat group. When not in the room it returns at
     * once without calling the callback. The pusher is deleted and the change broadcast only if
     * addAnchor had run.
     */
    override fun setSuccessListener(callback: LiveRoomCallbacks.SuccessCallback?) {
        if (!inRoom) {
            return
        }
        heartBeat?.stop()
        if (roomJoined) {
            roomJoined = false
            apiService.delPusher(roomID, userID)
                .enqueue(null)
            sendPusherChange()
        }
        inRoom = false
        anchorMap.clear()
        callback?.onSuccess()
    }

    override fun updateCustomField(op: CustomFiledOp, key: String, value: Int, customInfoCallback: LiveRoomCallbacks.EmptyCallback?) {
        // The operation is sent as the enum name in lower case, and the request result is not
        // read.
        apiService.setCustomInfo(roomID,key,op.name.lowercase(Locale.getDefault()),value).enqueue(null)
    }

    /**
     * Wraps cmd and message in a CommonJson with cmd CustomCmdMsg, signed with the current name
     * and avatar. Both outcomes are posted to the main thread, and nothing happens if the chat
     * client is null.
     */
    override fun sendRoomCustomMsg(cmd: String, message: String, callback: LiveRoomCallbacks.ResultCallback?) {
        val imMessage = CommonJson<CustomMessage>()
        imMessage.cmd = "CustomCmdMsg"
        imMessage.data = CustomMessage(userName, userAvatar, cmd, message)
        val imMsgJson = Gson().toJson(imMessage, object : TypeToken<CommonJson<CustomMessage>>() {}.type)
        imClient?.sendGroupCustomMessage(roomID, imMsgJson, object : TimMessageManager.ResultCallback {
            override fun onResult(vararg args: Any?) {
                MainHandler.post {
                    callback?.onSuccess()
                }
            }

            override fun onError(code: Int, errInfo: String?) {
                MainHandler.post {
                    callback?.onError(code,errInfo)
                }
            }
        })
    }

    /**
     * Keeps roomStatusCode from any reply that has data. A failed request reports code -1 with
     * every list null, the same result parsePushers gives for an empty list.
     */
    private fun fetchPushers(
        excludeRoomCreator: Boolean,
        callback: PushersCallback
    ) {
        apiService.getPushers(roomID).enqueue(object : Callback2<PusherList> {
            override fun onSuccess(response: RResponse<PusherList>) {
                val data = response.data
                if (data != null) {
                    roomStatusCode = data.roomStatusCode
                }
                parsePushers(excludeRoomCreator, data, callback)
            }

            override fun onFailed(throwable: Throwable, response: RResponse<PusherList>?) {
                callback.onPushers(-1, null, null, null, null)
            }
        })
    }

    private fun parsePushers(
        excludeRoomCreator: Boolean, data: PusherList?, callback: PushersCallback?
    ) {
        logInfo("parsePushers, data: $data")
        // A missing or empty pusher list is reported as code -1, so an empty room looks like a
        // failure to the caller.
        if (data == null || data.pushers == null || data.pushers!!.isEmpty()) {
            callback?.onPushers(-1, null, null, null, null)
        } else {
            val list = ArrayList<AnchorInfo>()
            list.addAll(data.pushers!!)
            var creator: AnchorInfo? = null
            // Removes the first pusher whose userID matches the room creator case-insensitively,
            // and returns it separately as creator so that it stays out of the diff.
            if (excludeRoomCreator) {
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item.userID.isNotEmpty() && item.userID.equals(
                            pusherInfo?.roomCreator,
                            true
                        )
                    ) {
                        creator = item
                        iterator.remove()
                        break
                    }
                }
            }
            val addedAnchors = ArrayList<AnchorInfo>()
            val deletedAchors = ArrayList<AnchorInfo>()
            val hashMap = HashMap<String, AnchorInfo>()
            diffAnchors(list, addedAnchors, deletedAchors, hashMap)
            // Listener notifications go to the main thread, while the callback runs on the calling
            // thread before anchorMap is replaced. The callback therefore still sees the old map
            // in the field and the new one in its argument.
            MainHandler.post {
                addedAnchors.forEach { anchor ->
                    roomListener?.stopPushing(
                        anchor
                    )
                }
                deletedAchors.forEach { anchor ->
                    roomListener?.startPushing(
                        anchor
                    )
                }
            }
            callback?.onPushers(0, addedAnchors, deletedAchors, hashMap, creator)
            anchorMap = hashMap
        }
    }

    override fun loginLive(
        loginParams: LiveLoginParams, callback: (success: Boolean, errorCode: Int, message: String?) -> Unit
    ) {
        // The login body is a form-encoded string. A non-zero result code shows a toast and
        // reports the failure.
        val json = "sdkAppID=" + sdkAppId + "&userID=" + loginParams.userId + "&userSig=" + loginParams.userSig + "&platform=Android"
        apiService.login(json).enqueue(object : Callback2<LiveLoginResp> {
            override fun onSuccess(response: RResponse<LiveLoginResp>) {
                val data = response.data
                if (data != null) {
                    if (data.code == 0) {
                        // Example: a local time of 1_000_500 and a server timestamp of 1_000_000
                        // store an offset of 500.
                        timeOffsetMs = System.currentTimeMillis() - data.timestamp
                        token = data.token
                        userID = loginParams.userId
                        userName = loginParams.userName
                        userAvatar = loginParams.userAvatar
                        // Copies the user and token onto LiveRoomApi, where enterRoom reads the
                        // token back for link-mic requests.
                        with(LiveRoomApi){
                            this.userId = loginParams.userId
                            this.token = data.token
                        }
                        // Login is reported only when the chat client finishes init, so the
                        // caller's callback fires from initIm and not here.
                        initIm(loginParams, callback)
                    } else {
                        showToast(data.message)
                        callback.invoke(false, data.code, data.message)
                    }
                } else {
                    callback.invoke(false, -1, "LiveRoom登录失败")
                }
            }

            override fun onFailed(throwable: Throwable, response: RResponse<LiveLoginResp>?) {
                callback.invoke(false, -1, throwable.message)
            }
        })
    }

    /**
     * Sends a group text message whose JSON has cmd CustomTextMsg and the user's name and avatar,
     * with contextData as the text. Both outcomes are posted to the main thread.
     */
    override fun joinRoom(contextData: String, callback: LiveRoomCallbacks.StatusCallback?) {
        val msg = CommonJson<RoomUserInfo>()
        msg.cmd = "CustomTextMsg"
        msg.data = RoomUserInfo(
            userName,
            userAvatar
        )
        val msgJson = Gson().toJson(msg, object : TypeToken<CommonJson<RoomUserInfo>>() {}.type)
        imClient?.sendGroupTextMessage(roomID, msgJson, contextData, object : TimMessageManager.ResultCallback {
            override fun onError(code: Int, errInfo: String?) {
                logInfo("发送文件消息失败, code:${code}, errInfo:${errInfo}")
                MainHandler.post {
                    callback?.onError(code, errInfo)
                }
            }
            override fun onResult(vararg args: Any?) {
                logInfo("发送文本消息成功!,消息内容：${contextData}")
                MainHandler.post {
                    callback?.onSuccess()
                }
            }
        })
    }

    /**
     * Code 0 comes with added, deleted and merged anchors plus the removed creator, if any. Code
     * -1 comes with every argument null.
     */
    fun interface PushersCallback {
        fun onPushers(
            code: Int,
            addedAnchors: List<AnchorInfo>?,
            deletedAchors: List<AnchorInfo>?,
            anchorMap: HashMap<String, AnchorInfo>?,
            creator: AnchorInfo?
        )
    }

    private fun logInfo(logs: String) {
        Logger.info("LiveServiceImpl", logs)
    }

    private fun logError(logs: String) {
        Logger.error("LiveServiceImpl", logs)
    }

    /**
     * roomID is stored before the chat join is tried, so it keeps its value even if the join
     * fails.
     */
    override fun fetchPusherInfo(roomID: String, roomCallback: LiveRoomCallbacks.RoomPusherCallback?) {
        if (roomID.isEmpty()) {
            roomCallback?.onError(LiveErrorCodes.invalidRoom(), "房间号不存在,${roomID}")
            return
        }
        this.roomID = roomID
        imClient?.joinRoom(roomID) { code: Int, message: String ->
            if (code != 0) {
                roomCallback?.onError(LiveErrorCodes.noRoom(), message)
            } else {
                //>>> Add the current user to the room's audience
                val audienceObject = JSONObject()
                audienceObject.put("userName", userName)
                audienceObject.put("userAvatar", userAvatar)
                // Registers the user as audience with a JSON body of name and avatar. Then a
                // custom group message with cmd "2" and an empty body is sent, and neither result
                // is checked.
                apiService.addAudience(roomID, userID, audienceObject.toString())
                    .enqueue(null)
                sendRoomCustomMsg("2","", null)
                //>>> Pull live address from server
                TaskRunner.execute {
                    // Runs synchronously on the TaskRunner thread. Both callbacks are posted to
                    // the main thread.
                    val resp = try {
                        // A blocking call, which is why it runs on TaskRunner. A thrown exception
                        // reports the error once and skips the rest.
                        apiService.getAnchors(roomID).execute()
                    } catch (e: Exception) {
                        logError("getAnchors failed, error:$e")
                        MainHandler.post {
                            roomCallback?.onError(-1, "获取直播地址失败")
                        }
                        return@execute
                    }
                    logInfo("获取直播流信息：${resp.data}")
                    val respData = resp.data
                    if (respData == null || respData.code != 0) {
                        MainHandler.post {
                            roomCallback?.onError(respData?.code ?: -1, "获取直播地址失败")
                        }
                    } else {
                        // Written on the worker thread. isRoomCreator, parsePushers and enterRoom
                        // depend on it, so link-mic checks work only after this step.
                        pusherInfo = resp.data
                        MainHandler.post {
                            roomCallback?.onPusherInfo(resp.data!!)
                        }
                    }
                }
            }
        }
    }

    override fun destroy() {
        // Sets the streaming SDK licence from the app config on a new main-thread scope that is
        // not kept or cancelled. A missing config throws inside the coroutine.
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        coroutineScope.launch {
            val url = ConfigServiceProvider.getConfigService()?.getAppConfig()!!.mlvbLicenseUrl
            val key = ConfigServiceProvider.getConfigService()?.getAppConfig()!!.mlvbLicenseKey
            TXLiveBase.getInstance().setLicence(AppContext.getApplication(), url, key)
        }
    }

    override fun init(context: Context) {
        // The heartbeat exists only after init, so start and stop do nothing before ARouter calls
        // it.
        heartBeat = HeartBeat()
    }

    /**
     * Builds a linkmic request stamped in server time by subtracting the offset, which is the
     * reverse of isTimedOut. With an offset of 500, a local 1_000_500 is sent as 1_000_000. The
     * request also carries the token and profile bio.
     */
    override fun enterRoom(reason: String, callback: LiveRoomCallbacks.LiveRoomCallback?) {
        val msg = CommonJson<JoinAnchorRequest>()
        msg.cmd = "linkmic"
        val profile = msg.currentUserProfile()
        msg.data = JoinAnchorRequest(
            "request",
            roomID,
            userID,
            userName,
            userAvatar,
            reason,
            System.currentTimeMillis() - timeOffsetMs,
            LiveRoomApi.token,profile?.bio,true
        )
        val jsonString = Gson().toJson(msg, object : TypeToken<CommonJson<JoinAnchorRequest>>() {}.type)
        // The request goes to the room creator only when pusherInfo is loaded. Otherwise nothing
        // is sent and the callback is never called.
        pusherInfo?.apply {
            imClient?.sendC2CMessage(
                roomCreator,
                jsonString,
                object : TimMessageManager.ResultCallback {
                    override fun onResult(vararg args: Any?) {
                        logInfo("请求成功，等待主播响应，args:$args")
                        // The listener is stored only after the send succeeds, so an answer that
                        // arrives earlier finds no listener.
                        linkMicListener = callback
                        // Unanswered, the request ends once an answer could no longer be valid (isTimedOut).
                        MainHandler.postDelayed(linkMicTimeoutTask, 10 * 1000L)
                    }

                    override fun onError(code: Int, errInfo: String?) {
                        logError("请求连麦失败: code:$code, errInfo: $errInfo")
                        stopLinkMicTimeout()
                        callback?.onError(code,errInfo)
                    }
                })
        }
    }
    /**
     * Updates the local identity used in later outgoing messages and pushes it to the chat profile
     * when a client exists.
     */
    fun setUserInfo(name: String, avatarURL: String) {
        userName = name
        userAvatar = avatarURL
        imClient?.updateSelfProfile(name, avatarURL)
    }

    override fun logout() {
        // Runs on TaskRunner, so the blocking logout call stays off the main thread. It sends cmd
        // "3", exits the room, detaches and releases the chat client, clears the room listener,
        // and then logs out. Exceptions from logout are only printed.
        TaskRunner.execute {
            sendRoomCustomMsg("3", callback = null)
            // quit room
            exitRoom(null)

            imClient?.setChatListener(null)
            imClient?.release()
            setRoomListener(null)
            imClient = null
            // logout
            try {
                apiService.logout().execute()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
