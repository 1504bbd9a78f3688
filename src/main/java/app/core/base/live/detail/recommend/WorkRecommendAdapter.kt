/*
 * Shows one recommended work as a list row and opens its detail page when tapped, reporting
 * analytics for both. onCreateViewHolder stores the inflated binding in the RViewHolder, and
 * onBindData casts it back to fill and wire the row. trackEvent builds the same TrackData as the
 * replay list but without a subModule.
 */
package app.core.base.live.detail.recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import app.core.Navigator
import app.list.item.ListItem
import app.ui.binding.loadImage
import app.ui.binding.setDebouncedClickListener
import com.zenlarel.avalon.live.databinding.ItemRecommedListBinding
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.TrackData
import app.analytics.tracker.TrackerProvider
import tech.obnevik.ui.recyclerview.item.RViewHolder

class WorkRecommendAdapter(val work: WorkData) : ListItem<WorkData, RViewHolder>(work) {

    fun trackEvent(event: String, i: Int) {
        // A null tracker means nothing is recorded; the position is sent as text, for example 0
        // becomes "0".
        TrackerProvider.getTracker()?.track(event,
            TrackData(
                workId = work.id,
                moduleIndex = i.toString(),
                liveStatus = work.liveStatus,
                workType = work.workTypeText,
                workCategory = work.workCategoryText
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemRecommedListBinding.inflate(inflater, parent, false)
        return RViewHolder(binding.root, binding)
    }

    override fun onBindData(holder: RViewHolder, i: Int) {
        val binding = (holder.getBinding() as ItemRecommedListBinding)
        binding.workData = work
        // Only contentBg takes the tap, not the whole root, and navigation uses the work id with
        // getNavWorkType.
        binding.contentBg.setDebouncedClickListener {
            trackEvent("operClick", i)
            Navigator.openWorkDetail(it.context, work.id, work.getNavWorkType())
        }
        binding.imageView2.loadImage(work.getCoverCompress())
        // This fires on each bind, including rebinds of the same row.
        trackEvent("operView", i)
    }
}
