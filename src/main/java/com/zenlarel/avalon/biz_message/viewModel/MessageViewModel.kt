/*
 * Loads message events and exposes them as LiveData: unread counts keyed by event type, and pages
 * of events of one type. Each request runs inside launchOnViewModelWithError, which is given the
 * LiveData that receives its result. The response data, which may be null, is posted with
 * postValue, so it may come from a background thread.
 */
package com.zenlarel.avalon.biz_message.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.message.api.EventApi
import app.network.ApiGateway
import app.ui.binding.launchOnViewModelWithError
import app.ui.binding.loadNextPage
import com.zenlarel.avalon.biz_message.model.EventData
import com.zenlarel.avalon.biz_message.model.UnreadData
import com.zenlarel.avalon.model.EventType
import com.zenlarel.avalon.model.ListDataResp

class MessageViewModel : ViewModel() {
    private val api = ApiGateway.getService(EventApi::class.java)

    /** Unread counts keyed by event type. */
    val mUnreadData = MutableLiveData<Map<String, UnreadData>?>()

    val mEventsData = MutableLiveData<ListDataResp<EventData>>()

    fun getUnreadData() {
        launchOnViewModelWithError(mUnreadData) {
            mUnreadData.postValue(api.fetchUnread().execute().data)
        }
    }

    /**
     * loadNextPage gets the path for type and loadMore and hands its block a value, it, used as
     * the request argument; loadMore is copied into the response so observers can tell an appended
     * page from a fresh list.
     */
    fun getEventsOfType(type: String, loadMore: Boolean = false) {
        loadNextPage(mEventsData, EventApi.pathForType(type), loadMore) {
            launchOnViewModelWithError(mEventsData) {
                val response = api.fetchEvents(it).execute()
                response.data?.loadMore = loadMore
                mEventsData.postValue(response.data)
            }
        }
    }

    /**
     * Marks events of type read up to id. The new counts go to mUnreadData only: UNREAD_MSG is not
     * posted here, since the message list reloads and marks read again on it.
     */
    fun markRead(type: String, id: String) {
        launchOnViewModelWithError(mUnreadData) {
            // An unknown type returns from the launched block without a request, so mUnreadData
            // keeps its value.
            val call = when (type) {
                EventType.inbox.name -> api.markRead(inbox = id)
                EventType.followed_by.name -> api.markRead(followedBy = id)
                EventType.liked_by.name -> api.markRead(likedBy = id)
                EventType.work_commented_by.name -> api.markRead(workCommentedBy = id)
                EventType.society.name -> api.markRead(society = id)
                else -> return@launchOnViewModelWithError
            }
            mUnreadData.postValue(call.execute().data)
        }
    }
}
