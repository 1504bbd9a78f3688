/*
 * Fetches poems through PoemApi for keyword search, paged listing, search history and typed
 * suggestions, and posts each result to its own LiveData. Search and suggestion calls return early
 * on a null or empty keyword, and nothing is posted. Paging reuses the next link from the last
 * posted page, so getPoemList(false) must run before any load-more call.
 */
package com.zenlarel.avalon.publish.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.binding.launchOnViewModelWithError
import app.network.ApiGateway
import app.publish.api.PoemApi
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.Poem

class PoemViewModel : ViewModel() {

    private val apiFactory = ApiGateway.getService(PoemApi::class.java)

    val mPoemListData = MutableLiveData<ListDataResp<Poem>>()
    val mSearchWorks = MutableLiveData<ListDataResp<Poem>>()
    val mRecommendWords = MutableLiveData<ListDataResp<String>>()
    val mHistoryWords = MutableLiveData<ListDataResp<String>>()

    fun getPoemFromKeyWord(keyWord: String?) {
        if (keyWord.isNullOrEmpty()) return
        this.launchOnViewModelWithError(mSearchWorks) {
            val resp = apiFactory.searchPoems(keyWord).execute()
            this.mSearchWorks.postValue(resp.data)
        }
    }

    fun getPoemList(loadMore: Boolean) {
        val url = if (loadMore) {
            // On load more, the next link comes from the page already posted. It is null if
            // nothing has loaded yet or the last page has been reached.
            this.mPoemListData.value?.links?.next
        } else {
            PoemApi.recitationAssetsPath
        }
        if (url.isNullOrEmpty()) {
            // With no URL, an empty page marked with loadMore is still posted, so observers get a
            // result instead of waiting.
            this.mPoemListData.postValue(ListDataResp(loadMore))
            return
        }
        this.launchOnViewModelWithError(this.mPoemListData) {
            val resp = apiFactory.searchPoemsByUrl(url).execute().data
            // Tags the page with loadMore so observers can tell a first page from a next page. A
            // null body posts null without a tag.
            resp?.loadMore = loadMore
            this.mPoemListData.postValue(resp)
        }
    }

    fun getPoemWordHistory() {
        this.launchOnViewModelWithError(this.mHistoryWords) {
            val resp = apiFactory.searchHistory().execute()
            this.mHistoryWords.postValue(resp.data)
        }
    }

    fun getRecommendSearchWord(keyWord: String?) {
        if (keyWord.isNullOrEmpty()) return
        this.launchOnViewModelWithError(this.mRecommendWords) {
            val resp = apiFactory.autoSuggest(keyWord).execute()
            this.mRecommendWords.postValue(resp.data)
        }
    }
}
