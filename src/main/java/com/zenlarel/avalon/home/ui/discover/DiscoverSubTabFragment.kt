/*
 * Shows one discover category as a two-column staggered grid of trending works, loaded page by
 * page through DiscoverViewModel. Each response reaches the discoverTrending observer, which
 * passes it to submitWorkList, and from there to the paging view. For the "selected" category, a
 * HomeViewModel supplies recommended users or societies, which are mixed into the grid, and a
 * daily card overlay fades and slides as the grid scrolls. Video playback follows both this
 * fragment's and the parent fragment's pause and resume. Like events from a sticky bus update
 * matching items in place.
 */
package com.zenlarel.avalon.home.ui.discover

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenlarel.avalon.component.BaseVMFragment
import com.zenlarel.avalon.home.databinding.FragmentWorkTabBinding
import com.zenlarel.avalon.home.ui.HomeScrollListener
import com.zenlarel.avalon.home.viewModel.DiscoverViewModel
import com.zenlarel.avalon.home.viewModel.HomeViewModel
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.ui.itemdecoration.StaggeredGridItemDecoration
import d.j.a.event.LikeEvent
import app.discover.adapter.TrendingWorkItem
import app.discover.adapter.DiscoverItemAdapter
import app.core.Navigator
import app.analytics.tracker.TrackerProvider
import app.ui.binding.setDebouncedClickListener
import app.util.ScreenUtil.dpToPx
import app.list.item.ListItem
import tech.obnevik.library.event.RDataBus
import tech.obnevik.ui.recyclerview.VideoScrollListener

class DiscoverSubTabFragment : BaseVMFragment<FragmentWorkTabBinding, DiscoverViewModel>(), LifecycleObserver {
    
    companion object {
        /**
         * The category goes under "DISCOVER_CATEGORY_TYPE", the key onViewCreated reads back. The
         * value "selected" turns on recommendations and the daily card.
         */
        fun newInstance(tabType: String): DiscoverSubTabFragment {
            return DiscoverSubTabFragment().apply {
                arguments = Bundle().apply { putString("DISCOVER_CATEGORY_TYPE", tabType) }
            }
        }
    }

    /**
     * Filled from the arguments in onViewCreated. When it is null, an empty string is sent as the
     * category on load.
     */
    private var category: String? = null
    /**
     * This one instance is registered as a scroll listener and also called from every pause and
     * resume hook, so it always acts on the grid it watches.
     */
    private val videoScrollListener = VideoScrollListener()
    private var scrollListener: HomeScrollListener? = null
    
    /**
     * Only created for the "selected" category. Otherwise it stays null, so every use is null-safe
     * and the recommendation path is skipped.
     */
    private var homeViewModel: HomeViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val category = arguments?.getString("DISCOVER_CATEGORY_TYPE")
        this.category = category
        if (category == "selected") {
            // ViewModelProvider(this) scopes this HomeViewModel to this fragment.
            homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        }
        // The grid must be set up before the observers can submit items, and the first load comes
        // last so its response reaches an observer that is already registered.
        setupPagingView()
        observeData()
        loadTrending()
        // Observing the parent's lifecycle makes pauseVideo and resumeVideo run when the parent
        // pauses or resumes, not only when this fragment does.
        parentFragment?.lifecycle?.addObserver(this)
    }
    
    override fun onPause() {
        super.onPause()
        videoScrollListener.stopPlaying(mViewBinding.pagingView.recyclerView)
    }
    
    override fun onResume() {
        super.onResume()
        videoScrollListener.updatePlayback(mViewBinding.pagingView.recyclerView)
    }

    override fun onDestroyView() {
        // Removed before super so the observer is gone while the binding still exists.
        parentFragment?.lifecycle?.removeObserver(this)
        super.onDestroyView()
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseVideo() {
        videoScrollListener.stopPlaying(mViewBinding.pagingView.recyclerView)
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumeVideo() {
        videoScrollListener.updatePlayback(mViewBinding.pagingView.recyclerView)
    }

    private fun setupPagingView() {
        scrollListener = HomeScrollListener(mViewBinding.pagingView.recyclerView)

        mViewBinding.pagingView.apply {
            hideEmptyView(true)
            // With GAP_HANDLING_NONE, the layout manager does not move items between the two spans
            // to fill gaps after scrolling.
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
            setLayoutManager(layoutManager)
            addItemDecoration(StaggeredGridItemDecoration(
                12f, 4f, 10f, "#00000000",
            ))
            recyclerView.addOnScrollListener(videoScrollListener)
            // When scrolling stops, the daily card returns in full. Dragging dims it and slides it
            // aside. The SETTLING state is ignored.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            animateDailyOnScroll(true)
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            animateDailyOnScroll(false)
                        }
                    }
                }
            })
            enableLoadMore { loadTrending() }
            setEmptyText(title = "没有更多作品", buttonText = "刷新", callback = { loadTrending() })
        }
    }

    private fun observeData() {
        mViewModel.discoverTrending.observe(viewLifecycleOwner) { resp ->
            if (category == "selected") {
                // If recommendations have not arrived yet, this requests them and drops the
                // current response. The observer below renders the stored trending value once they
                // land.
                homeViewModel?.recommendUserOrSocietyListData?.value ?: run {
                    homeViewModel?.getRecommendUserOrSociety()
                    return@observe
                }
            }
            submitWorkList(resp)
            updateDailyLayout()
        }

        homeViewModel?.recommendUserOrSocietyListData?.observe(viewLifecycleOwner) { resp ->
            mViewModel.discoverTrending.value?.let {
                submitWorkList(it)
                updateDailyLayout()
            }
        }
        // Sticky events replay on registration. Only the first item whose work id matches is
        // updated, because the return stops the loop at that match.
        RDataBus.getOrCreateEvent<LikeEvent>("eventLikeBySelf").observeSticky(viewLifecycleOwner, false) { event ->
            mViewBinding.pagingView.apply {
                adapter.getDataItems().forEach { item ->
                    (item.mData as? WorkData)?.let {
                        if (it.id == event.workId) {
                            it.like_by_self = event.likeBySelf
                            it.like_count = event.likeCount
                            item.refreshItem()
                            return@observeSticky
                        }
                    }
                }
            }
        }
    }

    private fun loadTrending() {
        mViewModel.getDiscoverTrending(category ?: "")
    }

    private fun submitWorkList(data: ListDataResp<WorkData>?) {
        val eventList = mutableListOf<ListItem<*, *>>()
        // With 20 works and two recommendations, one card goes after index 8 and one after index
        // 16. removeAt(0) empties the view model's own list as cards are used, so later renders
        // only get the ones left.
        if (!homeViewModel?.recommendUserOrSocietyListData?.value?.data.isNullOrEmpty()) {
            homeViewModel?.recommendUserOrSocietyListData?.value?.let { value ->
                if (!value.data.isNullOrEmpty()) {
                    data?.data?.forEachIndexed { index, workData ->
                        eventList.add(TrendingWorkItem(index, workData))
                        // After every eighth work, insert the next recommended user or society
                        if (index > 0 && index % 8 == 0 && !value.data.isNullOrEmpty()) {
                            value.data?.get(0)?.let { society ->
                                eventList.add(DiscoverItemAdapter(society, requireActivity()))
                                value.data?.removeAt(0)
                            }
                        }
                    }
                }
            }
        } else {
            // Without recommendations, the works are listed as they are, keeping their response
            // index.
            data?.data?.forEachIndexed { index, workData ->
                eventList.add(TrendingWorkItem(index, workData))
            }
        }

        mViewBinding.pagingView.finishRefresh(eventList)
    }

    private fun updateDailyLayout() {
        // The card becomes visible again on every data emission, even after the close button hid
        // it. The click listeners are replaced each time.
        mViewBinding.dailyLayout.isVisible = category == "selected"
        mViewBinding.dailyImage.setDebouncedClickListener {
            Navigator.navigate(context, "/home/day_card_create")
            TrackerProvider.getTracker()?.track("blessingCardClick")
        }
        mViewBinding.dailyClose.setDebouncedClickListener {
            mViewBinding.dailyLayout.isVisible = false
        }
    }

    private fun animateDailyOnScroll(show: Boolean) {
        // show=true animates alpha from 0.5 to 1 and translationX from 50dp to 0. show=false does
        // the reverse, dimming the card and sliding it 50dp right.
        val fadeAnimator = ObjectAnimator.ofFloat(
            mViewBinding.dailyLayout, "alpha",
            if (show) 0.5f else 1f,
            if (show) 1f else 0.5f
        )
        val translateAnimator = ObjectAnimator.ofFloat(
            mViewBinding.dailyLayout, "translationX",
            if (show) dpToPx(50f).toFloat() else 0f,
            if (!show) dpToPx(50f).toFloat() else 0f
        )
        // A new set is built on each scroll-state change. Both animators run together for 200 ms.
        AnimatorSet().apply {
            playTogether(fadeAnimator, translateAnimator)
            duration = 200
            start()
        }
    }
}
