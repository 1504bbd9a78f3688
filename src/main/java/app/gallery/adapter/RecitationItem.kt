/*
 * Shows one recitation work in a list row and reports taps and on-screen views to the tracker.
 * onCreateViewHolder inflates the row and keeps its binding in the holder. onBindData takes that
 * binding back, fills it, and records the row position that trackEvent later sends. The scroll
 * listener calls onItemsVisible, which sends "operView" only when the cover is actually on screen.
 */
package app.gallery.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenlarel.avalon.home.R
import com.zenlarel.avalon.home.databinding.LayoutItemRecitationBinding
import com.zenlarel.avalon.home.ui.HomeScrollListener
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.model.WorkType
import com.zenlarel.avalon.service_providers.model.TrackData
import app.analytics.tracker.TrackerProvider
import app.core.Navigator
import app.guide.BindingVariables
import app.list.item.ListItem
import tech.obnevik.ui.recyclerview.item.RViewHolder

/**
 * The class receives scroll visibility callbacks so it can log impressions. hideFollowButton is
 * handed straight to the layout binding.
 */
class RecitationItem(val workData: WorkData, val hideFollowButton: Boolean) : ListItem<WorkData, RViewHolder>(workData),
    HomeScrollListener.ItemsVisibleListener {
    /**
     * This is null until onBindData runs, and it stays null if the holder's binding is a different
     * type because of the safe cast.
     */
    var binding: LayoutItemRecitationBinding? = null
    /**
     * The position is -1 until the row is bound, so an event sent earlier reports "-1" as its
     * categoryPoolLocation.
     */
    var position: Int = -1

    /**
     * A null type matches every work type. getLocalVisibleRect returns false when the cover is
     * fully off screen, and a missing binding also counts as not visible. Once mIsOperView is set,
     * later scrolls send no second "operView" unless that flag is cleared.
     */
    override fun onItemsVisible(source: String?, type: WorkType?) {
        if(mOnAttachedToWindow) {
            val rect = Rect()
            var visible = binding?.flCover?.getLocalVisibleRect(rect) ?: false
            if((type == null || type == WorkType.RecitationPost) && visible && !mIsOperView) {
                trackEvent("operView")
                mIsOperView = true
            }
        }
    }

    /**
     * Every event carries the work's fields and the stored position as text, so a row bound at
     * position 3 reports "3".
     */
    fun trackEvent(event: String){
        TrackerProvider.getTracker()?.track(event, TrackData(
            trackTypeID = workData.trackTypeID,
            trackTitle = workData.trackTitle,
            workId = workData.id,
            categoryPoolLocation = position.toString(),
            workType = workData.workTypeText,
            saasWorkCategory = workData.workCategoryText,
        ))
    }

    override fun onBindData(holder: RViewHolder, position: Int) {
        // The position is saved here so that trackEvent, which can run later from a click or a
        // scroll, reports the row's current slot.
        this.position = position
        val context = holder.itemView.context
        binding = holder.getBinding() as? LayoutItemRecitationBinding

        binding?.let {
            it.setVariable(BindingVariables.workData, workData)
            it.setHideFollowButton(hideFollowButton)
            it.flCover.setOnClickListener { view ->
                Navigator.openWorkDetail(context, workData.id, workData.getNavWorkType())
                trackEvent("operClick")
                
            }
            // The like icon only reflects like_by_self at bind time, so a change to it shows only
            // after the row is bound again.
            if (workData.like_by_self) {
                it.includeButtons.imageLike.setImageResource(R.mipmap.home_item_icon_like_red)
            } else {
                it.includeButtons.imageLike.setImageResource(R.mipmap.home_item_icon_like_gray)
            }
            // Each action button puts the bound position on its view tag as a string, which lets
            // the one shared listener tell which row was tapped.
            it.includeButtons.buttonLike.setOnClickListener { view ->
                view.tag = position.toString()
                mOnItemClickListener?.onClick(view)
                
            }
            it.includeProfile.ifFollow.setOnClickListener { view ->
                view.tag = position.toString()
                mOnItemClickListener?.onClick(view)
                
            }
            it.includeButtons.buttonShare.setOnClickListener { view ->
                view.tag = position.toString()
                mOnItemClickListener?.onClick(view)
                
            }
            it.includeButtons.buttonComment.setOnClickListener { view ->
                view.tag = position.toString()
                mOnItemClickListener?.onClick(view)
                
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = LayoutItemRecitationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The binding is stored in the holder so that onBindData can cast it back.
        return RViewHolder(binding.root, binding)
    }
}
