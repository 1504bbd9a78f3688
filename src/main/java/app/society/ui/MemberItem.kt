/*
 * Binds one society member row and wires up its long press and its follow button. A long press
 * calls the follow listener with true when the member is the signed-in user. Otherwise it calls
 * the listener with false when the signed-in user matches currentUserId, and in every other case
 * it leaves the press unhandled. The follow button asks the follow service to change the state;
 * the callback stores the new state, shows a toast and redraws the row.
 */
package app.society.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.follow.service.FollowServiceProvider
import app.list.item.ListItem
import app.ui.binding.currentUserProfile
import app.ui.binding.setDebouncedClickListener
import app.ui.binding.showToast
import com.zenlarel.avalon.society.databinding.LayoutItemMemberBinding
import com.zenlarel.avalon.society.model.Member
import tech.obnevik.ui.recyclerview.item.RViewHolder

class MemberItem(
    private val member: Member,
    private val currentUserId: String?
) : ListItem<Member, RViewHolder>(member) {
    var binding: LayoutItemMemberBinding? = null
    private var followListener: ((isSelf: Boolean, id: String?) -> Unit)? = null
    fun setFollowListener(listener: ((isSelf: Boolean, id: String?) -> Unit)) {
        followListener = listener
    }
    override fun onBindData(holder: RViewHolder, position: Int) {
        binding = (holder.getBinding() as? LayoutItemMemberBinding)
        binding?.apply {
            root.setOnLongClickListener {
                if (currentUserProfile()?.id == this@MemberItem.member.id) {
                    followListener?.invoke(true, this@MemberItem.member.id)
                    return@setOnLongClickListener true
                }
                if (currentUserProfile()?.id == currentUserId) {
                    followListener?.invoke(false, this@MemberItem.member.id)
                    return@setOnLongClickListener true
                }
                false
            }
            this.member = this@MemberItem.member

            isMyself = currentUserProfile()?.id == this@MemberItem.member.id
            // Shows the signed-in user's following count, not the member's, and counts from 1000
            // to 9999 get a smaller 15sp text size.
            followedText.text = currentUserProfile()?.stats?.getFollowingCountString()

            val fc = currentUserProfile()?.stats?.following_count ?: 0
            if (fc in 1000..9999) {
                followedText.textSize = 15f
            }

            buttonFollow.setDebouncedClickListener {
                FollowServiceProvider.getFollowService()
                    ?.setFollowState(this@MemberItem.member.id ?: "", this@MemberItem.member.followed_by_me) {
                        showToast(if (it) "已关注" else "已取消关注")
                        this@MemberItem.member.followed_by_me = it
                        refreshItem()
                    }
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        val binding =
            LayoutItemMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RViewHolder(binding.root, binding)
    }
}
