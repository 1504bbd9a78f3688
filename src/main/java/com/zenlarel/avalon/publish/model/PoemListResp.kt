/*
 * Wraps one list of WorkData items together with its Links.
 */
package com.zenlarel.avalon.publish.model

import com.zenlarel.avalon.model.Links
import com.zenlarel.avalon.model.WorkData

data class PoemListResp(
    val data: List<WorkData>,
    val links: Links
)
