/*
 * Implements a pull-down-to-refresh container in which child 0 is the header and child 1 the
 * content, and both are shifted together with offsetTopAndBottom. Touches enter dispatchTouchEvent
 * and go to a GestureDetector, whose listener calls moveContent with damped vertical distances. On
 * release, handleRelease starts AutoScroller, which posts itself each frame and calls moveContent
 * to pull the views back to 0 or to mPullRefreshHeight. refreshState tracks the stage, and
 * reaching the threshold in OVER_RELEASE calls startRefreshing. A header must be set before any
 * touch or layout pass, because refreshHeader is dereferenced with !!.
 */
package tech.obnevik.ui.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.Scroller
import androidx.recyclerview.widget.RecyclerView
import app.refresh.RefreshListener
import app.refresh.ScrollUtils
import app.refresh.SimpleGestureListener
import kotlin.math.abs

/**
 * Pull-down refresh layout.
 */
class RefreshLayout(context: Context?, attrs: AttributeSet?) : FrameLayout(context!!, attrs) {
    private var gestureDetector: GestureDetector? = null
    private var autoScroller: AutoScroller? = null
    private var refreshHeader: RefreshHeader? = null
    private var refreshListener: RefreshListener? = null
    /**
     * Page-level stage, kept apart from refreshHeader.state; moveContent, handleRelease and the
     * refresh calls move it between VISIBLE, OVER_RELEASE, REFRESHING and IDLE.
     */
    private var refreshState: RefreshHeader.RefreshState? = null
    /**
     * When true, scroll events during a refresh are consumed without moving anything.
     */
    private var disableRefreshScroll = false
    /**
     * Negated distanceY of the previous scroll event; the next event moves the content by this
     * amount after damping.
     */
    private var offset = 0
    /**
     * Touch-down point, used only to tell horizontal from vertical drags over a horizontally
     * scrolling RecyclerView.
     */
    var downX = 0f
    var downY = 0f
    private var refreshEnabled = true

    fun setRefreshEnabled(enable: Boolean) {
        this.refreshEnabled = enable
    }

    private var gestureListener: SimpleGestureListener = object : SimpleGestureListener() {
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // Mostly horizontal scrolls are left to the children.
            if (abs(distanceX) > abs(distanceY)) {
                return false
            }
            if (refreshListener != null && refreshEnabled == false) {
                return false
            }
            if (disableRefreshScroll && refreshState == RefreshHeader.RefreshState.REFRESHING) {
                return true
            }
            val content = getChildAt(0)
            val childView = ScrollUtils.findScrollableChild(this@RefreshLayout)
            // The inner list scrolls first; pulling only starts once it is at its top.
            if (ScrollUtils.canChildScrollUp(childView)) {
                return false
            }
            if (refreshState == RefreshHeader.RefreshState.REFRESHING && content.bottom > refreshHeader!!.mPullRefreshHeight) {
                return false
            }
            // GestureDetector reports previous minus current, so distanceY <= 0 means the finger
            // moves down; upward drags act only while the header is still visible.
            if (content.bottom > 0 || distanceY <= 0.0f) {
                if (refreshState != RefreshHeader.RefreshState.OVER_RELEASE) {
                    // For example, an offset of 30 with a damp of 2 moves the content by 15 px.
                    val i = if (childView.top < refreshHeader!!.mPullRefreshHeight) {
                        offset / refreshHeader!!.minDamp
                    } else {
                        offset / refreshHeader!!.maxDamp
                    }
                    val consume = moveContent(i.toInt(), true)
                    offset = (-distanceY).toInt()
                    return consume
                }
            }
            return false
        }
    }

    init {
        initView()
    }



    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // While AutoScroller runs, touches are dropped so a drag cannot fight the animation.
        if (!autoScroller!!.isFinished) { // Block other interactive gestures
            return false
        }
        val content = getChildAt(0)
        if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL || ev.action == 0xff00) {
            // Child 0's bottom equals the content's top, so a positive value means the content is
            // pulled down and must be released.
            if (content.bottom > 0 && refreshState != RefreshHeader.RefreshState.REFRESHING) {
                // recover content.
                offset = 0
                handleRelease(content.bottom)
                return false
            } else {
                offset = 0
            }
        }
        val touchConsume = gestureDetector!!.onTouchEvent(ev)
        if ((touchConsume || (refreshState != RefreshHeader.RefreshState.IDLE && refreshState != RefreshHeader.RefreshState.REFRESHING))
            && content.bottom != 0
        ) { // intercept event.
            // Rewriting the event as CANCEL makes children abandon their own gesture while this
            // layout drags the content.
            ev.action = MotionEvent.ACTION_CANCEL
            return super.dispatchTouchEvent(ev)
        }
        if (!touchConsume) {
            val target = ScrollUtils.findScrollableChild(this)
            if (target is RecyclerView) {
                val manager = target.layoutManager
                if (manager != null && manager.canScrollHorizontally()) {
                    when (ev.action) {
                        MotionEvent.ACTION_DOWN -> {
                            downX = ev.x
                            downY = ev.y
                        }
                        MotionEvent.ACTION_MOVE -> {
                            val moveX = ev.x - downX
                            val moveY = ev.y - downY
                            // The 5 px slop avoids deciding direction on jitter.
                            if (abs(moveX) > abs(moveY) && abs(moveX) > 5) {
                                if (target.canScrollHorizontally(1) || target.canScrollHorizontally(-1)) {
                                    // Keeps ancestors from stealing a horizontal swipe that the
                                    // list can still scroll.
                                    parent.requestDisallowInterceptTouchEvent(true)
                                } else {
                                    parent.requestDisallowInterceptTouchEvent(false)
                                }
                            } else {
                                parent.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                }
            }
            return super.dispatchTouchEvent(ev)
        }
        return true
    }

    fun initView() {
        gestureDetector = GestureDetector(context, gestureListener)
        autoScroller = AutoScroller()
    }

    // Moves header and content by offsetY and updates the header state; returns false if the move is rejected.
    private fun moveContent(offsetY: Int, nonAuto: Boolean): Boolean {
        // Relies on setRefreshHeader having put the header at index 0 and the content at index 1.
        val topView = getChildAt(0)
        val sub = getChildAt(1)

        var offset = offsetY
        // Clamps so the content never goes above the top: with top 40 and offsetY -60, both views
        // move by -40.
        if (sub.top + offset <= 0) { // content move to top
            offset = -sub.top
            topView.offsetTopAndBottom(offset)
            sub.offsetTopAndBottom(offset)
            if (refreshState != RefreshHeader.RefreshState.REFRESHING) {
                refreshState = RefreshHeader.RefreshState.IDLE
            }
        } else {
            val bottom = sub.top + offset
            // During a refresh the content may not be pulled past the threshold.
            if (refreshState == RefreshHeader.RefreshState.REFRESHING && bottom > refreshHeader!!.mPullRefreshHeight) {
                return false
            } else if (bottom <= refreshHeader!!.mPullRefreshHeight) {
                // nonAuto is false for AutoScroller moves, so header callbacks fire only for
                // finger drags.
                if (refreshHeader!!.state !== RefreshHeader.RefreshState.VISIBLE && nonAuto) {
                    refreshHeader!!.onVisible()
                    refreshHeader!!.state = RefreshHeader.RefreshState.VISIBLE
                    refreshState = RefreshHeader.RefreshState.VISIBLE
                }
                topView.offsetTopAndBottom(offset)
                sub.offsetTopAndBottom(offset)
                // handleRelease scrolls by exactly distance minus the threshold, so the animation
                // lands on this equality: released at 150 with threshold 100, it scrolls 50 and
                // then refreshing starts.
                if (bottom == refreshHeader!!.mPullRefreshHeight && refreshState == RefreshHeader.RefreshState.OVER_RELEASE) { // released past the threshold and scrolled back to it: start refreshing
                    startRefreshing()
                }
            } else {
                if (refreshHeader!!.state !== RefreshHeader.RefreshState.OVER && nonAuto) {
                    refreshHeader!!.onOver()
                    refreshHeader!!.state = RefreshHeader.RefreshState.OVER
                }
                topView.offsetTopAndBottom(offset)
                sub.offsetTopAndBottom(offset)
            }
        }
        refreshHeader!!.onScroll(topView.bottom, refreshHeader!!.mPullRefreshHeight)
        return true
    }

    fun handleRelease(distance: Int) {
        // Without a listener, or when not pulled past the threshold, the content returns fully to
        // 0; otherwise it stops at the threshold and is flagged OVER_RELEASE.
        if (refreshListener == null || distance <= refreshHeader!!.mPullRefreshHeight) {
            autoScroller!!.smoothScrollBy(distance)
        } else {
            autoScroller!!.smoothScrollBy(distance - refreshHeader!!.mPullRefreshHeight)
            refreshState = RefreshHeader.RefreshState.OVER_RELEASE
        }
    }

    fun startRefreshing() {
        if (refreshListener != null) {
            refreshState = RefreshHeader.RefreshState.REFRESHING
            refreshHeader!!.onRefresh()
            refreshHeader!!.state = RefreshHeader.RefreshState.REFRESHING
            refreshListener!!.onRefresh()
        }
    }

    fun stopRefreshing() {
        // Child 0 is the header; its bottom is how far the content is pulled down.
        val content = getChildAt(0)
        refreshHeader!!.onFinish()
        refreshHeader!!.state = RefreshHeader.RefreshState.IDLE
        val distance = content.bottom
        if (distance > 0) {
            handleRelease(distance)
        }
        // Set after handleRelease, so it overrides any OVER_RELEASE that handleRelease may have
        // set.
        refreshState = RefreshHeader.RefreshState.IDLE
    }

    /**
     * 1. Layout refresh header and content
     * 2. Layout other view
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val topChild = getChildAt(0)
        val contentChild = getChildAt(1)
        if (topChild != null && contentChild != null) {
            val contentTop = contentChild.top
            // While refreshing, the header and content stay pinned at the threshold through a
            // relayout.
            if (refreshState == RefreshHeader.RefreshState.REFRESHING) {
                topChild.layout(
                    0,
                    refreshHeader!!.mPullRefreshHeight - topChild.measuredHeight, r - l, refreshHeader!!.mPullRefreshHeight
                )
                contentChild.layout(
                    0,
                    refreshHeader!!.mPullRefreshHeight, r - l,
                    refreshHeader!!.mPullRefreshHeight + contentChild.measuredHeight
                )
            } else {
                // Otherwise the content's current top is kept, so offsets applied by moveContent
                // survive a relayout.
                topChild.layout(0, contentTop - topChild.measuredHeight, r - l, contentTop)
                contentChild.layout(0, contentTop, r - l, contentTop + contentChild.measuredHeight)
            }
            // Any children beyond the header and content fill the whole layout.
            for (i in 2 until childCount) {
                val child = getChildAt(i)
                child.layout(0, 0, r - l, b - t)
            }
        }
    }

    fun setDisableRefreshScroll(disable: Boolean) {
        this.disableRefreshScroll = disable
    }

    /**
     * Set pull-down refresh header implementation; custom headers extend RefreshHeader.
     */

    fun setRefreshHeader(header: RefreshHeader) {
        if (this.refreshHeader != null) {
            removeView(this.refreshHeader)
        }
        this.refreshHeader = header
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // Index 0 makes the header child 0, the order moveContent and onLayout depend on.
        addView(this.refreshHeader, 0, layoutParams)
    }

    fun setRefreshListener(refreshListener: RefreshListener) {
        this.refreshListener = refreshListener
    }

    /**
     * Animates the content upward by running moveContent once per posted frame until its Scroller
     * finishes.
     */
    inner class AutoScroller : Runnable {
        private val scroller: Scroller = Scroller(context, LinearInterpolator())

        private var lastScrollY = 0

        var isFinished = true

        fun smoothScrollBy(distance: Int) {
            // A distance of zero or less is ignored, so isFinished stays true.
            if (distance <= 0) {
                return
            }
            // Drops any pending frame so only one animation runs at a time.
            removeCallbacks(this)
            lastScrollY = 0
            isFinished = false
            scroller.startScroll(0, 0, 0, distance, 300)
            post(this)
        }

        override fun run() {
            if (scroller.computeScrollOffset()) {
                // Passes the negative step since the last frame; the steps add up to exactly
                // -distance over 300 ms.
                moveContent(lastScrollY - scroller.currY, false)
                lastScrollY = scroller.currY
                post(this)
            } else {
                removeCallbacks(this)
                isFinished = true
            }
        }

    }

}
