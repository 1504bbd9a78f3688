package com.zenlarel.avalon.biz_detail.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView

/**
 * Holds the video of a short-video detail page. Scrolling the text below (the scroll view) up
 * shrinks the video (the content view) from the height it had when set down to half of it, and
 * scrolling back down grows it again; each change reports how far the video has shrunk, in pixels.
 */
class VideoScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var contentView: View? = null
    private var maxHeight = 0
    private var shrink = 0
    private var scrollListener: ((Int) -> Unit)? = null

    /**
     * Call after layout: the view's current height is the full height.
     */
    fun setContentView(view: View): VideoScrollView {
        contentView = view
        maxHeight = view.height
        shrink = 0
        return this
    }

    fun setScrollView(scrollView: NestedScrollView): VideoScrollView {
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            setShrink(shrink + scrollY - oldScrollY)
        })
        return this
    }

    fun setScrollListener(listener: (Int) -> Unit) {
        scrollListener = listener
    }

    fun animateToMinHeight() {
        ValueAnimator.ofInt(shrink, maxHeight / 2).apply {
            addUpdateListener { setShrink(it.animatedValue as Int) }
            start()
        }
    }

    private fun setShrink(value: Int) {
        val view = contentView ?: return
        shrink = value.coerceIn(0, maxHeight / 2)
        view.layoutParams = view.layoutParams.apply { height = maxHeight - shrink }
        scrollListener?.invoke(shrink)
    }
}
