/*
 * Slides a layout's content down by bottomValue pixels to reveal what lies behind it, and back up,
 * either by animation or by dragging. Collapsed rests at scrollY 0 and expanded at scrollY
 * -bottomValue, and state records which one the view is in. onInterceptTouchEvent decides when a
 * drag belongs to this view rather than the web view. onTouchEvent moves the content within those
 * two bounds and snaps it on release. computeScroll drives the Scroller animations started by
 * expand, collapse and the release handler.
 */
package com.zenlarel.avalon.society.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import android.widget.Scroller
import com.zenlarel.avalon.view.AWebView
import com.zenlarel.avalon.view.ViewPager2Wrapper
import app.log.Logger

@SuppressLint("ClickableViewAccessibility")
class SocietyActiveDetailView(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {


    /**
     * Its atTop decides whether a downward drag is intercepted; it stays null until the posted
     * block in init runs.
     */
    var childWebView: AWebView? = null

    /**
     * Stays 0 until setBottomValue is called, so expand and collapse move nothing before that.
     */
    private var bottomValue = 0

    private lateinit var scroller: Scroller

    /**
     * 状态 1：关闭状态 2：展开状态
     */
    private var state = 1

    private var lastTouchX = 0f
    private var lastTouchY = 0f

    /**
     * Set by a down in the revealed strip while fully open; onTouchEvent clears it once and
     * returns false.
     */
    private var touchOutSide = false

    init {
        // Posted so the inflated children exist; the cast throws if the chosen child is not an
        // AWebView.
        post {
            if (childCount == 2) {
                childWebView = getChildAt(1) as AWebView
            } else {
                childWebView = getChildAt(0) as AWebView
            }
        }
        scroller = Scroller(context)
    }

    fun expand() {
        if (state == 2) {
            return
        }
        state = 2
        // Animates from 0 to -bottomValue over 600 ms, assuming the view is resting closed.
        scroller.startScroll(0, 0, 0, -bottomValue, 600)
        invalidate()
    }

    fun collapse() {
        if (state == 1) {
            return
        }
        state = 1
        scroller.startScroll(0, -bottomValue, 0, bottomValue, 600)
        invalidate()
    }

    override fun computeScroll() {
        super.computeScroll()
        // Each frame takes the next offset and invalidates again until the animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            invalidate()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        Logger.log("dispatchTouchEvent == ${ev?.action}")
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        Logger.log("onInterceptTouchEvent == ${event?.action}")
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                lastTouchY = event.y
                // While fully open, a touch above bottomValue falls in the revealed area and is
                // passed on.
                if (scrollY == -bottomValue && lastTouchY < bottomValue) {
                    touchOutSide = true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = event.y - lastTouchY
                lastTouchY = event.y
                // Any vertical move is taken over while the view is partly or fully open, or when
                // the web view is at its top and the finger moves down; otherwise the web view
                // scrolls itself.
                if (dy > 0 || dy < 0) {
                    if (scrollY < 0) {
                        return true
                    }
                    if (childWebView?.atTop == true && dy >= 0) {
                        return true
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        Logger.log("onTouchEvent == ${event?.action}")
        if (touchOutSide) {
            touchOutSide = false
            return false
        }
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                var dy = event.y - lastTouchY
                if (dy > 0) {
                    //向下滚动
                    if (scrollY + bottomValue <= dy) {
                        dy = (scrollY + bottomValue).toFloat()
                    }
                } else {
                    // Example: scrollY -20 and dy -50 give dy -20, so scrollY ends at 0; at or
                    // above 0 nothing moves.
                    if (scrollY - dy >= 0) {
                        dy = scrollY.toFloat()
                    }
                    if (scrollY >= 0) {
                        dy = 0f
                    }
                }
                scrollBy(0, -dy.toInt())
                lastTouchY = event.y
                lastTouchX = event.x
            }
            MotionEvent.ACTION_UP -> {
                lastTouchY = event.y
                // Any drag away from the resting position flips the state, so a closed view pulled
                // down snaps open and an open view pushed up snaps shut, over 200 ms.
                if (state == 1 && scrollY < 0) {
                    state = 2
                    scroller.startScroll(
                        scrollX,
                        scrollY,
                        0,
                        -bottomValue - scrollY,
                        200
                    )
                    invalidate()
                } else if (state == 2 && scrollY > -bottomValue) {
                    state = 1
                    scroller.startScroll(
                        scrollX,
                        scrollY,
                        0,
                        -scrollY,
                        200
                    )
                    invalidate()
                }
            }
        }
        return true
    }

    /**
     * Collapses whenever the wrapper invokes its release callback.
     */
    fun setBackViewTouchListener(view: ViewPager2Wrapper) {
        view.setReleaseCallback {
            collapse()
        }
    }

    fun setBottomValue(bottom: Int) {
        bottomValue = bottom
    }

    fun setTouchOutSide(touchOutSide: Boolean) {
        this.touchOutSide = touchOutSide
    }

    companion object
}
