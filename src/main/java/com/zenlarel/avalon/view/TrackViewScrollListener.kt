/*
 * A RecyclerView scroll listener that sends an operView tracking event the first time each data
 * item becomes fully visible. It registers itself with the RecyclerView on construction. It
 * rescans the visible range when scrolling stops or when a layout pass reports a zero-distance
 * scroll. The scan maps adapter positions to data indices, skipping headers, and uses each item's
 * mIsOperView flag so an item reports only once per full appearance. Only CompoundAdapter
 * adapters, and items that implement TrackDataProvider, produce events.
 */
package com.zenlarel.avalon.view

import android.graphics.Rect

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.analytics.tracker.TrackerProvider

import com.zenlarel.avalon.service_providers.model.TrackData

import tech.obnevik.ui.recyclerview.item.CompoundAdapter

/**
 * RecycleView滚动监听器 触发埋点 operView事件
 **/
class TrackViewScrollListener(private val mRecyclerView: RecyclerView) : RecyclerView.OnScrollListener() {

    init {
        // Registering here means constructing the listener is enough to start tracking.
        mRecyclerView.addOnScrollListener(this)
    }

    /** 获取当前可见元素**/
    private fun reportVisibleItems() {
        val layoutManager = mRecyclerView.layoutManager
        when (layoutManager) {
            is GridLayoutManager -> {
                reportVisibleRange(
                    layoutManager.findFirstVisibleItemPosition(),
                    layoutManager.findLastVisibleItemPosition(),
                    layoutManager
                )
            }

            is LinearLayoutManager -> {
                reportVisibleRange(
                    layoutManager.findFirstVisibleItemPosition(),
                    layoutManager.findLastVisibleItemPosition(),
                    layoutManager
                )
            }

            is StaggeredGridLayoutManager -> {
                // With several spans, the range runs from the smallest first position to the
                // largest last position across all spans. An empty array gives NO_POSITION.
                reportVisibleRange(
                    layoutManager.findFirstVisibleItemPositions(null).minOrNull() ?: RecyclerView.NO_POSITION,
                    layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: RecyclerView.NO_POSITION,
                    layoutManager
                )
            }
        }

    }

    /** 触发埋点 提供日志信息 **/
    private fun reportOperView(data: TrackData) {
        TrackerProvider.getTracker()?.track("operView", data)
    }

    /** 提供日志信息 **/
    interface TrackDataProvider {
        fun createTrackData(index: Int): TrackData
    }

    /** 触发埋点 operView事件 **/
    private fun reportVisibleRange(
        firstVisibleItem: Int,
        lastVisibleItem: Int,
        layoutManager: RecyclerView.LayoutManager
    ) {
        val adapter = mRecyclerView.adapter
        // Any other adapter type reports nothing.
        if (adapter is CompoundAdapter) {
            val headerCount = adapter.getHeaderCount()
            val list = adapter.getDataItems()
            for (index in firstVisibleItem..lastVisibleItem) {
                // For example, with 2 headers, adapter position 5 is data index 3. Header
                // positions and positions past the data list are skipped.
                val realIndex = index - headerCount
                if (realIndex < 0 || realIndex >= list.size) {
                    continue
                }
                val listItem = list[realIndex]
                val childAt = layoutManager.findViewByPosition(index)
                val frame = Rect()
                // Fully visible means an on-screen rect was found, its top is not above 0, and its
                // visible height equals the view's full height. A null view counts as not visible.
                val isFullyVisible = childAt?.getGlobalVisibleRect(frame) == true &&
                    frame.top >= 0 && frame.bottom - frame.top == childAt.height
                //可见
                if (isFullyVisible) {
                    // The flag stops repeat reports while the item stays fully visible. It is
                    // cleared only when the item is scanned while not fully visible.
                    if (listItem is TrackDataProvider && !listItem.mIsOperView) {
                        listItem.mIsOperView = true
                        reportOperView(listItem.createTrackData(index - headerCount))
                    }
                } else {
                    listItem.mIsOperView = false
                }
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The check runs once scrolling settles, not on every scroll frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            reportVisibleItems()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // 滚动距离为 0 时手动触发检测
        if (dx == 0 && dy == 0) {
            reportVisibleItems()
        }
    }
}
