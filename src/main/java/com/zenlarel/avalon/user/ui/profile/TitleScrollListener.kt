/*
 * Turns the scroll distance of a RecyclerView or NestedScrollView into a ratio against a dp
 * threshold, and from that ratio derives two colors for a title bar. Both scroll callbacks feed
 * dispatchScroll, which blends each color using the ratio clamped to 1 and passes both colors and
 * the unclamped ratio to callback.
 */
package com.zenlarel.avalon.user.ui.profile

import android.graphics.Color
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.image.ColorUtil
import app.util.ScreenUtil
import kotlin.math.abs
import kotlin.math.min

class TitleScrollListener(thresholdDp: Float = 200f, private val callback: (titleTextColor: Int, moreIconColor: Int, amount: Float) -> Unit) :
    RecyclerView.OnScrollListener(),
    NestedScrollView.OnScrollChangeListener {
    private var lastRatio = 0f
    private val thresholdPx: Int = ScreenUtil.dpToPx(thresholdDp)
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // If row 0 is no longer laid out, nothing is dispatched and the last colors stay.
        val firstItem = recyclerView.findViewHolderForAdapterPosition(0) ?: return
        val top = abs(firstItem.itemView.top)
        dispatchScroll(top.toFloat())
    }

    override fun onScrollChange(
        v: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        dispatchScroll(abs(scrollY.toFloat()))
    }

    private fun dispatchScroll(top: Float) {
        // Example: with a 400 px threshold, a 200 px scroll gives 0.5; the callback still gets a
        // value above 1, once, on the scroll that crosses the threshold.
        var ratio = top / thresholdPx
        // Past the threshold on both the previous and this scroll: only track the ratio
        if (lastRatio > 1 && ratio > 1) {
            lastRatio = ratio
            return
        }
        val titleTextColor =
            ColorUtil.blendColor(0, Color.parseColor("#f5f5f5"), min(ratio, 1f))
        val moreIconColor =
            ColorUtil.blendColor(0, Color.parseColor("#111111"), min(ratio, 1f))
        callback(titleTextColor, moreIconColor, ratio)
        lastRatio = ratio
    }
}
