/*
 * Loads a paged poem list and single work details through the publish API and hands the results
 * back as LiveData. The page cursor mNext is the shared state: a first-page load starts from the
 * fixed first-page path, and each list response stores its next link so a later loadMore call
 * continues from there. Each call returns a new LiveData.
 */
package com.zenlarel.avalon.publish.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.publish.model.PoemListResp

import base.common.app.ext.launchRequest
import base.common.app.module.publish.PublishApi

class WorkViewModel : ViewModel() {
    /**
     * Next-page path taken from the last list response; null until a response supplies one.
     */
    private var mNext: String? = null
    private val apiFactory = base.common.app.network.api.ApiCreator.create(
        PublishApi::class.java)

    fun getPoemList(loadMore: Boolean): LiveData<List<WorkData>> {
        val liveData = MutableLiveData<List<WorkData>>()
        val next = if (loadMore) {
            mNext
        } else {
            PublishApi.Companion.firstPagePath()
        }
        // With no cursor (loadMore before any load, or a response without a next link), null is
        // posted at once and no request is made.
        if (next.isNullOrEmpty()) {
            liveData.postValue(null)
            return liveData
        }
        launchRequest(this, liveData, {
            val resp = apiFactory.fetchPoemList(next).execute().body() as PoemListResp?
            mNext = resp?.links?.next
            liveData.postValue(resp?.data)
        })
        return liveData
    }

    fun getWorkDetail(poemId: String): LiveData<WorkData> {
        val liveData = MutableLiveData<WorkData>()
        launchRequest(this, liveData, {
            val data = apiFactory.fetchWorkDetail(poemId).execute().body() as WorkData?
            liveData.postValue(data)
        })
        return liveData
    }


}
