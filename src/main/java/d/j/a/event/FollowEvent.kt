/*
 * Immutable event pairing a user id with a follow status; the data class gives value equality.
 */
package d.j.a.event

data class FollowEvent (val followStatus: Boolean, val userId: String)
