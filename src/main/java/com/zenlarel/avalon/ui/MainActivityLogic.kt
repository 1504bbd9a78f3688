/*
 * Runs the main screen's bottom tab bar: it builds five tabs, binds them to a fragment adapter,
 * and handles tab changes with tracking, a restriction prompt, badge resets and navigation. The
 * constructor observes the live list, restores the saved tab index, builds the views, shows an
 * update dialog at most once per 24 hours, registers a foreground/destroy callback and subscribes
 * to sticky bus events. Each live list result first clears the cached seen-ids for the previous 30
 * days. Unless the live tab is in use, it then schedules a delayed notice for live items not yet
 * seen today. currentTabIndex and liveTabActive are shared between the tab listener, the observer
 * and the callback, and the destroy callback cancels every handler runnable queued here.
 */
package com.zenlarel.avalon.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.tabs.FragmentTabAdapter
import app.ui.binding.isTestEnv
import app.ui.binding.launchOnActivity
import app.ui.binding.promptIfRestricted
import app.ui.binding.setDebouncedClickListener
import app.core.Navigator
import app.analytics.tracker.TrackerProvider
import app.service.update.StartupAdProvider
import app.image.DateUtils2
import app.image.LeaveTimeStore
import app.ui.livingtab.LivingTabItemAdapter
import com.zenlarel.avalon.R
import com.zenlarel.avalon.component.BaseDialog
import com.zenlarel.avalon.home.databinding.ActivityMainBinding
import com.zenlarel.avalon.home.ui.HomeFragment
import com.zenlarel.avalon.home.ui.live.LiveTimeFragment
import com.zenlarel.avalon.home.ui.society.SocietyTabFragment
import com.zenlarel.avalon.home.viewModel.LivingListViewModel
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service.UpdateApkService
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.service_providers.model.UserProfile
import com.zenlarel.avalon.user.ui.profile.ProfileFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.cache.CacheStore
import app.util.ActivityTaskManager
import app.util.CachePrefs
import app.util.MainHandler
import app.util.ScreenUtil.dpToPx
import app.tab.TabItem
import ui.tab.listener.TabSelectionListener
import java.util.Calendar
import java.util.Date
import tech.obnevik.library.event.RDataBus
import tech.obnevik.ui.tab.bottom.RTabBottomLayout

/**
 * 主页底部Tab、新手引导、直播提醒与版本更新提示的逻辑。
 */
class MainActivityLogic(
    private val provider: HostContextProvider,
    internal val viewBinding: ActivityMainBinding,
    bundle: Bundle?,
    private val activity: AppCompatActivity
) {

    companion object

    /**
     * 底部Tab数据
     */
    internal val tabItems = ArrayList<TabItem<*>>()

    /**
     * Text colours passed to every text tab: the first for the unselected state and the second for
     * the selected one.
     */
    private val unselectedColor = "#ff656667"
    private val selectedColor = "#CC3843"

    /** 直播Tab附近动画显示Widget */
    internal val liveIndicator: LivingTabItemAdapter
    private var socialTabItem: TabItem<*>? = null
    internal var liveTabItem: TabItem<*>? = null
    internal var mineTabItem: TabItem<*>? = null
    /**
     * Set when the live tab is chosen and reset when the app goes to the background; while true,
     * live notices are not scheduled.
     */
    private var liveTabActive = false
    /**
     * Position in tabItems (1 is live, 2 is creation, 4 is mine); it is saved and restored under
     * "SAVE_CURRENT_ID".
     */
    private var currentTabIndex = 0


    /**
     * Hides the novice overlay; it is queued after a sticky event and removed on touch or on
     * destroy.
     */
    private lateinit var noviceDismissTask: Runnable

    /**
     * Keeps every queued live notice so destroy() can remove any that have not run yet.
     */
    private val liveNoticeTasks = ArrayList<Runnable>()

    private val livingListViewModel: LivingListViewModel =
        ViewModelProvider(activity).get(LivingListViewModel::class.java)

    init {
        val context = viewBinding.root.context
        this.liveIndicator = LivingTabItemAdapter(context)
        observeLiveList()

        if (bundle != null) {
            // Runs before setupViews() so the restored index is the first page set on the pager.
            currentTabIndex = bundle.getInt("SAVE_CURRENT_ID")
        }

        setupViews()
        // 处理更新
        val startupAd = StartupAdProvider.getController()
        if (startupAd?.hasUpdate() == true) {
            val spTime = CachePrefs.getLong("checkNewApkTime")
            // 86400000 ms is 24 hours. A check at 10:00 stores the time, and the dialog cannot
            // appear again before 10:00 the next day.
            if (System.currentTimeMillis() - spTime > 86400000L) {
                CachePrefs.putLong(
                    "checkNewApkTime", System.currentTimeMillis()
                )
                BaseDialog.newInstance("发现新版本，是否下载最新版本").apply {
                    setLeftButton("下次再说", click = LaterUpdateClick)
                    setRightButton(
                        "立即更新", R.color.red1, UpdateNowClick
                    )
                }.show(provider.getSupportFragmentManager(), "updateDialog")
            }
        }
        // One object serves as both the lifecycle observer and the foreground listener, so its
        // ON_DESTROY handler can unregister the foreground side.
        val callback = ActivityFrontBackCallback(this)
        activity.lifecycle.addObserver(callback)
        ActivityTaskManager.instance.addListener(callback)

        observeStickyEvents()

        noviceDismissTask = Runnable { viewBinding.noviceLayout.visibility = View.GONE }
    }

    fun observeLiveList() {
        loadLivingList()
        // Runs on every new live list value, including the reloads started when the app returns to
        // the foreground and after login.
        livingListViewModel.mLiveListData.observe(activity, Observer { liveListDataResp: ListDataResp<WorkData>? ->
            val today = DateUtils2.formatDate(Date())
            val calendar = Calendar.getInstance()
            // 清除过去30天的缓存记录
            var i = -30
            // i runs from -30 to -1, so today's set is kept. The calendar is reset to now after
            // each step, so every offset is counted from today. A lenient Calendar turns a
            // day-of-month of 5 + (-30) into the matching day of the previous month.
            while (i < 0) {
                calendar[Calendar.DAY_OF_MONTH] =
                    calendar[Calendar.DAY_OF_MONTH] + i
                val time = calendar.time
                val dateString = DateUtils2.formatDate(time)
                CachePrefs.putStringSet(dateString, null)
                calendar.time = Date()
                i += 1
            }
            // No notice while the live tab is showing or has been opened since the app last went
            // to the foreground.
            if (currentTabIndex == 1 || liveTabActive) {
                return@Observer
            }
            val hasLiveItems = liveListDataResp?.data?.isNotEmpty() == true
            if (!hasLiveItems) {
                return@Observer
            }
            // The ids already noticed today; a null set means none, so every live item qualifies.
            val checkedIds = CachePrefs.getStringSet(today)
            val noticeList = ArrayList<WorkData>()
            val msgList = ArrayList<String>()
            val hasNoticeIds = HashSet<String>()
            liveListDataResp!!.data!!.forEach { item ->
                if (item.isLiveType && (checkedIds == null || !checkedIds.contains(item.id))) {
                    noticeList.add(item)
                    msgList.add("${item.workCategoryText}直播中")
                    hasNoticeIds.add(item.id)
                }
            }
            if (noticeList.isNotEmpty()) {
                val noticeTask = LiveNoticeTask(
                    this@MainActivityLogic,
                    msgList,
                    noticeList,
                    checkedIds,
                    today,
                    hasNoticeIds
                )
                liveNoticeTasks.add(noticeTask)
                // The notice is delayed by 5000 ms and kept in liveNoticeTasks so it can be
                // cancelled on destroy.
                MainHandler.postDelayed(noticeTask, 5000)
            }
        })
    }

    fun saveState(outState: Bundle) {
        outState.putInt("SAVE_CURRENT_ID", currentTabIndex)
    }

    private fun showNovicePushDialog() {
        activity.launchOnActivity(NovicePushAction)
    }

    fun checkNovicePushNotify() {
        val leaveTimeStore = LeaveTimeStore
        // The flag is cleared at once, so the dialog is considered at most once per time the flag
        // is set.
        if (leaveTimeStore.getBoolean("novice_push_notify")) {
            leaveTimeStore.put("novice_push_notify", false)
            val lastLeaveTime = leaveTimeStore.getLong("novice_push_notify_time")
            val lastLeaveCalendar = Calendar.getInstance()
            val currentCalendar = Calendar.getInstance()
            lastLeaveCalendar.time = Date(lastLeaveTime)
            val isToday = isSameDay(lastLeaveCalendar, currentCalendar)
            if (isToday) {
                val hour = lastLeaveCalendar[Calendar.HOUR_OF_DAY]
                val hour2 = currentCalendar[Calendar.HOUR_OF_DAY]
                // On the same day, the dialog shows if both the leave hour and the current hour
                // are before 20:00, or if the user left at 20:00 or later. Leaving at 15:00 and
                // returning at 21:00 shows nothing.
                if (hour < 20 && hour2 < 20 || hour >= 20) {
                    showNovicePushDialog()
                }
            } else if (isNextDay(lastLeaveCalendar, currentCalendar)) {
                if (currentCalendar[Calendar.HOUR_OF_DAY] < 9) {
                    showNovicePushDialog()
                }
            }
        }
    }

    fun postTabItemChecked(item: TabItem<*>, isChecked: Boolean) {
        // Posted to the main handler so it can be called from any thread; the dot is shown when
        // isChecked is true.
        MainHandler.post {
            val itemView = viewBinding.container.findTabView(item)
            itemView?.setDotVisible(isChecked)
        }
    }

    /**
     * 设置tab中的Badge数量
     */
    fun postTabBadgeCount(count: Int) {
        // No badge update while the mine tab is selected.
        if (currentTabIndex == 4) {
            return
        }
        MainHandler.post {
            // The mine tab is at index 4, so a list of five or more items means it has been added.
            if (tabItems.size > 4) {
                mineTabItem?.also {
                    val itemView = viewBinding.container.findTabView(it)
                    itemView?.setBadgeCount(count)
                }
            }
        }
    }

    /**
     * 选择指定的Tab
     */
    fun selectTab(index: Int) {
        viewBinding.tabFragment.setCurrentItem(index)
        currentTabIndex = index
        val container: RTabBottomLayout = viewBinding.container
        // Keeps the pager page, the stored index and the bottom bar highlight in step; the tab
        // listener calls this for every tab except creation.
        container.activateItem(index)
    }

    fun hideLiveTabDot() {
        liveTabItem?.let {
            val itemView = viewBinding.container.findTabView(it)
            // Acts on the live tab's view through cancelHide().
            itemView?.cancelHide()
        }
    }

    class ActivityFrontBackCallback(
        private val logic: MainActivityLogic
    ) : ActivityTaskManager.ForegroundListener, LifecycleObserver {
        /**
         * Returning to the foreground reloads the live list, which feeds observeLiveList's
         * observer. Going to the background clears liveTabActive, so notices can be scheduled
         * again.
         */
        override fun onForegroundChanged(front: Boolean) {
            if (front) {
                logic.loadLivingList()
            } else {
                logic.liveTabActive = false
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun destroy() {
            ActivityTaskManager.instance.removeListener(this)
            MainHandler.removeCallbacks(logic.noviceDismissTask)
            // Removes live notices that have not run yet and empties the list, so no queued
            // runnable still refers to this instance.
            logic.liveNoticeTasks.forEach { MainHandler.removeCallbacks(it) }
            logic.liveNoticeTasks.clear()
        }
    }

    fun loadLivingList() {
        val workDate = DateUtils2.formatDate(Date())
        // Asks the ViewModel for today's broadcasting items; the result arrives through
        // mLiveListData.
        livingListViewModel.getLivingList(workDate, status = "broadcasting")
    }

    /**
     * 配置Fragment.
     */
    private fun setupTabAdapter() {
        /**
         * 设置各个tab需要展示的 Fragment
         */
        val mAdapter = FragmentTabAdapter(provider.getSupportFragmentManager(), tabItems)
        // The adapter reads the fragmentClass of each tab item, so tabItems must be filled before
        // this runs.
        viewBinding.tabFragment.mAdapter = mAdapter
    }

    /**
     * 配置 Tab
     */
    private fun setupTabs() {
        socialTabItem = TabItem("社团", unselectedColor, selectedColor, false).apply {
            fragmentClass = SocietyTabFragment::class.java
        }

        liveTabItem = TabItem(
            "直播",
            unselectedColor,
            selectedColor,
            false,
            liveIndicator,
            if (isTestEnv()) {
                // The live tab's last argument is 600000 in a test environment and 300000
                // otherwise; the live tab also receives liveIndicator.
                600000L
            } else 300000L
        ).apply {
            fragmentClass = LiveTimeFragment::class.java
        }

        // Only this tab passes true as the fourth argument. The tab listener reads that value as
        // showBadge to decide when to run the restriction prompt.
        mineTabItem = TabItem("我的", unselectedColor, selectedColor, true).apply {
            fragmentClass = ProfileFragment::class.java
        }

        // Insertion order fixes the indexes checked elsewhere: 0 home, 1 live, 2 creation (image
        // only), 3 society, 4 mine.
        tabItems.apply {
            add(TabItem("首页", unselectedColor, selectedColor, false).apply {
                fragmentClass = HomeFragment::class.java
            })
            add(liveTabItem!!)
            val drawable = BitmapFactory.decodeResource(
                provider.getContext().getResources(), R.drawable.ic_discovery_that_light
            )
            add(TabItem<String>("创作", drawable, showBadge = false))
            add(socialTabItem!!)
            add(mineTabItem!!)
        }

        setupTabAdapter()
        viewBinding.container.apply {
            setItems(tabItems)
            viewBinding.tabFragment.setCurrentItem(currentTabIndex)
            activity.lifecycleScope.launch(Dispatchers.Default) {
                // The cached profile is read off the main thread, then handed to loadProfile on
                // the main thread.
                val profile = CacheStore.get("user_profile") as UserProfile?
                withContext(Dispatchers.Main) {
                    loadProfile(profile, this@MainActivityLogic)
                }
            }

            setItemChangeListener(object :
                TabSelectionListener.ItemChangeListener<TabItem<*>> {
                override fun onItemChanged(
                    index: Int, oldItem: TabItem<*>?, nextItem: TabItem<*>
                ) {
                    val tracker = TrackerProvider.getTracker()
                    // Every tab change is tracked, including ones later stopped by the restriction
                    // prompt.
                    tracker?.track("mainTabClick", TrackData(tabName = tabItems[index].name))
                    // Only the mine tab has showBadge set. When access is restricted, returning
                    // keeps the current tab selected.
                    if (nextItem.showBadge) {
                        if (promptIfRestricted()) {
                            return
                        }
                    }
                    if (nextItem == mineTabItem) {
                        // Opening the mine tab clears its badge; because this runs before
                        // selectTab, currentTabIndex is not yet 4 and the update goes through.
                        postTabBadgeCount(0)
                    }
                    // The creation tab opens a screen instead of becoming a page, so
                    // currentTabIndex and the pager stay where they were.
                    if (index == 2) {
                        CheckShowNoviceRecitation()
                        return
                    } else if (index == 1) {
                        liveTabActive = true
                    }
                    selectTab(index)
                }
            })
        }
    }

    private fun CheckShowNoviceRecitation() {
        val leaveTimeStore = LeaveTimeStore
        // Goes to the recitation recording screen only after the novice video has been shown and
        // before the recitation guide has been; otherwise it opens the publish index.
        if (leaveTimeStore.getBoolean("novice_video_has_show") && !leaveTimeStore.getBoolean("novice_recitation_has_show")) {
            Navigator.navigate(viewBinding.container.context, "/publish/poem/record")
            TrackerProvider.getTracker()?.track("recitationDetailRecordingRecitation", TrackData())
        } else {
            Navigator.navigate(viewBinding.container.context, "/publish/index")
            TrackerProvider.getTracker()?.track("首页创作tab")
        }
    }

    private fun observeStickyEvents() {
        RDataBus.getOrCreateEvent<Boolean>("LOGIN_SUCCESS_DIALOG").observeSticky(
            activity, false
        ) {
            // After login the live list is reloaded and the novice push check runs.
            loadLivingList()
            checkNovicePushNotify()
        }

        RDataBus.getOrCreateEvent<Boolean>("PROFILE_COMPLETED").observeSticky(activity, false) {
            // The mine tab's dot is shown while the event value is false.
            postTabItemChecked(mineTabItem!!, !(it))
        }

        RDataBus.getOrCreateEvent<Boolean>("novice_close_videl").observeSticky(activity, false) {
            viewBinding.noviceLayout.visibility = View.VISIBLE
            // The overlay is shown and then hidden after 10000 ms unless it is touched first.
            MainHandler.postDelayed(noviceDismissTask, 10000L)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews() {
        setupTabs()

        viewBinding.buttonPlus.setDebouncedClickListener(
            PlusButtonClick(
                viewBinding, this
            )
        )

        // 新手引导遮罩，触摸后隐藏
        viewBinding.noviceLayout.setOnTouchListener { v, event ->
            viewBinding.noviceLayout.visibility = View.GONE
            MainHandler.removeCallbacks(noviceDismissTask)
            // Returning false leaves the touch unconsumed, so it still reaches the views under the
            // overlay.
            false
        }
        // The finger moves from -25dp to +25dp and back over one second, and repeats for as long
        // as the animator runs.
        ObjectAnimator.ofFloat(
            viewBinding.finger,
            View.TRANSLATION_Y.name,
            -dpToPx(25F).toFloat(),
            dpToPx(25F).toFloat(),
            -dpToPx(25F).toFloat()
        ).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }

    /**
     * Compares only the year, month and day fields, so the times of day are ignored.
     */
    private fun isSameDay(newDate: Calendar, oldDate: Calendar): Boolean {
        val isSameYear = newDate[Calendar.YEAR] == oldDate[Calendar.YEAR]
        val isSameMonth = newDate[Calendar.MONTH] == oldDate[Calendar.MONTH]
        val isSameDate = newDate[Calendar.DAY_OF_MONTH] == oldDate[Calendar.DAY_OF_MONTH]
        return isSameYear && isSameMonth && isSameDate
    }

    /**
     * Changes newDate in place; the caller's calendar is one day later afterwards.
     */
    private fun isNextDay(newDate: Calendar, oldDate: Calendar): Boolean {
        newDate.add(Calendar.DAY_OF_MONTH, 1)
        return isSameDay(newDate, oldDate)
    }

    // --- Lambdas ---
    private object LaterUpdateClick : () -> Unit {
        /**
         * The "later" button runs nothing itself.
         */
        override fun invoke() = Unit
    }

    /** 提供上下文与 FragmentManager 的宿主接口 */
    interface HostContextProvider {
        /**
         * Supplies the context used to decode the creation tab's image and the fragment manager
         * used for the tab adapter and the update dialog.
         */
        fun getContext(): Context
        fun getSupportFragmentManager(): FragmentManager
    }

    private object UpdateNowClick : () -> Unit {
        override fun invoke() {
            val startupAd = StartupAdProvider.getController()
            // The controller is fetched again when the button is clicked; if it is null, null is
            // passed as the URL.
            UpdateApkService.startDownload(startupAd?.getDownloadUrl())
        }
    }
}
