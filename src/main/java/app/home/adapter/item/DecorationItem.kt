/*
 * Shows a full-width decoration row whose only data is an expired flag. The flag is handed to the
 * layout binding on every bind.
 */
package app.home.adapter.item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.list.item.ListItem
import com.zenlarel.avalon.user.databinding.LayoutDecorationAvatarWidgetBinding
import tech.obnevik.ui.recyclerview.item.RViewHolder

class DecorationItem(
    private val expired: Boolean
) : ListItem<Boolean, RViewHolder>(expired) {

    /**
     * Binding of the holder bound last. It is null until onBindData runs or when the holder
     * carries a different binding type.
     */
    var binding: LayoutDecorationAvatarWidgetBinding? = null

    override fun onBindData(holder: RViewHolder, position: Int) {
        binding = holder.getBinding() as? LayoutDecorationAvatarWidgetBinding
        binding?.apply {
            expired = this@DecorationItem.expired
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        val binding = LayoutDecorationAvatarWidgetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RViewHolder(binding.root, binding)
    }

    /**
     * Every instance reports true, so this row always asks to take the whole span.
     */
    override val isFullSpan: Boolean
        get() = true
}
