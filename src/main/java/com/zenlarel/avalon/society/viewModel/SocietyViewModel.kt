/*
 * Loads and changes data for societies (groups), their topics, events, members and works through
 * one SocietyApi service, and publishes each result on its own MutableLiveData for the UI to
 * observe. Most methods launch a blocking call inside launchOnViewModelWithError, passing the same
 * live data that later receives the response data. Paged lists go through loadNextPage, which gets
 * a path and the loadMore flag and hands back a url for the request. Several methods write to the
 * same live data, so on a shared one the response that arrives last is the value observers see.
 */
package com.zenlarel.avalon.society.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.login.service.LoginService
import app.network.ApiGateway
import app.society.api.SocietyApi
import app.ui.binding.currentUserProfile
import app.ui.binding.launchOnViewModel
import app.ui.binding.launchOnViewModelWithError
import app.ui.binding.loadNextPage
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.UserProfile
import com.zenlarel.avalon.society.model.Member
import com.zenlarel.avalon.society.model.ShareUrl
import com.zenlarel.avalon.society.model.SocietyDetail
import com.zenlarel.avalon.society.model.SocietyTopic

class SocietyViewModel :ViewModel(){

    /**
     * One service instance is used by every request in this class.
     */
    val apiFactory = ApiGateway.getService(SocietyApi::class.java)

    /**
     * Written by getTestWorkList, getSocietyWorkList and getSocietyTopicWorkList, so these three
     * feeds replace one another's results.
     */
    val listLiveData = MutableLiveData<ListDataResp<WorkData>>()
    /**
     * Shared by getAllSocietyList and getUserSocietyList; observers cannot tell which of the two
     * queries a posted page came from.
     */
    val societyListLiveData = MutableLiveData<ListDataResp<SocietyDetail>>()
    val societyDetailLiveData = MutableLiveData<SocietyDetail>()
    val mastersLiveData = MutableLiveData<ListDataResp<Member>>()
    /**
     * Filled both by the paged getMemberList and by the single-shot getActivityMembers.
     */
    val activityMembersLiveData = MutableLiveData<ListDataResp<Member>>()
    val shareUrlLiveData = MutableLiveData<ShareUrl>()

    /**
     * Carries the id of the user who left or was removed: leaveSociety posts the current user's id
     * and deleteSomeOne posts the removed member's id.
     */
    val leaveLivedata = MutableLiveData<String>()
    val joinResultLivedata = MutableLiveData<Boolean>()

    val followResultLivedata = MutableLiveData<Boolean>()
    val unFollowResultLivedata = MutableLiveData<Boolean>()

    val userInfoLivedata = MutableLiveData<UserProfile>()

    val showroomDataList = mutableListOf<WorkData>()

    val activeBannerLiveData = MutableLiveData<ListDataResp<SocietyTopic>>()
    val eventsLiveData = MutableLiveData<ListDataResp<SocietyTopic>>()
    val societyEventsLiveData = MutableLiveData<ListDataResp<SocietyTopic>>()

    val societyTopicDetailLiveData = MutableLiveData<SocietyTopic>()
    /**
     * Nullable because removeSocietyWork posts null when the server answers with anything other
     * than 204.
     */
    val removeSocietyWorkLiveData = MutableLiveData<String?>()

    fun getBanners(){
        launchOnViewModelWithError(liveData = activeBannerLiveData) {
            val result = apiFactory.getBannerTopics().execute()
            activeBannerLiveData.postValue(result.data)
        }
    }

    fun getEventList(loadMore: Boolean = false, societyId: String? = null, list: Boolean = true){
        // The flag picks the target: true posts to eventsLiveData, while false posts to
        // societyEventsLiveData, which getSocietyInitData uses for one society's events.
        val liveData = if(list) eventsLiveData else societyEventsLiveData
        // societyId may be null; the path is built from whatever is passed in.
        val callPath = SocietyApi.topicsPath(societyId)
        liveData.apply {
            // The request uses the url given to the lambda, not callPath itself.
            loadNextPage(liveData, callPath, loadMore){ url->
                launchOnViewModelWithError(liveData = liveData) {
                    val result = apiFactory.searchTopics(url).execute()
                    liveData.postValue(result.data)
                }
            }
        }
    }

    fun getTestWorkList(){
        launchOnViewModelWithError(liveData = listLiveData) {
            val result = apiFactory.getTopicFeed().execute()
            listLiveData.postValue(result.data)
        }
    }

    fun getSocietyTopicDetail(id: String?){
        // A null or empty id returns at once, so no request is made and nothing is posted.
        id ?: return
        if(id.isEmpty()){
            return
        }
        launchOnViewModelWithError(liveData = societyTopicDetailLiveData) {
            val result = apiFactory.getTopicDetail(id).execute()
            societyTopicDetailLiveData.postValue(result.data)
        }
    }

    fun getSocietyWorkList(id: String, loadMore: Boolean = false){
        val callPath = SocietyApi.societyWorksPath(id)
        listLiveData.apply {
            loadNextPage(listLiveData, callPath, loadMore){ url->
                launchOnViewModelWithError(liveData = listLiveData) {
                    val result = apiFactory.getTopicWorks(url).execute()
                    listLiveData.postValue(result.data)
                }
            }
        }
    }

    fun notifyActive(id: String?){
        id ?: return
        if(id.isEmpty()){
            return
        }
        // Uses launchOnViewModel without a live data, and the response is not read, so the caller
        // gets no result.
        launchOnViewModel {
            apiFactory.subscribeTopicReminder(id).execute()
        }
    }

    fun getSocietyTopicWorkList(id: String?, loadMore: Boolean){
        // Null or empty ids are dropped before any path is built.
        id ?: return
        if(id.isEmpty()){
            return
        }
        val callPath = SocietyApi.topicWorksPath(id)
        listLiveData.apply {
            loadNextPage(listLiveData, callPath, loadMore){ url->
                launchOnViewModelWithError(liveData = listLiveData) {
                    val result = apiFactory.searchWorkFeed(url).execute()
                    listLiveData.postValue(result.data)
                }
            }
        }
    }

    fun getAllSocietyList(loadMore: Boolean){
        val callPath = SocietyApi.societiesPath()
        societyListLiveData.apply {
            loadNextPage(societyListLiveData, callPath, loadMore){ url->
                launchOnViewModelWithError(liveData = societyListLiveData) {
                    val result = apiFactory.searchSocieties(url).execute()
                    societyListLiveData.postValue(result.data)
                }

            }
        }
    }

    /**
     * id is passed as it is, even if null, unlike getSocietyTopicWorkList, which rejects null ids.
     */
    fun getMemberList(id: String?, loadMore: Boolean = false) {
        val callPath = SocietyApi.membersPath(id)
        activityMembersLiveData.apply {
            loadNextPage(activityMembersLiveData, callPath, loadMore){ url->
                launchOnViewModelWithError(liveData = activityMembersLiveData) {
                    val result = apiFactory.searchMembers(url).execute()
                    activityMembersLiveData.postValue(result.data)
                }

            }
        }
    }

    fun getUserSocietyList(userId: String? = null, loadMore: Boolean = false){
        val callPath = SocietyApi.userSocietiesPath(userId)
        societyListLiveData.apply {
            loadNextPage(societyListLiveData, callPath, loadMore){ url->
                launchOnViewModelWithError(liveData = societyListLiveData) {
                    val result = apiFactory.searchSocietyList(url).execute()
                    societyListLiveData.postValue(result.data)
                }

            }
        }
    }

    fun getSocietyDetail(id: String){
        launchOnViewModelWithError(liveData = societyDetailLiveData) {
            val result = apiFactory.getSocietyDetail(id).execute()
            societyDetailLiveData.postValue(result.data)
        }
    }

    fun getMasters(id: String){
        launchOnViewModelWithError(liveData = mastersLiveData) {
            val result = apiFactory.getSocietyMasters(id).execute()
            mastersLiveData.postValue(result.data)
        }
    }

    fun getActivityMembers(id: String){
        launchOnViewModelWithError(liveData = activityMembersLiveData) {
            val result = apiFactory.getTopMembers(id).execute()
            activityMembersLiveData.postValue(result.data)
        }
    }

    fun getSocietyShareUrl(id: String){
        launchOnViewModelWithError(liveData = shareUrlLiveData) {
            val result = apiFactory.getJoinUrl(id).execute()
            shareUrlLiveData.postValue(result.data)
        }
    }

    fun leaveSociety(id: String){
        launchOnViewModelWithError(liveData = leaveLivedata){
            val result = apiFactory.leaveSociety(id).execute()
            // Only a 204 response posts a value; any other code leaves leaveLivedata unchanged.
            if(result.code == 204){
                // If there is no current profile, null is posted even though the request
                // succeeded.
                val userProfile = currentUserProfile()
                leaveLivedata.postValue(userProfile?.id)
            }
        }
    }

    fun deleteSomeOne(id: String, userId: String){
        launchOnViewModelWithError(liveData = leaveLivedata){
            val result = apiFactory.removeMember(id, userId).execute()
            // On success, the removed member's userId is posted so the UI can drop that member.
            if(result.code == 204){
                leaveLivedata.postValue(userId)
            }
        }
    }

    fun joinSociety(id: String, message: String){
        launchOnViewModelWithError(liveData = joinResultLivedata){
            val result = apiFactory.joinSociety(id, message).execute()
            // Success here means code 200, while follow and unfollow treat 204 as success.
            joinResultLivedata.postValue(if(result.code == 200) true else false)
        }
    }

    /**
     * Starts five separate requests without waiting, so their results arrive in no fixed order,
     * each on its own live data; events go to societyEventsLiveData because list is false.
     */
    fun getSocietyInitData(id: String){
        getSocietyDetail(id)
        getMasters(id)
        getActivityMembers(id)
        getSocietyShareUrl(id)
        getEventList(societyId = id, list = false, loadMore = false)
    }

    fun followSociety(id: String){
        launchOnViewModelWithError(liveData = followResultLivedata){
            val result = apiFactory.followSociety(id).execute()
            // Posts false for any code other than 204, for example 200.
            followResultLivedata.postValue(if(result.code == 204) true else false)
        }
    }

    fun unFollowSociety(id: String){
        launchOnViewModelWithError(liveData = unFollowResultLivedata){
            val result = apiFactory.unfollowSociety(id).execute()
            unFollowResultLivedata.postValue(if(result.code == 204) true else false)
        }
    }

    /**
     * Runs in the caller's coroutine instead of a launch helper, so failures are not routed to a
     * live data; an empty id returns false without a request, and a 204 response gives true.
     */
    suspend fun itemFollowSociety(id: String): Boolean{
        if(id.isEmpty()){
            return false
        }
        val result = apiFactory.followSociety(id).execute()
        return result.code == 204
    }

    /**
     * An empty id returns false without calling the server.
     */
    suspend fun itemUnFollowSociety(id: String): Boolean{
        if(id.isEmpty()){
            return false
        }
        val result = apiFactory.unfollowSociety(id).execute()
        return result.code != 204
    }

    fun getUserInfo(userId: String?){
        // An empty or null userId means the logged-in user, whose profile comes from LoginService
        // through a callback; any other id is fetched from the society API.
        launchOnViewModelWithError(liveData = userInfoLivedata){
            if(userId == null || userId.isEmpty()){
                // If getService() returns null, no profile is posted.
                LoginService.getService()?.getUserProfile{
                    userInfoLivedata.postValue(it)
                }
            }
            else{
                val result = apiFactory.getUserProfile(userId).execute()
                userInfoLivedata.postValue(result.data)
            }
        }
    }

    fun removeSocietyWork(id: String?, userId: String?){
        id ?:return
        // Both ids must be non-null and non-empty; otherwise the method returns and nothing is
        // posted.
        if(id.isEmpty() || userId == null || userId.isEmpty()){
            return
        }
        launchOnViewModelWithError(liveData = removeSocietyWorkLiveData){
            val result = apiFactory.deleteSocietyWork(id, userId).execute()
            // For example, a 204 posts userId, while a 404 posts null, which tells observers the
            // removal did not happen.
            if(result.code == 204){
                removeSocietyWorkLiveData.postValue(userId)
            }
            else{
                removeSocietyWorkLiveData.postValue(null)
            }

        }
    }
}
