/*
 * Draws a thin horizontal divider under each visible RecyclerView row, either beneath the item
 * content (onDraw) or on top of it (onDrawOver), chosen once by the preDraw constructor flag. Both
 * paths share one paint, the stroke height, the screen-width right edge and the padding set
 * through setDividerPadding. No getItemOffsets override exists here, so no space is reserved and
 * the line is painted over whatever lies just below each row's bottom edge.
 */
package com.zenlarel.avalon.ui.itemdecoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import androidx.recyclerview.widget.RecyclerView

import app.util.ScreenUtil

class DefaultItemDecoration(preDraw: Boolean, hasHeader: Boolean, strokeDp: Int = 1) : RecyclerView.ItemDecoration() {
    private var drawOver: Boolean = preDraw
    private var hasHeader: Boolean = hasHeader
    private var strokeDp: Int = strokeDp
    private var dividerPadding = 0
    /**
     * Converted from dp once at construction, so a later strokeDp change would not alter the drawn
     * thickness.
     */
    private val strokeHeight = ScreenUtil.dpToPx(strokeDp.toFloat())
    private val paint = Paint().apply {
        color = Color.parseColor("#ededed")
    }
    /**
     * Uses the screen width rather than the parent's width; with padding 16 on a 1080 px screen
     * the line spans x 16 to 1064.
     */
    private val viewWidth: Float = ScreenUtil.getScreenWidth().toFloat()

    /**
     * Value is in pixels and is applied to both the left and right ends; it takes effect on the
     * next draw pass.
     */
    fun setDividerPadding(padding: Int) {
        dividerPadding = padding
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        // Exactly one of onDraw and onDrawOver paints, so each divider is drawn once.
        if (drawOver) return
        // Only attached children are visited, so only on-screen rows get dividers.
        val count = parent.childCount
        for (i in 0 until count) {
            val view = parent.getChildAt(i)
            // For the header at adapter position 0, the rect's top and bottom are both
            // view.bottom, so nothing visible is drawn. Other rows get a strokeDp-thick line inset by
            // dividerPadding on both sides.
            if (hasHeader && parent.getChildAdapterPosition(view) == 0) {
                canvas.drawRect(0f, view.bottom.toFloat(), viewWidth, view.bottom.toFloat(), paint)
            } else {
                canvas.drawRect(dividerPadding.toFloat(), view.bottom.toFloat(), (viewWidth - dividerPadding), (view.bottom + strokeHeight).toFloat(), paint)
            }
        }
    }

    /**
     * Same drawing as onDraw, but it runs after the children draw, so the divider stays visible
     * above the item content.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        if (!drawOver) return
        val count = parent.childCount
        for (i in 0 until count) {
            val view = parent.getChildAt(i)
            if (hasHeader && parent.getChildAdapterPosition(view) == 0) {
                canvas.drawRect(0f, view.bottom.toFloat(), viewWidth, view.bottom.toFloat(), paint)
            } else {
                canvas.drawRect(dividerPadding.toFloat(), view.bottom.toFloat(), (viewWidth - dividerPadding), (view.bottom + strokeHeight).toFloat(), paint)
            }
        }
    }

}
