/*
 * Lays tab views along the bottom of a host FrameLayout whose first child is the page content.
 * setItems drives the whole setup: it clears every child except the first, adds a background bar
 * and a top divider, and builds one RTabBottom per item in an equal-width container tagged for
 * later lookup. It then marks the first tab as selected and pads the content's scrolling view so
 * that its last rows clear the bar. A click goes through selectItem, which tells the registered
 * listener the new index and the previous item, then resets that tab's swiper. activateItem
 * repaints every tab against one item and does not change selectedItem.
 */
package tech.obnevik.ui.tab.bottom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import app.tab.TabItem
import app.util.ScreenUtil
import app.util.ViewUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import tech.obnevik.ui.databinding.RBottomLayoutBgBinding
import ui.tab.listener.TabSelectionListener

class RTabBottomLayout : FrameLayout,
    TabSelectionListener<RTabBottom, TabItem<*>> {

    /**
     * Holds the tab views in item order, so an index into mItemList is also an index here.
     */
    private val tabViews = ArrayList<RTabBottom>()
    private var tabListener: TabSelectionListener.ItemChangeListener<TabItem<*>>? = null
    /**
     * Stays null after setItems until the first click, even though tab 0 is drawn as selected.
     */
    private var selectedItem: TabItem<*>? = null
    private var tabAlpha = 1.0f
    /**
     * Divider thickness in dp; TAB_HEIGHT is also in dp.
     */
    private var lineHeight = 0.5f
    private var lineColor = "#dfe0e1"

    private lateinit var mItemList: List<TabItem<*>>

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        clipChildren = false
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    /**
     * 激活指定位置的tab
     */
    override fun activateItem(activeIndex: Int, badgeCount: Int, defaultColor: Int?) {
        // Needs setItems to have set mItemList, and throws IndexOutOfBoundsException for an index
        // outside the list.
        val itemData = mItemList[activeIndex]
        for (tabBottom in tabViews) {
            tabBottom.refreshSelected(itemData, badgeCount)
        }
    }

    /**
     * 绘制底部bar
     */
    fun addBottomBar() {
        val bottomBinding = RBottomLayoutBgBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
        // The bar is 60dp high and anchored to the bottom of this layout.
        val divide = ScreenUtil.dpToPxWith(TAB_HEIGHT, resources)
        val lp = LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, divide)
        lp.gravity = Gravity.BOTTOM
        bottomBinding.root.alpha = tabAlpha
        this.addView(bottomBinding.root, lp)
    }

    /**
     * 绘制顶部线
     */
    fun addLine() {
        // 上边线
        val lineView = View(context)
        lineView.setBackgroundColor(Color.parseColor(lineColor))
        lineView.alpha = tabAlpha
        val lineHeightDp = ScreenUtil.dpToPxWith(lineHeight, resources)
        val lineParams = LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, lineHeightDp)
        lineParams.gravity = Gravity.BOTTOM
        // A bottom margin of 60 - 0.5 = 59.5dp, before conversion, places this 0.5dp line on the
        // top edge of the 60dp bar.
        lineParams.bottomMargin = ScreenUtil.dpToPxWith(
            TAB_HEIGHT - lineHeight,
            resources
        )
        this.addView(lineView, lineParams)
    }


    /**
     * 设置点击事件
     */
    override fun setItemChangeListener(listener: TabSelectionListener.ItemChangeListener<TabItem<*>>) {
        tabListener = listener
    }

    /**
     * 查找对应tab的view
     */
    override fun findTabView(data: TabItem<*>): RTabBottom? {
        // The container with this tag is created in setItems, so this lookup needs setItems to
        // have run.
        val tabPanel =
            findViewWithTag<ViewGroup>(VIEW_TAG_TAB_BOTTOM)
        val cCount = tabPanel.childCount
        if (cCount > 0) {
            for (i in 0 until cCount) {
                val item = tabPanel.getChildAt(i)
                if (item is RTabBottom) {
                    if (item.tabItem == data) {
                        return item
                    }
                }
            }
        }
        return null
    }

    /**
     * 给RecyclerView设置paddingBottom
     */
    fun applyBottomPadding() {
        // Child 0 is the content view that setItems keeps; if it is not a ViewGroup, there is
        // nothing to search.
        if (getChildAt(0) !is ViewGroup) {
            return
        }
        val target = getChildAt(0) as ViewGroup
        // Tries RecyclerView first, then ScrollView, then AbsListView, and pads only the first one
        // found.
        var contentView: ViewGroup? =
            ViewUtils.findViewByType(target, RecyclerView::class.java)
        if (contentView == null) {
            contentView = ViewUtils.findViewByType(target, ScrollView::class.java)
        }
        if (contentView == null) {
            contentView = ViewUtils.findViewByType(target, AbsListView::class.java)
        }

        if (contentView != null) {
            // Left, top and right padding are set to 0; turning clipToPadding off lets items
            // scroll into the padded area behind the bar.
            contentView.setPadding(
                0, 0, 0, ScreenUtil.dpToPxWith(
                    TAB_HEIGHT,
                    contentView.resources
                )
            )
            contentView.clipToPadding = false
        }
    }

    /**
     * 设置tab数据
     */
    override fun setItems(itemList: List<TabItem<*>>) {
        // An empty list is ignored, and the previous tabs stay.
        if (itemList.isEmpty()) {
            return
        }
        mItemList = itemList

        //remove bottom layout
        for (i in childCount - 1 downTo 1) {
            // Removing from the end down to index 1 keeps the indices valid and leaves child 0,
            // the content, in place.
            removeViewAt(i)
        }
        selectedItem = null
        tabViews.clear()

        addBottomBar()
        // For example, a width of 1080 over 4 items gives 270 per tab, placed at left margins 0,
        // 270, 540 and 810; integer division drops any remainder.
        val width: Int = ScreenUtil.getScreenWidth() / itemList.size //将屏幕宽度等分

        val tabContainer = FrameLayout(context)
        tabContainer.clipChildren = false
        tabContainer.tag = VIEW_TAG_TAB_BOTTOM
        for (i in 0..itemList.size - 1) {
            val itemData = itemList[i]
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            val params = LayoutParams(width, height)
            params.gravity = Gravity.BOTTOM
            params.leftMargin = i * width
            val tabBottom = RTabBottom(context)
            tabBottom.setTabItem(itemData)
            tabBottom.setOnClickListener {
                selectItem(itemData)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            tabContainer.addView(tabBottom, params)
            tabViews.add(tabBottom)
        }

        activateItem(0)
        // Added after the bar and before the tab container, so the tabs draw over both.
        addLine()
        val bottomLayoutParams = LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        bottomLayoutParams.gravity = Gravity.BOTTOM
        this.addView(tabContainer, bottomLayoutParams)
        applyBottomPadding()
    }

    /**
     * 选中item
     */
    private fun selectItem(nextItem: TabItem<*>) {
        // The listener runs before selectedItem is updated, so it receives the previous item as
        // oldItem, which is null on the first click.
        tabListener?.onItemChanged(mItemList.indexOf(nextItem), selectedItem, nextItem)
        selectedItem = nextItem
        // indexOf uses equals and returns the first match.
        val tabIndex = mItemList.indexOf(nextItem)
        var tabView = tabViews[tabIndex]
        tabView.reset()
    }

    companion object {
        private const val TAB_HEIGHT = 60f
        private const val VIEW_TAG_TAB_BOTTOM = "VIEW_TAG_TAB_BOTTOM"
    }
}
