/*
 * Fetches pages of user profiles through UserFollowApi and posts each page to mFollowData, with
 * loadNextPage choosing the query for the page and launchOnViewModelWithError running the blocking
 * call.
 */
package com.zenlarel.avalon.user.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network.user.UserFollowApi
import app.ui.binding.launchOnViewModelWithError
import app.ui.binding.loadNextPage
import app.network.ApiGateway
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.service_providers.model.UserProfile

class FollowViewModel : ViewModel() {

    val mFollowData = MutableLiveData<ListDataResp<UserProfile>>()

    fun getUserFollowList(query: String, isLoadMore: Boolean) {
        loadNextPage<UserProfile>(mFollowData, query, isLoadMore) {
            launchOnViewModelWithError(mFollowData) {
                // The page's loadMore is set to isLoadMore before posting, and a missing data body
                // is posted as null.
                ApiGateway.getService(UserFollowApi::class.java)
                    .fetchList(it).execute().data?.apply { this.loadMore = isLoadMore }
                    .also { followList: ListDataResp<UserProfile>? ->
                        mFollowData.postValue(followList)
                    }
            }
        }
    }

}
