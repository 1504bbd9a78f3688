/*
 * Runs the home screen's top tab strip and a ViewPager2 of three pages built from the shared
 * companion tab list. After the view model emits match info, a null value rebuilds the tabs, wires
 * the tab listener and page callback, and subscribes to bus events. The tab listener and page
 * callback keep tab selection, pager position, currentPage, selectedTab and the tracker title in
 * step. Styling reads tint, image and background from the companion HomeTabInfo objects, which
 * banner and tab events change, so tab positions must match that list's order.
 */
package com.zenlarel.avalon.home.ui

import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zenlarel.avalon.component.BaseFragment
import com.zenlarel.avalon.home.R
import com.zenlarel.avalon.home.databinding.FragmentHomeBinding
import com.zenlarel.avalon.home.databinding.LayoutTopTabTextBinding
import com.zenlarel.avalon.home.model.HomeTabInfo
import com.zenlarel.avalon.home.model.HomeTabType
import com.zenlarel.avalon.home.ui.discover.DiscoverFragment
import com.zenlarel.avalon.home.ui.feed.FeedFragment
import com.zenlarel.avalon.home.viewModel.TabViewModel
import com.zenlarel.avalon.model.BannerData
import com.zenlarel.avalon.service_providers.model.TrackData
import app.ui.binding.promptIfRestricted
import app.guide.GuideHelper
import app.analytics.tracker.PageTrack
import app.analytics.tracker.TrackerProvider
import app.util.ResourceUtils
import app.util.StatusBarUtils
import tech.obnevik.library.event.RDataBus

// 页面处理
@PageTrack(currentPage = "home")
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * Lives in the companion, so its objects are shared by every HomeFragment instance, and the
     * tint, background and image changes made by the listeners persist across view recreation.
     */
    companion object {
        // tab 图片资源
        val tabs = mutableListOf(
            HomeTabInfo(
                0,
                HomeTabType.Followed,
                "关注",
                FeedFragment::class.java,
                normalImageId = R.mipmap.home_tab_follow_normal,
                selectedImageId = R.mipmap.home_tab_follow_selected_red,
                backgroundColor = -1,
                tintColor = ResourceUtils.getColor(R.color.white)
            ),
            HomeTabInfo(
                1,
                HomeTabType.Discover,
                "发现",
                DiscoverFragment::class.java,
                normalImageId = R.mipmap.home_tab_discover_normal,
                selectedImageId = R.mipmap.home_tab_discover_selected_red,
                backgroundColor = -1,
                tintColor = ResourceUtils.getColor(R.color.white)
            ),
            HomeTabInfo(
                2,
                HomeTabType.Recommend,
                "推荐",
                FeedFragment::class.java,
                normalImageId = R.mipmap.home_tab_recommend_normal,
                selectedImageId = R.mipmap.home_tab_recommend_selected_red,
                backgroundColor = -1,
                tintColor = ResourceUtils.getColor(R.color.white)
            ),
        )
    }

    /**
     * Position of the last tab selection the listener accepted; a tab refused by the login check
     * is reverted to this index.
     */
    private var selectedTab = 0
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it survives view destruction as
     * long as the fragment does.
     */
    private val tabViewModel by lazy {
        ViewModelProvider(this)[TabViewModel::class.java]
    }

    /**
     * 当前选中的Tab
     */
    var currentPage = 1

    /**
     * Holds the same HomeTabInfo references as tabs, since addAll copies references, so changes to
     * tabs are visible here too.
     */
    val tabInfoList = mutableListOf<HomeTabInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the request whose result arrives later through matchLiveData in onViewCreated.
        tabViewModel.getMatchInfo()
        tabInfoList.addAll(tabs)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptied with the view; the matchLiveData observer refills it before rebuilding tabs.
        tabInfoList.clear()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Pushing ON_RESUME and ON_PAUSE into the registry by hand makes lifecycle observers
        // follow show and hide, which a plain hide or show does not do.
        if (!hidden) {
            // 往前切的话，要重新设置下顶部
            currentPage.let { TrackerProvider.getTracker()?.setTabTitle(tabInfoList[it].name) }
            StatusBarUtils.setStatusBar(requireActivity(), false, 0x0,  true)
            (this.lifecycle as? LifecycleRegistry)?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        } else {
            (this.lifecycle as? LifecycleRegistry)?.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
    }

    override fun onResume() {
        super.onResume()
        // 设置缺省 埋点 页面
        currentPage.let { TrackerProvider.getTracker()?.setTabTitle(tabInfoList[it].name) }
        StatusBarUtils.setStatusBar(requireActivity(), false, 0x0,  true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every emission first detaches the tab listener and page callback, so re-adding them in
        // setupTabs never leaves duplicates.
        tabViewModel.matchLiveData.observe(viewLifecycleOwner) { data ->
            mViewBinding.apply {
                tabLayout.removeAllTabs()
                tabLayout.removeOnTabSelectedListener(tabSelectedListener)
                vpContainer.unregisterOnPageChangeCallback(pageChangeListener)

                if (tabInfoList.size > 0) {
                    tabInfoList.clear()
                }
                tabInfoList.addAll(tabs)

                // Only a null value leads to tabs being built and bus events observed; the
                // starting page is 1 when guides are supported, otherwise 2.
                if (data == null) {
                    currentPage = if (GuideHelper.isGuideSupported()) {
                        1
                    } else {
                        2
                    }
                    setupTabs()
                    observeBusEvents()
                }
                // Keeps selectedTab equal to the page chosen for this emission, so the first login
                // revert has a valid target.
                selectedTab = currentPage
            }
        }
    }

    // 订阅 切换Tab、登出、Banner颜色变化 事件
    private fun observeBusEvents() {
        // The enum ordinal is used directly as tab and page index, so HomeTabType must declare its
        // values in tab order.
        RDataBus.getOrCreateEvent<HomeTabType>("SwitchTab").observeSticky(
            viewLifecycleOwner, false
        ) { tab ->
            tab?.let {
                // Set before selecting so that, when the pager callback fires for this position,
                // its equality check returns early.
                currentPage = it.ordinal
                mViewBinding.tabLayout.selectTab(mViewBinding.tabLayout.getTabAt(currentPage))
                mViewBinding.vpContainer.setCurrentItem(currentPage, true)
            }
        }

        RDataBus.getOrCreateEvent<Boolean>("LOGOUT").observeSticky(
            viewLifecycleOwner, false
        ) {
            // On logout, a tab marked needLogin is swapped for position 2, which is never marked
            // in tabs.
            val currentTab = tabInfoList[selectedTab]
            if (currentTab.needLogin) {
                mViewBinding.tabLayout.selectTab(
                    mViewBinding.tabLayout.getTabAt(2)
                )
            }
        }

        RDataBus.getOrCreateEvent<Int>("event_banner_change").observeSticky(
            viewLifecycleOwner, false
        ) { color ->
            //color: 当前home页topBanner的bgColor, -1为白色, 反之
            val posSelected = mViewBinding.tabLayout.selectedTabPosition

            // Uses id rather than position to spot Discover, which has id 1.
            val discoverSelected = tabs.getOrNull(posSelected)?.id == 1
            // Example: a non-white colour while Discover (index 1) is selected gives tabs 0 and 2
            // a white tint, index 1 tint 0, Discover's background the colour and its white
            // selected image.
            tabs.onEachIndexed { index, it ->
                if (color != -1 && discoverSelected) {
                    it.tintColor = Color.parseColor("#FFFFFF")
                } else {
                    it.tintColor = Color.parseColor("#111111")
                }
                // A tint of 0 is fully transparent, so setColorFilter leaves the selected icon's
                // own colours.
                if (index == posSelected) {
                    it.tintColor = 0
                }

                // Discover alone takes the banner colour as background and picks the red or white
                // selected icon to contrast with it.
                if (it.id == 1) { //发现交互
                    it.backgroundColor = color
                    it.tintColor = 0
                    if (color == -1) {
                        it.selectedImageId = R.mipmap.home_tab_discover_selected_red
                    } else {
                        it.selectedImageId = R.mipmap.home_tab_discover_selected_white
                    }
                }
            }
            // Restyles at once with the updated values instead of waiting for the next selection.
            applySelectedStyle(posSelected, mViewBinding.tabLayout.getTabAt(posSelected)?.tag as LayoutTopTabTextBinding)

        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                val position = it.position
                val name = tabInfoList[position].name
                // A blank name ends the callback before selectedTab, tracking or styling change.
                if (name.isBlank()) {
                    return
                }
                //需要登录的Tab 未登录时 切回之前选中的Tab
                val isTabNeedLogin = tabInfoList[position].needLogin
                // Reselecting the previous tab calls this listener again for that tab, which runs
                // the normal path for it.
                if (isTabNeedLogin && promptIfRestricted()) {
                    mViewBinding.tabLayout.selectTab(mViewBinding.tabLayout.getTabAt(selectedTab))
                    return
                } else {
                    selectedTab = position

                    // 设置页面名字
                    TrackerProvider.getTracker()?.let { tracker ->
                        tracker.setTabTitle(name)
                        tracker.track("tabChange", TrackData(pageName = name))

                    }
                    mViewBinding.vpContainer.setCurrentItem(selectedTab, true)

                    // On Discover the other icons follow its background, dark on white (-1) and
                    // white otherwise; Discover's own tint stays as the banner event left it.
                    if (tabs[selectedTab].id == 1) {
                        tabs.forEach {
                            if (it.id == 1) {
                                return@forEach
                            }
                            // 发现特殊处理
                            // 根据 背景的颜色 来区分
                            if (tabs[selectedTab].backgroundColor == -1) {
                                it.tintColor = Color.parseColor("#111111")
                            } else {
                                it.tintColor = Color.parseColor("#FFFFFF")
                            }
                        }

                    } else {
                        // Away from Discover every non-Discover icon turns dark and only the
                        // selected one gets tint 0.
                        tabs.forEachIndexed { index, homeTabInfo ->
                            if (homeTabInfo.id != 1) {
                                // 发现区分
                                homeTabInfo.tintColor = Color.parseColor("#111111")

                            }
                            if (index == selectedTab) {
                                homeTabInfo.tintColor = 0
                            }
                        }
                    }
                }

                val tag = it.tag as LayoutTopTabTextBinding
                applySelectedStyle(selectedTab, tag)
            }

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let {
                // Puts the tab back to its normal icon with its current tint.
                clearTabStyle(it.position, it.tag as LayoutTopTabTextBinding)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    private fun setupTabs() {
        mViewBinding.apply {
            // Tab 添加
            for (i in tabInfoList.indices) {
                // Each tab gets a custom view whose binding is kept in tag, which every styling
                // call casts back to LayoutTopTabTextBinding.
                val bindTabText = LayoutTopTabTextBinding.inflate(LayoutInflater.from(context)).apply {
                    tabImage.setImageResource(tabs[i].normalImageId)
                }
                val tab = tabLayout.newTab().apply {
                    tag = bindTabText
                    customView = bindTabText.root

                }
                tabLayout.addTab(tab)
                // The listener is not attached yet, so the starting tab is styled here, and the
                // initial selection below neither tracks nor runs the login check.
                if (i == currentPage) {
                    // 初始化选中 Tab 的样式
                    applySelectedStyle(currentPage, bindTabText)
                }
            }

            // 初始选择 Tab
            tabLayout.selectTab(tabLayout.getTabAt(currentPage))

            // Tab 点击切换监听
            tabLayout.addOnTabSelectedListener(tabSelectedListener)

            // ViewPager 适配器 设置
            var adapter = vpContainer.adapter
            // The adapter is set up only the first time. Later calls only replace the adapter's
            // list; the page callback is registered on every call.
            if (adapter == null) {
                adapter = HomeAdapter(this@HomeFragment).apply {
                    vpContainer.adapter = this
                }
            }
            // Registered before setCurrentItem; since currentPage already equals the target,
            // onPageSelected returns without further work.
            vpContainer.registerOnPageChangeCallback(pageChangeListener)
            (adapter as HomeAdapter).setTabs(tabInfoList)
            // No smooth-scroll argument is given, so the first page appears without animation.
            vpContainer.setCurrentItem(currentPage)
        }
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Stops a loop: a page change selects a tab, whose listener sets the pager item, which
            // lands here with the same position.
            if (currentPage == position) return
            currentPage = position
            // Swipes go through the tab listener too, so login checks and tracking also apply to
            // them.
            mViewBinding.tabLayout.selectTab(mViewBinding.tabLayout.getTabAt(position))
            // 设置页面名字
            TrackerProvider.getTracker()?.setTabTitle(tabInfoList[position].name)
        }
    }

    private fun applySelectedStyle(selectedPosition: Int, selectedBinding: LayoutTopTabTextBinding) {
        mViewBinding.apply {
            // Every tab is reset to its normal icon and tint first, so only the selected one keeps
            // the selected look.
            val tabCount = tabLayout.tabCount
            if (tabCount > 0) {
                for (index in 0..<tabCount) {
                    val tabBinding = tabLayout.getTabAt(index)?.tag as LayoutTopTabTextBinding
                    tabBinding.tabImage.setColorFilter(tabs[index].tintColor)
                    tabBinding.tabImage.setImageResource(tabs[index].normalImageId)
                }
            }

            selectedBinding.tabImage.setImageResource(tabs[selectedPosition].selectedImageId)
            selectedBinding.tabImage.setColorFilter(tabs[selectedPosition].tintColor)
            // -1 as an ARGB int is opaque white, the starting background of every tab.
            mViewBinding.tabBackgroundLayout.setBackgroundColor(tabs[selectedPosition].backgroundColor)
        }
    }

    private fun clearTabStyle(posUnSelected: Int, unselectedBinding: LayoutTopTabTextBinding) {
        unselectedBinding.apply {
            unselectedBinding.tabImage.setImageResource(tabs[posUnSelected].normalImageId)
            unselectedBinding.tabImage.setColorFilter(tabs[posUnSelected].tintColor)
        }
    }

    // ViewPager 适配器
    inner class HomeAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Shadows the companion tabs inside this adapter; it is filled only through setTabs.
         */
        val tabs = mutableListOf<HomeTabInfo>()
        // 按 Tab id 缓存已创建的 Fragment
        private val fragmentCache: SparseArray<Fragment> = SparseArray(tabs.size)

        fun setTabs(list: List<HomeTabInfo>) {
            tabs.clear()
            tabs.addAll(list)
            notifyDataSetChanged()
        }

        /**
         * Looks up the cache by tab id, not position, so a fragment already made for an id is
         * returned again.
         */
        override fun createFragment(position: Int): Fragment {
            val id = tabs[position].id
            val type = tabs[position].type
            val clazz = tabs[position].fragment
            // Class.newInstance needs a no-argument constructor on FeedFragment and
            // DiscoverFragment.
            return fragmentCache[id] ?: clazz.newInstance().apply {
                arguments = run {
                    val arguments = Bundle()
                    // FeedFragment serves both Followed and Recommend, so the type in its
                    // arguments is what tells the two instances apart.
                    arguments.putSerializable("TAB_TYPE", type)
                    arguments.putSerializable("WORK_TYPE", type)
                    arguments
                }
            }.also {
                fragmentCache.put(id, it)
            }
        }

        override fun getItemCount(): Int = tabs.size
    }
}
