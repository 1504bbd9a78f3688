/*
 * Immutable follow notice: followee display name, ID and whether they are a creator.
 */
package com.zenlarel.avalon.live.model

data class FollowedMsg(val followeeDisplayName: String, val followeeID: String, val isFolloweeCreator: Boolean)
