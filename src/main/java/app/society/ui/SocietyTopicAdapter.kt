/*
 * Binds one society topic into a list row and wires up its taps. onBindData takes the layout
 * binding that onCreateViewHolder stored in the holder, fills its variables from the topic, the
 * host activity and the optional society id, then attaches debounced listeners. These listeners
 * navigate by route string and report events to the tracker when one is available. When no society
 * id is given, the row also shows the owning society with a follow button and up to four member
 * avatars. Following runs in the activity's lifecycle scope through the SocietyEventsActivity view
 * model.
 */
package app.society.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.analytics.tracker.TrackerProvider
import app.list.item.ListItem
import app.core.Navigator
import app.ui.binding.promptIfRestricted
import app.ui.binding.setDebouncedClickListener
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.society.databinding.LayoutItemSocietyTopicBinding
import com.zenlarel.avalon.society.model.SocietyTopic
import com.zenlarel.avalon.society.ui.activity.SocietyEventsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tech.obnevik.ui.recyclerview.item.RViewHolder

/**
 * One list item per topic; the activity is needed both for navigation and for the lifecycle scope
 * and view model used by the follow button.
 */
class SocietyTopicAdapter(
    private val societyTopic: SocietyTopic,
    private val activity: ComponentActivity,
    private val societyId: String?
): ListItem<SocietyTopic, RViewHolder>(societyTopic) {

    /**
     * Holds the binding from the most recent bind and is replaced on every onBindData call, so it
     * reflects whichever holder was bound last.
     */
    private var binding: LayoutItemSocietyTopicBinding? = null

    override fun onBindData(holder: RViewHolder, position: Int) {
        // The safe cast leaves binding null if the holder carries another binding type, and then
        // nothing in the apply block runs.
        binding = holder.getBinding() as? LayoutItemSocietyTopicBinding
        binding?.apply {
            this.societyTopic = this@SocietyTopicAdapter.societyTopic
            this.activity = this@SocietyTopicAdapter.activity
            this.mPosition = position
            this.showFollowButton = true
            // The binding's societyId is set here from the adapter, so the null check further down
            // reads this same value.
            this.societyId = this@SocietyTopicAdapter.societyId

            // 设置点击事件
            this.societyTopicCard.root.setDebouncedClickListener {
                val bundle = Bundle().apply {
                    putString("topicId", this@SocietyTopicAdapter.societyTopic.id)
                }
                // The topic id travels under the "topicId" key, which the detail route reads to
                // pick the topic.
                Navigator.navigate(this.activity, "/society/active/detail", bundle)

                // 统计社团活动卡片点击
                TrackerProvider.getTracker()?.let { tracker ->
                    val trackData = TrackData(
                        societyId = this@SocietyTopicAdapter.societyTopic.society?.id,
                        society_activity_id = this@SocietyTopicAdapter.societyTopic.id
                    )
                    // Tracking is skipped without error when no tracker is provided; navigation
                    // has already happened by then.
                    tracker.track("societyActivityClick", trackData)
                }
            }

            // Tapping the shadow view behaves exactly like tapping the card, opening the same
            // detail route and sending the same event.
            this.societyTopicCard.shadowView.setDebouncedClickListener {
                val bundle = Bundle().apply {
                    putString("topicId", this@SocietyTopicAdapter.societyTopic.id)
                }
                Navigator.navigate(this.activity, "/society/active/detail", bundle)

                // 统计社团活动卡片点击
                TrackerProvider.getTracker()?.let { tracker ->
                    val trackData = TrackData(
                        societyId = this@SocietyTopicAdapter.societyTopic.society?.id,
                        society_activity_id = this@SocietyTopicAdapter.societyTopic.id
                    )
                    tracker.track("societyActivityClick", trackData)
                }
            }

            // A null societyId means the row is shown outside a single society's page, so the
            // owning society's card and follow button get listeners; with an id, they are left
            // without listeners.
            if (this.societyId == null) {
                this.society.root.setDebouncedClickListener {
                    val bundle = Bundle().apply {
                        putString("societyId", this@SocietyTopicAdapter.societyTopic.society?.id)
                    }
                    Navigator.navigate(this.activity, "/society/index", bundle)

                    // 统计社团卡片点击
                    TrackerProvider.getTracker()?.let { tracker ->
                        val trackData = TrackData(
                            societyId = this@SocietyTopicAdapter.societyTopic.society?.id
                        )
                        tracker.track("societyCardClick", trackData)
                    }
                }

                this.society.buttonFollow.setDebouncedClickListener {
                    // The event label is chosen from the state before the toggle, so a currently
                    // followed society is reported with the unfollow label.
                    val activityType = if (this@SocietyTopicAdapter.societyTopic.society?.is_following == true)
                        "取消关注" else "关注"

                    // 统计关注点击
                    TrackerProvider.getTracker()?.let { tracker ->
                        val trackData = TrackData(
                            activity_type = activityType,
                            societyId = this@SocietyTopicAdapter.societyTopic.society?.id
                        )
                        tracker.track("followClick", trackData)
                    }

                    // Reads the society held by the binding rather than the topic; members get no
                    // follow toggle at all.
                    this.society.society?.let { society ->
                        if(!society.is_member) {
                            // When the restriction prompt is shown, the click ends here, after the
                            // follow event has already been tracked.
                            if (this@apply.promptIfRestricted()) {
                                return@setDebouncedClickListener
                            }
                            this@SocietyTopicAdapter.activity.lifecycleScope.launch(Dispatchers.Main){
                                try {
                                    // Only a SocietyEventsActivity host has the view model used
                                    // here; for any other host the coroutine does nothing.
                                    if(this@SocietyTopicAdapter.activity is SocietyEventsActivity){
                                        if(society.is_following){
                                            val following = this@SocietyTopicAdapter.activity.getViewModel().itemUnFollowSociety(society.id ?: "")
                                            // The flag is set from the value the view model
                                            // returns, not simply negated, so the stored state
                                            // matches what the call reports.
                                            society.is_following = following
                                            // The reference check skips the update if the recycled
                                            // row has since been bound to a different society.
                                            // Reassigning the same object makes the binding show
                                            // the changed flag.
                                            if (this@apply.society.society === society) this@apply.society.society = society
                                        }else{
                                            val following = this@SocietyTopicAdapter.activity.getViewModel().itemFollowSociety(society.id ?: "")
                                            society.is_following = following
                                            if (this@apply.society.society === society) this@apply.society.society = society
                                        }
                                    }
                                } catch (e: Exception) {
                                    // follow state is left unchanged on failure
                                }
                            }
                        }
                    }
                }

                // Clearing all four slots first stops a recycled row from keeping avatars from its
                // previous topic when top_active is null or empty.
                this.headerUrl0 = ""
                this.headerUrl1 = ""
                this.headerUrl2 = ""
                this.headerUrl3 = ""
                // An empty list returns from the whole apply block, so the header URLs stay
                // empty on this bind.
                this@SocietyTopicAdapter.societyTopic.society?.top_active?.let {
                    if (it.isEmpty()) return@apply
                    // The size picks how many slots get an avatar, in order. For example, 2
                    // members fill slots 0 and 1 and leave 2 and 3 empty.
                    when (this@SocietyTopicAdapter.societyTopic.society?.top_active?.size) {
                        0 -> {
                            this.headerUrl0 = ""
                            this.headerUrl1 = ""
                            this.headerUrl2 = ""
                            this.headerUrl3 = ""
                        }
                        1 -> {
                            this.headerUrl0 = this@SocietyTopicAdapter.societyTopic.society.top_active?.get(0)?.avatar_url
                            this.headerUrl1 = ""
                            this.headerUrl2 = ""
                            this.headerUrl3 = ""
                        }
                        2 -> {
                            this.headerUrl0 = this@SocietyTopicAdapter.societyTopic.society.top_active?.get(0)?.avatar_url
                            this.headerUrl1 = this@SocietyTopicAdapter.societyTopic.society.top_active?.get(1)?.avatar_url
                            this.headerUrl2 = ""
                            this.headerUrl3 = ""
                        }
                        3 -> {
                            this.headerUrl0 = this@SocietyTopicAdapter.societyTopic.society.top_active?.get(0)?.avatar_url
                            this.headerUrl1 = this@SocietyTopicAdapter.societyTopic.society.top_active?.get(1)?.avatar_url
                            this.headerUrl2 = this@SocietyTopicAdapter.societyTopic.society.top_active?.get(2)?.avatar_url
                            this.headerUrl3 = ""
                        }
                        else -> {
                            // Five or more members show only the first four avatars; the rest are
                            // not displayed.
                            this.headerUrl0 = this@SocietyTopicAdapter.societyTopic.society?.top_active?.get(0)?.avatar_url
                            this.headerUrl1 = this@SocietyTopicAdapter.societyTopic.society?.top_active?.get(1)?.avatar_url
                            this.headerUrl2 = this@SocietyTopicAdapter.societyTopic.society?.top_active?.get(2)?.avatar_url
                            this.headerUrl3 = this@SocietyTopicAdapter.societyTopic.society?.top_active?.get(3)?.avatar_url
                        }
                    }
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        // Inflated without attaching to the parent, since the RecyclerView attaches the view
        // itself.
        val binding = LayoutItemSocietyTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder keeps the binding alongside its root view so that onBindData can fetch it
        // again through getBinding.
        return RViewHolder(binding.root,binding)
    }



}
