/*
 * Pairs a list of GiftModel entries with a single Links value.
 */
package com.zenlarel.avalon.live.model

import com.zenlarel.avalon.model.Links

data class GiftResp(
    val data: List<GiftModel>,
    val link: Links
)
