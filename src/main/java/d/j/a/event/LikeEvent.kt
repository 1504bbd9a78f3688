/*
 * Immutable event holding a work id, a self-like flag and a like count, compared by value.
 */
package d.j.a.event

data class LikeEvent(val likeBySelf: Boolean, val workId: String, val likeCount: Int)
