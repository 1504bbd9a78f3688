/*
 * Holds one item to publish (source id, URL, text, type and category). It maps the category key to
 * a Chinese display label and to a theme style id.
 */
package com.zenlarel.avalon.publish.model

data class PublishModel(
    val srcId: Int,
    val srcUrl: String = "",
    val text: String = "",
    val type: PublishType = PublishType.IMAGE,
    val category: String = ""
) {

    fun getCategoryChinese(): String {
        // An empty or unknown category gets the same label as "photography".
        return when (category) {
            "photography" -> "摄影"
            "entertainment" -> "娱乐"
            "instrument" -> "器乐"
            "recitation" -> "朗诵"
            "health" -> "健康"
            "painting" -> "绘画"
            "calligraphy" -> "书法"
            "horticulture" -> "园艺"
            "chinese_opera" -> "戏曲"
            "reading" -> "阅读"
            "english" -> "英语"
            "sports" -> "运动"
            "handicraft" -> "手工"
            "vocal" -> "声乐"
            else -> "摄影"
        }
    }

    fun getThemeStyleId(): Int {
        // Only "painting" and "calligraphy" give a nonzero id; every other category, including
        // empty, gives 0.
        return when (category) {
            "painting" -> 2
            "calligraphy" -> 4
            else -> 0
        }
    }
}
