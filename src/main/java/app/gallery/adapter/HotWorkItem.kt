/*
 * Shows one hot work entry in a list, opens its detail screen on tap and reports view and click
 * events to the analytics tracker. onBindData stores the binding and adapter position, and later
 * callbacks read them. onItemsVisible, driven by the home scroll listener, sends a single
 * "operView" event once the row is on screen. Taps on the like button go to the shared item click
 * listener, with the position in the view's tag.
 */
package app.gallery.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup

import com.zenlarel.avalon.home.databinding.LayoutItemHotBinding
import com.zenlarel.avalon.home.ui.HomeScrollListener
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.model.WorkType
import com.zenlarel.avalon.service_providers.model.TrackData

import app.analytics.tracker.TrackerProvider
import app.core.Navigator
import app.list.item.ListItem

import tech.obnevik.ui.recyclerview.item.RViewHolder

class HotWorkItem(val workData: WorkData) : ListItem<WorkData, RViewHolder>(workData),
    HomeScrollListener.ItemsVisibleListener {

    /**
     * Holds the binding from the latest onBindData; it stays null until then, so visibility checks
     * do nothing before the first bind.
     */
    private var binding: LayoutItemHotBinding? = null
    /**
     * Starts at -1 until the first bind and is sent as the index string in every tracking event.
     */
    private var position = -1

    /**
     * Acts only while attached, when toType is null or RecitationPost and the root is at least
     * partly visible; fromId is not used.
     */
    override fun onItemsVisible(fromId: String?, toType: WorkType?) {
        if (mOnAttachedToWindow) {
            val locateRect = Rect()
            // getLocalVisibleRect gives false when no part of the root is on screen, and a null
            // binding also gives false.
            val result: Boolean = binding?.root?.getLocalVisibleRect(locateRect) ?: false
            // Report the exposure only once per item
            if ((toType == null || toType == WorkType.RecitationPost) && result) {
                if (mIsOperView) {
                    return
                } else {
                    trackEvent("operView")
                    mIsOperView = true
                }
            }
        }
    }

    private fun trackEvent(eventName: String) {
        TrackerProvider.getTracker()?.track(event = eventName,
            data = TrackData(
                taskType = workData.trackTypeID,
                catalog = workData.trackTitle,
                movieId = workData.id,
                index = position.toString(),
                operationType = workData.workTypeText,
                operationCategory = workData.workCategoryText,
                livePlayStatus = workData.liveStatus
            )
        )
    }

    override fun onBindData(holder: RViewHolder, position: Int) {
        this.position = position
        val context = holder.itemView.context
        // A safe cast, so a holder built from another layout leaves binding null and every later
        // binding call is skipped.
        binding = holder.getBinding() as? LayoutItemHotBinding
        binding?.workData = workData
        binding?.position = position
        binding?.root?.setOnClickListener {
            Navigator.openWorkDetail(context, workData.id, workData.getNavWorkType())
            trackEvent("operClick")
        }
        // Like taps are not handled here; the position string in the tag lets the shared listener
        // find this row.
        binding?.ifLike?.setOnClickListener {
            it.tag = position.toString()
            mOnItemClickListener?.onClick(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        val binding = LayoutItemHotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RViewHolder(binding.root, binding)
    }
}
