/*
 * Builds the profile page header from a data binding inflated straight into this FrameLayout and
 * routes its clicks. The tab labels update the binding's tabType and forward the tab to the
 * attached ProfileFragment, the count labels open the follow screen, and the edit button opens the
 * profile editor with the current profile. setProfile pushes the profile, tab, follow state and
 * status-bar margin into the binding. The follow button and count labels read back the profile
 * that setProfile stored and return early until it has been called, while setVisitorCount fills
 * the visitors row separately.
 */
package com.zenlarel.avalon.user.ui.profile

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.core.Navigator
import app.follow.service.FollowServiceProvider
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.service_providers.model.UserProfile
import com.zenlarel.avalon.user.databinding.HeaderProfileBinding
import com.zenlarel.avalon.user.model.ProfileTab
import com.zenlarel.avalon.user.model.Visitor

/**
 * Header of the profile page: the user's card, counts, visitors row and the tab switches of
 * ProfileFragment.
 */
class ProfileHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent true adds the inflated layout as this view's child, so no separate addView is
     * needed.
     */
    val mViewBinding = HeaderProfileBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until setProfileFragment is called; until then tab clicks change only the header's own
     * tab state.
     */
    private var profileFragment: ProfileFragment? = null

    init {
        mViewBinding.tvWorksCount.setOnClickListener { selectTab(ProfileTab.WORKS) }
        mViewBinding.tvTimeLine.setOnClickListener { selectTab(ProfileTab.TIMELINE) }
        mViewBinding.tvSociety.setOnClickListener { selectTab(ProfileTab.SOCIETY) }
        // The follower count opens the follow screen at page 0, the following count at page 1.
        mViewBinding.tvFollowerCount.setOnClickListener { openFollow(0) }
        mViewBinding.tvFollowingCount.setOnClickListener { openFollow(1) }
        mViewBinding.buttonEditProfile.setOnClickListener {
            val bundle = Bundle()
            // "profile" is the extra key that EditProfileActivity's autowired injector reads.
            bundle.putSerializable("profile", mViewBinding.userProfile)
            Navigator.navigate(context, "/settings/edit/profile", bundle)
        }
        mViewBinding.tvFollow.setOnClickListener {
            val profile = mViewBinding.userProfile ?: return@setOnClickListener
            // profile.id!! throws if the profile has no id. The current state is passed in, and
            // the callback's value replaces both the profile's flag and the button state; if no
            // follow service is returned, the click does nothing.
            FollowServiceProvider.getFollowService()?.setFollowState(profile.id!!, profile.followed_by_me == true) { value ->
                profile.followed_by_me = value
                mViewBinding.followed = value
            }
        }
        mViewBinding.textMore.setOnClickListener {
            // Toggles the flag; null counts as collapsed, so the first tap expands the bio.
            mViewBinding.bioAllShow = mViewBinding.bioAllShow != true
        }
    }

    fun setProfileFragment(fragment: ProfileFragment) {
        profileFragment = fragment
    }

    fun setProfile(isOtherPage: Boolean, profile: UserProfile, tab: ProfileTab, statusBarHeight: Int) {
        mViewBinding.userProfile = profile
        mViewBinding.tabType = tab
        // A null followed_by_me shows as not followed.
        mViewBinding.followed = profile.followed_by_me == true
        mViewBinding.contentMarginHeight = statusBarHeight
    }

    fun setVisitorLayoutClickCallback(callback: () -> Unit) {
        // Replaces any earlier listener on the visitors row.
        mViewBinding.visitorClickView.setOnClickListener { callback() }
    }

    /**
     * Shows the count and the avatars of the first three visitors; missing ones are cleared.
     */
    fun setVisitorCount(count: Int, visitors: ListDataResp<Visitor>?) {
        mViewBinding.visitorCount = count
        // The count is shown as given, whatever the list holds: a count of 10 with two visitors
        // shows 10, fills two avatars and clears the third.
        mViewBinding.visitorCountText.text = count.toString()
        val list = visitors?.data
        mViewBinding.visitor1.userProfile = list?.getOrNull(0)?.user_info
        mViewBinding.visitor2.userProfile = list?.getOrNull(1)?.user_info
        mViewBinding.visitor3.userProfile = list?.getOrNull(2)?.user_info
    }

    private fun selectTab(tab: ProfileTab) {
        mViewBinding.tabType = tab
        profileFragment?.switchTab(tab)
    }

    private fun openFollow(index: Int) {
        // Without a profile there is no user id, so nothing is opened.
        val profile = mViewBinding.userProfile ?: return
        val bundle = Bundle()
        bundle.putInt("defaultSelectedIndex", index)
        // Missing stats pass 0 for both counts.
        bundle.putInt("followerCount", profile.stats?.follower_count ?: 0)
        bundle.putInt("followingCount", profile.stats?.following_count ?: 0)
        bundle.putString("userId", profile.id)
        Navigator.navigate(context, "/user/follow", bundle)
    }
}
