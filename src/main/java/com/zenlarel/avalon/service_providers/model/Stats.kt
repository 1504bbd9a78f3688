/*
 * Serializable user counts, with a compact display form of the following count.
 */
package com.zenlarel.avalon.service_providers.model

import java.io.Serializable

data class Stats(
    val advice_jobs_finished_count: Int,
    val advice_jobs_pending_count: Int,
    val follower_count: Int,
    val following_count: Int,
    val get_liked_count: Int,
    val like_count: Int,
    val work_count: Int
) : Serializable {
    fun getFollowingCountString() : String {
        // Over 10000 shows tens of thousands to one decimal with W, so 12345 gives 1.2W; 10000
        // itself stays plain.
        return if (following_count > 10000) {
            String.format("%.1fW", following_count.toFloat() / 10000)
        } else {
            "${following_count}"
        }
    }
}
