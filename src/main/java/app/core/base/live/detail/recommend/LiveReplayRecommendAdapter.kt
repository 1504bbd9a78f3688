/*
 * Shows one recommended work as a row in the replay page's floating more-lives list and reports
 * analytics for it. onCreateViewHolder inflates the row binding and keeps it in the RViewHolder.
 * onBindData casts it back, fills it from work and wires the click. trackEvent sends both the view
 * and the click events. Clicks go to mOnItemClickListener rather than opening anything here.
 */
package app.core.base.live.detail.recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import app.list.item.ListItem
import app.ui.binding.loadImage
import app.ui.binding.setDebouncedClickListener
import com.zenlarel.avalon.live.databinding.ItemLiveReplayRecommedListBinding
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.TrackData
import app.analytics.tracker.TrackerProvider
import tech.obnevik.ui.recyclerview.item.RViewHolder

class LiveReplayRecommendAdapter(val work: WorkData) :
    ListItem<WorkData, RViewHolder>(work) {

    fun trackEvent(event: String, i: Int) {
        // No event is sent when getTracker returns null; moduleIndex is the bound position as
        // text, so row 3 reports "3".
        TrackerProvider.getTracker()?.track(
            event,
            TrackData(
                workId = work.id,
                moduleIndex = i.toString(),
                subModule = "回放页更多直播浮窗",
                liveStatus = work.liveStatus,
                workType = work.workTypeText,
                workCategory = work.workCategoryText
            )
        )
    }


    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemLiveReplayRecommedListBinding.inflate(inflater, parent, false)
        return RViewHolder(binding.root, binding)
    }

    override fun onBindData(holder: RViewHolder, i: Int) {
        val binding = (holder.getBinding() as ItemLiveReplayRecommedListBinding)
        binding.workData = work
        binding.imageView.loadImage(work.getCoverCompress())
        binding.root.setDebouncedClickListener {
            trackEvent("operClick", i)
            mOnItemClickListener?.onClick(it)
        }
        // This runs on every bind, so a row that is rebound after scrolling reports another view.
        trackEvent("operView", i)
    }
}
