/*
 * Wraps a recommendation whose untyped content becomes a user profile or a society detail, chosen
 * by the type string, on first access. The result is then cached in a private field. Gson converts
 * the content by turning it into a JSON tree and mapping that tree onto the target class.
 */
package com.zenlarel.avalon.home.model

import com.google.gson.Gson
import com.zenlarel.avalon.service_providers.model.UserProfile
import com.zenlarel.avalon.society.model.SocietyDetail

data class RecommendUserOrSociety(
    val content: Any?,
    val recommend_reason: String,
    val type: String,
) {
    private var _society: SocietyDetail? = null
    private var _user: UserProfile? = null

    val user: UserProfile?
        get() {
            // Content is parsed only when type is "user", so for other types this stays null. A
            // null parse result is not cached, and the next access tries again.
            if (type == "user" && _user == null) {
                _user = parseContent(UserProfile::class.java)
            }
            return _user
        }

    val society: SocietyDetail?
        get() {
            if (type == "society" && _society == null) {
                _society = parseContent(SocietyDetail::class.java)
            }
            return _society
        }


    /**
     * Any type other than "user" is counted as a society. A missing profile, stats or society
     * yields "0".
     */
    val followerCount: String
        get() = if (type == "user") {
            (user?.stats?.follower_count ?: 0).toString()
        } else {
            (society?.follower_count ?: 0).toString()
        }



    /**
     * Gson is created on each call. Returns null when content is null.
     */
    private fun <T> parseContent(type: Class<T>): T? {
        val gson = Gson()
        return gson.fromJson(
            gson.toJsonTree(content),
            type
        )
    }
}
