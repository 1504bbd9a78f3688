/*
 * Holds one society topic record, which may nest its society and another topic, and derives two
 * display values from it. getTime builds a month.day range from the ISO 8601 start and end
 * strings. getTopicStatusDrawable picks a status icon by comparing status with SocietyActiveStatus
 * names.
 */
package com.zenlarel.avalon.society.model

import android.graphics.drawable.Drawable
import app.image.DateUtils2
import app.util.ResourceUtils
import com.zenlarel.avalon.society.R

data class SocietyTopic(
    val id: String,
    val type: String,
    val society: SocietyDetail? = null,
    val name: String,
    val start_at: String,
    val end_at: String,
    val display_time: String,
    val cover_image: String,
    val status: String,
    val hotness: Int,
    val h5_url: String,
    val topic: SocietyTopic? = null,
    val target_url: String,
    val user_scope: String,
    var isBanner: Boolean = false // true 是轮播
) {

    fun getTime(): String {

        val start = DateUtils2.parseIso8601(start_at)
        val end = DateUtils2.parseIso8601(end_at)

        // If either string fails to parse, the label is empty rather than a partial range.
        if (start == null || end == null) return ""

        //转为月日
        // 2.17 - 2.18 eg:

        return "" + (start.month + 1) + "." + start.date + " - " + (end.month + 1) + "." + end.date
    }

    fun getTopicStatusDrawable(): Drawable? {
        if (status == SocietyActiveStatus.pending.name) {
            return ResourceUtils.getDrawable(R.mipmap.society_topic_pending)
        } else if (status == SocietyActiveStatus.ongoing.name) {
            return ResourceUtils.getDrawable(R.mipmap.society_topic_ongoing)
        } else {
            // Any status other than pending or ongoing, including an unknown or empty string,
            // falls back to the finished icon.
            return ResourceUtils.getDrawable(R.mipmap.society_topic_finished)
        }
    }
}
