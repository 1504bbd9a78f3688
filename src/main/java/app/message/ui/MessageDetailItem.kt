/*
 * Renders one row of the message detail list and wires its actions. onBindData picks one of three
 * layouts by event type. Join applications show agree and refuse buttons. The other society events
 * show a hex society image and a home button. Every other event shows the avatar and, for replies,
 * the reply text. Agree and refuse send a SocietyApi request through the activity and post the
 * outcome to the main handler, and onActionDone fires only on a 204 response. Follow toggling goes
 * through the follow service, which writes the new state back into eventData before the row
 * refreshes.
 */
package app.message.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.follow.service.FollowServiceProvider
import app.core.Navigator
import app.list.item.ListItem
import app.network.ApiGateway
import app.society.api.SocietyApi
import app.analytics.tracker.TrackerProvider
import app.ui.binding.launchOnActivity
import app.ui.binding.eventTypeLabel
import app.ui.binding.setDebouncedClickListener
import app.ui.binding.showToast
import app.ui.hex.HexImageBindings
import app.util.MainHandler
import com.zenlarel.avalon.biz_message.databinding.LayoutItemMessageDetailBinding
import com.zenlarel.avalon.biz_message.model.EventData
import com.zenlarel.avalon.model.EventType
import com.zenlarel.avalon.service_providers.model.TrackData
import tech.obnevik.ui.recyclerview.item.RViewHolder

class MessageDetailItem(private val eventData: EventData, val activity: AppCompatActivity) :
    ListItem<EventData, RViewHolder>(eventData) {

    /** 社群申请被同意/拒绝成功后触发。 */
    var onActionDone: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
        val binding = LayoutItemMessageDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RViewHolder(binding.root, binding)
    }

    override fun onBindData(holder: RViewHolder, position: Int) {
        // A holder whose binding is not this layout is left unbound.
        val binding = holder.getBinding() as? LayoutItemMessageDetailBinding ?: return
        binding.eventData = eventData
        binding.ifFollow.setOnClickListener {
            onFollowClick()
        }
        // Each branch sets the visibility of every toggled view, so a reused holder never keeps
        // the previous row's layout.
        if (eventData.type == EventType.society_user_application.name) {
            binding.ivSociety.visibility = View.GONE
            binding.ivAvatar.root.visibility = View.VISIBLE
            binding.societyApprove.visibility = View.VISIBLE
            binding.societyApproveHint.visibility = View.VISIBLE
            binding.societyHome.visibility = View.GONE
            binding.tvReplyContent.visibility = View.GONE
            binding.societyRefuse.setOnClickListener { onRefuseClick(binding) }
            binding.societyAgree.setOnClickListener { onAgreeClick(binding) }
        } else {
            //社群事件，隐藏头像，显示社群图标
            if (eventData.type == EventType.society_user_application_result.name ||
                eventData.type == EventType.society_best_work_of_week.name ||
                eventData.type == EventType.society_achieve_badge.name
            ) {
                binding.ivSociety.visibility = View.VISIBLE
                // For society events the image URL comes from user_info.avatar_url.
                HexImageBindings.loadHexImage(
                    binding.ivSociety,
                    activity,
                    eventData.user_info.avatar_url
                )
                binding.ivAvatar.root.visibility = View.GONE
                binding.societyApprove.visibility = View.GONE
                binding.societyApproveHint.visibility = View.GONE
                binding.societyHome.visibility = View.VISIBLE
                binding.tvReplyContent.visibility = View.GONE
                binding.root.setOnClickListener {
                    onHomeItemClick(holder)
                }
                // The home button and the row open the same URI; only the button is debounced.
                binding.societyHome.setDebouncedClickListener {
                    Navigator.navigateToUri(holder.getRootView().context, eventData.inapp_msg_uri)
                }
            } else {
                binding.ivSociety.visibility = View.GONE
                binding.ivAvatar.root.visibility = View.VISIBLE
                binding.societyApprove.visibility = View.GONE
                binding.societyApproveHint.visibility = View.GONE
                binding.societyHome.visibility = View.GONE
                if (eventData.isReplyMsg) {
                    binding.tvReplyContent.visibility = View.VISIBLE
                } else {
                    // INVISIBLE keeps the reply area's layout space, so reply and non-reply rows
                    // line up.
                    binding.tvReplyContent.visibility = View.INVISIBLE
                }
                binding.root.setOnClickListener {
                    onRootItemClick(holder)
                }
            }
        }
    }



    fun onFollowClick() {
        // The label names the action the tap performs: the unfollow text when already followed,
        // otherwise the follow text.
        val trackTitle = if (eventData.user_info.followed_by_me == true) "取消关注" else "关注"
        TrackerProvider.getTracker()?.track(
            "followClick", TrackData(
                pageName = eventData.type.eventTypeLabel(),
                avatarPosition = "头像栏",
                shortTitle = trackTitle,
            )
        )
        // A null id is sent as an empty string, and a null followed_by_me counts as not followed.
        toggleFollow(eventData.user_info.id ?: "", eventData.user_info.followed_by_me == true)
    }

    fun onRefuseClick(binding: LayoutItemMessageDetailBinding) {
        activity.launchOnActivity({
            // execute() blocks inside the launched block, and only a 204 code counts as success.
            val code =
                ApiGateway.getService(SocietyApi::class.java)
                    .rejectJoinRequest(eventData.notification_uri).execute().code
            // The result is posted to the main handler because both the toast and onActionDone
            // touch the UI.
            MainHandler.post {
                if (code == 204) {
                    onActionDone?.invoke()
                    binding.showToast("已拒绝")
                } else {
                    binding.showToast("拒绝失败")
                }
            }
        }, {
            // The second block gives the same failure toast as a non-204 response.
            MainHandler.post {
                binding.showToast("拒绝失败")
            }
        })
    }

    /**
     * Mirrors onRefuseClick but calls the accept endpoint, with its own toasts.
     */
    fun onAgreeClick(binding: LayoutItemMessageDetailBinding) {
        activity.launchOnActivity({
            val code =
                ApiGateway.getService(SocietyApi::class.java)
                    .acceptJoinRequest(eventData.notification_uri).execute().code
            MainHandler.post {
                if (code == 204) {
                    onActionDone?.invoke()
                    binding.showToast("已同意")
                } else {
                    binding.showToast("同意失败")
                }
            }
        }, {
            MainHandler.post {
                binding.showToast("同意失败")
            }
        })
    }

    fun onRootItemClick(holder: RViewHolder) {
        Navigator.navigateToUri(holder.getRootView().context, eventData.inapp_msg_uri)
    }

    fun onHomeItemClick(holder: RViewHolder) {
        Navigator.navigateToUri(holder.getRootView().context, eventData.inapp_msg_uri)
    }

    /**
     * The service passes the resulting state to the callback. That state is stored in eventData so
     * the next bind and the next tap see it, and refreshItem then redraws the row.
     */
    fun toggleFollow(userId: String, isFollowed: Boolean) {
        FollowServiceProvider.getFollowService()?.setFollowState(userId, isFollowed) {
            eventData.user_info.followed_by_me = it
            refreshItem()
        }
    }
}
