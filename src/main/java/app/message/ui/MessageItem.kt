/*
 * Renders one event as a plain list row and opens the event's in-app URI on tap.
 * onCreateViewHolder inflates the binding that onBindData later casts back. A holder with any
 * other binding type is skipped without binding.
 */
package app.message.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.core.Navigator
import app.list.item.ListItem
import com.zenlarel.avalon.biz_message.databinding.LayoutItemMessageBinding
import com.zenlarel.avalon.biz_message.model.EventData
import tech.obnevik.ui.recyclerview.item.RViewHolder

class MessageItem(val eventData: EventData) :
    ListItem<EventData, RViewHolder>(eventData) {

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        val binding = LayoutItemMessageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RViewHolder(binding.root, binding)
    }

    override fun onBindData(holder: RViewHolder, position: Int) {
        val binding = holder.getBinding() as? LayoutItemMessageBinding ?: return
        binding.eventData = eventData
        // The listener is set again on every bind, so a reused holder opens this item's URI rather
        // than the earlier one's.
        binding.root.setOnClickListener { onMessageClick(holder) }
    }

    fun onMessageClick(holder: RViewHolder) {
        Navigator.navigateToUri(holder.getRootView().context, eventData.inapp_msg_uri)
    }
}
