/*
 * Lists poems to recite in a paged list, with a header on the first page and a search bar that
 * appears once that header scrolls up under it. Pages come from PoemViewModel.getPoemList and
 * arrive through mPoemListData in showPoems, which wraps each poem in a binder. The society pair
 * read from the sticky bus is passed to every binder and posted back on the bus before search
 * opens.
 */
package com.zenlarel.avalon.publish.ui.poem

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.poem.binder.HeaderPoemBinder
import app.poem.binder.PoemItemBinder
import app.core.Navigator
import app.list.item.ListItem
import app.analytics.tracker.PageTrack
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseVMActivity
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.Poem
import com.zenlarel.avalon.publish.databinding.ActivityPoemListBinding
import com.zenlarel.avalon.publish.viewmodel.PoemViewModel
import app.util.StatusBarUtils
import tech.obnevik.library.event.RDataBus

@PageTrack(currentPage = "recitationCreateSelect")
@Route(path = "/publish/poem/list")
class PoemListActivity : BaseVMActivity<ActivityPoemListBinding, PoemViewModel>() {

    private val toolbarColor = Color.parseColor("#ECD9B5")
    private var society: Pair<String, String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBar(this, true, toolbarColor)
        setToolbarBackground(toolbarColor)

        init()
        mViewModel.mPoemListData.observe(this) {
            showPoems(it)
        }

        // The event is sticky, so a value posted before this screen opened is still delivered;
        // society stays null until one arrives.
        RDataBus.getOrCreateEvent<Pair<String, String>?>("bus_societyId")
            .observeSticky(this, true) { society = it }
    }

    private fun loadPoems(loadMore: Boolean = false) {
        mViewModel.getPoemList(loadMore)
    }

    private fun init() {

        setTitle("选择朗诵作品")

        mViewBinding.pageView.let { pageView ->
            pageView.addRefreshListener(null)
            // Load-more asks for the next page; the first page is loaded by loadPoems at the end
            // of init.
            pageView.enableLoadMore {
                loadPoems(true)
            }
        }

        mViewBinding.pageView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Shows the search bar once the bottom of position 0 reaches the bar's height.
                // With a header top of -200 and a height of 300, the bottom is 100, so against a
                // 120-pixel bar the bar stays visible. If position 0 is not laid out, the sum is 0
                // and the bar shows.
                val decorView = recyclerView.findViewHolderForAdapterPosition(0)
                val showHeader =
                    (decorView?.itemView?.top ?: -1) + (decorView?.itemView?.height ?: 1) > mViewBinding.flTopSearch.height
                mViewBinding.flTopSearch.visibility = if (showHeader) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        })

        mViewBinding.flTopSearch.setOnClickListener {
            RDataBus.getOrCreateEvent<Pair<String, String>?>("bus_societyId")
                .postStickyData(society)
            Navigator.navigate(it.context, "/publish/poem/search")
        }

        loadPoems()
    }

    private fun showPoems(data: ListDataResp<Poem>?) {
        val poems = mutableListOf<ListItem<*, *>>()
        data?.data?.let {
            // The header is added only while the adapter is still empty, so later pages append
            // poems alone.
            if (mViewBinding.pageView.adapter.getDataItems().size == 0) {
                poems.add(HeaderPoemBinder(society))
            }
            for (poem in it) {
                poems.add(PoemItemBinder(poem, society))
            }
        }
        // Runs even for null data, passing an empty list.
        mViewBinding.pageView.finishRefresh(poems)
    }
}
