/*
 * Shows one user in a following list by inflating the row layout and handing the profile to its
 * ProfileInfoView on every bind.
 */
package app.ui.follow

import android.view.LayoutInflater
import android.view.ViewGroup
import app.list.item.ListItem
import com.zenlarel.avalon.service_providers.model.UserProfile
import com.zenlarel.avalon.ui.ProfileInfoView
import com.zenlarel.avalon.user.databinding.LayoutItemFollowingBinding
import tech.obnevik.ui.recyclerview.item.RViewHolder

class FollowingItem(
    private val profile: UserProfile
) : ListItem<UserProfile, RViewHolder>(profile) {

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        val binding = LayoutItemFollowingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RViewHolder(binding.root, binding)
    }

    /**
     * No binding field is kept here. The binding is looked up from the holder on each bind and
     * skipped if it is of another type.
     */
    override fun onBindData(holder: RViewHolder, position: Int) {
        (holder.getBinding() as? LayoutItemFollowingBinding)?.apply {
            profileInfo.bindUserInfo(profile, true)
        }
    }
}
