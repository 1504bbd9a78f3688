package com.zenlarel.avalon.model

import java.io.Serializable

/**
 * One courseware block: text for TEXT and TITLE, an image for FIGURE. type holds the lower-case
 * value of a Type constant.
 */
data class CourseData(
    val type: String?,
    val content: String?,
    val figure: Figure?
) : Serializable {
    enum class Type(val value: String) {
        TEXT("text"),
        TITLE("title"),
        FIGURE("figure")
    }
}
