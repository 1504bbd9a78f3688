/*
 * Binds one poem row. It sets the poem on the data-binding layout. A tap posts societyPair to the
 * "bus_societyId" event, opens the poem record screen and then sends a tracking event. That event
 * carries the poem id, the title and the row's adapter position.
 */
package app.poem.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlarel.avalon.model.Poem
import com.zenlarel.avalon.publish.databinding.LayoutPoemItemBinding
import com.zenlarel.avalon.service_providers.model.TrackData
import app.core.Navigator
import app.list.item.ListItem
import app.analytics.tracker.TrackerProvider
import tech.obnevik.library.event.RDataBus
import tech.obnevik.ui.recyclerview.item.RViewHolder

class PoemItemBinder(
    private val poem: Poem,
    private val societyPair: Pair<String, String>?
) : ListItem<Poem, RViewHolder>(poem) {
    override fun onBindData(holder: RViewHolder, position: Int) {
        // Binding is skipped when the holder's binding type does not match.
        val binding = holder.getBinding() as? LayoutPoemItemBinding ?: return
        binding.poemData = poem
        // The society pair is posted before navigation, so the record screen can read it from the
        // bus.
        binding.root.setOnClickListener {
            RDataBus.getOrCreateEvent<Pair<String, String>?>("bus_societyId")
                .setValue(societyPair)
            Navigator.openPoemRecord(
                context = it.context,
                poemInfo = poem
            )

            // The position is captured when the row is bound. For example, the row at position 3
            // reports headingName "3".
            TrackerProvider.getTracker()?.track(
                "recitationDetailRecordingRecitation",
                TrackData(
                    recitationOriginId = poem.id,
                    title = poem.title,
                    headingName = position.toString(),
                )
            )
        }
    }

    /**
     * The early return from inside also hands back a holder wrapping the inflated root and its
     * binding, and it does not attach the root to parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        LayoutPoemItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).also {
            return RViewHolder(it.root, it)
        }
    }
}
