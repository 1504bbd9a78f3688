package com.zenlarel.avalon.model

import app.image.DateUtils2
import com.zenlarel.avalon.service_providers.model.UserProfile
import java.io.Serializable

/**
 * A comment on a work. A reply carries the id of its top-level comment in parent_id; a top-level
 * comment carries its first replies in subcomments, and subcomments_links.next is the query of
 * the rest. Serializable because WorkData holds pinned comments.
 */
data class CommentData(
    val id: String,
    val content: String?,
    val author: UserProfile,
    val created_at: String?,
    val parent_id: String? = null,
    var subcomments: MutableList<CommentData>? = null,
    var subcomments_links: Links? = null,
    var isTop: Boolean = false
) : Serializable {

    val isReply: Boolean
        get() = !parent_id.isNullOrEmpty()

    /**
     * A reply to this comment goes under its top-level comment.
     */
    val parentId: String
        get() = parent_id ?: id

    val replyToId: String
        get() = id

    val nextQuery: String?
        get() = subcomments_links?.next

    val createTime: String
        get() = DateUtils2.formatTimeAgo(created_at ?: "")

    fun hasMoreSubComment(): Boolean = !nextQuery.isNullOrEmpty()

    fun showCommentName(): String = author.nick_name ?: ""

    fun replyThis(): String = "回复"

    /**
     * Appends a fetched page of replies and moves the next-page query on.
     */
    fun addMoreSubComment(page: ListDataResp<CommentData>) {
        page.data?.let {
            val list = subcomments ?: mutableListOf<CommentData>().also { created -> subcomments = created }
            list.addAll(it)
        }
        subcomments_links = page.links
    }
}
