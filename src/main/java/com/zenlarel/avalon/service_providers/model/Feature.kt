/*
 * A serializable feature record with id, name and description. The nested Type pairs each constant
 * with a hyphenated string.
 */
package com.zenlarel.avalon.service_providers.model

import java.io.Serializable

data class Feature(
    val description: String,
    val id: Int,
    val name: String,
) : Serializable {
    /**
     * type is a var, so reassigning it changes that constant's string everywhere.
     */
    enum class Type(
        var type: String
    ) {
        SHOW_NEW_USER_GUIDE("show-new-user-guide"),
        ENTER_FEED_TAB("enter-feed-tab"),
        NEW_USER_GUIDE_IMAGE("new-user-guide-image"),
        NEW_USER_GUIDE_VIDE0("new-user-guide-video"),
    }
}
