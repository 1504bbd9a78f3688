/*
 * Shows a pageable list of poem works and opens a work's detail screen when one is tapped. init
 * connects the page view's pull-to-refresh to a plain load and its load-more to loadPoems(true),
 * then starts the first load. Each load observes the view model's result for this activity and
 * passes the returned WorkData list to showPoemList. showPoemList wraps every entry in a PoemItem
 * with its own click listener and hands the items to the page view. A tap navigates to the work
 * detail and, when an analytics instance exists, records a tracking event built from the same
 * WorkData.
 */
package com.zenlarel.avalon.publish.view.poem

import android.os.Bundle
import android.view.View
import app.common.base.publish.adapter.item.PoemItem
import app.common.base.router.Navigator
import app.common.base.service.track.AnalyticsHolder
import app.common.base.service.track.PageTrack
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseVMActivity
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.publish.databinding.ActivityPoemListBinding
import com.zenlarel.avalon.publish.viewmodel.WorkViewModel
import com.zenlarel.avalon.service_providers.model.TrackData
import tech.obnevik.ui.recyclerview.item.RViewHolder
import widget.kit.ui.recycler.item.WorkItem
import widget.kit.ui.refresh.RefreshListener

@Route(path = "/poem/list")
@PageTrack(currentPage = "recitationCreateSelect")
class PoemListActivity :
    BaseVMActivity<ActivityPoemListBinding, WorkViewModel>() {

    /**
     * Each listener keeps the one WorkData it was built for, so the navigation and the tracking
     * event both describe the tapped work.
     */
    private class WorkItemClickListener internal constructor(
        private val data: WorkData,
        private val activity: PoemListActivity,
        private val list: MutableList<WorkItem<WorkData, RViewHolder>>
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Navigator.openWorkDetail(activity, data)
            // Tracking is skipped when no analytics instance is current, and navigation has
            // already happened by then.
            AnalyticsHolder.current()?.run {
                track(
                    "recitationDetailRecordingRecitation",
                    TrackData(
                        trackContentId = data.trackTypeID,
                        trackContentName = data.trackTitle,
                        workId = data.id,
                        workType = data.workCategoryText,
                        category = data.workTypeText
                    )
                )
            }
        }
    }

    /**
     * reload is true only for load-more requests. On that path a null result turns load-more off
     * instead of redrawing the list.
     */
    private fun loadPoems(reload: Boolean = false) {
        mViewModel.getPoemList(reload).observe(this) {
            if (it == null && reload) {
                mViewBinding.pageView.disableLoadMore()
            } else {
                showPoemList(it!!)
            }
        }
    }

    private fun showPoemList(dataList: List<WorkData>) {
        val list: MutableList<WorkItem<WorkData, RViewHolder>> = ArrayList()
        for (data in dataList) {
            val item = PoemItem(data)
            // The listener is made per item, so a tap reports that item's data and not the last
            // one in the loop.
            item.setOnItemClickListener(WorkItemClickListener(data, this, list))
            list.add(item)
        }
        mViewBinding.pageView.finishRefresh(list)
    }

    private fun init() {
        title = "选择朗诵作品"
        val pageView = mViewBinding.pageView
        pageView.addRefreshListener(object : RefreshListener {
            override fun onRefresh() {
                loadPoems()
            }
        })
        pageView.enableLoadMore { loadPoems(true) }
        loadPoems()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }
}
