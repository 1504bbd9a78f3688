/*
 * Watches where a touch first lands and, on each move, compares the horizontal and vertical
 * distance travelled from that point. Moves that are mostly sideways and longer than viewSlop are
 * not intercepted, so children receive them. Every other event goes to the standard
 * SwipeRefreshLayout handling.
 */
package com.zenlarel.avalon.home.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.log.Logger
import kotlin.math.abs

/**
 * 这个自定义RefreshLayout，可以判断手指是水平还是垂直滑动，水平时不拦截，事件传递到子view，
 * 垂直事件直接交给刷新控件处理。
 */
@Suppress("SpellCheckingInspection")
class VerticalSwipeRefreshLayout(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs) {

    /**
     * Touch-down coordinates, truncated to Int pixels and replaced on each ACTION_DOWN; each
     * ACTION_MOVE measures its distance from this point.
     */
    var downX = 0
    var downY = 0
    var viewSlop = 0

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                Logger.info("onInterceptTouchEvent == down")
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x.toInt() - downX
                val moveY = ev.y.toInt() - downY
                Logger.info("onInterceptTouchEvent == move")
                // Example: down at (100,200), move to (130,210) gives moveX=30 and moveY=10, so
                // with viewSlop 0 this returns false.
                if (abs(moveX) > abs(moveY) && abs(moveX) > viewSlop) {
                    return false //水平移动
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        Logger.info("onInterceptTouchEvent == touchEvent")
        return super.onTouchEvent(ev)
    }
}
