/*
 * Shows one day's live-stream schedule in a paged list and scrolls it to the entry that is live
 * now or started most recently. onViewCreated reads the date, sends view-model list updates to
 * showWorkList and wires up refresh, load-more and empty-state actions. The first load comes from
 * onResume through needsRefresh. showWorkList renders each page, flags the first item of each
 * HH:mm slot and, when scrollToLive is set, picks a target through markLivePosition. Video
 * playback follows both this fragment's pause and resume and its parent's, through an observer
 * added in onViewCreated and removed in onDestroyView.
 */
package com.zenlarel.avalon.home.ui.live

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.image.DateUtils2
import ui.home.living.LivingWorkItem
import com.zenlarel.avalon.component.BaseVMFragment
import com.zenlarel.avalon.home.databinding.FragmentLiveListBinding
import com.zenlarel.avalon.home.viewModel.LivingListViewModel
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.LiveContent
import com.zenlarel.avalon.model.LiveStatus
import com.zenlarel.avalon.model.WorkData
import app.util.MainHandler
import app.list.item.ListItem
import app.refresh.RefreshListener
import tech.obnevik.ui.recyclerview.VideoScrollListener
import java.util.Date

@Suppress("RedundantNullableReturnType", "RedundantSuppression")
class LivingListFragment : BaseVMFragment<FragmentLiveListBinding, LivingListViewModel>(),
    LifecycleObserver {

    companion object {
        /**
         * The date goes under the "date" key, which onViewCreated reads with !!, so an instance
         * created without this factory throws there.
         */
        fun newInstance(date: String): LivingListFragment {
            val fragment = LivingListFragment()
            val bundle = Bundle()
            bundle.putString("date", date)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var date: String
    
    /**
     * This is an index within the page just rendered, because markLivePosition receives the
     * forEachIndexed index of that page.
     */
    var currentPosition = 0
    var liveFound = false
    /**
     * This is false only while a load-more request is pending, and showWorkList sets it back to
     * true after every render.
     */
    private var scrollToLive = true
    /**
     * This is true at start and after onDestroyView, so each new view loads its list once, on its
     * first resume.
     */
    private var needsRefresh = true

    private val videoScrollListener = VideoScrollListener()
    private val refreshListener: RefreshListener = object : RefreshListener {
        override fun onRefresh() {
            // These are reset so the refreshed first page can choose a scroll target again.
            currentPosition = 0
            liveFound = false
            requestLivingList(date)
        }
    }

    fun requestLivingList(yyyyMMdd: String, isLoadMore: Boolean = false) {
        mViewModel.getLivingList(yyyyMMdd, isLoadMore)
    }

    private fun initPagingView() {
        mViewBinding.pagingView.apply {
            addRefreshListener(refreshListener)
            recyclerView.layoutManager = TopSnapLayoutManager(context)
            enableLoadMore {
                // Appended pages must not move the list, so auto-scroll is turned off for this
                // response.
                scrollToLive = false
                fetchList(date, true)
            }
            setEmptyText(title = "当天还未安排直播", buttonText = "刷新") { requestLivingList(date) }
            recyclerView.addOnScrollListener(videoScrollListener)
        }
    }

    private fun markLivePosition(liveContent: LiveContent?, hm: String, index: Int) {
        liveContent ?: return
        // 1、默认首次滚到到已结束的最后一个直播或回放
        if (scrollToLive) {
            // Once a broadcasting item is found, later items leave the target unchanged.
            if (liveFound) return // 找到直播则停止后面的滚动
            // 2、滚动到直播中
            val day0 = DateUtils2.formatDateString(date, "dd")
            val day1 = DateUtils2.formatDate(Date(), "dd")
            // Only the day-of-month strings are compared.
            if (day0 != day1) return // 非当天
            if (liveContent.status == LiveStatus.broadcasting.toString()) {
                liveFound = true // 找到后就不要继续滚动了
                currentPosition = index
            }
            // 3、没找到直播就按时间找最后个已结束的
            val arr = hm.split(":")
            if (arr.size < 2) return
            val currentHour = DateUtils2.formatDate(Date(), "HH")
            // Both sides are two-digit hour strings, so text order matches numeric order: "09" <=
            // "14". Later items that pass keep overwriting the index, so the last one that has
            // started wins. A broadcasting item also reaches this check.
            if (arr[0] <= currentHour) {
                currentPosition = index
            }
        }
    }

    private fun showWorkList(listData: ListDataResp<WorkData>?) {
        val data = mutableListOf<ListItem<WorkData, *>>()
        listData?.data?.let { workList ->
            val hmList = mutableListOf<String>()
            // Seeding with the last existing item's time stops a new page that starts at the same
            // HH:mm, such as "10:00" after "10:00", from repeating the slot header.
            if (mViewBinding.pagingView.currentPageIndex > 1) { // 加载更多时,先记下已有列表最后一项的时间
                if (mViewBinding.pagingView.itemCount > 0) {
                    val firstItemInList =
                        mViewBinding.pagingView.adapter.getDataItems()[mViewBinding.pagingView.adapter.getDataItems().size-1] as ListItem<*, *>
                    // An item without liveContent or schedule throws here and in the loop below.
                    val firstPlaySchedule = (firstItemInList.mData as WorkData).liveContent?.schedule!!
                    val hm = DateUtils2.formatDateString(firstPlaySchedule, "HH:mm")
                    hmList.add(hm)
                }
            }
            workList.forEachIndexed { index, workData ->
                val schedule = workData.liveContent?.schedule!!
                val hm = DateUtils2.formatDateString(schedule, "HH:mm")
                markLivePosition(workData.liveContent, hm, index)
                // Only the first item for each distinct HH:mm is flagged.
                val isFirstInTime = !hmList.contains(hm)
                if (isFirstInTime) hmList.add(hm)
                data.add(LivingWorkItem(workData, isFirstInTime))
            }
        }
        mViewBinding.pagingView.apply {
            // A null response leaves data empty, so an empty list is shown.
            finishRefresh(data)
            // Index 0 is skipped because the list already starts there. The 200 ms delay lets the
            // new items be laid out before scrolling.
            if (scrollToLive && currentPosition > 0) {
                MainHandler.postDelayed({ scrollToCurrent() }, 200)
            }
        }
        scrollToLive = true
    }

    private fun scrollToCurrent() {
        val recyclerView = mViewBinding.pagingView.recyclerView
        // A new State is passed, and TopSnapLayoutManager ignores it anyway.
        val state = RecyclerView.State()
        val layoutManager = recyclerView.layoutManager
        layoutManager?.smoothScrollToPosition(recyclerView, state, currentPosition)
    }

    private fun fetchList(date: String, isLoadMore: Boolean) {
        requestLivingList(date, isLoadMore)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer was added in onViewCreated, so removing it here keeps each view registered
        // only once.
        parentFragment?.lifecycle?.removeObserver(this)
        needsRefresh = true
    }

    override fun onPause() {
        super.onPause()
        videoScrollListener.stopPlaying(this.mViewBinding.pagingView.recyclerView)
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            needsRefresh = false
            requestLivingList(date)
        }
        videoScrollListener.updatePlayback(this.mViewBinding.pagingView.recyclerView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        date = this.arguments?.getString("date")!!
        mViewModel.mLiveListData.observe(this.viewLifecycleOwner) { showWorkList(it) }
        initPagingView()
        parentFragment?.lifecycle?.addObserver(this)
    }

    /**
     * This runs on the parent fragment's lifecycle events, so hiding the parent also stops
     * playback.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseVideo() {
        videoScrollListener.stopPlaying(this.mViewBinding.pagingView.recyclerView)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeVideo() {
        videoScrollListener.updatePlayback(this.mViewBinding.pagingView.recyclerView)
    }

    /**
     * smoothScrollToPosition is routed through TopSnapScroller so that the target item ends at the
     * top.
     */
    class TopSnapLayoutManager(context: Context?) : LinearLayoutManager(context) {
        override fun smoothScrollToPosition(
            recyclerView: RecyclerView?,
            state: RecyclerView.State?,
            position: Int
        ) {
            val topSnapScroller = TopSnapScroller(recyclerView?.context)
            topSnapScroller.targetPosition = position
            startSmoothScroll(topSnapScroller)
        }

    }

    class TopSnapScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            // This gives milliseconds per pixel. At 480 dpi it is about 0.208, so 1000 px takes
            // about 208 ms.
            return 100f / displayMetrics!!.densityDpi
        }
        override fun calculateDtToFit(
            viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int
        ) : Int {
            // This returns the offset that lines the item's start up with the list's start and
            // ignores snapPreference.
            return boxStart - viewStart
        }
    }

}
