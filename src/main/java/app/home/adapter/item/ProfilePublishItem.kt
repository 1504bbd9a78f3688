/*
 * Shows a prompt row for publishing media; it carries no data, so its item value is null. The
 * click callback is stored by setOnPublishClick and only read when publishMedia is tapped. It can
 * therefore be set before or after binding.
 */
package app.home.adapter.item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.image.DateUtils2
import app.list.item.ListItem
import com.zenlarel.avalon.user.databinding.ProfilePublishItemBinding
import tech.obnevik.ui.recyclerview.item.RViewHolder
import java.util.Date

class ProfilePublishItem : ListItem<String?, RViewHolder>(null) {

    /**
     * While null, taps on publishMedia do nothing.
     */
    private var onPublishClick: (() -> Unit)? = null

    var binding: ProfilePublishItemBinding? = null

    fun setOnPublishClick(onPublishClick: (() -> Unit)?) {
        this.onPublishClick = onPublishClick
    }

    override fun onBindData(holder: RViewHolder, position: Int) {
        binding = holder.getBinding() as? ProfilePublishItemBinding
        binding?.apply {
            publishMedia.setOnClickListener { onPublishClick?.invoke() }
            // The time is read at bind time, so it shows when the row was last bound and does not
            // tick afterwards. The pattern puts the day-period marker before a two-digit hour and
            // minute.
            tvTime.text = DateUtils2.formatDate(Date(), "a hh:mm")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        val binding = ProfilePublishItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RViewHolder(binding.root, binding)
    }
}
