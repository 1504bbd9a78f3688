/*
 * Horizontally scrolling tab strip that builds one RTabTop per item inside a single horizontal
 * LinearLayout child, widens tabs to share the screen when there are at most five, and animates
 * the scroll so the selected tab moves toward the middle. Selecting a tab by click, index or item
 * goes through dispatchActiveItem, which notifies every listener, records the current item and
 * then starts a Scroller run that computeScroll plays out frame by frame. setItems must run before
 * any selection, since it sets the item list the other methods index into.
 */
package tech.obnevik.ui.tab.top

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.Scroller

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import kotlin.math.abs

import app.util.ScreenUtil
import ui.tab.listener.TabSelectionListener
import app.tab.TabItem

/**
 * 自动居中的 Tab
 * 1. 居中滚动。尽量使 active 的 Tab 保持居中。
 * 2. 平铺视图。Tab 数量越少，TabWidth 就会越大。
 * 3. 支持 item 切换的监听
 */
class RTabTopLayout : HorizontalScrollView {
    /**
     * Holds both outside listeners and each RTabTop built by setItems; every selection is sent to
     * all of them in insertion order.
     */
    private val mTabActiveChangeListeners = arrayListOf<TabSelectionListener.ItemChangeListener<TabItem<*>>>()

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr) {
        isVerticalScrollBarEnabled = false
    }

    /**
     * 覆盖真实的滚动。
     */
    override fun computeScroll() {
        // Each frame advances the Scroller started in scrollToItem and applies its position;
        // invalidate asks for another frame, so the loop ends only when the Scroller reports it
        // has finished.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            invalidate()
        }
    }

    fun addTabActiveChangeListener(listener: TabSelectionListener.ItemChangeListener<TabItem<*>>) {
        mTabActiveChangeListeners.add(listener)
    }

    fun setActiveIndex(activeIndex: Int) {
        setActiveItem(mItemList[activeIndex])
    }

    fun setActiveItem(activeItem: TabItem<*>) {
        dispatchActiveItem(activeItem)
    }

    /**
     * Shared tab width used for layout and for the hidden-width math; zero means tabs wrap their
     * content and the width is not known yet.
     */
    private var tabWidth = 0

    private fun scrollToItem(nextItem: TabItem<*>) {
        findTabTop(nextItem)?.apply {
            val toPosition = mItemList.indexOf(nextItem)
            val location = IntArray(2)
            getLocationInWindow(location)
            // 等于 0 说明尚未计算过，缓存 Tab 的宽度。
            if (tabWidth == 0) {
                tabWidth = this.width
            }
            // A tab whose centre lies right of the screen middle scrolls by the hidden widths of
            // up to two tabs to its right, otherwise by those of up to two tabs to its left, which
            // gives a negative distance.
            val center = location[0] + tabWidth / 2
            val buffer =
                calculateScrollOffset(
                    toPosition,
                    if (center > ScreenUtil.getScreenWidth() / 2) tabOffset else -tabOffset
                )
            scroller.startScroll(this@RTabTopLayout.scrollX, 0, buffer, 0, scrollDuration)
            this@RTabTopLayout.invalidate()
        }
    }

    fun findTabTop(data: TabItem<*>): RTabTop? {
        val tabContainer = getTabContainer(false)
        for (i in 0 until tabContainer.childCount) {
            val childAt = tabContainer.getChildAt(i)
            if (childAt is RTabTop && childAt.tabItem == data) {
                return childAt
            }
        }
        return null
    }

    // 滚动时参与计算的 Tab 数量与滚动时长（毫秒）。
    private val tabOffset = 2
    private val scrollDuration = 1000

    private val scroller = Scroller(context)

    /**
     * Returns the sole child LinearLayout, creating it with match-parent width and wrap-content
     * height on first use; clear empties it only when it already existed.
     */
    private fun getTabContainer(clear: Boolean): LinearLayout {
        var tabContainer = getChildAt(0)
        if (tabContainer == null) {
            tabContainer = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
            }
            addView(tabContainer, FrameLayout.LayoutParams(-1, -2))
        } else {
            if (clear) {
                (tabContainer as LinearLayout).removeAllViews()
            }
        }
        return tabContainer as LinearLayout
    }

    private lateinit var mItemList: List<TabItem<*>>

    fun setItems(itemList: List<TabItem<*>>) {
        // An empty list returns early and keeps the previous tabs and item list.
        if (itemList.isEmpty()) return
        this.mItemList = itemList
        val tabContainer = getTabContainer(true)
        currentItem = null
        // Drops the listeners that were tabs of the previous list, so old views stop receiving
        // selections while outside listeners stay.
        val iterator = mTabActiveChangeListeners.iterator()
        while (iterator.hasNext()) {
            if (iterator.next() is RTabTop) {
                iterator.remove()
            }
        }
        // For example, five items on a 1080-pixel screen give 216 pixels each; six or more leave
        // tabWidth at zero and the tabs wrap their content.
        tabWidth = if (this.mItemList.size <= 5) {
            ScreenUtil.getScreenWidth() / this.mItemList.size
        } else {
            0
        }
        val params = ViewGroup.LayoutParams(tabWidth, -2)
        for (item in this.mItemList) {
            val tabTop = RTabTop(context)
            mTabActiveChangeListeners.add(tabTop)
            tabTop.setTabItem(item)
            tabTop.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(view: View) {
                    dispatchActiveItem(item)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
            if (tabWidth > 0) {
                tabContainer.addView(tabTop, params)
            } else {
                tabContainer.addView(tabTop)
            }
        }
    }

    private fun dispatchActiveItem(nextItem: TabItem<*>) {
        // Listeners see the previous item as currentItem because it is replaced only after the
        // loop; the index is -1 if the item is not in the list.
        for (it in mTabActiveChangeListeners) {
            it.onItemChanged(mItemList.indexOf(nextItem), currentItem, nextItem)
        }
        currentItem = nextItem
        scrollToItem(nextItem)
    }

    private var currentItem: TabItem<*>? = null

    /**
     * Sums hidden widths from the tab offset positions away back to the target itself: for index 3
     * and offset 2 it checks items 5, 4 and 3 on the right, for offset -2 items 1, 2 and 3 on the
     * left with each width negated; out-of-range indices are skipped.
     */
    private fun calculateScrollOffset(index: Int, offset: Int): Int {
        var dx = 0
        for (i in 0..abs(offset)) {
            val itemIndex = if (offset < 0) index + offset + i else index + offset - i
            if (itemIndex in mItemList.indices) {
                dx += if (offset < 0) {
                    -getHiddenWidth(itemIndex, leftToRight = false)
                } else {
                    getHiddenWidth(itemIndex, leftToRight = true)
                }
            }
        }
        return dx
    }

    /**
     * 计算隐藏的部分。
     */
    private fun getHiddenWidth(index: Int, leftToRight: Boolean): Int {
        findTabTop(mItemList[index])?.apply {
            val rect = Rect()
            getLocalVisibleRect(rect)
            // Right side: a visible rect ending at or before tabWidth means tabWidth minus
            // rect.right is cut off, for example 216 minus 100 gives 116; otherwise the full
            // tabWidth counts.
            if (leftToRight) {
                if (rect.right <= tabWidth) {
                    return tabWidth - rect.right
                }
                return tabWidth
            } else {
                // Left side: a left edge at or beyond minus tabWidth counts the whole tab, a
                // positive left counts that many hidden pixels, and anything else counts zero.
                if (rect.left <= -tabWidth) {
                    return tabWidth
                }
                if (rect.left > 0) {
                    return rect.left
                }
            }
        }
        return 0
    }
}
