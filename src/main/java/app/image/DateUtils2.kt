/*
 * Formats and parses dates with China-locale SimpleDateFormat patterns and parses ISO 8601 strings
 * through Gson's ISO8601Utils. formatDateString and formatTimeAgo both go through parseIso8601,
 * which reads offset-less input as UTC and returns null when parsing fails.
 */
package app.image

import android.text.format.DateUtils
import app.log.Logger
import com.google.gson.internal.bind.util.ISO8601Utils
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs

object DateUtils2 {

    @JvmStatic
    fun formatDate(
        date: Date,
        format: String = "yyyy-MM-dd",
    ): String {
        val sdf = SimpleDateFormat(format, Locale.CHINA)
        return sdf.format(date)
    }

    @JvmStatic
    fun formatDuration(
        t: Long,
    ): String {
        // formatElapsedTime takes seconds, so 125 becomes 02:05.
        val format: String = DateUtils.formatElapsedTime(t)
        return format

    }
    @JvmStatic
    fun formatDateString(
        dateString: String,
        pattern: String = "yyyy-MM-dd"
    ): String {

        // An empty or unparseable string leaves the result empty instead of throwing.
        var result = ""
        val dateTime = parseIso8601(dateString)
        val dateFormat = SimpleDateFormat(pattern, Locale.CHINA)
        dateTime?.let {
            result = dateFormat.format(it)
        }

        return result
    }
    /**
     * multiple grows as the list is walked: 1000 ms at the seconds entry, then 60000, 3600000 and
     * 86400000. The first unit whose count is below the next entry's stamp wins. For a 90000 ms
     * gap, 90 seconds is not below 60, but 1 minute is, giving 1 with the minutes unit. Gaps of
     * 365 days or more, or unparseable input, return createdAt unchanged.
     */
    fun formatTimeAgo(createdAt: String): String {
        val date = parseIso8601(createdAt)
        if (date != null) {
            val currentTime = System.currentTimeMillis()

            var multiple = 1

            val texts = mutableListOf<TimeText>()
            texts.add(TimeText(1, "毫秒前"))
            texts.add(TimeText(1000, "秒前"))
            texts.add(TimeText(60, "分钟前"))
            texts.add(TimeText(60, "小时前"))
            texts.add(TimeText(24, "天前"))
            texts.add(TimeText(365, "年前"))
            texts.forEachIndexed { index, timeText ->
                multiple *= timeText.stamp
                if (index > 0 && index + 1 < texts.size) {
                    val abs = abs(date.time - currentTime)
                    val time = abs / multiple
                    if (time < texts[index + 1].stamp) {
                        return time.toString() + timeText.unit
                    }
                }
            }

        }
        return createdAt
    }
    /**
     * 设置一个默认格式。
     */
    fun parseDate(
        dateString: String,
        format: String = "yyyy-MM-dd",
    ): Date {
        val sdf = SimpleDateFormat(format, Locale.CHINA)
        // SimpleDateFormat.parse throws ParseException when dateString does not match format.
        return sdf.parse(dateString)
    }
    /**
     * 解析 ISO8601 时间，缺少时区偏移时补上 "+00:00"。
     * ParsePosition(0) 表示从最开始解析。
     */
    fun parseIso8601(text: String?): Date? {
        if (text.isNullOrEmpty()) {
            return null
        }
        var tmp = text
        // If nothing after the T ends in Z or a ±hh[:mm] offset, +00:00 is appended so the time is
        // read as UTC. Input without a T always gets it appended.
        if (tmp.lastIndexOf("+00:00") < 0 &&
            !tmp.substringAfter('T', "").contains(Regex("[+-]\\d{2}(:?\\d{2})?$|Z$"))
        ) {
            tmp += "+00:00"
        }
        var date: Date? = null
        try {
            date = ISO8601Utils.parse(tmp, ParsePosition(0))
        } catch (e: Exception) {
            Logger.info("parseISO8601Time error :$e")
        }
        return date
    }

    fun daysBetween(time1: Long, time2: Long): Long {
        val diff = time2.minus(time1)
        val absoluteDiff = abs(diff)
        // Integer division truncates toward whole days, so a 36-hour gap in either order gives 1.
        return absoluteDiff / (24 * 60 * 60 * 1000)
    }


}
