/*
 * Binds one SocietyDetail into a data-bound card: the detail, the activity and the position, four
 * avatar slots filled from top_active, and debounced clicks. The follow button records an event
 * and passes the view, tagged with the detail, to the list's item click listener, and the card
 * body opens the society page. The last binding is kept so that setFollowing can refresh the card
 * when it is still showing this detail.
 */
package app.society.tab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import app.core.Navigator
import app.list.item.ListItem
import app.analytics.tracker.TrackerProvider
import app.ui.binding.setDebouncedClickListener
import com.zenlarel.avalon.home.databinding.LayoutItemSocietyTabBinding
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.society.model.SocietyDetail
import tech.obnevik.ui.recyclerview.item.RViewHolder

class SocietyTabAdapter(
    private val activity: ComponentActivity,
    private val data: SocietyDetail
) : ListItem<SocietyDetail, RViewHolder>(data) {

    /**
     * Holds the binding from the latest bind. A reused holder may now show another item, so
     * readers must check what it shows.
     */
    private var binding: LayoutItemSocietyTabBinding? = null

    override fun onBindData(holder: RViewHolder, position: Int) {
        val context = holder.itemView.context
        // A binding of another type makes the cast null, and then nothing is bound.
        binding = holder.getBinding() as? LayoutItemSocietyTabBinding
        binding?.apply {
            this.societyDetail = data
            this.activity = this@SocietyTabAdapter.activity
            this.showFollowButton = true
            this.mPosition = position
            // show active users
            if (data.top_active?.isNotEmpty() == true) {
                // Slots past the list size are blank, and only the first four users are used. With
                // two users, slots 0 and 1 get their avatar urls and slots 2 and 3 get "".
                when (data.top_active?.size) {
                    0 -> {
                        this.headerUrl0 = ""
                        this.headerUrl1 = ""
                        this.headerUrl2 = ""
                        this.headerUrl3 = ""
                    }
                    1 -> {
                        this.headerUrl0 = data.top_active?.get(0)?.avatar_url
                        this.headerUrl1 = ""
                        this.headerUrl2 = ""
                        this.headerUrl3 = ""
                    }
                    2 -> {
                        this.headerUrl0 = data.top_active?.get(0)?.avatar_url
                        this.headerUrl1 = data.top_active?.get(1)?.avatar_url
                        this.headerUrl2 = ""
                        this.headerUrl3 = ""
                    }
                    3 -> {
                        this.headerUrl0 = data.top_active?.get(0)?.avatar_url
                        this.headerUrl1 = data.top_active?.get(1)?.avatar_url
                        this.headerUrl2 = data.top_active?.get(2)?.avatar_url
                        this.headerUrl3 = ""
                    }
                    else -> {
                        this.headerUrl0 = data.top_active?.get(0)?.avatar_url
                        this.headerUrl1 = data.top_active?.get(1)?.avatar_url
                        this.headerUrl2 = data.top_active?.get(2)?.avatar_url
                        this.headerUrl3 = data.top_active?.get(3)?.avatar_url
                    }
                }
            } else {
                this.headerUrl0 = ""
                this.headerUrl1 = ""
                this.headerUrl2 = ""
                this.headerUrl3 = ""
            }

            this.societyContent.buttonFollow.setDebouncedClickListener {
                // is_following is read at click time, so the label shows the state before this
                // click, even if setFollowing changed it after binding.
                val eventName = if (data.is_following) {
                    "取消关注"
                } else {
                    "关注"
                }
                TrackerProvider.getTracker()
                    ?.track(
                        "followClick", TrackData(
                            hobby = "头像栏",
                            act = eventName,
                            societyId = data.id,
                        )
                    )

                // The tag lets the shared listener tell which society was tapped.
                it.tag = data
                mOnItemClickListener?.onClick(it)
            }
            this.clickLayout.setDebouncedClickListener {
                val bundle = Bundle().apply {
                    putString("societyId", data.id)
                }
                // Navigation runs before the card click is tracked.
                Navigator.navigate(context, "/society/index", bundle)
                TrackerProvider.getTracker()
                    ?.track("societyCardClick", TrackData(societyId = data.id))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        val binding: ViewDataBinding = LayoutItemSocietyTabBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder keeps the binding so that onBindData can get it back with getBinding.
        return RViewHolder(binding.root, binding)
    }

    fun getSocietyDetail(): SocietyDetail {
        return data
    }

    /**
     * The model is always updated. The card is refreshed only when the kept binding still holds
     * this exact object, so a recycled view showing another item is left alone.
     */
    fun setFollowing(following: Boolean) {
        data.is_following = following
        val b = binding
        if (b != null && b.societyDetail === data) {
            // Setting the same object again makes the binding read it again and update the follow
            // button.
            b.societyDetail = data
        }
    }
}
