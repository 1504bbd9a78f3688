/*
 * Immutable record naming a followee, their display name and a creator flag.
 */
package com.zenlarel.avalon.live.model

data class CustomMsgFollow(val followeeID: String, val followeeDisplayName: String, val isFolloweeCreator: Boolean)
