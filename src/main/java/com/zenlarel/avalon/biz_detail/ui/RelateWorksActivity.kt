/*
 * Shows works related to a given work in a paging list, reached through the route /work/relate
 * with its fields filled from intent extras. onCreate injects those fields first, then init builds
 * the list and subscribes to the view model's mRelatedWorks, then loadWorks asks for the first
 * page. Each emission from the view model goes to renderWorks, which wraps every WorkData as a
 * poem item or a recommendation item depending on fromPoemTag. Only workId drives a request;
 * without it the page shows its empty state. onResume and onPause set and clear the tracker's
 * shared page data.
 */
package com.zenlarel.avalon.biz_detail.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.biz_detail.databinding.ActivityWorkRelateBinding
import com.zenlarel.avalon.biz_detail.viewmodel.WorkViewModel
import com.zenlarel.avalon.component.BaseVMActivity
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.TrackData
import app.analytics.tracker.PageTrack
import app.analytics.tracker.TrackerProvider
import app.core.Navigator
import app.work.list.RecommendationItem
import app.work.list.RelatePoemItem
import kotlin.jvm.JvmField
import tech.obnevik.ui.recyclerview.decoration.GridItemDecoration

@PageTrack(currentPage = "aggregationPage")
@Route(path = "/work/relate")
class RelateWorksActivity : BaseVMActivity<ActivityWorkRelateBinding, WorkViewModel>() {

    @Autowired
    @JvmField
    var tagId: String? = null

    @Autowired
    @JvmField
    var tagName: String? = null

    @Autowired
    @JvmField
    var workType: String? = null

    @Autowired
    @JvmField
    var workId: String? = null

    @Autowired
    @JvmField
    var fromPoemTag: Boolean = false

    fun onCloseClick(view: View) {
        finish()
    }

    private fun loadWorks(isLoadMore: Boolean = false) {
        // With both ids null or empty, nothing can be queried.
        if (tagId.isNullOrEmpty() && workId.isNullOrEmpty()) {
            showEmptyState()
            return
        }
        // A tagId alone still ends in the empty state; for example tagId "5" with workId null
        // calls showEmptyState.
        if (hasWorkId()) {
            mViewModel.getRelatedWorks(workId!!, isLoadMore)
        } else {
            showEmptyState()
        }
    }

    private fun showEmptyState() {
        val emptyView = mViewBinding.emptyView;
        emptyView.visibility = View.VISIBLE
        // A null tagName leaves the title without a name.
        emptyView.setTitle("未找到${tagName ?: ""}相关作品")
        emptyView.setButton("关闭") {
            onCloseClick(it)
        }
    }

    private fun init() {
        val pagingView = mViewBinding.pagingView

        pagingView.hideLoading();
        pagingView.addRefreshListener(null)
        // Poem mode keeps the paging view's own layout; other works use two columns.
        if (!isPoemMode()) {
            pagingView.setLayoutManager(GridLayoutManager(this, 2))
            pagingView.addItemDecoration(GridItemDecoration())
        }
        // Load-more is wired only when a workId exists, because without one loadWorks(true) would
        // just show the empty state.
        if (hasWorkId()) {
            pagingView.enableLoadMore {
                loadWorks(true)
            }
        }

        pagingView.setEmptyText(title = "未找到相关作品", buttonText = "刷新") {
            loadWorks()
        }
        // Registered once here; first pages and load-more pages both reach renderWorks.
        mViewModel.mRelatedWorks.observe(this) {
            renderWorks(it)
        }
    }

    private fun isPoemMode(): Boolean {
        return fromPoemTag
    }

    private fun hasWorkId(): Boolean {
        return !workId.isNullOrEmpty()
    }

    private fun renderWorks(resp: ListDataResp<WorkData>?) {
        // A null response or null data list yields an empty list.
        val dataList = buildList {
            resp?.data?.forEach {
                if (isPoemMode()) {
                    add(RelatePoemItem(it))
                } else {
                    add(RecommendationItem(it))
                }
            }
        }
        mViewBinding.pagingView.run {
            finishRefresh(dataList)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before init and loadWorks because both read the injected fields.
        Navigator.injectTarget(this)
        init()
        loadWorks()
        // The title changes only when tagName is present.
        tagName?.let {
            title = it
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears the tracker data set in onResume, so it is present only while this page is
        // resumed.
        TrackerProvider.getTracker()?.setPubTrackData(null)
    }


    override fun onResume() {
        // Set before super.onResume; the label is 朗诵 in poem mode or whenever a workId exists,
        // otherwise 影集视频混合.
        TrackerProvider.getTracker()?.setPubTrackData(
            TrackData(
                currentPagePosition = if (isPoemMode() || hasWorkId()) "朗诵" else "影集视频混合"
            )
        )

        super.onResume()
    }
}
