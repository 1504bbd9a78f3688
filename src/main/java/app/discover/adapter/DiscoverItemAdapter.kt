/*
 * Binds one recommended user or society card and turns its taps into navigation, follow toggles
 * and tracking events. onBindData keeps the inflated binding, records a view event and hands the
 * model to the layout. It then attaches two listeners that branch on the item's type: any type
 * other than "user" is handled as a society. The follow callbacks write the returned state back
 * into the same model object passed to the constructor, so later binds see the updated flag.
 */
package app.discover.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import app.analytics.tracker.TrackerProvider
import app.core.Navigator
import app.follow.service.FollowServiceProvider
import app.list.item.ListItem
import app.ui.binding.setDebouncedClickListener
import app.ui.hex.loadHexImage
import app.util.ScreenUtil
import com.zenlarel.avalon.home.databinding.LayoutItemDiscoverUserOrSocietyBinding
import com.zenlarel.avalon.home.model.RecommendUserOrSociety
import com.zenlarel.avalon.service_providers.model.TrackData
import tech.obnevik.ui.recyclerview.item.RViewHolder

/**
 * 发现 - 用户/社团 item
 * 对应 layout_item_discover_user_or_society.xml
 */
class DiscoverItemAdapter(private val itemData: RecommendUserOrSociety, private val activity: ComponentActivity) :
    ListItem<RecommendUserOrSociety, RViewHolder>(itemData) {
    /**
     * Set on each bind from the holder's binding, so it points at whichever view currently shows
     * this item.
     */
    private var binding: LayoutItemDiscoverUserOrSocietyBinding? = null

    /** item 宽 */
    var itemWidth = (ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(32f)) / 2

    override fun onBindData(holder: RViewHolder, position: Int) {
        binding = (holder.getBinding() as LayoutItemDiscoverUserOrSocietyBinding)

        // Fires each time onBindData runs, so binding the same item again records another view
        // event.
        TrackerProvider.getTracker()?.track("operView", TrackData(
            userId = itemData.user?.id,
            position = position.toString(),
            societyId = itemData.society?.id
        ))

        binding?.apply {
            this.itemData = this@DiscoverItemAdapter.itemData
            // The binding also has an itemData; this local makes the reads below use the item's.
            val itemData = this@DiscoverItemAdapter.itemData
            // A null or unknown type also takes the society path and loads the society logo.
            if (itemData.type != "user") {
                societyHeaderImage.loadHexImage(activity, itemData.society?.logo)
            }

            // position is captured from this bind, so the click event reports the position the
            // item had when it was last bound.
            root.setDebouncedClickListener {
                TrackerProvider.getTracker()?.track("operClick", TrackData(
                    userId = itemData.user?.id,
                    position = position.toString(),
                    societyId = itemData.society?.id
                ))

                if (itemData.type == "user") {
                    Navigator.openUserProfile(activity, itemData.user?.id)
                } else {
                    Navigator.openSociety(activity, itemData.society?.id)
                }
            }
            ifFollow.setDebouncedClickListener {
                if (itemData.type == "user") {
                    // A missing user or flag counts as not followed, so the label sent is "关注".
                    val followed = itemData.user?.followed_by_me ?: false
                    val actionLabel = if (followed) "取消关注" else "关注"
                    TrackerProvider.getTracker()?.track("followClick", TrackData(
                        userId = itemData.user?.id,
                        actionLabel = actionLabel
                    ))
                    // Passes the current followed state, and the callback's newState replaces the
                    // model flag before the item is refreshed.
                    FollowServiceProvider.getFollowService()?.setFollowState(
                        itemData.user?.id.orEmpty(), itemData.user?.followed_by_me ?: false
                    ) { newState ->
                        // 更新数据并刷新 item
                        itemData.user?.followed_by_me = newState
                        refreshItem()
                    }
                } else {
                    val followed = itemData.society?.is_following ?: false
                    val actionLabel = if (followed) "取消关注" else "关注"
                    TrackerProvider.getTracker()?.track("followClick", TrackData(
                        actionLabel = actionLabel,
                        societyId = itemData.society?.id
                    ))
                    // The society branch calls followUser with the society id and is_following,
                    // and its callback updates is_following in the same way.
                    FollowServiceProvider.getFollowService()?.followUser(
                        itemData.society?.id.orEmpty(), itemData.society?.is_following ?: false
                    ) { newState ->
                        itemData.society?.is_following = newState
                        refreshItem()
                    }
                }
            }
        }
    }

    /**
     * The same layout is used for both item types, and the parent is not attached during
     * inflation.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        val binding = LayoutItemDiscoverUserOrSocietyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RViewHolder(binding.root, binding)
    }
}
