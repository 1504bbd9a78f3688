package com.zenlarel.avalon.society.model

import lib.common.util.time.formatTime

data class Badge(
    val id: String,
    val image: String,
    val name: String,
    val cover_image: String,
    val awarded_at: String,
    val description: String,

    ){
    /**
     * Returns awarded_at passed through formatTime; there is no separate creation field.
     */
    fun getCreateTime(): String {
        return awarded_at.formatTime()
    }
}
