package com.zenlarel.avalon.media.video.trimmer.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Insets the thumbnail strip by space px before the first item and after the last of itemCount
 * items, so the strip lines up between the trimmer's side margins.
 */
class SpacesItemDecoration(private val space: Int, private val itemCount: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) {
            outRect.left = space
        }
        if (position == itemCount - 1) {
            outRect.right = space
        }
    }
}
