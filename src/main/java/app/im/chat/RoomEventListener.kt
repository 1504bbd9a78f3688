/*
 * Declares the callbacks through which group chat events reach a listener: custom messages, member
 * changes, group dismissal and connection state.
 */
package app.im.chat

import com.tencent.imsdk.TIMUserProfile

interface RoomEventListener {

    fun onRecvCustomMsg(
        groupId: String,
        userId: String,
        userName: String,
        userAvatar: String,
        message: String
    )

    fun onMemberJoined(
        groupId: String,
        userId: String,
        userName: String
    )

    fun onMemberLeft(
        groupId: String,
        userId: String,
        userName: String
    )

    fun onDisconnected2()

    fun onReconnecting()

    /**
     * The added-member list may be null, unlike the removed-member list, so implementers must
     * check it.
     */
    fun onGroupMembersAdded(
        groupId: String,
        mUserProfiles: ArrayList<TIMUserProfile>?
    )

    fun onGroupMembersRemoved(
        groupId: String,
        memberInfo: ArrayList<TIMUserProfile>
    )

    fun onGroupDismissed(
        groupId: String
    )

    fun onConnected()

    fun onForceOffline()

}
