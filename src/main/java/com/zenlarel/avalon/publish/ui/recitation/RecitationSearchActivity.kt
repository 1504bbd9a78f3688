/*
 * Runs a poem search screen in which typing asks the view model for suggestion words and
 * submitting runs a full search whose results replace the suggestions in the same list. Submitting
 * from the search button, the keyboard action, a history or hot-word tag or a suggestion row all
 * go through performSearch. The searching flag is shared between performSearch, the text watcher
 * and the search-result observer, and stops recommendation requests while a full search is
 * pending. Past searches are kept as one comma-joined string in CachePrefs, newest first, and are
 * rendered as tags above the hot words.
 */
package com.zenlarel.avalon.publish.ui.recitation

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.nex3z.flowlayout.FlowLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zenlarel.avalon.component.BaseVMActivity
import com.zenlarel.avalon.publish.R
import com.zenlarel.avalon.publish.databinding.ActivityPoemSearchBinding
import com.zenlarel.avalon.publish.databinding.LayoutItemRecommendWordBinding
import com.zenlarel.avalon.publish.databinding.LayoutItemSearchWordBinding
import com.zenlarel.avalon.publish.viewmodel.PoemViewModel
import com.zenlarel.avalon.service_providers.model.TrackData
import app.analytics.tracker.PageTrack
import app.analytics.tracker.TrackerProvider
import app.ui.binding.addActionSendCallback
import app.ui.binding.hideKeyboard
import app.poem.binder.PoemItemBinder
import app.util.CachePrefs
import app.util.ResourceUtils
import app.util.StatusBarUtils
import app.list.item.ListItem
import tech.obnevik.library.event.RDataBus
import tech.obnevik.ui.recyclerview.item.RViewHolder

@Route(path = "/publish/poem/search")
@PageTrack(currentPage = "searchPage")
class RecitationSearchActivity : BaseVMActivity<ActivityPoemSearchBinding, PoemViewModel>() {
    // 内部类型
    companion object SearchTypes {
        /**
         * Each entry's text is sent as the searchPosition of the searchButtonClick tracking event,
         * so the event records where a search was started from.
         */
        enum class SearchPosition(val text: String) {
            LOCAL_HISTORY("我搜过的"),
            HOT_WORD("大家都在搜"),
            INPUT_RECOMMEND("输入框推荐")
        }
    }

    private val textColor = Color.parseColor("#222222")

    // 搜索句暂存
    private var searchWord: String = ""
    /**
     * Set to true by performSearch and back to false only when search results arrive, so while it
     * is true, edits in the input box don't clear the list or fetch suggestions.
     */
    private var searching = false
    /**
     * Holds the comma-joined history, such as "c,a,b", with the newest word first; it is null or
     * empty when there is no history.
     */
    private var searchHistory: String? = null
    /**
     * Filled from the sticky bus event and passed into each result binder that is built after it
     * arrives.
     */
    private var societyInfo: Pair<String, String>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 沉浸状态栏
        StatusBarUtils.setStatusBar(this, false, textColor)
        hideToolbar()

        setupListeners()
        observeViewModel()

        // 读取历史数据
        loadLocalHistory()
    }

    // 执行搜索
    private fun performSearch(
        searchWord: String,
        searchPos: SearchTypes.SearchPosition? = null
    ) {
        // Nothing typed: the view model searches nothing, so no search starts here either.
        if (searchWord.isEmpty()) return
        // 搜索按钮埋点
        TrackerProvider.getTracker()?.track("searchButtonClick", TrackData(searchPosition = searchPos?.text))
        // 启动搜索
        showLoading("搜索中...")
        // This must be set before setText below, because setText fires the watcher, which would
        // otherwise clear the list and request suggestions for the word being searched.
        searching = true
        // 记录当前搜索词
        this.searchWord = searchWord
        // 搜索词回填到输入框
        mViewBinding.etSearchWord.setText(this.searchWord)
        // Puts the cursor at the end of the filled-in word.
        mViewBinding.etSearchWord.setSelection(this.searchWord.length)
        // 隐藏键盘
        mViewBinding.etSearchWord.hideKeyboard()

        // 开始查询
        mViewModel.getPoemFromKeyWord(this.searchWord)
        // 保存搜索词
        saveSearchHistory(this.searchWord)
    }

    override fun onBackPressed() {
        // 回退清空搜索
        if (searchWord.isNotEmpty()) {
            // The watcher turns this into an empty searchWord, so a second back press falls
            // through to the default behaviour.
            mViewBinding.etSearchWord.setText(null)
            return
        }
        super.onBackPressed()
    }

    private fun loadLocalHistory() {
        // A null value renders no tags, and renderWordTags then hides the local history section.
        searchHistory = CachePrefs.getString("SEARCH_WORD_STRING")
        searchHistory?.split(",")
            .also { renderWordTags(it, mViewBinding.includeSearchWordLocal.flowLayout, true) }

        // 获取最近热搜
        mViewModel.getPoemWordHistory()
    }

    private fun saveSearchHistory(searchWord: String) {
        if (searchWord.isEmpty()) return
        val searchList = searchHistory?.split(",")
        // 如果历史搜索不为空、并且各个搜索词都不一样，将当前搜索添加到最前面
        if (!(searchHistory.isNullOrEmpty() || searchList?.contains(searchWord) == true)) {
            // 如果历史已满10个，裁去最后一个
            searchList?.apply {
                // Trimming only at exactly 10 entries keeps the list at 10, because each save adds
                // at most one word: for "w1,...,w10" and a search for "x", ",w10" is removed and
                // the result is "x,w1,...,w9".
                if (this.size == 10) searchHistory =
                    searchHistory?.removeSuffix(",${searchList.last()}")
            }
            // 当前搜索添加最前面
            searchHistory = "$searchWord,${searchHistory}"
        }

        // 显示到本地
        updateLocalHistory(if (searchHistory.isNullOrEmpty()) searchWord else searchHistory)
    }

    private fun observeViewModel() {
        // Suggestions are shown with the empty view hidden, so an empty suggestion list doesn't
        // show the "nothing found" text.
        mViewModel.mRecommendWords.observe(this, {
            // 包装触发查询事件
            showResults(true, ArrayList<ListItem<*, *>>().apply {
                it?.data?.forEach { item -> add(RecommendWordItem(item)) }
            })
        })

        // Results are shown with the empty view allowed, so a search with no hits shows the
        // message built from the current searchWord.
        mViewModel.mSearchWorks.observe(this, {
            hideLoading()
            searching = false
            showResults(false, ArrayList<ListItem<*, *>>().apply {
                it?.data?.forEach { item -> add(PoemItemBinder(item, societyInfo)) }
            })
        })

        mViewModel.mHistoryWords.observe(this, {
            it?.data?.let { list ->
                // 设置热搜数据
                if (list.isNotEmpty())
                    renderWordTags(
                        list,
                        mViewBinding.includeSearchWordHot.flowLayout,
                        false
                )
            }
        })

        // 获取当前学社信息
        RDataBus.getOrCreateEvent<Pair<String, String>?>("bus_societyId")
            .observeSticky(this, true) {
                societyInfo = it
            }

    }

    private fun showResults(hideEmptyView: Boolean, dataItems: List<ListItem<*, *>>) {
        mViewBinding.pageViewPoem.hideEmptyView(hideEmptyView)
        // The message reads searchWord when this runs, not the word at the time the request was
        // made.
        mViewBinding.pageViewPoem.setEmptyText(title = "没有找到${searchWord}相关的内容")
        mViewBinding.pageViewPoem.finishRefresh(dataItems)
    }

    private fun renderWordTags(
        listWords: List<String>?,
        flowLayout: FlowLayout,
        localWords: Boolean
    ) {
        val words = listWords ?: ArrayList()
        // Clearing first lets the same layout be rebuilt each time the history changes, without
        // duplicate tags.
        flowLayout.removeAllViews()
        (flowLayout.parent as View).visibility =
            if (words.isEmpty()) View.GONE else View.VISIBLE
        words.forEach {
            LayoutItemSearchWordBinding.inflate(LayoutInflater.from(flowLayout.context)).let { tag ->
                tag.text = it
                // The tag's word is searched as it is, and the search position is taken from
                // whether the tags come from local history or from hot words.
                tag.root.setOnClickListener { view ->
                    performSearch(
                        it, if (localWords) SearchTypes.SearchPosition.LOCAL_HISTORY
                        else SearchTypes.SearchPosition.HOT_WORD
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                flowLayout.addView(tag.root)
            }
        }
    }

    private fun updateLocalHistory(searchWord: String?) {
        // Passing null, as the delete button does, removes the stored history and hides the local
        // tag section.
        searchHistory = searchWord
        CachePrefs.putString("SEARCH_WORD_STRING", searchHistory)
        val searchList = searchHistory?.split(",")
        renderWordTags(
            searchList,
            mViewBinding.includeSearchWordLocal.flowLayout,
            true
        )
    }

    private fun setupListeners() {
        mViewBinding.iconBack.setOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // This searches whatever the watcher last stored, already trimmed of surrounding spaces.
        mViewBinding.tvSearch.setOnClickListener {
            performSearch(searchWord)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }


        // 输入变化时联想
        with(mViewBinding.etSearchWord) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Setting the text from performSearch or clearing it on back press also
                    // arrives here.
                    val newWord = s.toString().trim()
                    // The trimmed text is compared and stored.
                    if (searchWord != newWord) {
                        // 保存当前搜索词
                        searchWord = newWord
                        // While a search is pending, only searchWord is updated and no suggestion
                        // request starts.
                        if (!searching) {
                            mViewBinding.pageViewPoem.clearDataSets()
                            // 启动模糊查询
                            mViewModel.getRecommendSearchWord(searchWord)
                        }
                    }
                }
            })

            // 键盘搜索
            addActionSendCallback(1) {
                performSearch(searchWord)
            }
        }

        // 删除历史搜索词
        mViewBinding.includeSearchWordLocal.tvDelete.setOnClickListener {
            // Clears both the saved string and the shown tags.
            updateLocalHistory(null)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // The result list has no loading state or pull-to-refresh of its own, since the screen's
        // loading dialog covers the search.
        mViewBinding.pageViewPoem.apply {
            // 无加载框
            hideLoading()
            // 无刷新效果
            addRefreshListener(null)
        }
    }

    /**
     * One suggestion row in the result list, and clicking it runs a full search for its word.
     */
    inner class RecommendWordItem(val word: String) : ListItem<String, RViewHolder>(word) {
        override fun onBindData(holder: RViewHolder, position: Int) {
            (holder.getBinding() as? LayoutItemRecommendWordBinding)?.apply {
                // The highlight is built from searchWord when the row is bound, so rows bound
                // after more typing highlight the newer text.
                iftWord.text = highlightKeyword(word)
                iftWord.setOnClickListener {
                    performSearch(
                        word,
                        SearchTypes.SearchPosition.INPUT_RECOMMEND
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
            }
        }

        /**
         * Only the first occurrence is coloured: for "春眠不觉晓" with searchWord "不觉", the index is 2
         * and the span covers characters 2 to 4.
         */
        private fun highlightKeyword(text: String): Spannable {
            val span = SpannableStringBuilder().apply {
                append(text)
            }
            val color =
                ForegroundColorSpan(ResourceUtils.getColor(R.color.colorPrimary))
            val index = text.indexOf(searchWord)
            if (index >= 0) span.setSpan(
                color, index, index + searchWord.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            return span
        }

        override fun onCreateViewHolder(parent: ViewGroup): RViewHolder {
            // Inflating against the parent without attaching lets the layout's parameters apply
            // while the list attaches the view itself.
            val binding = LayoutItemRecommendWordBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return RViewHolder(binding.root, binding)
        }

    }

}
