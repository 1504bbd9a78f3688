package com.zenlarel.avalon.model

import java.io.Serializable

/**
 * Counters of a live stream. order_count is var so a booking can be counted in place.
 */
data class Stats(
    val like_count: Int = 0,
    var order_count: Int = 0,
    val audience_count: Int = 0
) : Serializable {
    /**
     * Counts above 10000 are shown in units of 万 with one decimal, e.g. 12345 gives "1.2万".
     */
    val likeCount: String
        get() = if (like_count > 10000) String.format("%.1f万", like_count / 10000F) else "$like_count"
}
