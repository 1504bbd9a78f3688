/*
 * Shows a live-schedule page with a row of category tabs that the view model fills. The "all"
 * category shows eleven date tabs, five days either side of today, linked to a ViewPager2 of
 * per-day list fragments. Any other category shows one paging list for that category. Pausing or
 * hiding the page saves a leave time in LeaveTimeStore. Resuming or showing it compares that time
 * with the threshold and either rebuilds the tabs and refetches categories or just resumes video
 * playback. The leave time is reset to 0 on create and on view destruction, so the next resume
 * always rebuilds.
 */
package com.zenlarel.avalon.home.ui.live

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.analytics.tracker.PageTrack
import app.analytics.tracker.TrackerProvider
import app.image.DateUtils2
import app.image.LeaveTimeStore
import app.list.item.ListItem
import app.refresh.RefreshListener
import app.util.ScreenUtil
import app.util.StatusBarUtils
import com.google.android.material.tabs.TabLayout
import com.zenlarel.avalon.component.BaseVMFragment
import com.zenlarel.avalon.component.PagingView
import com.zenlarel.avalon.home.databinding.FragmentTimeListBinding
import com.zenlarel.avalon.home.databinding.ItemLivingCategoryBinding
import com.zenlarel.avalon.home.databinding.LayoutItemTabDateBinding
import com.zenlarel.avalon.home.model.CategoryResp
import com.zenlarel.avalon.home.viewModel.LivingListViewModel
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.TrackData
import tech.obnevik.ui.recyclerview.VideoScrollListener
import ui.home.living.LivingWorkItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@PageTrack(currentPage = "liveCalendar")
class LiveTimeFragment :
    BaseVMFragment<FragmentTimeListBinding, LivingListViewModel>() {

    // Time away from the page after which all data is reloaded
    private val leaveThreshold = 3 * 60 * 1000
    /**
     * Set by the category tab listener; its value is sent as the category filter, or an empty
     * string when null.
     */
    private var currentCategory: CategoryResp? = null
    /**
     * Assigned only in setupTimeTabs, before the listeners that index it by tab position are
     * registered.
     */
    private lateinit var dateList: List<DateItem>

    /**
     * Attached to the category list's RecyclerView in setupPagingView; it is stopped and resumed
     * only while that list is visible.
     */
    private val videoScrollListener = VideoScrollListener()

    /**
     * Keeps the date tabs in step with pager swipes; tabSelectedListener handles the other
     * direction.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // Moves the indicator while the pager is dragged without selecting a tab, so
            // tabSelectedListener does not fire on every frame.
            mViewBinding.timeTab.setScrollPosition(position, positionOffset, true, true)
        }

        override fun onPageSelected(position: Int) {
            // Selecting only when the position differs stops a loop between tab selection and
            // setCurrentItem; the tabCount bound keeps getTabAt inside the tabs that exist.
            if (mViewBinding.timeTab.selectedTabPosition != position &&
                position < mViewBinding.timeTab.tabCount
            ) {
                mViewBinding.timeTab.selectTab(mViewBinding.timeTab.getTabAt(position))
            }
        }
    }

    /**
     * Tab positions, dateList indexes and pager pages line up because setupTimeTabs builds all
     * three from the same list in the same order.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            TrackerProvider.getTracker()?.track(
                "tabChange",

                TrackData(
                    liveCalendarDate = dateList[tab!!.position].getDate()
                )
            )

            mViewBinding.viewPager.setCurrentItem(tab!!.position, true)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A leave time of 0 makes the first refreshOnResume see an elapsed time above the
        // threshold, so it loads categories and builds the tabs.
        LeaveTimeStore.put("leaveTime", 0L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.root.setPadding(
            0,
            statusBarHeight,
            0,
            0
        )
        // Observers are bound to viewLifecycleOwner, so they stop with the view.
        bindVM()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the leave time makes a recreated view rebuild everything on its next resume.
        LeaveTimeStore.put("leaveTime", 0L)
    }

    /**
     * Builds one custom tab per category and stores the CategoryResp as the tag of the tab's text
     * view; a null or empty list hides the bar.
     */
    private fun renderCategoryTabs(list: ArrayList<CategoryResp>?) {
        if (list != null && list.size > 0) {
            mViewBinding.categoryTabLayout.removeAllTabs()
            list.forEach { category ->
                val itemBinding = ItemLivingCategoryBinding.inflate(LayoutInflater.from(context))
                itemBinding.textView.text = category.name
                itemBinding.textView.tag = category

                mViewBinding.categoryTabLayout.addTab(
                    mViewBinding.categoryTabLayout.newTab().setCustomView(itemBinding.root)
                )
            }
            // Cleared first, so a reload does not stack another listener.
            mViewBinding.categoryTabLayout.clearOnTabSelectedListeners()
            // The tabs are added before this listener, so the automatic selection of the first
            // added tab does not reach it; the starting mode comes from updateTabMode(true) in
            // refreshOnResume.
            mViewBinding.categoryTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val category = tab?.customView as TextView
                    val resp = category.tag as CategoryResp
                    TrackerProvider.getTracker()?.track(
                        "tabChange",
                        TrackData(currentCategory = resp.name)
                    )
                    currentCategory = resp
                    updateTabMode(currentCategory?.isAll == true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })
            mViewBinding.categoryTabLayout.visibility = View.VISIBLE
        } else {
            mViewBinding.categoryTabLayout.visibility = View.GONE
        }
    }

    /**
     * In "all" mode it hides and destroys the paging list and builds the date tabs only if none
     * exist. For another category it reloads the list if it is already shown, or swaps the views
     * and sets up the list, which also loads.
     */
    private fun updateTabMode(isAll: Boolean) {
        if (isAll) {
            mViewBinding.tabLayout.visibility = View.VISIBLE
            mViewBinding.categoryPagingView.visibility = View.GONE
            mViewBinding.categoryPagingView.destroy()
            if (mViewBinding.timeTab.tabCount <= 0) {
                setupTimeTabs()
            }
        } else {
            if (mViewBinding.categoryPagingView.visibility == View.VISIBLE) {
                loadLiveList()
            } else {
                mViewBinding.tabLayout.visibility = View.GONE
                mViewBinding.categoryPagingView.visibility = View.VISIBLE
                setupPagingView()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshOnResume()
    }

    override fun onPause() {
        super.onPause()
        recordLeaveTime()
    }

    /**
     * Hiding or showing through a fragment transaction does not call onPause or onResume, so this
     * repeats their work and pushes the matching lifecycle events to observers.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refreshOnResume()
            if (lifecycle is LifecycleRegistry) {
                (lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
        } else {
            if (lifecycle is LifecycleRegistry) {
                (lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            }
            recordLeaveTime()
        }
    }

    /**
     * Example: with a leave time T, a return at T+120000 only resumes playback, while a return at
     * T+200000 rebuilds everything.
     */
    private fun refreshOnResume() {
        val activity=requireActivity()
        StatusBarUtils.setStatusBar(
            activity,
            true,
            Color.parseColor("#f5f5f5")
        )
        val leaveTime = LeaveTimeStore.getLong("leaveTime")
        if (System.currentTimeMillis() - leaveTime >= leaveThreshold) {
            // The tab listener and page callback are removed because setupTimeTabs registers them
            // again; clearing the adapter drops the old day fragments, and tabCount 0 lets
            // updateTabMode rebuild the date tabs for the current day.
            mViewBinding.timeTab.removeAllTabs()
            mViewBinding.timeTab.removeOnTabSelectedListener(tabSelectedListener)
            mViewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
            mViewBinding.viewPager.adapter = null

            // The category tabs are redrawn later, when categoryListData emits.
            mViewModel.getCategoryList()

            updateTabMode(true)
        } else {
            if (mViewBinding.categoryPagingView.visibility == View.VISIBLE){
                videoScrollListener.updatePlayback(mViewBinding.categoryPagingView.recyclerView)
            }
        }
    }

    private fun bindVM() {
        mViewModel.categoryListData.observe(viewLifecycleOwner) {
            renderCategoryTabs(it?.data)
        }

        mViewModel.mLiveListData.observe(viewLifecycleOwner) {
            showLiveList(it)
        }
    }

    /**
     * resetPage clears the current items and shows loading; pull-to-refresh and load-more keep the
     * items already shown.
     */
    private fun loadLiveList(loadMore: Boolean = false, resetPage: Boolean = true) {
        if (resetPage) {
            mViewBinding.categoryPagingView.clearDataSets()
            mViewBinding.categoryPagingView.showLoading()
        }
        mViewModel.getLivingList(
            loadMore = loadMore,
            category = currentCategory?.value ?: "",
            size = 10
        )
    }

    private fun setupPagingView() {
        mViewBinding.categoryPagingView.apply {
            addRefreshListener(object : RefreshListener {
                override fun onRefresh() {
                    loadLiveList(loadMore = false, resetPage = false)
                }
            })
            enableLoadMore {
                loadLiveList(loadMore = true, resetPage = false)
            }
            // The retry button on the empty state reloads with a full reset.
            setEmptyText(
                title = "没有找到数据，请刷新重试",
                buttonText = "刷新",
                callback = {
                    loadLiveList()
                }
            )
            recyclerView.addOnScrollListener(videoScrollListener)
        }
        loadLiveList()
    }

    /**
     * Returns 11 items for offsets -5 to 5. Each step moves the calendar i days from now, then
     * restores it to initDate, so offsets do not add up. For example, on the 10th, i=-2 gives day
     * "8" and its API date in yyyy-MM-dd form. Offset 0 gets the "今天" label instead of a number.
     */
    private fun buildDateItems(): List<DateItem> {
        val result = mutableListOf<DateItem>()
        val today = Calendar.getInstance()
        val initDate = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        for (i in -5..5) {
            today.add(Calendar.DAY_OF_MONTH, i - 0)

            val dateStr = when {
                i == 0 -> "今天"
                else -> today.get(Calendar.DAY_OF_MONTH).toString()
            }
            // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7, matching DateItem.weekNames, whose
            // index 0 is never used.
            val weekStr = today.get(Calendar.DAY_OF_WEEK)
            val dateStrForApi = sdf.format(today.time)

            result.add(DateItem(dateStr, weekStr, i, dateStrForApi))
            today.time = initDate
        }
        return result
    }

    private fun setupTimeTabs() {
        dateList = buildDateItems()
        // Screen width over 6.5 fits about six and a half tabs per screen; for example, 1080 px
        // gives a 166 px minimum.
        setScrollableTabMinWidth(
            mViewBinding.timeTab,
            (ScreenUtil.getScreenWidth() / 6.5).toInt()
        )

        val fragments = mutableListOf<LivingListFragment>()
        var selectedPosition = 0
        for (element in dateList) {
            val tabBinding = LayoutItemTabDateBinding.inflate(LayoutInflater.from(context))
            tabBinding.textWeek.text = element.getWeekName()
            tabBinding.textDay.text = element.getDay()

            val tab = mViewBinding.timeTab.newTab().setCustomView(tabBinding.root)
            mViewBinding.timeTab.addTab(tab)
            // Today is at index 5 of dateList, so that tab is selected and the pager opens on that
            // page.
            if (element.getIndex() == 0) {
                tab.select()
                selectedPosition = dateList.indexOf(element)
            }

            fragments.add(LivingListFragment.newInstance(element.getDate()))
        }

        mViewBinding.viewPager.apply {
            // Keeps one day page ready on each side of the current one.
            offscreenPageLimit = 1
            adapter = DayPagerAdapter(this@LiveTimeFragment, fragments)
            setCurrentItem(selectedPosition, false)
        }
        // Registered last, so the initial tab selection and setCurrentItem fire no tracking events
        // or callbacks.
        registerTabListeners()
    }

    private fun recordLeaveTime() {
        // The timestamp saved here is the one refreshOnResume compares with leaveThreshold.
        LeaveTimeStore.put("leaveTime", System.currentTimeMillis())
        if (mViewBinding.categoryPagingView.visibility == View.VISIBLE) {
            videoScrollListener.stopPlaying(mViewBinding.categoryPagingView.recyclerView)
        }
    }

    private fun registerTabListeners() {
        mViewBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        mViewBinding.timeTab.addOnTabSelectedListener(tabSelectedListener)
    }

    /**
     * Sets TabLayout's private scrollableTabMinWidth field by reflection; if the field is missing
     * or not accessible, the stack trace is printed and the default width stays.
     */
    private fun setScrollableTabMinWidth(tabLayout: TabLayout, minWidth: Int) {
        try {
            val field = TabLayout::class.java.getDeclaredField("scrollableTabMinWidth")
            field.isAccessible = true
            field.set(tabLayout, minWidth)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * preListItem starts at the day of the last item already loaded, so a page continuing the same
     * day gets no divider on its first item. Headers use the raw schedule strings seen in this
     * batch only. Example: previous last day D1, batch schedules A(D1), A(D1), B(D2) give header
     * and divider flags true/false, false/false, true/true. A null response still calls
     * finishRefresh, with no items.
     */
    private fun showLiveList(data: ListDataResp<WorkData>?) {
        val items = mutableListOf<LivingWorkItem>()
        if (data != null && data.data != null) {
            var preListItem = ""
            val listItemSet = mutableListOf<String?>()
            if (mViewBinding.categoryPagingView.adapter.getDataItems().size > 0) {
                val lastWork =
                    (mViewBinding.categoryPagingView.adapter.getDataItems()[mViewBinding.categoryPagingView.adapter.getDataItems().size - 1] as ListItem<*, *>).mData as WorkData
                preListItem = DateUtils2.formatDateString(
                    lastWork.liveContent?.schedule ?: "",
                    "yyyy-MM-dd"
                )
            }
            data.data?.forEach {
                val currentItemDate =
                    DateUtils2.formatDateString(it.liveContent?.schedule ?: "", "yyyy-MM-dd")
                // The first item of each schedule gets a header
                val showHeader = if (listItemSet.contains(it.liveContent?.schedule)) {
                    false
                } else {
                    listItemSet.add(it.liveContent?.schedule ?: "")
                    true
                }
                val showDivider = preListItem != currentItemDate
                val workItem = LivingWorkItem(it, showHeader, showDivider, false)
                preListItem = currentItemDate
                items.add(workItem)
            }
        }
        mViewBinding.categoryPagingView.finishRefresh(items)
    }

    /**
     * Equality covers all four fields; setupTimeTabs relies on it when calling dateList.indexOf.
     */
    class DateItem(
        private val day: String,
        private val week: Int,
        private val index: Int,
        private val date: String
    ) {
        private val weekNames =
            arrayOf("", "日", "一", "二", "三", "四", "五", "六")

        fun getDate(): String = date

        fun getDay(): String = day

        fun getIndex(): Int = index

        /**
         * week must be 1 to 7, as produced by Calendar.DAY_OF_WEEK in buildDateItems.
         */
        fun getWeekName(): String = weekNames[week]

        override fun hashCode(): Int {
            var result = day.hashCode()
            result = 31 * result + week
            result = 31 * result + index
            result = 31 * result + date.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DateItem) return false
            if (day != other.day) return false
            if (week != other.week) return false
            if (index != other.index) return false
            if (date != other.date) return false
            return true
        }

        override fun toString(): String {
            return "DateItem(day=$day, week=$week, index=$index, date=$date)"
        }

    }


    /**
     * Serves the day fragments built in setupTimeTabs by position instead of creating new ones.
     */
    class DayPagerAdapter(
        fragment: Fragment,
        private val fragmentList: List<LivingListFragment>
    ) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = fragmentList.size
        override fun createFragment(position: Int): Fragment = fragmentList[position]
    }
}
