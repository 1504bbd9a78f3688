/*
 * A FrameLayout header for a discover screen that loads banners for the discovery tab position and
 * shows a horizontal list of work items. Video playback in that list is driven by a
 * VideoScrollListener attached to the list's RecyclerView. The host supplies data through
 * setWorkList and tints the banner background through updateBackgroundColor. It starts or stops
 * playback with resumeAutoPlay and pauseAutoPlay, and can read the banner and list positions.
 */
package com.zenlarel.avalon.home.ui.discover

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.setDebouncedClickListener
import app.discover.adapter.HotLiveItem
import app.core.Navigator
import com.zenlarel.avalon.databinding.LayoutHeaderDiscoverBinding
import com.zenlarel.avalon.model.BannerData
import com.zenlarel.avalon.model.WorkData
import tech.obnevik.ui.recyclerview.VideoScrollListener

class DiscoverHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the layout becomes this FrameLayout's child.
     * Property initializers run before init in declaration order, so the binding exists when init
     * uses it.
     */
    val viewBinding: LayoutHeaderDiscoverBinding = LayoutHeaderDiscoverBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * One listener instance receives the list's scroll events and also serves pauseAutoPlay and
     * resumeAutoPlay, so those calls go through the same object the list reports to.
     */
    private var scrollListener: VideoScrollListener = VideoScrollListener()

    init {
        viewBinding.bannerHeader.setThemeColorChangeFlag(true)
        viewBinding.bannerHeader.loadBanners(BannerData.DisplayPosition.home_tab_discovery)
        initViews()
    }

    /**
     * Null or empty input leaves the list's content and visibility unchanged. Each item is tagged
     * with its position, so three works become items 0, 1 and 2.
     */
    fun setWorkList(workList: List<WorkData>?) {
        val list = workList?.mapIndexed { index, workData -> HotLiveItem(index, workData) }
        if (!list.isNullOrEmpty()) {
            viewBinding.discoverHeaderList.visibility = View.VISIBLE
            viewBinding.linearLayout3.visibility = View.VISIBLE
            viewBinding.discoverHeaderList.finishRefresh(list)
        }
    }

    fun updateBackgroundColor(colorInt: Int) {
        // Posted to the view's message queue, so the filter is applied on the UI thread.
        post {
            viewBinding.bannerBackgroundView.setColorFilter(colorInt)
        }
    }

    private fun initViews() {
        viewBinding.tvRightTitle.setDebouncedClickListener {
            Navigator.openHome(context, 1)
        }

        // Set up as a horizontal strip with the scroll listener attached before any data arrives,
        // and with its empty and loading views hidden.
        viewBinding.discoverHeaderList.run {
            addRefreshListener(null)
            setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
            recyclerView.addOnScrollListener(scrollListener)
            hideEmptyView(true)
            hideLoading()
        }
    }

    /**
     * 停止列表中的视频播放
     */
    fun pauseAutoPlay() {
        scrollListener.stopPlaying(viewBinding.discoverHeaderList.recyclerView)
    }

    /**
     * 恢复列表中的视频播放
     */
    fun resumeAutoPlay() {
        scrollListener.updatePlayback(viewBinding.discoverHeaderList.recyclerView, true)
    }

    /**
     * Both values come from the child views' last layout, relative to their parent, and are 0
     * before the first layout pass.
     */
    fun getBannerBottom(): Int = viewBinding.bannerHeader.bottom

    fun getHotLiveListTop(): Int = viewBinding.discoverHeaderList.top

    fun setBannerAutoPlay(autoPlay: Boolean) {
        viewBinding.bannerHeader.setAutoPlay(autoPlay)
    }
}
