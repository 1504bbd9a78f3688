/*
 * Adds gaps around items in a staggered grid without drawing anything. getItemOffsets checks the
 * span count, skips full-span and unpositioned items, then mirrors the left and right gaps between
 * even and odd span indexes and adds a bottom gap to every spaced item.
 */
package com.zenlarel.avalon.ui.itemdecoration

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.util.ScreenUtil

class StaggeredGridItemDecoration(
    leftAndRight: Float = 8.0F,
    middle: Float = 8.0F,
    bottom: Float = 8.0F,
    colorString: String = "#F1EFEE") : RecyclerView.ItemDecoration() {
    /**
     * leftAndRight becomes the outer gap and middle becomes the inner gap; both are converted to
     * pixels once.
     */
    private val leftSpacing: Int = ScreenUtil.dpToPx(leftAndRight)
    private val rightSpacing: Int = ScreenUtil.dpToPx(middle)
    private val bottomSpacing: Int = ScreenUtil.dpToPx(bottom)
    private val paint = Paint()

    init {
        paint.color = Color.parseColor(colorString)
    }

    /**
     * Returns -1 for any other layout manager, which passes the single-column check below.
     */
    fun getSpanCount(parent: RecyclerView): Int {
        var spanCount = -1
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            spanCount = layoutManager.spanCount
        } else if (layoutManager is StaggeredGridLayoutManager) {
            spanCount = layoutManager.spanCount
        }

        return spanCount
    }

    override fun getItemOffsets(outRect: Rect, view: View,
                                parent: RecyclerView, state: RecyclerView.State) {
        //如果是一列或者(header/footer 占满)
        // 1,判断是几列 一列不加
        val spanCount = getSpanCount(parent)
        if (spanCount == 1) return
        // Views without staggered layout params, including GridLayoutManager children, get no
        // offsets.
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        // Full-span items such as headers or footers stay edge to edge.
        if (params.isFullSpan) return
        val lp = view.layoutParams as RecyclerView.LayoutParams
        if (lp.viewLayoutPosition < 0) return
        // The parity split assumes two columns; with leftAndRight 12 and middle 4, column 0 gets
        // left 12 and right 4, column 1 gets left 4 and right 12.
        if (params.spanIndex % 2 == 0) {
            outRect[leftSpacing, 0, rightSpacing] = bottomSpacing
        } else {
            outRect[rightSpacing, 0, leftSpacing] = bottomSpacing
        }
    }


}
