/*
 * Fetches live-room data for a detail screen and publishes each result on its own MutableLiveData
 * for observers to read. Every request method wraps a call on the shared LiveApi service in
 * launchOnViewModelWithError, runs it with execute() and posts the response's data field, so a
 * null data field is posted as null. homeworkNotice reads the work already held in
 * mLiveStreamData, so it depends on getLiveStream having delivered a work with live content first.
 */
package com.zenlarel.avalon.live.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.live.api.LiveApi
import app.network.ApiGateway
import app.ui.binding.launchOnViewModelWithError
import app.ui.binding.loadNextPage
import com.zenlarel.avalon.live.common.model.ClapModel
import com.zenlarel.avalon.live.common.model.ClapTimes
import com.zenlarel.avalon.live.model.LikeResp
import com.zenlarel.avalon.live.model.RoomParams
import com.zenlarel.avalon.model.Homework
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.WorkData

class LiveDetailViewModel : ViewModel() {

    private val apiFactory = ApiGateway.getService(LiveApi::class.java)

    val mLiveStreamData = MutableLiveData<WorkData>()

    val mRoomLiveData = MutableLiveData<RoomParams>()

    val mLikeLiveData = MutableLiveData<LikeResp>()

    val followLiveData = MutableLiveData<WorkData>()

    val micStatusData = MutableLiveData<MicStatus>()
    val requestCountData = MutableLiveData<String>()

    val recommendLiveData = MutableLiveData<ListDataResp<WorkData>>()
    /**
     * Both getCurrentAnchorClapList and getCurrentLiveClapList post here, so whichever response
     * arrives last replaces the other.
     */
    val clapListLiveData = MutableLiveData<ListDataResp<ClapModel>>()
    val clapTimesLiveData = MutableLiveData<ClapTimes>()
    /**
     * This and clapSurplusTimesLiveData are filled from the same quota endpoint, and the two fetch
     * methods differ only in which one receives the result.
     */
    val clapSurplusTimesPreLiveData = MutableLiveData<ClapTimes>()
    val clapSurplusTimesLiveData = MutableLiveData<ClapTimes>()
    val homeworkNoticeLiveData = MutableLiveData<Homework>()


    /**
     * Both ids default to null and are passed to getApplauseCount unchanged.
     */
    fun getClapTimes(workId: String?=null, userId: String?=null) = launchOnViewModelWithError(clapTimesLiveData) {
        val resp = apiFactory.getApplauseCount(workId,userId).execute()
        clapTimesLiveData.postValue(resp.data)
    }

    fun getCurrentAnchorClapList(userId: String) = launchOnViewModelWithError(clapListLiveData) {
        val resp = apiFactory.getUserApplauseTop(userId).execute()
        clapListLiveData.postValue(resp.data)
    }

    fun getCurrentLiveClapList(workId: String) = launchOnViewModelWithError(clapListLiveData) {
        val resp = apiFactory.getWorkApplauseTop(workId).execute()
        clapListLiveData.postValue(resp.data)
    }

    /** The work goes to [target]: the stream's data, or [followLiveData] when refetched after a follow. */
    fun getLiveStream(id: String, target: MutableLiveData<WorkData> = mLiveStreamData) = launchOnViewModelWithError(target) {
        val call = apiFactory.getWork(id)
        val resp = call.execute()
        target.postValue(resp.data)
    }

    // The paging helper hands back the path of the page to fetch.
    fun getPreLiveRecommend(id: String, loadMore: Boolean) {
        loadNextPage(recommendLiveData, LiveApi.getRecommendationsPath(id), loadMore) {

            launchOnViewModelWithError(recommendLiveData){
                val resp = apiFactory.searchWorks(it).execute()
                // Setting loadMore on the response tells observers whether this page follows
                // earlier ones; with null data nothing is set and null is posted.
                resp.data?.apply { this.loadMore = loadMore }
                recommendLiveData.postValue(resp.data)
            }
        }
    }

    fun getRoomParams(id: String) = launchOnViewModelWithError(mRoomLiveData) {
        val resp = apiFactory.getRoomParams(id).execute()
        mRoomLiveData.postValue(resp.data)
    }

    fun getSurplusClapTimes() = launchOnViewModelWithError(clapSurplusTimesLiveData) {
        val resp = apiFactory.getApplauseQuota().execute()
        clapSurplusTimesLiveData.postValue(resp.data)
    }

    fun getSurplusClapTimesPre() = launchOnViewModelWithError(clapSurplusTimesPreLiveData) {
        val resp = apiFactory.getApplauseQuota().execute()
        clapSurplusTimesPreLiveData.postValue(resp.data)
    }

    fun homeworkNotice() = launchOnViewModelWithError(homeworkNoticeLiveData) {
        // This reads the current value, not a value still pending from postValue. If
        // getLiveStream's result has not been applied yet, or the work has no liveContent or id,
        // no request is made and nothing is posted.
        mLiveStreamData.value?.liveContent?.id?.also {
            val resp = apiFactory.getTodoHomework(it).execute()
            homeworkNoticeLiveData.postValue(resp.data)
        }
    }

    fun likeLive(id: String) = launchOnViewModelWithError(mLikeLiveData) {
        val resp = apiFactory.sendLike(id).execute()
        mLikeLiveData.postValue(resp.data)
    }

    enum class MicStatus {
        NONE, WAITING, DOING
    }

}
