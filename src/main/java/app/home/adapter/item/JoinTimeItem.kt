/*
 * Shows the date a user joined. On every bind the ISO 8601 text given at construction is parsed
 * and reformatted for display.
 */
package app.home.adapter.item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.image.DateUtils2
import app.list.item.ListItem
import com.zenlarel.avalon.user.databinding.LayoutItemProfileTimelineJoinBinding
import tech.obnevik.ui.recyclerview.item.RViewHolder

class JoinTimeItem(
    private val joinTime: String
) : ListItem<String, RViewHolder>(joinTime) {

    /**
     * Binding of the holder bound last. It stays null when the holder carries another binding
     * type.
     */
    var binding: LayoutItemProfileTimelineJoinBinding? = null

    override fun onBindData(holder: RViewHolder, position: Int) {
        binding = holder.getBinding() as? LayoutItemProfileTimelineJoinBinding
        binding?.apply {
            // When the join time cannot be parsed, parseIso8601 yields null and the fixed fallback text
            // is shown.
            tvTime.text = DateUtils2.parseIso8601(joinTime)?.let {
                // The parsed date is formatted by the one-argument DateUtils2.formatDate overload,
                // while the Elvis fallback below covers a failed parse.
                return@let DateUtils2.formatDate(it)
            } ?: "不记得是哪天"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        val binding = LayoutItemProfileTimelineJoinBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RViewHolder(binding.root, binding)
    }
}
