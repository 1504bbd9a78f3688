/*
 * Shows a list of works as a nested two-column grid that takes up a single row of an outer list.
 * The outer item builds a bare RecyclerView, and each bind attaches a new inner adapter over the
 * same WorkData list. The inner adapter inflates one data-bound cell per work and reports a view
 * event on each bind. It opens the detail screen on cover taps and toggles likes through the like
 * service. Like results are written back into the shared WorkData objects, so later binds show the
 * updated state.
 */
package com.zenlarel.avalon.user.ui.profile.items

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.user.R
import com.zenlarel.avalon.user.databinding.LayoutGridItemRecitationBinding

import app.analytics.tracker.TrackerProvider
import app.works.service.LikeServiceProvider
import app.core.Navigator
import app.ui.binding.setDebouncedClickListener

import app.util.ScreenUtil

import app.list.item.ListItem

import tech.obnevik.ui.recyclerview.decoration.GridItemDecoration
import tech.obnevik.ui.recyclerview.item.RViewHolder

/**
 * The same WorkData instances go to every inner adapter and are changed in place when a like
 * toggles.
 */
class WorksGridItem(private val workList: List<WorkData>) :
    ListItem<List<WorkData>, RViewHolder>(workList) {


    override fun getItemView(parent: ViewGroup): View {


        return RecyclerView(parent.context).apply {
            // A height of -2 is the platform value for WRAP_CONTENT, so the grid grows to fit its
            // rows. The 10dp side margins inset it from the parent.
            val p =
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, -2)
            p.setMargins(ScreenUtil.dpToPx(10f), 0, ScreenUtil.dpToPx(10f), 0)
            // Two spans, so positions 0 and 1 share the first row, and 2 and 3 the second.
            layoutManager = GridLayoutManager(parent.context, 2)
            addItemDecoration(
                GridItemDecoration()
            )
            layoutParams = p
        }
    }


    /**
     * Each bind creates a fresh adapter, and any state in the previous adapter is lost. Like state
     * survives only because it lives on WorkData.
     */
    override fun onBindData(holder: RViewHolder, position: Int) {
        val context = holder.itemView.context
        val list = holder.itemView as RecyclerView
        val adapter = RecitationPostAdapter(context,workList)
        // Stable ids can be changed only while the adapter has no observers, so this call must
        // come before the adapter is attached below.
        adapter.setHasStableIds(false)
        list.adapter = adapter
    }


    inner class RecitationPostAdapter( val context: Context,val works: List<WorkData>) :
        RecyclerView.Adapter<RViewHolder>() {

        override fun onBindViewHolder(holder: RViewHolder, position: Int) {
            val data = works[position]
            // If the holder's binding is not this layout, the view event is still tracked but the
            // cell stays unbound.
            val binding = holder.getBinding() as? LayoutGridItemRecitationBinding
            // This fires on every bind, so a cell that scrolls back into view is reported again.
            // The position is sent as text, so 3 becomes "3". If there is no tracker, nothing is
            // sent.
            TrackerProvider.getTracker()?.track(
                event = "operView",
                data = TrackData(
                    workId = data.id,
                    trackTypeID = data.trackTypeID,
                    trackTitle = data.trackTitle,
                    trackPosition = position.toString(),
                    workType = data.workTypeText,
                    workCategoryText = data.workCategoryText
                )
            )
            if (binding != null) {
                binding.workData = data

                binding.ivCover.setOnClickListener { view ->
                    TrackerProvider.getTracker()?.track(
                        event = "operClick",
                        data = TrackData(
                            workId = data.id,
                            trackTypeID = data.trackTypeID,
                            trackTitle = data.trackTitle,
                            trackPosition = position.toString(),
                            workType = data.workTypeText,
                            workCategoryText = data.workCategoryText
                        )
                    )
                    Navigator.openWorkDetail(holder.itemView.context, data.id, data.getNavWorkType())
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }


                // A work already liked by the user gets the red icon with no tint. Otherwise the
                // icon is gray with a #999999 tint. showLike applies the same rule after a toggle.
                if (data.like_by_self) {
                    binding.buttonLike.setImageResource(R.mipmap.button_like_red)
                    binding.buttonLike.setColorFilter(Color.TRANSPARENT)
                } else {
                    binding.buttonLike.setImageResource(R.mipmap.button_like_gray)
                    binding.buttonLike.setColorFilter(Color.parseColor("#999999"));
                }




                binding.buttonLike.setDebouncedClickListener {

                    // The action label reflects the state before the toggle, because like_by_self
                    // flips only inside the service callback.
                    val action = if (data.like_by_self) {
                        "取消点赞"
                    } else {
                        "点赞"
                    }

                    TrackerProvider.getTracker()?.track(
                        event = "like",
                        data = TrackData(
                            workId = data.id,
                            trackTypeID = data.trackTypeID,
                            trackTitle = data.trackTitle,
                            trackPosition = position.toString(),
                            action = action,
                            workType = data.workTypeText,
                            workCategoryText = data.workCategoryText
                        )
                    )


                    // The service gets the current like state. A result of zero or more counts as
                    // success: an unliked work that gets 5 back becomes liked with a count of 5. A
                    // negative result, or no service, leaves the cell unchanged.
                    LikeServiceProvider.getLikeService()?.toggleLike(data.id, data.like_by_self) { like_count ->
                        if (like_count >= 0) {
                            data.like_by_self = !data.like_by_self
                            data.like_count = like_count.toInt()
                            binding.workData = data
                            // Only this cell's like icon is redrawn, so no other cell is rebound.
                            showLike(binding, data.like_by_self)
                        }
                    }
                }
                // The count text repeats the button's behaviour, so tapping either one toggles the
                // like and tracks the same event.
                binding.textNumberLike.setDebouncedClickListener {

                    val action = if (data.like_by_self) {
                        "取消点赞"
                    } else {
                        "点赞"
                    }

                    TrackerProvider.getTracker()?.track(
                        event = "like",
                        data = TrackData(
                            workId = data.id,
                            trackTypeID = data.trackTypeID,
                            trackTitle = data.trackTitle,
                            trackPosition = position.toString(),
                            action = action,
                            workType = data.workTypeText,
                            workCategoryText = data.workCategoryText
                        )
                    )

                    LikeServiceProvider.getLikeService()?.toggleLike(data.id, data.like_by_self) { like_count ->
                        if (like_count >= 0) {
                            data.like_by_self = !data.like_by_self
                            data.like_count = like_count.toInt()
                            binding.workData = data
                            showLike(binding, data.like_by_self)
                        }
                    }
                }
            }
        }

        /**
         * Both like listeners use this to redraw only the button after a successful toggle.
         */
        private fun showLike(binding: LayoutGridItemRecitationBinding, liked: Boolean) {
            if (liked) {
                binding.buttonLike.setImageResource(R.mipmap.button_like_red)
                binding.buttonLike.setColorFilter(Color.TRANSPARENT)
            } else {
                binding.buttonLike.setImageResource(R.mipmap.button_like_gray)
                binding.buttonLike.setColorFilter(Color.parseColor("#999999"))
            }
        }

        /**
         * Inflates with the adapter's context, not attached to the parent. The binding is kept on
         * the holder so onBindViewHolder can cast it back.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RViewHolder {
            val binding = LayoutGridItemRecitationBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return RViewHolder(binding.root, binding)
        }

        /**
         * The count follows the works list, so an empty list gives an empty grid.
         */
        override fun getItemCount() = works.size
    }
}
