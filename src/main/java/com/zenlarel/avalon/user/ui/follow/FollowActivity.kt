/*
 * Shows a user's followers and followings as two tabs over a ViewPager2, where each page is a
 * FollowFragment that loads from an API path built from userId. onCreate builds the two-entry tab
 * list, and setupTabs then draws the tabs, links tab clicks to the pager and swipes back to the
 * tabs, and hands the list to the adapter. defaultSelectedIndex is the shared current-page state:
 * the intent sets it, each page change updates it, and onResume reads it to give the tracker the
 * tab name.
 */
package com.zenlarel.avalon.user.ui.follow

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.analytics.tracker.PageTrack
import app.analytics.tracker.TrackerProvider
import app.core.Navigator
import app.network.user.UserFollowApi
import app.util.ResourceUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zenlarel.avalon.component.BaseActivity
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.user.R
import com.zenlarel.avalon.user.databinding.ActivityFollowBinding
import com.zenlarel.avalon.user.databinding.LayoutTopTabFollowTextBinding
import com.zenlarel.avalon.user.model.FollowInfo

@Route(path = "/user/follow")
@PageTrack(currentPage = "userFollowers")
class FollowActivity : BaseActivity<ActivityFollowBinding>() {
    /**
     * Indexes mTabsText, so only 0 (followers) and 1 (followings) are valid; any other value makes
     * the list lookup in onResume throw.
     */
    @Autowired
    @JvmField
    var defaultSelectedIndex: Int = 0

    @Autowired
    @JvmField
    var followerCount: Int = 0

    @Autowired
    @JvmField
    var followingCount: Int = 0

    @Autowired
    @JvmField
    var userId: String = ""

    private lateinit var mTabsText: List<FollowInfo>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the tab list is built, because that list reads the autowired fields.
        Navigator.injectTarget(this)

        // Position 0 holds followers with id 1, and position 1 holds followings with id 0. These
        // ids become the adapter's stable item ids and its fragment cache keys.
        mTabsText = listOf(
            FollowInfo(
                1,
                ResourceUtils.getString2(R.string.follower),
                followerCount,
                UserFollowApi.followersPath(userId)
            ),
            FollowInfo(
                0,
                ResourceUtils.getString2(R.string.follow),
                followingCount,
                UserFollowApi.followingPath(userId)
            )
        )
        setupTabs()
    }

    override fun onResume() {
        // update the tracker's current tab name.
        TrackerProvider.getTracker()?.setTabTitle(mTabsText[defaultSelectedIndex].name)
        super.onResume()
    }

    private fun setupTabs() {
        mTabsText.forEach { data ->
            val tabItem = LayoutTopTabFollowTextBinding.inflate(LayoutInflater.from(mViewBinding.root.context))
            // Name and count are joined with no separator, so a count of 12 appears directly after
            // the label text.
            tabItem.tvTitle.setText(data.name + data.count)
            mViewBinding.tabLayout.addTab(mViewBinding.tabLayout.newTab().setCustomView(tabItem.root))
        }
        // This tab is selected before the listener is attached, so the initial selection is
        // neither tracked nor forwarded to the pager.
        mViewBinding.tabLayout.selectTab(mViewBinding.tabLayout.getTabAt(defaultSelectedIndex))
        mViewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // reports the tab selection to the Sensors auto-track SDK on every exit.
            @SensorsDataInstrumented
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val index = tab.position
                    val tabName = mTabsText[index].name
                    // A blank tab name skips the tracker and the page switch, but the selection is
                    // still reported to Sensors.
                    if (tabName.isBlank()) {
                        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                        return
                    }
                    TrackerProvider.getTracker()?.let {
                        it.setTabTitle(tabName)
                        it.track("tabChange", TrackData(tabName = tabName))
                    }
                    mViewBinding.vpContainer.setCurrentItem(index, true)
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // Reuses an adapter that is already on the pager, so the page callback is registered only
        // once.
        val adapter = if (mViewBinding.vpContainer.adapter == null) {
            FollowAdapter(this).also {
                mViewBinding.vpContainer.adapter = it
                mViewBinding.vpContainer.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // After a tab click, the index is still the old one, so selectTab hits the
                        // already selected tab and only reaches the empty onTabReselected, which
                        // ends the loop.
                        if (position != defaultSelectedIndex) {
                            defaultSelectedIndex = position
                            mViewBinding.tabLayout.selectTab(
                                mViewBinding.tabLayout.getTabAt(
                                    position
                                )
                            )
                        }

                    }
                })
            }
        } else {
            mViewBinding.vpContainer.adapter as FollowAdapter
        }
        adapter.updateItems(mTabsText)
        // defaultSelectedIndex already equals the target page, so the resulting onPageSelected
        // does not touch the tabs.
        mViewBinding.vpContainer.setCurrentItem(defaultSelectedIndex)
    }

    inner class FollowAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {

        private val items: MutableList<FollowInfo> = mutableListOf()
        /**
         * Caches fragments by FollowInfo id so that each tab keeps one instance; the capacity hint
         * is items.size, which is still 0 at this point.
         */
        private val fragments = SparseArray<Fragment>(items.size)

        /**
         * Replaces the whole list and signals a full data change, so the pager rebuilds its pages.
         */
        fun updateItems(data: List<FollowInfo>) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }

        override fun createFragment(position: Int): Fragment {
            val id = items[position].id
            val query = items[position].query
            // For example, position 0 has id 1, so the followers fragment is created once with the
            // followers path and comes from the cache after that.
            return fragments[id] ?: FollowFragment.create(query).also { fragments.put(id, it) }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * The FollowInfo id, which is 1 or 0 here, serves as the stable id that
         * FragmentStateAdapter uses to keep fragment state.
         */
        override fun getItemId(position: Int): Long {
            return items[position].id.toLong()
        }
    }

}
