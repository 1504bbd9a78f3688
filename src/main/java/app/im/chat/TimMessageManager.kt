/*
 * Connects a Tencent IM group chat room to a RoomEventListener. init configures and starts the
 * SDK, registers this object as a message listener and then logs in; joinRoom, quitRoom and the
 * send methods wrap SDK calls in callbacks. Incoming messages reach onNewMessages, which walks
 * each element and passes custom, group-tips and group-system elements to handlers that raise
 * events on chatListener. Custom payloads are UTF-8 JSON decoded into CommonJson and routed by
 * their cmd field. Every event goes through ChatListenerProxy, so events are dropped while no
 * listener is set, including after release clears it.
 */
package app.im.chat

import app.log.Logger
import app.util.AppContext
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMConnListener
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMCustomElem
import com.tencent.imsdk.TIMElem
import com.tencent.imsdk.TIMElemType
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMGroupSystemElem
import com.tencent.imsdk.TIMGroupSystemElemType
import com.tencent.imsdk.TIMGroupTipsElem
import com.tencent.imsdk.TIMGroupTipsType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMMessageListener
import com.tencent.imsdk.TIMSdkConfig
import com.tencent.imsdk.TIMTextElem
import com.tencent.imsdk.TIMUserConfig
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMUserStatusListener
import com.tencent.imsdk.TIMValueCallBack
import com.zenlarel.avalon.live.model.CommonJson
import com.zenlarel.avalon.live.model.RoomUserInfo
import java.lang.reflect.Type

class TimMessageManager(
  private val roomId: String,
  private val userId: String,
  private val userSig: String,
  private val appId: String
) : TIMMessageListener {
  /**
   * Generic result contract: onResult receives whatever values the SDK call produced, such as the
   * sent TIMMessage or nothing after login, and onError receives the SDK code with a description.
   */
  interface ResultCallback {
    public fun onResult(vararg args: Any?)
    public fun onError(code: Int, message: String?)
  }

  private var connListener: ConnectionListener? = null
  private var loginCallback: LoginCallback? = null
  private var sdkConfig: TIMSdkConfig? = null

  /**
   * Unregisters the message listener and detaches the room listener before logging out, so SDK
   * callbacks that arrive after this point reach a proxy with no listener and are dropped.
   */
  fun release() {
    TIMManager.getInstance().removeMessageListener(this)
    sdkConfig = null
    connListener = null
    loginCallback = null
    chatListener.setListener(null)
    TIMManager.getInstance().logout(null)
  }

  /**
   * Order matters here: the message listener is added before SDK init, the user config is applied
   * only when init succeeds, and login runs last. The caller hears back exactly once, from login
   * or from the failed init.
   */
  fun init(callback: ResultCallback) {
    logInfo("初始化messageImpl成功 ")
    val connectTime = System.currentTimeMillis()
    connListener = ConnectionListener(connectTime)
    // appId must be a decimal integer string; otherwise toInt throws NumberFormatException before
    // the SDK is touched.
    sdkConfig = TIMSdkConfig(appId.toInt())
    var userConfig = TIMUserConfig().setConnectionListener(connListener)
    // A forced offline and an expired user signature are both reported as the same onForceOffline
    // event.
    userConfig.setUserStatusListener(object : TIMUserStatusListener {
      override fun onForceOffline() {
        chatListener.onForceOffline()
      }

      override fun onUserSigExpired() {
        chatListener.onForceOffline()
      }
    })

    TIMManager.getInstance().addMessageListener(this)
    val isInitialized = TIMManager.getInstance().init(AppContext.getApplication()?.baseContext, sdkConfig)
    if (isInitialized) {
      TIMManager.getInstance().setUserConfig(userConfig)
      login2(object : ResultCallback {
        override fun onResult(vararg args: Any?) {
          callback.onResult(*args)
        }

        override fun onError(code: Int, message: String?) {
          // Login failures keep the SDK code but prefix the description, so callers can tell them
          // apart from the init failure below, which uses code -1.
          callback.onError(code, "IM登录失败: ${message}")
        }
      })
    } else {
      callback.onError(-1, "IM初始化失败！")
    }
  }

  /**
   * Success is reported as code 0. On failure the SDK description is used, or a generated text
   * containing the code when the description is null.
   */
  fun joinRoom(roomID: String, callback: (Int, String) -> Unit) {
    TIMGroupManager.getInstance()
      .applyJoinGroup(roomID, userId + " join room", object : TIMCallBack {
        override fun onError(code: Int, desc: String?) {
          var msg = desc ?: "加入房间失败：$code"
          // For this one SDK code the description is replaced by a fixed room-dismissed message.
          if (code == 10010) {
            msg = "房间已经解散"
          }
          callback.invoke(code, msg)
        }
        override fun onSuccess() {
          callback.invoke(0, "加入房间成功")
        }
      })
  }

  /**
   * The LoginCallback is kept in a field and records the start time so the login duration can be
   * logged.
   */
  fun login2(callback: ResultCallback) {
    var startLoginTime = System.currentTimeMillis()
    loginCallback = LoginCallback(startLoginTime, callback)
    TIMManager.getInstance().login(
      "$userId",
      userSig,
      loginCallback
    )
  }

  /**
   * Routes one custom element by the cmd of its JSON payload, compared without regard to case.
   * CustomTextMsg carries sender info in data and expects the chat text in the next element of the
   * same message. linkmic goes to onMemberLeft, CustomCmdMsg to onMemberJoined, notifyPusherChange
   * to onReconnecting, and other cmds are ignored.
   */
  private fun handleCustomElem(
    elem: TIMElem,
    index: Int,
    message: TIMMessage
  ) {
    val customElem = elem as TIMCustomElem
    val data = customElem.getData()
    if (data != null) {
      val commonJson = try {
        parseCommonJson(data)
      } catch (e: JsonParseException) {
        logError("custom element data is not valid JSON: " + e.message)
        return
      }
      if (commonJson.cmd.equals("CustomTextMsg", ignoreCase = true)) {
        // data was deserialized as an untyped value, so it is serialized again and parsed as
        // RoomUserInfo to obtain typed fields.
        val userInfo = Gson().fromJson(
          Gson().toJson(commonJson.data),
          RoomUserInfo::class.java
        )
        // Matches how sendGroupTextMessage builds messages: with the custom element at index 0 and
        // text at index 1, elementCount is 2, so 0 + 1 < 2 and the text is read. A custom element
        // in last position raises no event.
        if (index + 1 < message.getElementCount()) {
          val textElem = message.getElement(index + 1) as TIMTextElem
          val text = textElem.getText()
          // Empty text raises no event; a missing headPic is passed on as an empty string.
          if (text.length > 0) {
            chatListener.onRecvCustomMsg(roomId, message.getSender(), userInfo.nickName, userInfo.headPic ?: "", text)
          }
        }
      } else {
        if (commonJson.cmd.equals("linkmic", ignoreCase = true)) {
          chatListener.onMemberLeft(message.getSender(), commonJson.cmd, Gson().toJson(commonJson.data))
        } else {
          if (commonJson.cmd.equals("CustomCmdMsg", ignoreCase = true)) {
            chatListener.onMemberJoined(roomId, message.getSender(), Gson().toJson(commonJson.data))
          } else {
            if (commonJson.cmd.equals("notifyPusherChange", ignoreCase = true)) {
              chatListener.onReconnecting()
            }
          }
        }
      }
    }
  }

  /**
   * Malformed JSON makes Gson throw, and nothing here catches it, so it propagates to the
   * caller.
   */
  private fun parseCommonJson(bytes: ByteArray): CommonJson<Any?> {
    // The bytes are always decoded as UTF-8, matching how every send method here encodes content.
    val jsonData = String(bytes, Charsets.UTF_8)
    // A TypeToken keeps the generic CommonJson<Any?> type for Gson, so data is deserialized as
    // generic JSON values rather than a specific class.
    val commonJsonType: Type = object : TypeToken<CommonJson<Any?>?>() {}.getType()
    return Gson().fromJson<Any>(jsonData, commonJsonType) as CommonJson<Any?>
  }

  /**
   * A deleted-group system element becomes onGroupDismissed. A custom-info element has its user
   * data parsed like a custom payload, and only notifyPusherChange triggers onReconnecting. Other
   * subtypes are only logged.
   */
  private fun handleGroupSystemElem(elem: TIMElem) {
    val groupSystemElem = elem as TIMGroupSystemElem
    when (groupSystemElem.getSubtype()) {
      TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE -> chatListener.onGroupDismissed(groupSystemElem.getGroupId())
      TIMGroupSystemElemType.TIM_GROUP_SYSTEM_CUSTOM_INFO -> {
        val userData = groupSystemElem.getUserData()
        if (userData != null) {
          val commonJson = try {
            parseCommonJson(userData)
          } catch (e: JsonParseException) {
            logError("group system data is not valid JSON: " + e.message)
            return
          }
          // Unlike the custom-element path, this comparison is case-sensitive.
          if (commonJson.cmd == "notifyPusherChange") {
            chatListener.onReconnecting()
          }
        }
      }

      else -> logInfo("暂未处理的群组消息:" + groupSystemElem.getSubtype())
    }
  }

  /**
   * Join events pass every profile from the changed-user map as one list and are skipped when the
   * map is null or empty. Quit events report only the operating user, as a one-element list.
   */
  private fun handleGroupTipsElem(elem: TIMElem) {
    val groupTipsElem = elem as TIMGroupTipsElem
    when (groupTipsElem.getTipsType()) {
      TIMGroupTipsType.Join -> {
        val joinerInfo = groupTipsElem.getChangedUserInfo()
        if (joinerInfo != null && !joinerInfo.isEmpty()) {
          val users = ArrayList<TIMUserProfile>()
          for (entry in joinerInfo.entries) {
            val profile = entry.value
            users.add(profile)
          }
          chatListener.onGroupMembersAdded(groupTipsElem.getGroupId(), users)
        }
      }
      TIMGroupTipsType.Quit -> {
        val users = ArrayList<TIMUserProfile>()
        val tim_groupTipsElemUserInfo = groupTipsElem.getOpUserInfo()
        users.add(tim_groupTipsElemUserInfo)
        chatListener.onGroupMembersRemoved(groupTipsElem.getGroupId(), users)
      }
      else -> {
        logInfo("parseGroupTips, 暂未处理的消息类型：" + groupTipsElem.getTipsType())
      }
    }
  }

  /**
   * Times the login and forwards the result. The duration uses integer division, so 2500 ms is
   * logged as 2 sec.
   */
  inner class LoginCallback(
    private val startTime: Long,
    private val callback: ResultCallback
  ) : TIMCallBack {
    override fun onError(code: Int, desc: String?) {
      logError("login error, code:" + code + ", message:" + desc)
      callback.onError(code, desc)
    }

    override fun onSuccess() {
      var currentTime = System.currentTimeMillis()
      currentTime -= startTime
      currentTime /= 1000
      logInfo("login success, time cos " + currentTime + " sec")
      callback.onResult()
    }
  }

  private fun logInfo(msg: String) {
    Logger.log("TIMMessageImpl", msg)
  }

  private fun logError(msg: String) {
    Logger.log("TIMMessageImpl", msg)
  }

  /**
   * The callback defaults to a no-op, so callers may omit it; failures are logged either way.
   */
  fun quitRoom(
    roomID: String,
    callback: (Boolean, String) -> Unit = { _, _ -> }
  ) {
    TIMGroupManager.getInstance().quitGroup(roomID, object : TIMCallBack {
      override fun onError(code: Int, desc: String?) {
        var msg = "退出房间失败，原因: code:" + code + ", message:" + desc
        // The same SDK code as in joinRoom gets a fixed message that names the room.
        if (code == 10010) {
          msg = "房间{$roomID}已经解散了"
        }
        logError(msg)
        callback.invoke(false, msg)
      }

      override fun onSuccess() {
        logInfo("退出房间{$roomID}成功")
        callback.invoke(true, "退出房间成功")
      }
    })
  }

  /**
   * Elements are handled in order, so each element of a multi-element message can raise its own
   * event. A null list is only logged. Returning false does not mark the messages as consumed, so
   * the SDK can still pass them to other listeners.
   */
  override fun onNewMessages(list: List<TIMMessage>?): Boolean {
    logInfo("onNewMessages, messages: " + list?.size + " count")
    if (list != null) {
      for (message in list) {
        val elemCount = message.elementCount
        if (elemCount > 0) {
          for (i in 0 until elemCount) {
            val elem = message.getElement(i)
            logInfo("onNewMessages, message element type is: " + elem.getType())
            when (elem.getType()) {
              TIMElemType.Custom -> {
                handleCustomElem(elem, i, message)
              }
              TIMElemType.GroupTips -> {
                handleGroupTipsElem(elem)
              }
              TIMElemType.GroupSystem -> {
                handleGroupSystemElem(elem)
              }
              else -> {
                logInfo("暂未解析类型消息：type:" + elem.getType())
              }
            }
          }
        }
      }
    }

    return false
  }

  /**
   * Sends content as one UTF-8 custom element in a one-to-one conversation with the given user id;
   * the sent message is passed to onResult.
   */
  fun sendC2CMessage(creator: String, content: String, callback: ResultCallback) {
    val tim_message = TIMMessage()
    val tim_customElem = TIMCustomElem()
    val bContentTim = content.toByteArray(Charsets.UTF_8)
    tim_customElem.setData(bContentTim)
    tim_message.addElement(tim_customElem)

    val conversation =
      TIMManager.getInstance().getConversation(TIMConversationType.C2C, creator)
    val sendCallback: TIMValueCallBack<TIMMessage> = object : TIMValueCallBack<TIMMessage> {
      override fun onSuccess(message: TIMMessage?) {
        callback.onResult(message)
      }

      override fun onError(code: Int, desc: String?) {
        callback.onError(code, desc)
      }
    }
    conversation.sendMessage(tim_message, sendCallback)
  }

  /**
   * Sends content as a single UTF-8 custom element to the group; a null callback means the result
   * is only logged.
   */
  fun sendGroupCustomMessage(
    roomID: String,
    content: String,
    callback: ResultCallback?
  ) {
    val tim_message = TIMMessage()
    val tim_customElem = TIMCustomElem()
    val bContentTim = content.toByteArray(Charsets.UTF_8)
    tim_customElem.setData(bContentTim)
    tim_message.addElement(tim_customElem)

    TIMManager.getInstance().getConversation(TIMConversationType.Group, roomID)
      .sendMessage(tim_message, object : TIMValueCallBack<TIMMessage> {
        override fun onError(code: Int, desc: String?) {
          logError("发送自定义消息失败, code" + code + ", errInfo:" + desc)
          callback?.onError(code, desc)
        }

        override fun onSuccess(timMessage: TIMMessage?) {
          logInfo("发送自定义消息成功, roomID:" + roomID + ", content:" + content)
          callback?.onResult(timMessage)
        }
      })
  }

  /**
   * Builds the two-element form that handleCustomElem expects on receipt: the custom payload
   * first, then the chat text.
   */
  fun sendGroupTextMessage(
    roomID: String?,
    content: String,
    textMessage: String,
    callback: ResultCallback?
  ) {
    val timMessage = TIMMessage()

    val actionCustomElem = TIMCustomElem()
    actionCustomElem.setData(content.toByteArray(Charsets.UTF_8))
    timMessage.addElement(actionCustomElem)

    val timTextElem = TIMTextElem()
    timTextElem.setText(textMessage)
    timMessage.addElement(timTextElem)

    val conversation =
      TIMManager.getInstance().getConversation(TIMConversationType.Group, roomID)
    conversation.sendMessage(timMessage, object : TIMValueCallBack<TIMMessage> {
      override fun onSuccess(message: TIMMessage?) {
        callback?.onResult(message)
      }

      override fun onError(code: Int, desc: String?) {
        logError("发送文本消息失败, code" + code + ", errInfo:" + desc)
        callback?.onError(code, desc)
      }
    })
  }

  /**
   * connectTime is taken in init, so the logged cost covers SDK setup as well as connecting, in
   * whole seconds.
   */
  inner class ConnectionListener(val connectTime: Long) : TIMConnListener {
    override fun onConnected() {
      val currentTime = System.currentTimeMillis()
      val timeCose = (currentTime - connectTime) / 1000
      logInfo("onConnected, initialize time cost " + timeCose + " sec")

      chatListener.onConnected()
    }

    override fun onDisconnected(code: Int, desc: String?) {
      logInfo("onDisconnected, code:" + code + ", message:" + desc)
      chatListener.onDisconnected2()
    }

    override fun onWifiNeedAuth(desc: String?) {
    }
  }

  /**
   * Stable forwarding target that lets the room listener be swapped or cleared at any time without
   * re-registering with the SDK; each call is dropped while listener is null.
   */
  inner class ChatListenerProxy(private var listener: RoomEventListener? = null) :
    RoomEventListener {
    override fun onConnected() {
      listener?.onConnected()
    }

    override fun onForceOffline() {
      listener?.onForceOffline()
    }

    override fun onRecvCustomMsg(
      groupID: String,
      senderID: String,
      nickName: String,
      headPic: String,
      message: String
    ) {
      listener?.onRecvCustomMsg(groupID, senderID, nickName, headPic, message)
    }

    override fun onMemberJoined(groupID: String, senderID: String, message: String) {
      listener?.onMemberJoined(groupID, senderID, message)
    }

    override fun onMemberLeft(sendID: String, cmd: String, message: String) {
      listener?.onMemberLeft(sendID, cmd, message)
    }

    override fun onDisconnected2() {
      listener?.onDisconnected2()
    }

    override fun onReconnecting() {
      listener?.onReconnecting()
    }

    override fun onGroupMembersAdded(groupID: String, users: ArrayList<TIMUserProfile>?) {
      listener?.onGroupMembersAdded(groupID, users)
    }

    override fun onGroupMembersRemoved(groupID: String, users: ArrayList<TIMUserProfile>) {
      listener?.onGroupMembersRemoved(groupID, users)
    }

    override fun onGroupDismissed(groupID: String) {
      listener?.onGroupDismissed(groupID)
    }

    public fun setListener(newListener: RoomEventListener?) {
      listener = newListener
    }
  }

  /**
   * Created together with the manager, so SDK callbacks always have a proxy to call even before
   * setChatListener is used.
   */
  private var chatListener = ChatListenerProxy()

  fun setChatListener(listener: RoomEventListener?) {
    chatListener.setListener(listener)
  }

  /**
   * Sets nickname and avatar through the SDK profile tag keys; the outcome is only logged and is
   * not reported to the caller.
   */
  fun updateSelfProfile(userName: String, userAvatar: String) {
    val param = HashMap<String, Any>()
    param["Tag_Profile_IM_Nick"] = userName
    param["Tag_Profile_IM_Image"] = userAvatar
    TIMFriendshipManager.getInstance().modifySelfProfile(param, object : TIMCallBack {
      override fun onError(code: Int, desc: String?) {
        logError("modifySelfProfile onError, code:" + code + ", message:" + desc)
      }

      override fun onSuccess() {
        logInfo("modifySelfProfile onSuccess")
      }
    })
  }
}
