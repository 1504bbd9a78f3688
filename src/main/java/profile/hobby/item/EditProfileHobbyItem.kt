/*
 * A selectable hobby row for profile editing. It shows the tab's name and a selected or unselected
 * icon, and it sends taps to the item's shared click listener with the DiscoverTabInfo attached as
 * the view's tag. updateSelection changes the selected state on the already bound view, but only
 * after onBindData has stored the binding.
 */
package profile.hobby.item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.list.item.ListItem
import app.ui.binding.setDebouncedClickListener
import com.zenlarel.avalon.service_providers.model.DiscoverTabInfo
import com.zenlarel.avalon.user.R
import com.zenlarel.avalon.user.databinding.ItemEditProfileHobbyBinding
import tech.obnevik.ui.recyclerview.item.RViewHolder

/**
 * selected is fixed at construction and is applied again on every bind, so a state toggled through
 * updateSelection returns to this value whenever the row is rebound.
 */
class EditProfileHobbyItem(val data: DiscoverTabInfo, private val selected: Boolean) : ListItem<DiscoverTabInfo, RViewHolder>(data) {

    private var binding: ItemEditProfileHobbyBinding? = null


    override fun onBindData(holder: RViewHolder, position: Int) {
        binding = (holder.getBinding() as? ItemEditProfileHobbyBinding)
        // This runs after binding is assigned because updateSelection reads the binding. Called
        // before a bind, or with a holder of another type, it changes nothing.
        updateSelection(selected)
        binding?.apply {
            textView.text = data.name
            // Storing the tab in the root's tag lets a single shared listener tell from the view
            // alone which hobby was tapped.
            root.tag = data
            root.setDebouncedClickListener {
                // When no listener is set, the safe call makes the tap do nothing.
                mOnItemClickListener?.onClick(it)
            }
        }
    }

    /**
     * The root's selected flag and the icon are set together, so the two always show the same
     * state.
     */
    fun updateSelection(selected: Boolean) {
        binding?.root?.isSelected = selected
        binding?.iconImage?.setImageResource(if (selected) R.mipmap.icon_edit_profile_hobby_selected else R.mipmap.icon_edit_profile_hobby_unselected)
    }


    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        // The row is inflated detached, and its binding is kept in the holder for onBindData.
        val binding = ItemEditProfileHobbyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RViewHolder(binding.root, binding)
    }

}
