/*
 * Loads home-tab data into LiveData: the recommended feed, followings activity, popular works and
 * recommended follows. The feed endpoint depends on whether the user is verified. The two paged
 * lists go through loadNextPage, which hands the block the URL to query. Each paged response is
 * marked with the loadMore flag it was requested with before it is posted.
 */
package com.zenlarel.avalon.home.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.guide.GuideHelper
import app.home.api.InteractionApi
import app.login.service.LoginService
import app.network.ApiGateway
import app.ui.binding.launchOnViewModelWithError
import app.ui.binding.loadNextPage
import com.zenlarel.avalon.home.model.RecommendUserOrSociety
import com.zenlarel.avalon.home.model.WorksResp
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.WorkData

class HomeViewModel : ViewModel() {
    private val apiFactory = ApiGateway.getService(InteractionApi::class.java)

    val mFeedData = MutableLiveData<List<WorkData>>()

    val mFollowWorksData = MutableLiveData<ListDataResp<WorkData>>()

    /**
     * 推荐热门
     */
    val mHotWorksData = MutableLiveData<ListDataResp<WorkData>>()

    val recommendUserOrSocietyListData =
        MutableLiveData<ListDataResp<RecommendUserOrSociety>>()

    /**
     * 获取推荐的流
     */
    fun getWorksFeed() {
        // Verified users get the feed endpoint with a first_open flag. Otherwise, including when
        // getService() is null, the preview endpoint is used.
        val feedApi =
            if (LoginService.getService()?.isVerified() == true) {
                "/v1/works/feed?first_open=${GuideHelper.isFeedFirstOpen()}"
            } else {
                "/v1/preview/works"
            }
        launchOnViewModelWithError(mFeedData) {
            // The URL, and so first_open, is built before this dismissal runs, so the flag
            // reflects the guide's state before dismissal.
            GuideHelper.dismissFeedGuide()
            val response = apiFactory.searchWorksResponse(feedApi).execute()
            mFeedData.postValue(response.data?.data)
        }
    }

    fun getFollowWorks(loadMore: Boolean = false) {
        val url = "/v1/user/followings/activities?size=20"
        // loadNextPage receives the LiveData, the base URL and loadMore, and the block gets the
        // URL to request as it.
        loadNextPage(mFollowWorksData, url, loadMore) {
            launchOnViewModelWithError(mFollowWorksData) {
                val response = apiFactory.searchWorksByQuery(it).execute()
                // The flag is stored on the response so the posted value records whether it was a
                // next-page request.
                response.data?.loadMore = loadMore
                mFollowWorksData.postValue(response.data)
            }
        }
    }

    fun getHotWorks(loadMore: Boolean = false) {
        val url = "/v1/works/popular"
        loadNextPage(mHotWorksData, url, loadMore) {
            launchOnViewModelWithError(mHotWorksData) {
                val response = apiFactory.searchWorksByQuery(it).execute()
                // Same marking as the followings list, so both paged lists carry their own
                // loadMore flag.
                response.data?.loadMore = loadMore
                mHotWorksData.postValue(response.data)
            }
        }
    }

    fun getRecommendUserOrSociety() {
        launchOnViewModelWithError(recommendUserOrSocietyListData) {
            val response = apiFactory.getRecommendedFollows().execute()
            recommendUserOrSocietyListData.postValue(response.data)
        }
    }

}
