package com.zenlarel.avalon.society.model

import app.image.DateUtils2

data class Badge(
    val id: String,
    val image: String,
    val name: String,
    val cover_image: String,
    val awarded_at: String,
    val description: String,

    ){
    /**
     * Returns awarded_at passed through DateUtils2.formatDateString; there is no separate creation
     * field.
     */
    fun getCreateTime(): String {
        return DateUtils2.formatDateString(awarded_at)
    }
}
