/*
 * Keeps one LiveData per profile-screen feed (works, timeline, avatar widgets, interests, cities,
 * visitors, viewed profile, own profile) and fills each from a single UserApi instance. Most
 * fetches run inside launchOnViewModelWithError, which is handed the same LiveData the result is
 * posted to. Paged feeds first go through loadNextPage, which passes the block the query for the
 * requested page. Every UserApi call uses execute() and delivers its result through postValue, not
 * by returning it. When no user id is given, profile reads and interest selection go through
 * LoginService instead of UserApi.
 */
package com.zenlarel.avalon.user.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.user.UserApi
import app.ui.binding.launchOnViewModelWithError
import app.ui.binding.loadNextPage
import app.login.service.LoginService
import app.network.ApiGateway
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.DiscoverTabInfo
import com.zenlarel.avalon.service_providers.model.UserProfile
import com.zenlarel.avalon.user.model.AvatarWidget
import com.zenlarel.avalon.user.model.City
import com.zenlarel.avalon.user.model.Visitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileViewModel : ViewModel() {
    val userWorksLiveData = MutableLiveData<ListDataResp<WorkData>>()
    val timeLineLiveData = MutableLiveData<ListDataResp<WorkData>>()
    val mAvatarWidgets = MutableLiveData<ListDataResp<AvatarWidget>>()
    /**
     * Receives the success value returned by changeAvatarWidget.
     */
    val mChangeAvatarWidget = MutableLiveData<Boolean?>()
    /**
     * Holds the profile being viewed, either fetched by id or the logged-in user's from
     * LoginService.
     */
    val mUserInfo: MutableLiveData<UserProfile?> = MutableLiveData<UserProfile?>()
    val hobbyLiveData = MutableLiveData<ListDataResp<DiscoverTabInfo>?>()
    /**
     * Holds the profile returned by updateProfile.
     */
    val mMyUserInfo: MutableLiveData<UserProfile?> = MutableLiveData<UserProfile?>()
    val cityLiveData: MutableLiveData<ListDataResp<City>?> = MutableLiveData<ListDataResp<City>?>()
    val visitorLiveData: MutableLiveData<ListDataResp<Visitor>> = MutableLiveData<ListDataResp<Visitor>>()

    /**
     * Created once per ViewModel and shared by every call below.
     */
    private val api: UserApi = ApiGateway.getService(UserApi::class.java)

    fun changeAvatarWidget(widgetId: String?) {
        launchOnViewModelWithError(mChangeAvatarWidget) {
            api.getAvatarWidget(widgetId).execute().success.apply {
                mChangeAvatarWidget.postValue(this)
            }
        }
    }

    fun getAvatarWidgets(isLoadMore: Boolean) {
        // This fixed path is the initial query given to loadNextPage.
        loadNextPage(mAvatarWidgets, "/v1/user/avatar/widgets", isLoadMore) {
            launchOnViewModelWithError(mAvatarWidgets) {
                api.getAvatarWidgets(it).execute().also {
                    // Unlike the timeline, works and visitor feeds, loadMore is not set on this
                    // page.
                    mAvatarWidgets.postValue(it.data)
                }
            }
        }
    }

    fun getHobbyList() {
        launchOnViewModelWithError(hobbyLiveData) {
            api.getInterests().execute().also {
                hobbyLiveData.postValue(it.data)
            }
        }
    }

    fun getProvinceCity() {
        launchOnViewModelWithError(cityLiveData) {
            api.getCities().execute().also {
                cityLiveData.postValue(it.data)
            }
        }
    }

    fun getTimeLineWorks(initQuery: String, isLoadMore: Boolean) {
        // This method and getWorksOfUser differ only in the LiveData they fill, and initQuery
        // selects which works are listed.
        loadNextPage(timeLineLiveData, initQuery, isLoadMore) {
            launchOnViewModelWithError(timeLineLiveData) {
                api.getWorks(it).execute()
                    .data?.apply { this.loadMore = isLoadMore }
                    .also {
                        timeLineLiveData.postValue(it)
                    }
            }
        }
    }

    fun getUserProfile(userId: String?) {
        launchOnViewModelWithError(mUserInfo) {
            // Null and empty ids are treated alike, so getUserProfile(null) and getUserProfile("")
            // both load the logged-in user's profile.
            if (userId?.isNotEmpty() == true) {
                api.getUserProfile(userId).execute().data.apply {
                    mUserInfo.postValue(this)
                }
            } else {
                // When getService() returns null, nothing is posted to mUserInfo.
                LoginService.getService()?.getUserProfile {
                    mUserInfo.postValue(it)
                }
            }
        }
    }

    /**
     * An empty page query requests recent visitors; a non-empty one pages through the next query.
     */
    fun getVisitors(isLoadMore: Boolean) {
        loadNextPage(visitorLiveData, "", isLoadMore) {
            // The query given by loadNextPage picks between the paged and the no-argument
            // getRecentVisitors overloads.
            launchOnViewModelWithError(visitorLiveData) {
                (if (it.isNotEmpty()) api.getRecentVisitors(it) else api.getRecentVisitors())
                    .execute().data?.apply { this.loadMore = isLoadMore }
                    .also {
                        visitorLiveData.postValue(it)
                    }

            }
        }
    }

    fun getWorksOfUser(initQuery: String, isLoadMore: Boolean) {
        loadNextPage(userWorksLiveData, initQuery, isLoadMore) {
            launchOnViewModelWithError(userWorksLiveData) {
                api.getWorks(it).execute()
                    .data?.apply { this.loadMore = isLoadMore }
                    .also {
                        userWorksLiveData.postValue(it)
                    }
            }
        }
    }

    fun selectInterest(ids: List<String>, callback: () -> Unit) {
        // callback is passed on as the completion of setInterestKeys, so it is never invoked if
        // getService() returns null.
        LoginService.getService()?.setInterestKeys(ids) {
            callback()
        }
    }

    /**
     * Every field defaults to null, so a caller names only the fields it changes, and city and
     * cover are sent as location and coverUrl.
     */
    fun updateProfile(
        nickname: String? = null,
        gender: String? = null,
        birthday: String? = null,
        city: String? = null,
        bio: String? = null,
        avatarUrl: String? = null,
        interests: String? = null,
        cover: String? = null,
        hometown: String? = null,
    ) {
        launchOnViewModelWithError(mMyUserInfo) {
            api.updateProfile(
                bio = bio, nickName = nickname, avatarUrl = avatarUrl, coverUrl = cover,
                gender = gender, location = city, birthday = birthday, hometown = hometown
            ).execute().data.apply {
                mMyUserInfo.postValue(this)
            }
        }
    }

    fun visitorPage(userId: String?) {
        // The visit is recorded on the IO dispatcher without posting any LiveData, and a failure
        // is only printed.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // If recordVisit returns null, no request is executed.
                api.recordVisit(userId)?.execute()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
