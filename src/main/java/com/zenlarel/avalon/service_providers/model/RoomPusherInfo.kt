package com.zenlarel.avalon.service_providers.model

/**
 * The room server's reply listing a live room's anchors: code 0 means success, roomCreator is the
 * id of the room's owner, mixedPlayURL the mixed stream to play.
 */
data class RoomPusherInfo(
    var code: Int = 0,
    var message: String? = null,
    val roomCreator: String,
    val mixedPlayURL: String,
    val pushers: List<AnchorInfo>
)
