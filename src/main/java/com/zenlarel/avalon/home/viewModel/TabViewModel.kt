/*
 * Fetches the banner list and posts the first banner whose display position is home_tab_topic. If
 * the response is null or no banner matches, it posts null instead.
 */
package com.zenlarel.avalon.home.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.BannersApi
import app.network.ApiGateway
import app.ui.binding.launchOnViewModelWithError
import com.zenlarel.avalon.model.BannerData
import com.zenlarel.avalon.model.BannersResp

class TabViewModel : ViewModel() {

    val matchLiveData = MutableLiveData<BannerData?>()

    fun getMatchInfo() {
        launchOnViewModelWithError(matchLiveData) {
            val banner: BannersResp? = ApiGateway.getService(BannersApi::class.java).getBanners().execute().data
            banner?.data?.forEach { item ->
                if (item.isDisplay(BannerData.DisplayPosition.home_tab_topic)) {
                    matchLiveData.postValue(item)
                    // Leaves the whole coroutine block, so the null post below runs only when
                    // nothing matched.
                    return@launchOnViewModelWithError
                }
            }
            matchLiveData.postValue(null)
        }
    }

}
