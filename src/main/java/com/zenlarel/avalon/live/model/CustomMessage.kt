/*
 * Chat message carrying sender, room, a command code and a body; fixed code strings classify the
 * command, and bodies with code "8" are parsed as FollowedMsg JSON.
 */
package com.zenlarel.avalon.live.model

import com.google.gson.Gson
import app.log.Logger

data class CustomMessage(
    var userName: String? = null,
    var userAvatar: String? = null,
    var cmd: String? = null,
    var msg: String? = null,
    var roomID:String?  = null,
    var userID:String?  = null
) {
    fun isTextCmd() = cmd == "1"
    fun isEnterRoomCmd() = cmd == "2"
    fun isSendClapCmd() = cmd == "13"
    fun isFollowedCmd() = cmd == "8"
    fun getFollowedMsg(): FollowedMsg? {

        // Any other command, or a body Gson fails to parse, yields null.
        if(isFollowedCmd())
        try {

           return Gson().fromJson(msg, FollowedMsg::class.java)
        }catch (e:Exception){
            e.printStackTrace()
            Logger.log("getFollowedMsg error: ${e}")

        }

        return null
    }
}
