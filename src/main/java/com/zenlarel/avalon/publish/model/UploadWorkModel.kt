/*
 * Pairs an uploaded work's URL with its description; either may be null.
 */
package com.zenlarel.avalon.publish.model

data class UploadWorkModel(
    val url: String?,
    val description: String?
)
