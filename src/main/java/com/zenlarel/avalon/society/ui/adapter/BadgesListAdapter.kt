/*
 * Shows badges as fixed-width grid cells and opens a detail window for the tapped badge. Callers
 * append data through addBadges, which redraws the whole list. Each bind sizes the cell and
 * attaches a click handler. That handler shows the window through the support fragment manager, so
 * the activity passed in must be a FragmentActivity.
 */
package com.zenlarel.avalon.society.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.setDebouncedClickListener
import app.util.ScreenUtil
import com.zenlarel.avalon.society.databinding.LayoutItemBadgeBinding
import com.zenlarel.avalon.society.model.Badge
import com.zenlarel.avalon.society.ui.window.BadgeDetailWindow

class BadgesListAdapter(val activity: ComponentActivity): RecyclerView.Adapter<BadgesListAdapter.MasterViewHolder>() {

    val badges: MutableList<Badge> = mutableListOf()

    /**
     * Three cells share the screen width left after 64dp is removed, using integer division; e.g.
     * a 1080px screen at density 3 gives (1080 - 192) / 3 = 296px.
     */
    private val itemWidth: Int =
        (ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(64f)) / 3

    @SuppressLint("NotifyDataSetChanged")
    fun addBadges(list: List<Badge>?) {
        // Null or empty input leaves the list untouched; otherwise items are appended, not
        // replaced, and duplicates are kept.
        if (list.isNullOrEmpty()) {
            return
        }
        badges.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MasterViewHolder {
        val binding = LayoutItemBadgeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MasterViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return badges.size
    }

    override fun onBindViewHolder(holder: MasterViewHolder, position: Int) {
        val badge = badges[position]
        val itemView = holder.binding
        val layoutParams = itemView.root.layoutParams
        // The width is set again on every bind because a recycled view may have been laid out for
        // any position.
        layoutParams.width = itemWidth
        itemView.root.layoutParams = layoutParams
        itemView.badge = badge

        itemView.root.setDebouncedClickListener {
            val fragment =
                BadgeDetailWindow.Factory.create()
            fragment.setBadge(badge)
            fragment.show(
                (activity as FragmentActivity).supportFragmentManager, "badgeDetail"
            )
        }
    }

    inner class MasterViewHolder(val binding: LayoutItemBadgeBinding) :
        RecyclerView.ViewHolder(binding.root)

}
