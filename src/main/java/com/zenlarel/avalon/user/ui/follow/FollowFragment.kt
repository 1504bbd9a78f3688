/*
 * Lists the users returned for one follow query path and pages through them with pull-to-refresh
 * and load-more. create stores the query in the arguments. onViewCreated reads the query, wires
 * both paging triggers to the view model with a load-more flag, starts the first load, and
 * observes mFollowData. Each response is turned into FollowingItem rows for the paging view.
 */
package com.zenlarel.avalon.user.ui.follow

import android.os.Bundle
import android.view.View
import app.refresh.RefreshListener
import app.ui.follow.FollowingItem
import com.zenlarel.avalon.component.BaseVMFragment
import com.zenlarel.avalon.component.PagingView
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.service_providers.model.UserProfile
import com.zenlarel.avalon.user.databinding.FragmentFollowBinding
import com.zenlarel.avalon.user.viewModel.FollowViewModel

class FollowFragment : BaseVMFragment<FragmentFollowBinding, FollowViewModel>() {
    companion object Factory {
        fun create(query: String): FollowFragment {
            return FollowFragment().also {
                val bundle = Bundle()
                bundle.putString("query", query)
                it.arguments = bundle
            }

        }
    }
    private var query = ""

    private fun initPaging() {
        val bundle = arguments
        query = bundle?.getString("query", "").toString()
        mViewBinding.pagingView.apply {
            addRefreshListener(object : RefreshListener {
                override fun onRefresh() {
                    fetchFollowList(false)
                }

            })
            enableLoadMore {
                fetchFollowList(true)
            }
            // Loads the first page right away instead of waiting for a pull.
            fetchFollowList(false)
        }
    }

    private fun fetchFollowList(isLoadMore: Boolean) {
        mViewModel.getUserFollowList(query, isLoadMore)
    }

    private fun showFollowData(resp: ListDataResp<UserProfile>) {
        val result = ArrayList<FollowingItem>()
        resp.data?.forEach {
            result.add(FollowingItem(it))
        }
        // Results from both refresh and load-more pass through finishRefresh.
        mViewBinding.pagingView.finishRefresh(result)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPaging()
        // Observation is tied to the view lifecycle, so updates stop once the view is destroyed.
        mViewModel.mFollowData.observe(viewLifecycleOwner) { resp ->
            handleResult(resp)
        }
    }

    private fun handleResult(resp: ListDataResp<UserProfile>?) {
        // A null response is ignored, and the list keeps its current rows.
        resp?.let {
            showFollowData(it)
        }
    }

}
