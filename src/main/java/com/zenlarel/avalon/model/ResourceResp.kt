package com.zenlarel.avalon.model

/**
 * Reply to an upload notification: the public URL of the uploaded resource.
 */
data class ResourceResp(
    val resource_url: String
)
