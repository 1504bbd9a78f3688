/*
 * Wraps a ViewPager2, which must be its first child, and inspects every touch in
 * dispatchTouchEvent before passing it on. Mostly vertical movement turns off the pager's swiping,
 * and a large enough vertical step marks a drag. Up or cancel turns swiping back on, and an up
 * after a drag runs the release callback. At the first or last page, a horizontal drag past the
 * edge lets the parent intercept. The pager is looked up in a posted task, so touches that arrive
 * before it runs see a null pager.
 */
package com.zenlarel.avalon.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import app.util.ScreenUtil

/**
 * 解决ViewPager2内滑动冲突的问题
 * 目前的解决方案就是滑动时候 viewPager.setUserInputEnabled(false)
 * 手指松开的时候 viewPager.setUserInputEnabled(true)
 */
class ViewPager2Wrapper : FrameLayout {

    private var viewPager: ViewPager2? = null

    private var lastX = 0f
    private var lastY = 0f

    private var downRawX = 0f

    private var touchSlop = ScreenUtil.dpToPx(8f)

    private var dragging = false

    private var releaseCallback: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Children are not yet added while the constructor runs, so the lookup is deferred until
        // the next message loop pass.
        post {
            init(context)
        }
    }

    private fun init(context: Context) {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration?.scaledTouchSlop ?: ScreenUtil.dpToPx(8f)
        viewPager = getChildAt(0) as ViewPager2
    }

    fun setReleaseCallback(callback: (() -> Unit)) {
        releaseCallback = callback
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Without an adapter this is 0, so itemCount - 1 is -1 and the last-page check never
        // matches.
        val itemCount = viewPager?.adapter?.itemCount ?: 0
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = ev.x
                lastY = ev.y

                downRawX = ev.rawX

                // The parent is blocked from intercepting at first; each move event then decides
                // again whether to hand the gesture back.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // lastX and lastY are updated on every move, so these are per-event steps, not
                // distances from the down point.
                val diffY = ev.y - lastY
                val diffX = ev.x - lastX
                lastX = ev.x
                lastY = ev.y

                if (Math.abs(diffY) > Math.abs(diffX)) {
                    viewPager?.isUserInputEnabled = false

                    // The slop is compared against one step. For example, a 5 px vertical step
                    // with a 2 px horizontal step disables paging but counts as a drag only if the
                    // slop is 5 or less.
                    if (Math.abs(diffY) >= touchSlop) {
                        //判定为上下滑动
                        dragging = true
                    }
                }

                // The raw offset from the down point gives the direction of the whole gesture. For
                // example, on the last page with the finger 30 px left of where it started, the
                // parent may intercept.
                val diffRawX = ev.rawX - downRawX
                val currentItem = viewPager?.currentItem ?: 0
                if (currentItem == itemCount - 1 && diffRawX < 0) {
                    //到最后一个了，并且是左滑，把事件交给上级
                    parent.requestDisallowInterceptTouchEvent(false)
                } else if (currentItem == 0 && diffRawX > 0) {
                    //第一个，并且是右滑，也把事件交给上级
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_UP -> {
                viewPager?.isUserInputEnabled = true
                if (dragging) {
                    dragging = false
                    releaseCallback?.invoke()
                    // The up event is consumed here and children never receive it, but only after
                    // a drag and with a callback set.
                    if (releaseCallback != null) {
                        return true
                    }
                }
            }
            // Cancel resets the state without running the release callback.
            MotionEvent.ACTION_CANCEL -> {
                viewPager?.isUserInputEnabled = true
                dragging = false
            }
        }
        return super.dispatchTouchEvent(ev)
    }

}
