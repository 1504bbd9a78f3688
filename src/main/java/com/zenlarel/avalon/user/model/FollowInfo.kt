/*
 * Value type pairing an integer id and count with name and query strings.
 */
package com.zenlarel.avalon.user.model

data class FollowInfo(val id: Int, val name: String, val count: Int, val query: String)
