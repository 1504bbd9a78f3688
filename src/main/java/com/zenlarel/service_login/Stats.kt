/*
 * Holds seven integer counters for advice jobs, follows, likes and works as one serializable
 * value.
 */
package com.zenlarel.service_login

import java.io.Serializable

data class Stats(
    val advice_jobs_finished_count: Int,
    val advice_jobs_pending_count: Int,
    val follower_count: Int,
    val following_count: Int,
    val get_liked_count: Int,
    val like_count: Int,
    val work_count: Int
) : Serializable
