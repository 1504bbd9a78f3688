/*
 * Holds discover-screen data as LiveData fields, each filled by a method that makes a blocking
 * HomeApi call inside launchOnViewModelWithError and posts the response to its matching field.
 * postValue lets the result be set from whichever thread the block runs on. The tag list has two
 * sources, getTagList and selectInterest, and both pass through parseTags. In either case a fixed
 * "selected" tab is put first before posting.
 */
package com.zenlarel.avalon.home.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.home.api.HomeApi
import app.login.service.LoginService
import app.network.ApiGateway
import app.ui.binding.launchOnViewModelWithError
import com.zenlarel.avalon.home.model.DailyCard
import com.zenlarel.avalon.home.model.DailyCardCover
import com.zenlarel.avalon.home.model.DiscoverInterests
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.DiscoverTabInfo

class DiscoverViewModel : ViewModel() {
    private val apiFactory = ApiGateway.getService(HomeApi::class.java)

    val discoverInterests = MutableLiveData<ListDataResp<DiscoverInterests>>()

    val discoverTags = MutableLiveData<List<DiscoverTabInfo>>()

    val discoverHotLives = MutableLiveData<ListDataResp<WorkData>>()

    val discoverTrending = MutableLiveData<ListDataResp<WorkData>>()

    val dailyCard = MutableLiveData<DailyCard>()

    val dailyCardCover = MutableLiveData<ArrayList<DailyCardCover>>()

    val dailyCardSaveWishes = MutableLiveData<Boolean>()
    /**
     * The default tabId matches the id of the fixed tab that parseTags puts first.
     */
    fun getDiscoverHotLive(tabId: String = "selected") {
        launchOnViewModelWithError(discoverHotLives) {
            val resp = apiFactory.getRankedWorks(category = tabId, rankBy = "hotness").execute()
            discoverHotLives.postValue(resp.data)
        }
    }

    /**
     * Inserts the fixed tab at index 0, so [a, b] becomes [selected, a, b]. A null response gets
     * no insertion and is posted as null.
     */
    private fun parseTags(response: MutableList<DiscoverTabInfo>?) {
        response?.add(0, DiscoverTabInfo("selected", "精选"))
        discoverTags.postValue(response)
    }

    fun getDailyCardInfo() {
        launchOnViewModelWithError(dailyCard) {
            val resp = apiFactory.getDailyCard().execute()
            dailyCard.postValue(resp.data)
        }
    }

    fun getInterest() {
        launchOnViewModelWithError(discoverInterests) {
            val response = apiFactory.getDiscoverInterests().execute()
            discoverInterests.postValue(response.data)
        }
    }

    fun getTagList() {
        launchOnViewModelWithError(discoverTags) {
            val response = apiFactory.getUserInterests().execute()
            // The inner list of the response body is passed on, so a missing body or list ends up
            // as null in discoverTags.
            this.parseTags(response.data?.data)
        }
    }

    fun saveDailyCardBestWishes(text: String) {
        launchOnViewModelWithError(dailyCardSaveWishes) {
            val response = apiFactory.saveDailyCardWishes(text).execute()
            // Only the success flag is posted, not a payload.
            dailyCardSaveWishes.postValue(response.success)
        }
    }

    fun selectInterest(ids: List<String>) {
        launchOnViewModelWithError(discoverTags) {
            // The tags arrive through the setInterestKeys callback. If getService() returns null,
            // the safe call skips the whole call and nothing is posted.
            LoginService.getService()?.setInterestKeys(ids){
                parseTags(it?.toMutableList())
            }
        }
    }

    fun loadDailyCardCovers() {
        launchOnViewModelWithError(dailyCardCover) {
            val resp = apiFactory.getDailyCardCovers().execute()
            // The inner list is unwrapped, so the field holds the covers directly rather than the
            // response wrapper.
            dailyCardCover.postValue(resp.data?.data)
        }
    }

    fun getDiscoverTrending(category: String) {
        launchOnViewModelWithError(discoverTrending) {
            val resp = apiFactory.getTrendingWorks(category = category).execute()
            discoverTrending.postValue(resp.data)
        }
    }

}
