/*
 * A list row for a related work. It follows the same inflate, bind and tap flow as the
 * recommendation row, except that a tap only opens the work's detail screen and leaves the current
 * screen open. The row also exposes the same position-keyed exposure data for scroll tracking.
 * onCreateViewHolder must have stored a LayoutItemRelatePoemBinding in the holder for onBindData
 * to do anything.
 */
package app.work.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.analytics.tracker.TrackerProvider
import app.core.Navigator
import app.list.item.ListItem
import app.ui.binding.setDebouncedClickListener
import com.zenlarel.avalon.biz_detail.databinding.LayoutItemRelatePoemBinding
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.view.TrackViewScrollListener
import tech.obnevik.ui.recyclerview.item.RViewHolder

/**
 * Passes the work to ListItem and keeps it in its own data property too, which tracking and clicks
 * read.
 */
class RelatePoemItem(val data: WorkData) : ListItem<WorkData, RViewHolder>(data), TrackViewScrollListener.TrackDataProvider {

    companion object {
        /**
         * No Activity is finished here, so the calling screen stays on the back stack beneath the
         * opened work.
         */
        private fun openWorkPage(context: Context, workId: String?, navWorkType: String?) {
            Navigator.openWorkDetail(context, workId, navWorkType)
        }
    }

    /**
     * The exposure payload has only the position as text, the fixed element label and the work id.
     */
    override fun createTrackData(position: Int): TrackData {
        return TrackData(
            abIndex = position.toString(),
            elementId = "相关作品",
            itemId = data.id
        )
    }

    /**
     * If getTracker returns null, the event is skipped and the rest of the tap still runs.
     */
    private fun trackClick(event: String, position: Int, elementName: String, workData: WorkData) {
        TrackerProvider.getTracker()?.track(
            event, TrackData(
                abIndex = position.toString(),
                elementId = elementName,
                itemId = workData.id,
                itemType = workData.workTypeText,
                eleType = workData.workCategoryText,
                layoutSet = workData.liveStatus
            )
        )
    }

    private var binding: LayoutItemRelatePoemBinding? = null
    override fun onBindData(holder: RViewHolder, position: Int) {
        // A holder with another binding type yields null, and the whole apply block is skipped.
        binding = (holder.getBinding() as? LayoutItemRelatePoemBinding)
        binding?.apply {

            // Inside apply, the receiver is the binding, so the qualifier makes clear that the
            // item's own data is assigned.
            workData = this@RelatePoemItem.data

            // The tap handler is re-set on every bind, so recycled rows always act on their
            // current work. The tracked index is the position at the latest bind.
            root.setDebouncedClickListener {
                trackClick("operClick", position, "相关作品", data)
                openWorkPage(holder.itemView.context, data.id, data.getNavWorkType())
            }
            // The read button has a listener that does nothing
            iftRead.setOnClickListener { }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        // The view is inflated detached from the parent, and the binding travels with the holder
        // for later binds.
        val binding = LayoutItemRelatePoemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RViewHolder(binding.root, binding)
    }

}
