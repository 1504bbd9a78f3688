/*
 * Hosts the home screen's two top tabs, 关注 and 推荐, both backed by FeedFragment, with a custom tab
 * bar above a ViewPager2. selectedPosition is shared by the tab listener, the page callback, the
 * SwitchTab bus observer and the analytics calls. It starts at 1, so 推荐 opens first. Tab taps move
 * the pager, swipes move the tab bar, and a sticky SwitchTab event of type HomeTabType selects a
 * tab by the enum's ordinal. When the current tab changes, and when the fragment resumes or
 * becomes visible, that tab's name is passed to the analytics callback as the page name.
 */
package com.zenlarel.avalon.home.view.home

import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zenlarel.avalon.component.BaseFragment
import com.zenlarel.avalon.home.R
import com.zenlarel.avalon.home.databinding.FragmentHomeBinding
import com.zenlarel.avalon.home.model.HomeTabInfo
import com.zenlarel.avalon.home.model.HomeTabType
import app.core.base.analytics.track.AnalyticsHolder
import app.core.base.analytics.track.PageTrack
import lib.base.util.common.ResourceUtil
import lib.base.ui.tab.listener.TabSelectedListener
import lib.base.ui.tab.model.TabItem
import tech.obnevik.library.event.RDataBus

/**
 * 关注/推荐
 */
@PageTrack(currentPage = "home")
class TopTabFragment : BaseFragment<FragmentHomeBinding>() {

    /**
     * 顶部 Tab 选中监听
     */
    private val tabSelectListener = object : TabSelectedListener<TabItem<*>> {
        override fun onSelected(position: Int, previousItem: TabItem<*>?, nextItem: TabItem<*>) {

            // Moves the pager, without animation, only when it is on a different page, and only
            // then records the tab change. A tab bar that already matches the pager does nothing.
            if (mViewBinding.vpContainer.currentItem != position) {
                mViewBinding.vpContainer.setCurrentItem(position, false)
                AnalyticsHolder.getPublicCallBack()?.let { callback ->
                    //埋点：切换首页Tab
                    callback.setPageName(tabs[position].name)
                    callback.trackEvent("tabChange")
                }
            }

        }
    }

    private var selectedPosition = 1

    /**
     * Each id equals the tab's list position. HomeAdapter uses it as the stable item id and as the
     * key of its fragment cache.
     */
    private var tabs = mutableListOf<HomeTabInfo>(
        HomeTabInfo(
            id = 0,
            type = HomeTabType.Followed,
            name = "关注",
            fragment = FeedFragment::class.java
        ),
        HomeTabInfo(
            id = 1,
            type = HomeTabType.Recommend,
            name = "推荐",
            fragment = FeedFragment::class.java
        )
    )

    private fun initTabTop() {
        val items = mutableListOf<TabItem<*>>()
        val unSelectColor = ResourceUtil.getColor(R.color.color_333)
        val selectColor = ResourceUtil.getColor(R.color.colorPrimary)
        tabs.forEach { item ->
            items.add(TabItem(item.name, unSelectColor, selectColor))
        }
        mViewBinding.topContainer.apply {
            setTabItems(items)
            // The tab is selected before the listener is added, so this initial selection sends no
            // analytics event.
            selectTab(selectedPosition)
            mViewBinding.vpContainer.setCurrentItem(selectedPosition, true)
            addTabSelectedListener(tabSelectListener)
        }
        // An adapter already on the pager is reused. A new one is created, and the page callback
        // registered, only when the pager has none.
        val adapter:HomeAdapter = if (mViewBinding.vpContainer.adapter == null) {
            HomeAdapter(this).also {
                mViewBinding.vpContainer.adapter = it
                mViewBinding.vpContainer.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // Skips when the position already matches, so a swipe updates the tab bar,
                        // selectedPosition and page name once.
                        if (selectedPosition != position) {
                            mViewBinding.topContainer.selectTab(
                                position
                            )
                            selectedPosition = position
                            AnalyticsHolder.getPublicCallBack()?.setPageName(tabs[position].name)
                        }
                    }
                })
            }
        } else {
            mViewBinding.vpContainer.adapter as HomeAdapter
        }
        adapter.setItems(tabs)
        // Repeats the jump after setItems has given the pager its pages, landing on
        // selectedPosition.
        mViewBinding.vpContainer.setCurrentItem(selectedPosition)
    }

    private fun registerObserver() {
        // Because the observer is sticky, the last SwitchTab value posted before observation is
        // also delivered. The ordinal is used as the position, so HomeTabType's declaration order
        // has to match the order of tabs.
        RDataBus.with<HomeTabType>("SwitchTab").observeSticky(this, false) { type ->
            type?.let {
                selectedPosition = it.ordinal
                mViewBinding.topContainer.apply {
                    selectTab(
                        selectedPosition
                    )
                    mViewBinding.vpContainer.setCurrentItem(selectedPosition, true)
                }
            }

        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // Reports the current tab as the page when the fragment is shown again; onResume does
            // the same.
            AnalyticsHolder.getPublicCallBack()?.setPageName(tabs[selectedPosition].name)
        }
        super.onHiddenChanged(hidden)
    }

    override fun onResume() {
        AnalyticsHolder.getPublicCallBack()?.setPageName(tabs[selectedPosition].name)
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTabTop()
        registerObserver()
    }

    inner class HomeAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        private val items = mutableListOf<HomeTabInfo>()
        private val fragmentCache = SparseArray<Fragment>(items.size)
        fun setItems(list: List<HomeTabInfo>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        /**
         * Returning the tab id lets FragmentStateAdapter tell pages apart across setItems calls.
         */
        override fun getItemId(position: Int) = items[position].id.toLong()

        override fun getItemCount() = items.size

        override fun createFragment(position: Int): Fragment {
            val id = items[position].id
            val tabType = items[position].type
            val fragmentClass = items[position].fragment
            // Reuses the cached fragment for this tab id. Otherwise it creates one through the
            // class's no-argument constructor and puts the tab type under both TAB_TYPE and
            // WORK_TYPE. For position 1 this gives a FeedFragment with both keys set to Recommend,
            // cached under id 1.
            return fragmentCache[id] ?: fragmentClass.newInstance().also {
                val bundle = Bundle()
                bundle.putSerializable("TAB_TYPE", tabType)
                bundle.putSerializable("WORK_TYPE", tabType)
                it.arguments = bundle
                fragmentCache.put(id, it)
            }
        }
    }
}
