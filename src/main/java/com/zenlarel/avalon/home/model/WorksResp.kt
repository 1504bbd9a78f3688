/*
 * Pairs a page of works with its link data, and is Serializable as a whole.
 */
package com.zenlarel.avalon.home.model

import com.zenlarel.avalon.model.Links
import com.zenlarel.avalon.model.WorkData
import java.io.Serializable

data class WorksResp(val data: List<WorkData>, val links: Links) : Serializable
