/*
 * Binds the dataless header row of a poem list. It passes null as the item data. On bind, it wires
 * two tap targets: a search box and a user-created recitation area. Each tap first posts
 * societyPair to the "bus_societyId" event and then navigates, so the value is already set when
 * the next screen opens. Only the recitation tap is tracked, and it is the only debounced one.
 */
package app.poem.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.publish.databinding.LayoutItemHeaderPoemBinding
import com.zenlarel.avalon.service_providers.model.TrackData
import app.core.Navigator
import app.list.item.ListItem
import app.analytics.tracker.TrackerProvider
import app.ui.binding.setDebouncedClickListener
import tech.obnevik.library.event.RDataBus
import tech.obnevik.ui.recyclerview.item.RViewHolder

class HeaderPoemBinder(private val societyPair: Pair<String, String>?) :
    ListItem<WorkData?, RViewHolder>(null) {
    override fun onBindData(holder: RViewHolder, position: Int) {
        // If the holder carries a different binding type, the method returns without wiring any
        // clicks.
        val binding = holder.getBinding() as? LayoutItemHeaderPoemBinding ?: return
        binding.includeSearchPoem.root.setOnClickListener {
            RDataBus.getOrCreateEvent<Pair<String, String>?>("bus_societyId").setValue(societyPair)
            Navigator.navigate(it.context, "/publish/poem/search")
        }
        // A debounced listener ignores rapid repeat taps, so the tracking event and navigation are
        // not duplicated.
        binding.ugcLayout.setDebouncedClickListener {
            RDataBus.getOrCreateEvent<Pair<String, String>?>("bus_societyId").setValue(societyPair)
            TrackerProvider.getTracker()
                ?.track("selfRecitationCreateClick", TrackData())
            Navigator.navigate(it.context, "/publish/poem/ugc/input")
        }
    }

    /**
     * The return inside the inline also block exits onCreateViewHolder itself. The view is
     * inflated without attaching to parent, because the RecyclerView adds it.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        LayoutItemHeaderPoemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).also {
            return RViewHolder(it.root, it)
        }
    }
}
