package com.zenlarel.avalon.model

import java.io.Serializable

/**
 * A live stream's courseware, shown block by block; blocks and single blocks may be null.
 */
data class CourseResp(
    val blocks: List<CourseData?>?
) : Serializable
