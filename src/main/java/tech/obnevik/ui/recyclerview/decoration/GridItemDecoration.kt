/*
 * Adds even gaps between the cells of a GridLayoutManager list and no outer margin. For each item
 * it finds the span index and span size, then splits the horizontal gap so every column gives up
 * the same total width. The vertical gap goes above every row except the first.
 */
package tech.obnevik.ui.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ScreenUtil

/**
 * Grid 列表的间距：列之间 horizontalSpace，行之间 verticalSpace（单位 dp），边缘不留白，
 * 每一列的宽度保持相同。
 */
class GridItemDecoration(
    horizontalSpace: Float = 8f,
    verticalSpace: Float = 8f
) : RecyclerView.ItemDecoration() {

    private val horizontalSpacing: Int = ScreenUtil.dpToPx(horizontalSpace)
    private val verticalSpacing: Int = ScreenUtil.dpToPx(verticalSpace)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Views under any other layout manager get no offsets at all.
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val position = parent.getChildAdapterPosition(view)
        // An item with no adapter position, such as one being removed, gets no spacing.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val spanCount = layoutManager.spanCount
        val lookup = layoutManager.spanSizeLookup
        val column = lookup.getSpanIndex(position, spanCount)
        val spanSize = lookup.getSpanSize(position)
        // Each column gives up the same total width, e.g. 3 columns with 9 px: 0/6, 3/3, 6/0.
        outRect.left = column * horizontalSpacing / spanCount
        // Using the item's last span keeps wide items in line; e.g. with 3 columns and 9 px, an
        // item at column 0 spanning 2 gets left 0 and right 9 - 2 * 9 / 3 = 3.
        outRect.right = horizontalSpacing - (column + spanSize) * horizontalSpacing / spanCount
        // Group index 0 is the first row, which gets no top gap so the grid starts flush.
        outRect.top = if (lookup.getSpanGroupIndex(position, spanCount) > 0) verticalSpacing else 0
    }
}
