/*
 * Pairs one list of Bgm items with the Links object returned alongside it.
 */
package com.zenlarel.avalon.publish.model

import com.zenlarel.avalon.model.Bgm
import com.zenlarel.avalon.model.Links

data class BGMResp(
    val data: List<Bgm>,
    val links: Links,
)
