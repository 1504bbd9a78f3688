/*
 * Shows a scrollable strip of eleven date tabs, running from five days before today to five days
 * after, each paired with a LivingListFragment page in a ViewPager2. The date list is built once,
 * when the fragment object is constructed. onViewCreated then builds the tabs and pages in the
 * same loop, so a tab position, a page position and an index into dates always name the same day.
 * Two listeners keep the strip and the pager in step in both directions. Tab selections also send
 * a tabChange analytics event carrying that day's date string.
 */
package com.zenlarel.avalon.home.view.home

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zenlarel.avalon.component.BaseVMFragment
import com.zenlarel.avalon.home.databinding.FragmentTimeListBinding
import com.zenlarel.avalon.home.databinding.LayoutItemTabDateBinding
import com.zenlarel.avalon.home.viewModel.LivingListViewModel
import com.zenlarel.avalon.service_providers.model.TrackData
import app.core.base.analytics.track.AnalyticsHolder
import app.core.base.analytics.track.PageTrack
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import lib.base.util.common.ActivityConfigurator
import lib.base.util.common.DisplayUtil

@PageTrack(currentPage = "liveCalendar")
class LiveTimeFragment: BaseVMFragment<FragmentTimeListBinding, LivingListViewModel>() {

    /**
     * 构造一个前后5天的日期列表
     */
    private val dates: MutableList<DateItem> = createDates()

    /**
     * 调整切换按钮的宽度
     */
    private fun adjustTabWidth() {
        // Reads the TabLayout's private scrollableTabMinWidth by reflection and sets it to the
        // screen width divided by 6.5, so about six and a half tabs fit across; on a 1080 px wide
        // screen that is 166 px. If the field is not found or cannot be written, the stack trace
        // is printed and the default width stays.
        try {
            val field = TabLayout::class.java.getDeclaredField("scrollableTabMinWidth")
            field.isAccessible = true
            field.set(mViewBinding.timeTab, (DisplayUtil.getScreenWidth() / 6.5).toInt())
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * 日期列表
     */
    private fun createDates(): MutableList<DateItem>{
        val list = mutableListOf<DateItem>()
        // Calendar.getInstance is lenient by default, so a day of month outside the month carries
        // into the neighbouring month: with today the 2nd, offset -5 sets day -3, which resolves
        // to the 28th of a 31-day previous month.
        val calendar = Calendar.getInstance()
        // 保存原始日期
        val originalDate = Date()

        // 定义日期范围
        val startDay = -5
        val endDay = 5

        // 定义日期格式
        val locale = Locale.getDefault()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", locale)

        for (i in startDay..endDay){ // 范围是-5到+5
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + i)
            // Stores the resolved day of month, the DAY_OF_WEEK value (1 for Sunday to 7 for
            // Saturday), the offset itself and the yyyy-MM-dd string that is later handed to the
            // page.
            list.add(DateItem(calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_WEEK), i, dateFormat.format(calendar.time)))
            // Resets to today before the next offset, so each offset counts from today rather than
            // adding to the previous one.
            calendar.time = originalDate
        }

        return list

    }

    /**
     * tab的数据类，包装日期、星期和相对今天的位置
     */
    class DateItem(private val day: Int, private val week: Int, private val index: Int, private val date: String) {

        /**
         * Indexed by Calendar.DAY_OF_WEEK, which starts at 1 for Sunday, so slot 0 is an unused
         * placeholder.
         */
        private val weekNames = arrayOf("", "日", "一", "二", "三", "四", "五", "六")

        fun getDay(): Int {
            return day
        }
        fun getWeekName(): String{
            return weekNames[week]
        }

        fun getIndex(): Int{
            return index
        }

        fun getDate(): String{
            return date
        }

        override fun toString(): String {
            return "DateItem(day=$day, week=$week, index=$index, date=$date)"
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

        override fun hashCode(): Int {
            var result = day
            result = 31 * result + week
            result = 31 * result + index
            result = 31 * result + date.hashCode()
            return result
        }
    }



    private fun setupTabsAndPager() {

        adjustTabWidth()

        val fragmentList = mutableListOf<LivingListFragment>()

        mViewBinding.timeTab.apply {
            tabMode = TabLayout.MODE_SCROLLABLE
            var todayIndex = 0
            dates.forEachIndexed { index, dateItem ->
                val tab = mViewBinding.timeTab.newTab()
                val tabBinding = LayoutItemTabDateBinding.inflate(LayoutInflater.from(this@LiveTimeFragment.context))
                tabBinding.apply {
                    textWeek.text = dateItem.getWeekName()
                    textDay.text = dateItem.getDay().toString()
                }
                tab.setCustomView(tabBinding.root)
                mViewBinding.timeTab.addTab(tab)
                // Offset 0 is today, the sixth entry (index 5). It is selected here, and its index
                // becomes the pager's starting page. The selection listener is only added later in
                // bindPageCallbacks, so this selection sends no analytics event.
                if (dateItem.getIndex() == 0){
                    tab.select()
                    todayIndex = index
                }
                // 将日期传入 LivingListFragment
                fragmentList.add(LivingListFragment.newInstance(dateItem.getDate()))
            }
            // 适配器
            mViewBinding.viewPager.apply {
                // Keeps one page on each side of the visible one alive.
                offscreenPageLimit = 1
                // The adapter hands out the fragments built in the loop, one per date, in the same
                // order as the tabs.
                adapter = DateAdapter(requireActivity(), fragmentList)
                // Jumps to today's page without animation.
                setCurrentItem(todayIndex, false)
            }
        }

        // Called last, so the listeners only see changes made after the initial tab and page are
        // set.
        bindPageCallbacks()
    }

    private fun bindPageCallbacks() {
        // 绑定 ViewPager 与 Tab 的滑动联动
        mViewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Moves the tab indicator along with the finger during a swipe.
                mViewBinding.timeTab.setScrollPosition(position, positionOffset, true, true)
            }

            override fun onPageSelected(position: Int) {
                // Selecting the tab fires onTabSelected, which asks the pager for the page it is
                // already on. The position check stops repeated selection, and the count check
                // keeps getTabAt from returning null.
                if (mViewBinding.timeTab.selectedTabPosition != position && position < mViewBinding.timeTab.tabCount) {
                    mViewBinding.timeTab.selectTab(mViewBinding.timeTab.getTabAt(position))
                }
            }
        })

        // Tab 点击切换 ViewPager 页面
        mViewBinding.timeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // tab.position indexes dates directly, which works because the tabs were added in
                // the same order as dates.
                AnalyticsHolder.getPublicCallBack()?.trackEvent("tabChange", TrackData(date = dates[tab!!.position].getDate()))
                // Switches with animation. The resulting onPageSelected finds the tab already
                // selected and does nothing.
                mViewBinding.viewPager.setCurrentItem(tab?.position!!, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTabsAndPager()

    }

    override fun onResume() {
        super.onResume()

    }

    // 实现 Fragment 的 onHiddenChanged 方法
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each time the fragment is shown again, the status bar is set to a light grey colour.
        if (!hidden) {
            // 设置状态栏样式
            ActivityConfigurator.setStatusBarConfig(requireActivity(),
                statusBarColor = Color.parseColor("#f5f5f5"))
        }
    }

    /**
     * Returns the same prebuilt fragment instance for each position instead of creating one in
     * createFragment.
     */
    class DateAdapter(fragmentActivity: FragmentActivity, private val fragments: List<LivingListFragment>) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}
