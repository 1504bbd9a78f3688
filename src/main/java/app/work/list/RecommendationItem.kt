/*
 * A list row for one recommended work. onCreateViewHolder inflates the row's generated view
 * binding and stores it in the holder, and onBindData reads it back by cast, puts the work into it
 * and sets a debounced tap handler. A tap sends an "operClick" tracking event and then opens that
 * work's detail screen, finishing the hosting Activity. Exposure tracking asks the item for
 * position-keyed TrackData through createTrackData.
 */
package app.work.list

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.analytics.tracker.TrackerProvider
import app.core.Navigator
import app.list.item.ListItem
import app.ui.binding.setDebouncedClickListener
import com.zenlarel.avalon.biz_detail.databinding.LayoutItemRecommendationBinding
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.view.TrackViewScrollListener
import tech.obnevik.ui.recyclerview.item.RViewHolder

/**
 * Passes the work to ListItem and keeps it in its own data property too.
 */
class RecommendationItem(val data: WorkData) : ListItem<WorkData, RViewHolder>(data), TrackViewScrollListener.TrackDataProvider {
    /**
     * The adapter position becomes abIndex as text, so position 3 gives "3". The element label is
     * the same fixed label the click event uses, and the work id is sent as itemId.
     */
    override fun createTrackData(position: Int): TrackData {
        return TrackData(
            abIndex = position.toString(),
            elementId = "相关作品",
            itemId = data.id
        )
    }


    /**
     * Unlike the exposure data, the click payload also carries the work's type text, category text
     * and live status. If no tracker is provided, the safe call drops the event silently.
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

    companion object {
        /**
         * Being in the companion, this captures no item state. finish runs only when the context
         * itself is an Activity, so any other context opens the detail screen without closing
         * anything.
         */
        private fun navigateAndClose(context: Context, workId: String?, navWorkType: String?) {
            Navigator.openWorkDetail(context, workId, navWorkType)

            // 关闭当前所在的activity
            if (context is Activity) {
                context.finish()
            }
        }
    }

    private var binding: LayoutItemRecommendationBinding? = null
    override fun onBindData(holder: RViewHolder, position: Int) {
        // The safe cast leaves binding null when the holder carries another binding type, and then
        // nothing is bound and no tap handler is set.
        binding = (holder.getBinding() as? LayoutItemRecommendationBinding)
        binding?.also {
            it.setWorkData(data)

            val root = it.getRoot()
            // Each bind replaces the root's listener, so a recycled row never keeps the previous
            // work's action. position is captured at bind time, so the index tracked is the one
            // from the latest bind.
            root.setDebouncedClickListener {
                trackClick("operClick",position, "相关作品", data)
                navigateAndClose(holder.itemView.context, data.id, data.getNavWorkType())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        // false keeps the inflated view detached, leaving it to the list to add the row to its
        // parent.
        val binding = LayoutItemRecommendationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Handing the binding to RViewHolder is what lets onBindData retrieve it with getBinding.
        return RViewHolder(binding.root, binding)
    }
}
