/*
 * Shows a popup list of other live replays in the current stream's category, drawing on the parent
 * fragment's LiveDetailViewModel. onViewCreated gets the shared view model and keeps the current
 * stream's WorkData. It then sets up the paging list, observes recommendLiveData and asks for the
 * first page. Each emission is turned into adapter items and handed to the paging view. Tapping an
 * item opens that work's detail and closes the popup.
 */
package com.zenlarel.avalon.live.ui.window

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.Navigator
import app.list.item.ListItem
import app.ui.binding.PermissionHelper
import com.zenlarel.avalon.component.BasePopupWindow
import com.zenlarel.avalon.component.PagingView
import com.zenlarel.avalon.live.databinding.PopupLiveReplayMoreBinding
import com.zenlarel.avalon.live.viewModel.LiveDetailViewModel
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.WorkData
import app.core.base.live.detail.recommend.LiveReplayRecommendAdapter
import app.log.Logger

class MoreReplayPopupWindow : BasePopupWindow<PopupLiveReplayMoreBinding>() {

    companion object {
        fun create(): MoreReplayPopupWindow {
            return MoreReplayPopupWindow()
        }
    }

    private lateinit var liveDetailViewModel: LiveDetailViewModel

    private var workData: WorkData? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the parent fragment, so the popup shares the hosting screen's view model
        // instance and the data it already holds.
        liveDetailViewModel = ViewModelProvider(requireParentFragment())[LiveDetailViewModel::class.java]
        Logger.debug("liveDetailViewModel=$liveDetailViewModel")

        // Read only once here, so later changes to mLiveStreamData do not reach this popup, and
        // while it is null loadRecommend sends no request.
        workData = liveDetailViewModel.mLiveStreamData.value

        initView()

        // Each emission replaces the whole displayed list, and the popup's own lifecycle bounds
        // the observation.
        liveDetailViewModel.recommendLiveData.observe(this) {
            showRecommendList(it)
        }

        loadRecommend(false)
    }

    private fun initView() {
        showTopBar(false)
        mViewBinding?.apply {
            pagingView.recyclerView.layoutManager = LinearLayoutManager(context)
            pagingView.setEmptyText(title = "暂无同类型直播") {}
            pagingView.enableLoadMore {
                loadRecommend(true)
            }
            closeView.setOnClickListener {
                dismissAllowingStateLoss()
            }
            pagingView.setEmptyButtonClick {
                dismissAllowingStateLoss()
            }
            titleView.text = "更多${workData?.workCategoryText}直播"
        }
    }

    /**
     * Passes the current work's id and the load-more flag through to the view model; the results
     * come back through recommendLiveData, not from this call.
     */
    private fun loadRecommend(loadMore: Boolean) {
        workData?.apply {
            liveDetailViewModel.getPreLiveRecommend(id, loadMore)
        }
    }

    private fun showRecommendList(data: ListDataResp<WorkData>?) {
        // A null response or null data leaves this list empty, and it is still passed to
        // finishRefresh.
        val list = mutableListOf<ListItem<*, out RecyclerView.ViewHolder>>()
        data?.data?.forEach { item ->
            list.add(LiveReplayRecommendAdapter(item).apply {
                setOnItemClickListener {
                    // Navigates first, then closes this popup.
                    Navigator.openWorkDetail(this@MoreReplayPopupWindow.context, item.id, item.getNavWorkType())
                    PermissionHelper.finishDialogFragment(this@MoreReplayPopupWindow)
                }
            })
        }
        mViewBinding?.pagingView?.finishRefresh(list)
    }

    override fun isDarkModel(): Boolean {
        return true
    }

}
