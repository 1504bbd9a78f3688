/*
 * Loads the follow list for a query string into LiveData and hands the fetch to
 * ViewModelExt.launchRequest.
 */
package com.zenlarel.avalon.follow.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenlarel.avalon.follow.model.FollowResp
import lib.common.base.api.follow.FollowApi
import lib.common.base.ext.ViewModelExt
import lib.common.base.net.client.ServiceCreator

class FollowViewModel : ViewModel() {

    /**
     * Returns a new LiveData on each call, so each caller observes its own request.
     */
    fun getUserFollowList(query: String): LiveData<FollowResp> {
        val data = MutableLiveData<FollowResp>()
        ViewModelExt.launchRequest(this, data, FollowListFetcher(query, data))
        return data
    }

    private class FollowListFetcher(private val query: String,
                                    private val data: MutableLiveData<FollowResp>) : () -> Unit {
        /**
         * Runs a blocking execute() and posts the body with postValue. A null body fails the cast,
         * and nothing is posted.
         */
        override fun invoke() {
            val response = ServiceCreator.create(FollowApi::class.java)
                    .getFollowList(query).execute().body() as FollowResp
            data.postValue(response)
        }
    }
}
