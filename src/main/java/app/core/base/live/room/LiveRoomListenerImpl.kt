/*
 * Gives a base LiveRoomCallbacks implementation in which every callback only writes its arguments
 * to Logger under a fixed tag. The class is open, so subclasses can override the callbacks they
 * need and keep this logging for the rest.
 */
package app.core.base.live.room

import app.live.service.LiveRoomCallbacks
import com.zenlarel.avalon.service_providers.model.AnchorInfo
import app.log.Logger

open class LiveRoomListenerImpl : LiveRoomCallbacks {

    override fun createRoom(roomID: String?, userID: String?, userName: String?, userAvatar: String?, cmd: String?, message: String?) {

        Logger.log(TAG, "onRecvRoomCustomMsg, roomID:$roomID, userID:$userID, userName:$userName, userAvatar:$userAvatar, cmd:$cmd, message:$message")
    }


    override fun stopLive() {
        Logger.log(TAG, "onKickoutJoinAnchor")
    }


    /**
     * Unlike the other callbacks, this one passes its arguments to Logger.log as a separate
     * message parameter.
     */
    override fun bindAnchor(info: AnchorInfo?, reason: String?) {
        Logger.log(TAG, "onRequestJoinAnchor", "anchorInfo:$info ,reason:$reason")
    }

    override fun queryRoom(roomID: String?) {
        Logger.log(TAG, "onRoomDestroy, roomID:$roomID")
    }

    override fun startPushing(info: AnchorInfo?) {
        Logger.log(TAG, "onAnchorExit")
    }

    override fun stopPushing(info: AnchorInfo?) {
        Logger.log(TAG, "onAnchorEnter")
    }


    companion object {
        private const val TAG = "LiveRoomListenerImpl"
    }
}
