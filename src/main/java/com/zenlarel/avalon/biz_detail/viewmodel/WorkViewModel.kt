/*
 * Fetches a work, its comments and replies, and recommended or related works, and publishes each
 * result through its own MutableLiveData. Each request method runs synchronous WorkApi calls
 * inside launchOnViewModelWithError, which is given the same LiveData the block later posts
 * resp.data to. Paged lists go through loadNextPage, which hands the page url to its callback. The
 * methods share only the service and these fields, so they can be called in any order.
 */
package com.zenlarel.avalon.biz_detail.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenlarel.avalon.model.CommentData
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.WorkData

import work.api.WorkApi

import app.network.ApiGateway
import app.ui.binding.launchOnViewModelWithError
import app.ui.binding.loadNextPage

class WorkViewModel: ViewModel() {

    /**
     * One service instance is created with the ViewModel and used by every request method.
     */
    private val apiFactory = ApiGateway.getService(WorkApi::class.java)

    /**
     * Each field holds the latest result of one request method, and each post replaces the value
     * held before it.
     */
    val mWorkDetail = MutableLiveData<WorkData>()
    val mCommentListLiveData = MutableLiveData<ListDataResp<CommentData>>()
    val mCreateCommentLiveData = MutableLiveData<CommentData>()
    val mCommentDetailLiveData = MutableLiveData<CommentData>()
    val mCommentSubDetailsLiveData = MutableLiveData<ListDataResp<CommentData>>()

    fun getWorkDetail(workId: String) {
        launchOnViewModelWithError(mWorkDetail) {
            val workResp = apiFactory.getWork(workId).execute()
            // The count is a second request made after the work returns. It is written into the
            // work before posting, and a missing count becomes 0. If the work body is null, the
            // safe call skips the assignment and null is posted.
            val countResp = apiFactory.getCommentCount(workId).execute()
            workResp.data?.comment_count = countResp.data?.count ?: 0
            mWorkDetail.postValue(workResp.data)
        }
    }

    fun getCommentsOfWorkId(workId: String, loadMore: Boolean = false) {
        // the callback receives the url of the page to fetch
        loadNextPage(mCommentListLiveData, "/v1/works/$workId/comments", loadMore) {
            launchOnViewModelWithError(mCommentListLiveData) {
                mCommentListLiveData.postValue(apiFactory.queryComments(it).execute().data)
            }
        }
    }

    /**
     * parentId and replyId may be null and are passed to postComment as given.
     */
    fun createComment(workId: String, content: String, parentId: String?, replyId: String?) {
        launchOnViewModelWithError(mCreateCommentLiveData) {
            val resp = apiFactory.postComment(workId, content, parentId, replyId).execute()
            mCreateCommentLiveData.postValue(resp.data)
        }
    }

    fun getCommentDetail(workId: String, commentId: String) {
        launchOnViewModelWithError(mCommentDetailLiveData) {
            val resp = apiFactory.getComment(workId, commentId).execute()
            mCommentDetailLiveData.postValue(resp.data)
        }
    }

    fun getSubCommentDetail(commentId: String?) {
        // A null or empty id posts an empty ListDataResp without a request, so observers still get
        // a value.
        if (commentId.isNullOrEmpty()) {
            mCommentSubDetailsLiveData.postValue(ListDataResp())
            return
        }

        launchOnViewModelWithError(mCommentSubDetailsLiveData) {
            val resp = apiFactory.queryCommentList(commentId).execute()
            mCommentSubDetailsLiveData.postValue(resp.data)
        }
    }

    // related

    val mRecommendationWorks = MutableLiveData<ListDataResp<WorkData>>()
    val mRelatedLives = MutableLiveData<ListDataResp<WorkData>>()
    val mRelatedWorks = MutableLiveData<ListDataResp<WorkData>>()

    fun getRecommendationWorks(workId: String) {
        launchOnViewModelWithError(mRecommendationWorks) {
            val resp = apiFactory.getRecommendations(workId).execute()
            mRecommendationWorks.postValue(resp.data)
        }
    }

    fun getRelatedLives(workId: String) {
        launchOnViewModelWithError(mRelatedLives) {
            val resp = apiFactory.getRelatedWorks(workId).execute()
            mRelatedLives.postValue(resp.data)
        }
    }

    fun getRelatedWorks(workId: String, loadMore: Boolean = false) {
        loadNextPage(mRelatedWorks, "v1/works/$workId/related_similar_works", loadMore) {
            launchOnViewModelWithError(mRelatedWorks) {
                val resp = apiFactory.queryWorks(it).execute()
                // Copies the caller's loadMore flag onto the posted page, so each result records
                // whether it was asked for as a next page.
                resp.data?.loadMore = loadMore
                mRelatedWorks.postValue(resp.data)
            }
        }
    }
}
