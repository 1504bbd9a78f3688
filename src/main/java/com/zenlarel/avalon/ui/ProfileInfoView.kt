/*
 * Shows a user's profile header from a UserProfile held in the data binding, with an optional
 * WorkData that only adds fields to analytics events. Binding wires two click handlers: a tap on
 * the root opens the profile and logs a visit, and the follow button goes through toggleFollow.
 * toggleFollow logs the click, then asks the follow service to change state. The service's
 * callback feeds updateFollowState, which writes the new flag back into the bound profile and
 * re-sets it so the layout refreshes.
 */
package com.zenlarel.avalon.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.core.Navigator
import app.follow.service.FollowServiceProvider
import app.analytics.tracker.TrackerProvider
import com.zenlarel.avalon.model.LiveContent
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.model.WorkType
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.service_providers.model.UserProfile
import tech.obnevik.common.databinding.ViewUserProfileBinding
import tech.obnevik.library.event.RDataBus

class ProfileInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read only for the tracking fields in toggleFollow; it is null when the view was bound
     * through bindUserInfo directly.
     */
    var workData: WorkData? = null

    val mViewBinding = ViewUserProfileBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindWorkData(workData: WorkData, darkContent: Boolean = false, showBio: Boolean = true) {
        bindUserInfo(workData.user_info, darkContent, showBio)
        // Must be assigned after bindUserInfo, because bindUserInfo clears workData first.
        this.workData = workData
    }

    fun bindUserInfo(userInfo: UserProfile, darkContent: Boolean = false, showBio: Boolean = true) {
        // Clears any work from an earlier binding so follow tracking does not report a stale work
        // id.
        this.workData = null
        mViewBinding.userInfo = userInfo
        mViewBinding.darkContent = darkContent
        mViewBinding.showBio = showBio

        mViewBinding.ifFollow.setOnClickListener {
            toggleFollow()
        }

        mViewBinding.root.setOnClickListener {
            Navigator.openUserProfile(context, userInfo.id)
            TrackerProvider.getTracker().let { t ->
                t?.track(
                    event = "visitUserProfile",
                    data = TrackData(
                        visit_user_id = userInfo.id,
                        is_widget = userInfo.hasAvatarWidget(),
                    )
                )
            }
        }

    }

    fun toggleFollow() {
        mViewBinding.userInfo?.let { userInfo ->
            val buttonName = if (userInfo.followed_by_me == true) "取消关注" else "关注"
            var liveContent: LiveContent? = null
            // Live status is attached only for live-stream works; for other types liveStatus stays
            // null.
            if (workData?.type == WorkType.LiveStream.name) {
                liveContent = workData?.liveContent
            }
            TrackerProvider.getTracker().let { t ->
                t?.track(
                    event = "followClick",
                    data = TrackData(
                        workId = workData?.id,
                        workContentType = workData?.workTypeText,
                        work_topic_type = workData?.workCategoryText,
                        liveStatus = liveContent?.statusName,
                        entrance = "头像栏",
                        buttonName = buttonName
                    )
                )
            }
        }
        mViewBinding.userInfo?.let { userInfo ->
            FollowServiceProvider.getFollowService()?.also {
                // A missing id is sent as an empty string and a missing flag as false; the state v
                // handed to the callback is written back to the view.
                it.setFollowState(userInfo.id ?: "", userInfo.followed_by_me ?: false) { v ->
                    updateFollowState(v)

                    // Posting sticky data means observers that subscribe later still receive the
                    // latest follow state.
                    RDataBus.getOrCreateEvent<Boolean>("DETAIL_VIDEO_FOLLOW_USER").postStickyData(v)
                }
            }
        }
    }

    fun updateFollowState(follow: Boolean) {
        mViewBinding.userInfo?.followed_by_me = follow
        // Reassigning the same object re-triggers the binding so the changed field is redrawn.
        mViewBinding.userInfo = mViewBinding.userInfo
    }
}
