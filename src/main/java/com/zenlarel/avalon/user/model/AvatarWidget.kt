/*
 * Holds avatar widget data under snake_case field names and builds the validity text shown for it.
 */
package com.zenlarel.avalon.user.model

import app.image.DateUtils2

data class AvatarWidget(
    val created_at: String? = null,
    val expired_at: String? = null,
    val id: String? = null,
    val widget_image_url: String? = null,
    val avatar_image_url: String? = null,
    val is_expired: Boolean? = null,
    val name: String? = null,
    val topic: Topic? = null,
    var wear_on: Boolean = false,
    var is_permanent: Boolean = false
) {

    /**
     * Prefixes the topic name and a blank line when present. Permanent widgets read 有效期：永久;
     * otherwise each date that parses is formatted yyyy.MM.dd, so a missing start date leaves a
     * leading dash.
     */
    fun getExpiredTime(): String {
        var s = ""
        topic?.name?.let {
            s = "${it}\n\n"
        }
        s += if(is_permanent){
            "有效期：永久"
        } else {
            var result = "有效期："
            DateUtils2.parseIso8601(created_at)?.let {
                result += DateUtils2.formatDate(it, "yyyy.MM.dd")
            }
            DateUtils2.parseIso8601(expired_at)?.let {
                result += "-${DateUtils2.formatDate(it, "yyyy.MM.dd")}"
            }
            result
        }
        return s
    }
}
