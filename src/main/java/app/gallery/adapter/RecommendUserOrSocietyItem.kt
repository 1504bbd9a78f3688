/*
 * Binds a recommendation card for either a user or a society. A type of "user" selects the user
 * branch, and any other value, null included, selects the society branch. A tap on the card logs
 * an event and then opens that profile or society. A tap on the follow button logs an event and
 * then sends the current follow state to the follow service. The service's callback writes the
 * returned state back into recommendData and redraws the row with refreshItem. When no follow
 * service is available, only the tracking event is sent.
 */
package app.gallery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import com.zenlarel.avalon.home.databinding.LayoutItemRecommendUserOrSocietyBinding
import com.zenlarel.avalon.home.model.RecommendUserOrSociety
import com.zenlarel.avalon.service_providers.model.TrackData
import app.analytics.tracker.TrackerProvider
import app.core.Navigator
import app.follow.service.FollowServiceProvider
import app.list.item.ListItem
import app.ui.binding.setDebouncedClickListener
import app.ui.hex.HexImageBindings
import tech.obnevik.ui.recyclerview.item.RViewHolder

class RecommendUserOrSocietyItem(val recommendData: RecommendUserOrSociety, val componentActivity: ComponentActivity) :
    ListItem<RecommendUserOrSociety, RViewHolder>(recommendData) {
    /**
     * This is set on every bind. The hard cast fails if the holder holds a different binding type.
     */
    var binding: LayoutItemRecommendUserOrSocietyBinding? = null

    override fun onBindData(holder: RViewHolder, position: Int) {
        binding = holder.getBinding() as LayoutItemRecommendUserOrSocietyBinding

        binding?.let {
            it.itemData = recommendData

            // The hexagon logo is loaded only for society cards, and the logo may be null when
            // society is missing.
            if (recommendData.type != "user") {
                HexImageBindings.loadHexImage(
                    it.societyHeaderImage,
                    componentActivity,
                    recommendData.society?.logo
                )
            }

            // Because the click listener is debounced, quick repeated taps do not open the same
            // screen twice.
            it.root.setDebouncedClickListener {
                if (recommendData.type == "user") {
                    TrackerProvider.getTracker()?.track(
                        "visitUserProfile",
                        TrackData(followedUserID = recommendData.user?.id)
                    )
                    Navigator.openUserProfile(componentActivity, recommendData.user?.id)
                } else {
                    TrackerProvider.getTracker()?.track(
                        "societyCardClick", TrackData(
                            hallId = recommendData.society?.id
                        )
                    )
                    Navigator.openSociety(componentActivity, recommendData.society?.id)
                }
            }

            it.ifFollow.setDebouncedClickListener() {
                if (recommendData.type == "user") {
                    // The label is chosen from the state before the toggle. A null user or a
                    // followed_by_me of false gives the follow label, and true gives the unfollow
                    // label.
                    var text = if (recommendData.user?.followed_by_me == true) "取消关注" else "关注"
                    TrackerProvider.getTracker()?.track(
                        "followClick",
                        TrackData(
                            followedUserID = recommendData.user?.id,
                            followButtonText = text
                        )
                    )
                    FollowServiceProvider.getFollowService()?.let {
                        // A missing user id becomes an empty string and a missing state becomes
                        // false. The callback's followedByMe replaces the local flag, so the
                        // redrawn button shows the service's result.
                        it.setFollowState(
                            recommendData.user?.id ?: "", recommendData.user?.followed_by_me ?: false
                        ) { followedByMe ->
                            run {
                                recommendData.user?.followed_by_me = followedByMe
                                refreshItem()
                            }
                        }
                    }
                } else {
                    // The society branch follows the same rule as the user branch, using
                    // is_following and an empty id when society is null.
                    val text = if (recommendData.society?.is_following == true) "取消关注" else "关注"
                    TrackerProvider.getTracker()?.track(
                        "followClick",
                        TrackData(hallId = recommendData.society?.id, followButtonText = text)
                    )
                    FollowServiceProvider.getFollowService()?.let {
                        // Inside this callback, `it` is the returned follow state and not the
                        // service. Assigning it to is_following and then calling refreshItem keeps
                        // the card in line with the service.
                        it.followUser(recommendData.society?.id ?: "", recommendData.society?.is_following ?: false) {
                            run {
                                recommendData.society?.is_following = it
                                refreshItem()
                            }
                        }
                    }
                }
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        // The view is inflated without attaching it, because the RecyclerView attaches it and
        // RViewHolder keeps the binding for onBindData.
        val binding = LayoutItemRecommendUserOrSocietyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RViewHolder(binding.root, binding)
    }
}
