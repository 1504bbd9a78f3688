/*
 * Holds one poem's fields as nullable values and can be written through Java serialization. Its
 * helpers build display text: the title and body joined together, and an author line.
 */
package com.zenlarel.avalon.model

import com.zenlarel.avalon.service_providers.model.UserProfile
import java.io.Serializable

data class Poem(
    val content: String? = null,
    val id: String? = null,
    val status: Int? = 0,
    val title: String? = null,
    val author: String? = null,
    val author_name: String? = null,
    val created_by: String? = null,
    val reciters: ArrayList<UserProfile>? = null,
    val reciters_desc: String? = null,
    val referrers_count: String? = null,
    var createdBySelf: Boolean = false
) : Serializable {
    fun getAllContent(): String {
        // The title comes first and the content follows on the next line.
        return "${title}\n${content}"
    }

    fun getAuthorText(): String {
        // A null or empty author_name returns an empty string, so no bare label is shown;
        // otherwise the name is prefixed with the label text.
        return if (author_name.isNullOrEmpty()) "" else "作者：$author_name"
    }
}
