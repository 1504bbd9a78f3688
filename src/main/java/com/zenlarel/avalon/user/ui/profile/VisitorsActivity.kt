/*
 * Shows a paged list of recent profile visitors, with a follow button on each row. onCreate asks
 * ProfileViewModel for the first page, sets up pull-to-refresh and load-more, and observes
 * visitorLiveData. showVisitors turns each response into VisitorItem rows and hands them to
 * visitorList. A follow tap logs a tracking event, then goes through the follow service and writes
 * the returned state back into the row's user_info.
 */
package com.zenlarel.avalon.user.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseVMActivity
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.user.databinding.ActivityVisitorsBinding
import com.zenlarel.avalon.user.databinding.ItemVisitorBinding
import com.zenlarel.avalon.user.model.Visitor
import com.zenlarel.avalon.user.viewModel.ProfileViewModel
import app.follow.service.FollowServiceProvider
import app.image.DateUtils2
import app.list.item.ListItem
import app.refresh.RefreshListener
import app.analytics.tracker.PageTrack
import app.analytics.tracker.TrackerProvider
import app.ui.binding.setDebouncedClickListener
import app.util.StatusBarUtils
import tech.obnevik.ui.recyclerview.item.RViewHolder

@PageTrack(currentPage = "recentVisitorsPage")
@Route(path = "/user/visitors")
class VisitorsActivity : BaseVMActivity<ActivityVisitorsBinding, ProfileViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setStatusBar(this, darkContent = true)
        hideToolbar()

        // The request starts before the observer is attached; LiveData hands its latest value to
        // an observer once it is attached and active, so an early response is not lost.
        requestVisitors(false)
        initViews()
        mViewModel.visitorLiveData.observe(this) { resp ->
            resp?.let {
                showVisitors(it)
            }
        }
    }

    private fun initViews() {
        mViewBinding.visitorList.apply {
            addRefreshListener(object : RefreshListener {
                override fun onRefresh() {
                    // The boolean is all that tells getVisitors whether this is a reload or the
                    // next page.
                    requestVisitors(false)
                }
            })
            enableLoadMore {
                requestVisitors(true)
            }
        }
        mViewBinding.backView.setDebouncedClickListener {
            finish()
        }
    }

    private fun requestVisitors(loadMore: Boolean) {
        mViewModel.getVisitors(loadMore)
    }

    private fun showVisitors(resp: ListDataResp<Visitor>) {
        val items: MutableList<ListItem<*, *>> = mutableListOf()
        // A null data list yields an empty items list, which is still passed to finishRefresh.
        resp.data?.forEach {
            items.add(VisitorItem(it))
        }
        mViewBinding.visitorList.finishRefresh(items)
    }

    inner class VisitorItem(private val visitor: Visitor) :
        ListItem<Visitor, RViewHolder>(visitor) {
        /**
         * visitor is captured when the item is built, so the follow callback updates the same
         * Visitor object this row shows.
         */
        override fun onBindData(holder: RViewHolder, index: Int) {
            (holder.getBinding() as ItemVisitorBinding).apply {
                this.userInfo = visitor.user_info
                this.timeText.text = DateUtils2.formatDateString(visitor.visited_at)
                ifFollow.setDebouncedClickListener {
                    val name =
                        if (visitor.user_info.followed_by_me == true) "取消关注" else "关注"
                    TrackerProvider.getTracker()?.track(
                        "followClick",
                        TrackData(
                            ifFollow = name,
                            followUserId = visitor.user_info.id,
                            containerType = "头像栏",
                        )
                    )
                    // A missing user id is sent as an empty string and a null followed_by_me as
                    // false; the callback's value replaces followed_by_me, and reassigning
                    // userInfo rebinds the row.
                    FollowServiceProvider.getFollowService()?.setFollowState(
                        visitor.user_info.id ?: "",
                        visitor.user_info.followed_by_me ?: false
                    ) { ifFollow ->
                        visitor.user_info.followed_by_me = ifFollow
                        this.userInfo = visitor.user_info
                    }

                }
            }
        }

        /**
         * Keeps the binding in the holder so onBindData can cast getBinding() back to
         * ItemVisitorBinding.
         */
        override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
            val binding =
                ItemVisitorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            return RViewHolder(binding.root, binding)
        }

    }
}
