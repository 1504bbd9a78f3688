/*
 * Wraps one page of live content items with their pagination links.
 */
package com.zenlarel.avalon.home.model

import com.zenlarel.avalon.model.Links
import com.zenlarel.avalon.model.LiveContent

data class LivingResp(
        val data: List<LiveContent>,
        val links: Links
)
