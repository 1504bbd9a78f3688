/*
 * Describes one item to publish: its source id and URL, text, media type and category key, with
 * helpers that map the category key to display values.
 */
package com.zenlarel.avalon.home.model

data class PublishModel(
        val srcId: Int,
        val srcUrl: String = "",
        val text: String = "",
        val type: PublishType = PublishType.IMAGE,
        val category: String = ""
) {

    /**
     * Any unlisted or empty key falls back to the photography label.
     */
    fun getCategoryChinese(): String {
        return when (category) {
            "horticulture" -> "园艺"
            "sports" -> "运动"
            "calligraphy" -> "书法"
            "recitation" -> "朗诵"
            "vocal" -> "声乐"
            "instrument" -> "器具"
            "chinese_opera" -> "戏曲"
            "entertainment" -> "娱乐"
            "painting" -> "绘画"
            "reading" -> "阅读"
            else -> "摄影"
        }
    }

    /**
     * Only calligraphy and painting get a non-zero style id.
     */
    fun getThemeStyleId(): Int {
        return when (category) {
            "calligraphy" -> 4
            "painting" -> 2
            else -> 0
        }
    }
}
