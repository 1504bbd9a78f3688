/*
 * Shows recommendations for the work held by WorkViewModel: a two-column paging grid of
 * recommended works and a list of related lives. When mWorkDetail emits a non-null work, its id is
 * stored and both lists are requested from the ViewModel. Results return through LiveData:
 * recommendations go to pagingView via finishRefresh, and related lives are inflated one view per
 * entry into llRelatedLives. Clicking a related item tracks the click, opens that work's detail
 * and then calls finishHostActivity on this fragment.
 */
package com.zenlarel.avalon.biz_detail.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.tracker.TrackerProvider
import app.core.Navigator
import app.ui.binding.PermissionHelper
import app.work.list.RecommendationItem
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zenlarel.avalon.biz_detail.databinding.FragmentRecommenationBinding
import com.zenlarel.avalon.biz_detail.databinding.IncludeLayoutItemRelatedLivesBinding
import com.zenlarel.avalon.biz_detail.viewmodel.WorkViewModel
import com.zenlarel.avalon.component.BaseVMFragment
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.TrackData
import tech.obnevik.ui.recyclerview.decoration.GridItemDecoration

class RecommendationFragment :
    BaseVMFragment<FragmentRecommenationBinding, WorkViewModel>() {

    override fun useParentViewModel() = true
    /**
     * Null until the first work detail arrives; until then loadRecommendations returns without
     * requesting anything.
     */
    private var workId: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeViewModel()
    }

    private fun setupRecyclerView() {
        mViewBinding?.pagingView?.apply {
            hideLoading()
            addRefreshListener(null)
            setLayoutManager(GridLayoutManager(requireContext(), 2))
            addItemDecoration(GridItemDecoration())
            setEmptyText(null, "没有更多作品", null, null)
        }
        mViewModel.mRecommendationWorks.observe(viewLifecycleOwner) { response ->
            renderRecommendations(response)
        }
    }

    private fun observeViewModel() {
        // Every non-null detail emission reloads both lists for the new work id.
        mViewModel.mWorkDetail.observe(viewLifecycleOwner) { data ->
            data?.let { workData ->
                workId = workData.id
                loadRecommendations()
            }
        }
        mViewModel.mRelatedLives.observe(viewLifecycleOwner) { response ->
            renderRelatedLives(response?.data)
        }
    }

    /**
     * With the default loadMore = false, related lives are requested along with recommendations;
     * with loadMore = true, only recommendations are requested.
     */
    private fun loadRecommendations(loadMore: Boolean = false) {
        val wid = workId ?: return
        if (!loadMore) {
            mViewModel.getRelatedLives(wid)
        }
        mViewModel.getRecommendationWorks(wid)
    }

    private fun renderRecommendations(response: ListDataResp<WorkData>?) {
        // Each WorkData is wrapped as a RecommendationItem. A null response or null data passes an
        // empty list to finishRefresh.
        val result = arrayListOf<RecommendationItem>()
        response?.data?.forEach {
            result.add(RecommendationItem(it))
        }
        mViewBinding?.pagingView?.finishRefresh(result)
    }

    private fun renderRelatedLives(data: ArrayList<WorkData>?) {
        // A null list leaves the current views untouched. The label is only ever set visible here,
        // so an empty list clears the items but does not change the label.
        data ?: return
        if (data.isNotEmpty()) {
            mViewBinding?.tvRelateText?.visibility = View.VISIBLE
        }
        mViewBinding?.llRelatedLives?.apply {
            // Clearing first makes each emission replace the list instead of appending to it.
            removeAllViews()
            data.forEachIndexed { index, workData ->
                val itemBinding = IncludeLayoutItemRelatedLivesBinding.inflate(LayoutInflater.from(context))
                itemBinding.workData = workData
                itemBinding.root.setOnClickListener {
                    // The index is 0-based and becomes the tracked position, so the third item
                    // reports "2".
                    onRelatedItemClick(index, workData, this, it)
                }
                addView(itemBinding.root)
            }
        }
    }

    /**
     * After the manual tracking and navigation, the click is also reported through
     * SensorsDataAutoTrackHelper.trackViewOnClick.
     */
    @SensorsDataInstrumented
    private fun onRelatedItemClick(
        position: Int,
        workData: WorkData,
        linearLayout: LinearLayout,
        it: View
    ) {
        trackItemClick("operClick", position, "相关推荐课", workData)
        openWork(linearLayout.context, workData.id, workData.getNavWorkType())
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun openWork(context: Context, id: String, navWorkType: String) {
        Navigator.openWorkDetail(context, id, navWorkType)
        // After starting the detail screen, this fragment passes itself to
        // PermissionHelper.finishHostActivity.
        PermissionHelper.finishHostActivity(this)
    }

    /**
     * Position is sent as a string and posType labels which section the click came from.
     */
    private fun trackItemClick(event: String, position: Int, posType: String, workData: WorkData) {
        TrackerProvider.getTracker()?.track(event, TrackData(
            workId = workData.id, position = position.toString(), liveStatus = workData.liveStatus,
            workType = workData.workTypeText,
            workCategory = workData.workCategoryText, posType = posType))
    }
}
