/*
 * Groups the callback types that the live-room service uses, along with a set of room operations:
 * creating, binding an anchor, starting and stopping pushing, querying and stopping the live
 * session. Each nested callback is a separate interface. LiveService takes these nested types as
 * listeners and callbacks, and it takes the outer type itself as a room listener.
 */
package app.live.service

import com.zenlarel.avalon.service_providers.model.AnchorInfo
import com.zenlarel.avalon.service_providers.model.RoomPusherInfo

interface LiveRoomCallbacks {

    /**
     * StatusCallback and ResultCallback declare the same methods but are distinct types, so an
     * object of one cannot be passed where the other is expected.
     */
    interface StatusCallback {
        fun onSuccess()
        fun onError(errorCode: Int, msg: String?)
    }

    interface ResultCallback {
        fun onSuccess()
        fun onError(errorCode: Int, msg: String?)
    }

    /**
     * Declares no methods; updateCustomField in LiveService takes it as its callback type.
     */
    interface EmptyCallback

    interface LiveRoomCallback {
        fun onReady()
        fun onStop()
        fun onError(errorCode: Int, msg: String?)
        fun onMessage(msg: String?)
    }

    interface CustomMsgCallback {
        fun onSuccess()
        fun onError(errorCode: Int, msg: String?)
        fun onCustomMessage(userId: String, msg: String)
    }

    interface SuccessCallback {
        fun onSuccess()
    }

    interface ErrorCallback {
        fun onError(errorCode: Int, msg: String)
    }

    interface RoomPusherCallback {
        fun onPusherInfo(pusherInfo: RoomPusherInfo)
        fun onError(errorCode: Int, msg: String)
    }

    /**
     * All parameters are nullable, so implementations must handle absent values.
     */
    fun createRoom(roomId: String?, userData: String?, ownerId: String?, roomServiceData: String?, customData: String?, validComponents: String?)
    fun bindAnchor(anchorInfo: AnchorInfo?, userId: String?)
    fun startPushing(msg: AnchorInfo?)
    fun stopPushing(msg: AnchorInfo?)
    fun queryRoom(roomId: String?)
    fun stopLive()

}
