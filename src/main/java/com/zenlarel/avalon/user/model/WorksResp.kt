/*
 * One page of work entries plus its pagination links, serializable as a whole.
 */
package com.zenlarel.avalon.user.model

import com.zenlarel.avalon.model.Links
import com.zenlarel.avalon.model.WorkData

import java.io.Serializable

data class WorksResp(
    val data: List<WorkData>,
    val links: Links
): Serializable
