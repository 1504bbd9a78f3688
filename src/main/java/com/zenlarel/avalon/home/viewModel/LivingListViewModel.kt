/*
 * Loads livestream categories and a paged livestream timetable for a list screen, posting each
 * result to a LiveData for observers. getCategoryList puts a locally built "all" category first
 * before posting. getLivingList either builds a first-page query or follows the next link held in
 * the last posted page, so a load-more call only works after an earlier page was posted.
 */
package com.zenlarel.avalon.home.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.home.api.ApiProvider
import app.ui.binding.launchOnViewModelWithError
import com.zenlarel.avalon.home.model.CategoryResp
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.WorkData

class LivingListViewModel : ViewModel() {

    val mLiveListData = MutableLiveData<ListDataResp<WorkData>?>()
    val categoryListData = MutableLiveData<ListDataResp<CategoryResp>?>()

    fun getCategoryList() {
        launchOnViewModelWithError(categoryListData) {
            val result = ApiProvider.createSearchApi().getLiveStreamCategories().execute().data
            val list = result?.data
            val categoryAll = CategoryResp("全部", "all", true)
            // The entry goes in at index 0 so it shows first; if the response or its list is null,
            // nothing is inserted and the result is posted unchanged.
            list?.add(0, categoryAll)
            categoryListData.postValue(result)
        }
    }

    fun getLivingList(date: String = "", loadMore: Boolean = false, status: String = "", category: String = "", size: Int = 30) {
        // Empty arguments are left out of the query: status "live" with the other arguments empty
        // gives "...?size=30&status=live".
        val dateParam = if (date.isNullOrEmpty()) "" else "&date=${date}"
        val statusParam = if (status.isNullOrEmpty()) "" else "&status=${status}"
        val categoryParam = if (category.isNullOrEmpty()) "" else "&category=${category}"
        // Load-more reads the next link from whatever page is currently posted.
        val url = if (loadMore) {
            mLiveListData.value?.links?.next
        } else {
            "/v1/livestreams/timetable?size=$size$dateParam$statusParam$categoryParam"
        }
        // If there is no next link, such as after the last page, an empty response carrying the
        // loadMore flag is posted and no request is sent.
        if (url.isNullOrEmpty()) {
            mLiveListData.postValue(ListDataResp<WorkData>(loadMore))
            return
        }
        launchOnViewModelWithError(mLiveListData) {
            val resp = ApiProvider.createSearchApi().searchWorks(url).execute().data
            // The response is tagged with this call's loadMore flag before posting.
            resp?.loadMore = loadMore
            mLiveListData.postValue(resp)
        }
    }

}
