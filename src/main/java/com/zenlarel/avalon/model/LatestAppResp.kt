/*
 * Plain holder for the latest app release, in which every field is a non-null string.
 */
package com.zenlarel.avalon.model

data class LatestAppResp(
    val app_name: String,
    val description: String,
    val download_url: String,
    val platform: String,
    val published_at: String,
    val version: String
)
