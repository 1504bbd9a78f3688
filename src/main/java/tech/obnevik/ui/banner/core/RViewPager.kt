/*
 * Runs a ViewPager that advances by itself on the main thread's Handler, calling scrollToNext each
 * interval through a task that posts itself again. Touching the pager pauses the timer, and the
 * timer restarts when the touch ends or is cancelled, when the view is attached to a window, or
 * when auto-play is turned on. Reflection is used on ViewPager's private fields to replace the
 * scroller with one that has a custom duration, and to clear the first-layout flag when the view
 * is attached again.
 */
package tech.obnevik.ui.banner.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import app.banner.BannerScroller

class RViewPager(context: Context) : ViewPager(context) {

    private var intervalTime: Long = 0
    private var laidOut = false
    private var autoPlay = true
    private val handler = Handler(Looper.getMainLooper())
    private val autoScrollTask = AutoScrollTask()

    fun scrollToNext(): Int {
        if (adapter != null && adapter!!.count > 1) {
            var nextItem = currentItem + 1
            if (nextItem >= adapter!!.count) {
                // Reaching the end of the virtual range jumps back to the adapter's middle start
                // position, which requires the adapter to be an RBannerAdapter.
                nextItem = (adapter as RBannerAdapter).getStartPosition()
            }
            setCurrentItem(nextItem, true)
            return nextItem
        }
        // With one page or none there is nothing to advance to, so the timer is cancelled.
        stopAutoScroll()
        return -1
    }

    fun startAutoScroll() {
        // Clearing every callback first keeps at most one scroll task pending, so repeated starts
        // do not stack timers.
        handler.removeCallbacksAndMessages(null)
        if (autoPlay) {
            handler.postDelayed(autoScrollTask, intervalTime)
        }
    }

    fun stopAutoScroll() {
        handler.removeCallbacksAndMessages(null)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Every event asks the parent not to intercept, so swipes stay with the pager inside
        // scrolling containers.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    fun getMIntervalTime(): Long {
        return intervalTime
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (adapter != null) {
            // ViewPager sets this flag again when attached, and while it is set, setCurrentItem
            // jumps without animating. It is cleared only after a real layout and when there are
            // pages.
            if (laidOut && adapter!!.count > 0) {
                // clear ViewPager's private first-layout flag after the pager was already laid out
                try {
                    val firstLayout = ViewPager::class.java.getDeclaredField("mFirstLayout")
                    firstLayout.isAccessible = true
                    firstLayout[this] = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            startAutoScroll()
        }
    }

    override fun onDetachedFromWindow() {
        // only detach fully when the hosting activity is finishing
        if ((context as Activity).isFinishing) {
            super.onDetachedFromWindow()
        }
        stopAutoScroll()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        laidOut = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Any event other than up or cancel, such as down or move, keeps the timer stopped during
        // the gesture.
        if (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_CANCEL) {
            startAutoScroll()
        } else {
            stopAutoScroll()
        }
        return super.onTouchEvent(ev)
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
        if (!autoPlay) {
            handler.removeCallbacks(autoScrollTask)
        } else {
            startAutoScroll()
        }
    }

    fun setMIntervalTime(interval: Long) {
        this.intervalTime = interval
    }

    fun setScrollDuration(duration: Int) {
        try {
            // The private scroller is replaced by a BannerScroller with the requested duration. If
            // reflection fails, the trace is printed and the default scroller remains.
            val mScroller = ViewPager::class.java.getDeclaredField("mScroller")
            mScroller.isAccessible = true
            val scroller = BannerScroller(context, duration)
            mScroller.set(this, scroller)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private inner class AutoScrollTask : Runnable {
        override fun run() {
            scrollToNext()
            // The interval is read on each run, so setMIntervalTime takes effect from the next
            // tick.
            handler.postDelayed(this, getMIntervalTime())
        }
    }
}
