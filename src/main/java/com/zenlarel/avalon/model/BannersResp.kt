/*
 * Wraps a nullable list of BannerData with Links, so callers must handle a missing list.
 */
package com.zenlarel.avalon.model

data class BannersResp(
    val data: MutableList<BannerData>?,
    val links: Links,
)
