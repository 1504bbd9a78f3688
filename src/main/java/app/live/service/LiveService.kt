/*
 * Declares the live-streaming service. Through it, callers fetch pusher information for a stream,
 * log in, enter or join rooms, exchange custom messages and update custom fields, and finally log
 * out and destroy the service. Results come back through the nested LiveRoomCallbacks interfaces.
 * Login is the exception and uses a plain lambda.
 */
package app.live.service

import app.live.service.LiveRoomCallbacks.CustomMsgCallback
import app.live.service.LiveRoomCallbacks.EmptyCallback
import app.live.service.LiveRoomCallbacks.LiveRoomCallback
import app.live.service.LiveRoomCallbacks.ResultCallback
import app.live.service.LiveRoomCallbacks.RoomPusherCallback
import app.live.service.LiveRoomCallbacks.StatusCallback
import app.live.service.LiveRoomCallbacks.SuccessCallback
import com.zenlarel.avalon.service_providers.model.CustomFiledOp
import com.zenlarel.avalon.service_providers.model.LiveLoginParams

interface LiveService {

    fun fetchPusherInfo(streamName: String, callback: RoomPusherCallback?)

    fun enterRoom(streamName: String, callback: LiveRoomCallback?)
    fun logout()
    fun destroy()
    fun joinRoom(userId: String, callback: StatusCallback?)
    /**
     * Takes the outer LiveRoomCallbacks interface, not one of its nested callbacks.
     */
    fun setRoomListener(listener: LiveRoomCallbacks?)
    fun setSuccessListener(listener: SuccessCallback?)
    fun setCustomMsgListener(listener: CustomMsgCallback?)
    /**
     * The callback receives a success flag, an Int code and an optional message, in that order.
     */
    fun loginLive(params: LiveLoginParams, callback: (Boolean, Int, String?) -> Unit)
    /**
     * The message defaults to an empty string, so a command can be sent on its own.
     */
    fun sendRoomCustomMsg(command: String, message: String = "", callback: ResultCallback?)
    fun updateCustomField(commandId: CustomFiledOp, liveId: String, duration: Int, callback: EmptyCallback?)
}
