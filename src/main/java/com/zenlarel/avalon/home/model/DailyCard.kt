/*
 * Parcelable daily card whose helpers build display strings from today.today and its lunar data.
 * Calendar-based helpers parse the date, while month and day come from splitting the raw string on
 * dashes. Every helper returns an empty string when the data is missing or unusable.
 */
package com.zenlarel.avalon.home.model

import android.os.Parcelable
import app.image.DateUtils2
import kotlinx.parcelize.Parcelize
import java.util.Calendar

@Parcelize
data class DailyCard(
    val app_qrcode_image: String?,
    /**  祝福语  */
    var best_wishes: String?,
    val greeting_word: String?,
    val greeting_word_in_entrance: String?,
    /**  封面  */
    var cover_image: String?,
    val greeting_image: String?,
    val id: String?,
    val today: Today?,
    var dailyCardTheme: DailyCardTheme?,
) : Parcelable {

    // 当前日期
    private fun getCalendarOfToday(): Calendar? {
        // Returns null when today, its date string or the parsed result is null.
        val date = today?.today
        return if (date !== null) {
            val parsedDate =
                DateUtils2.parseDate(date)
                    ?: return null
            val calendar = Calendar.getInstance()
            calendar.time = parsedDate
            calendar
        } else null
    }

    /**
     * The year comes from the parsed calendar but the month from the raw string, so an unparseable
     * date yields a result that starts with the dot.
     */
    fun getYearAndMonth(): String {
        val calendar = getCalendarOfToday()
        val year = calendar?.get(Calendar.YEAR)?.toString() ?: ""
        val month = getMonth()
        return "$year.$month"
    }

    fun getDay(): String {
        val calendar = getCalendarOfToday()
        return calendar?.get(Calendar.DAY_OF_MONTH)?.toString() ?: ""
    }

    fun getHanWeek(): String {
        val list: List<String> =
            listOf("", "日", "一", "二", "三", "四", "五", "六")
        val calendar = getCalendarOfToday()
        // DAY_OF_WEEK runs from 1 for Sunday to 7, matching the list's indexes; for example
        // Wednesday is 4, giving 星期三, and -1 matches nothing.
        val weekInt = calendar?.get(Calendar.DAY_OF_WEEK) ?: -1
        var week = ""
        list.forEachIndexed { index, i ->
            if (index == weekInt) week = "星期$i"
        }
        return week
    }

    private fun getMonth(): String {
        return getToDayOfIndex(1)
    }

    private fun getMonthInt(): Int {
        // Calendar.MONTH is zero-based, hence the plus one; for example, month index 2 gives 3,
        // which picks list index 2, 三月.
        return getCalendarOfToday()?.get(Calendar.MONTH)?.plus(1) ?: -1
    }

    fun getHanYear(): String {
        return today?.today_in_lunar_calendar?.year ?: ""
    }

    fun getHanMonth(): String {
        val list: List<String> =
            listOf("一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一", "十二")
        val month = getMonthInt()
        var value = ""
        list.forEachIndexed { index, i ->
            if (index + 1 == month) value = i
        }
        return value
    }

    fun getHanMonthAndDay(): String {
        return today?.today_in_lunar_calendar?.day ?: ""
    }

    fun getOutDay(): String {
        return getToDayOfIndex(2)
    }

    /**
     * Works only when the date splits into exactly three parts; index 1 then gives the second part
     * and index 2 the third, as written.
     */
    private fun getToDayOfIndex(index: Int): String {
        val list = today?.today?.split("-")
        val isOK = list !== null && list.size == 3 && index < 3

        return if (isOK) list?.get(index) ?: "" else ""
    }
}
