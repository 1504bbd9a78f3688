/*
 * Carries one share's image, link, title and description, plus a target string and optional ids.
 */
package com.zenlarel.avalon.service_providers.model

data class ShareData(
    val imageUrl: String,
    val shareUrl: String,
    val title: String,
    val description: String,
    var target: String = TARGET_WX_CONTACT,
    val workId: String? = "",
    val workType: String? = "",
    val societyId: String? = "",
    val topicId: String? = ""
) {
    /**
     * Allowed target values; target is a var, so it can change after construction.
     */
    companion object {
        const val TARGET_WX_MOMENTS = "wx_moments"
        const val TARGET_WX_CONTACT = "wx_contact"
    }
}
