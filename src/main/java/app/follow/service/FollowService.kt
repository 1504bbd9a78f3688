/*
 * Declares follow operations for single targets and user lists; each reports a Boolean result
 * through an optional callback.
 */
package app.follow.service

interface FollowService {

    fun setFollowState(targetId: String, currentState: Boolean, operation: ((Boolean) -> Unit)?)

    fun checkFollowStates(userList: List<String>, operation: ((Boolean) -> Unit)?)

    fun followUser(targetId: String, currentState: Boolean, operation: ((Boolean) -> Unit)?)

    fun followUsers(userList: List<String>, operation: ((Boolean) -> Unit)?)

}
