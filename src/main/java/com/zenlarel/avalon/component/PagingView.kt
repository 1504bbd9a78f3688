/*
 * A FrameLayout that inflates ViewPagingBinding and pages data into a CompoundAdapter, with a
 * pull-to-refresh layout, a loading indicator and an empty view. Pull-to-refresh sets
 * currentPageIndex back to 1 and then passes the event to the listener given to
 * addRefreshListener. The load-more trigger from enableLoadMore first increments the index and
 * then runs the caller's callback. The caller hands each page's results to finishRefresh, which
 * replaces the list when the index is 1 and appends otherwise. The loading indicator starts
 * visible and is hidden by finishRefresh, hideLoading, showEmptyView or addTopData.
 */
package com.zenlarel.avalon.component

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.item.ListItem
import app.refresh.RefreshListener
import app.ui.binding.disableItemAnimations
import com.zenlarel.avalon.view.TrackViewScrollListener
import tech.obnevik.common.R
import tech.obnevik.common.databinding.ViewPagingBinding
import tech.obnevik.ui.recyclerview.RRecyclerView
import tech.obnevik.ui.recyclerview.item.CompoundAdapter
import tech.obnevik.ui.refresh.RefreshHeader
import tech.obnevik.ui.refresh.SimpleHeader

/**
 * Subclasses that override onRefresh must call super, because that call resets currentPageIndex
 * and drops refreshes that start while a load-more is running.
 */
open class PagingView @JvmOverloads constructor(
    context: Context, private val attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RefreshListener {
    /**
     * A null or empty list counts as no data. position goes to insertItems only for later pages,
     * and page 1 always starts from a cleared adapter. For example, after two load-mores the index
     * is 3, so an empty result calls onLoadFinished(false) and then disables load-more.
     */
    fun finishRefresh(item: List<ListItem<*, out RecyclerView.ViewHolder>>?, position: Int = -1) {
        val hasData = !item.isNullOrEmpty()
        val isFirstPage = currentPageIndex == 1

        mViewBinding.includeLoading.contentLoading.visibility = View.GONE

        if (isFirstPage) {
            // Stopping the refresh is posted, so it runs later on the view's message queue, while
            // load-more is turned back on at once.
            mViewBinding.refreshLayout.post { mViewBinding.refreshLayout.stopRefreshing() }
            mViewBinding.recyclerView.setLoadMoreStatus(true)

            // Page 1 replaces everything, so a refresh that returns nothing still empties the
            // list.
            mAdapter.clearDataItems()

            if (hasData) {
                mViewBinding.emptyView.visibility = View.GONE
                mAdapter.insertItems(item!!, true)
            } else {
                if (mAdapter.getDataCount() <= 0) {
                    // The top padding equals the height of the view at adapter position 0, or 0 if
                    // that view is not attached, so the empty view sits below anything shown
                    // there.
                    mViewBinding.emptyView.setPadding(0, firstItemHeight(), 0, 0)
                    // mHideEmptyView is set only through hideEmptyView.
                    if (mHideEmptyView) {
                        mViewBinding.emptyView.visibility = View.GONE
                    } else {
                        mViewBinding.emptyView.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            // Reports the page's outcome to the list before any insert.
            mViewBinding.recyclerView.onLoadFinished(hasData)
            if (hasData) {
                mAdapter.insertItems(item!!, true, position)
            } else {
                disableLoadMore()
            }
        }
    }

    fun showLoading() {
        mViewBinding.includeLoading.contentLoading.visibility = View.VISIBLE
    }

    fun hideLoading() {
        mViewBinding.includeLoading.contentLoading.visibility = View.GONE
    }

    /**
     * 显示空View
     *
     * @param message    信息
     * @param buttonText 按钮文案
     * @param callback   回调
     */
    fun showEmptyView(message: String? = null, buttonText: String = "刷新", callback: (() -> Unit)) {
        mViewBinding.emptyView.visibility = View.VISIBLE
        mViewBinding.emptyView.setPadding(0, firstItemHeight(), 0, 0)
        mViewBinding.includeLoading.contentLoading.visibility = View.GONE
        message?.let { mViewBinding.emptyView.setTitle(it) }
        mViewBinding.emptyView.setButton(buttonText) {
            callback()
        }
    }

    /**
     * Only finishRefresh reads this flag, when page 1 comes back empty; showEmptyView ignores it.
     */
    fun hideEmptyView(hideEmptyView: Boolean) {
        mHideEmptyView = hideEmptyView
    }

    /**
     * Replaces the default action of the empty view's button set in init. The parameter is
     * non-null, so once set it cannot be cleared and the Activity is no longer finished.
     */
    fun setEmptyButtonClick(click: () -> Unit) {
        emptyViewButtonClick = click
    }

    /**
     * Icon, title and button are all overwritten. With no callback the button is still set but
     * does nothing when tapped.
     */
    fun setEmptyText(
        @DrawableRes iconRes: Int? = R.mipmap.ic_empty_view_gray,
        title: String = "",
        buttonText: String? = null,
        callback: (() -> Unit)? = null
    ) {
        mViewBinding.emptyView.setIcon(iconRes)
        mViewBinding.emptyView.setTitle(title)

        mViewBinding.emptyView.setButton(buttonText) {
            callback?.invoke()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setBackTouchView(view: View) {
        // The view is stored and read at touch time, and the list's touch result is whatever that
        // view's dispatch returns, or false if it is null.
        backTouchView = view
        // forward touches on the list to the view behind it
        mViewBinding.recyclerView.setOnTouchListener { _, event ->
            backTouchView?.dispatchTouchEvent(event) ?: false
        }
    }

    val recyclerView: RRecyclerView
        get() = mViewBinding.recyclerView

    /**
     * Returns 0 when no view is attached at position 0.
     */
    private fun firstItemHeight(): Int {
        val view = findFirstVisibleItem()
        return view?.height ?: 0;
    }

    /**
     * Page number counted from 1, where 1 means the next finishRefresh replaces the list. Only
     * this class changes it.
     */
    var currentPageIndex = 1
        private set

    private fun disableLoadMore() {
        mViewBinding.recyclerView.disableLoadMore()
    }

    /**
     * Looks up adapter position 0, which may be a header and is not always the first visible view.
     * Returns null with no layout manager, or when that position is scrolled off or not yet laid
     * out.
     */
    fun findFirstVisibleItem(): View? {
        val layoutManager = mViewBinding.recyclerView.layoutManager
        return layoutManager?.findViewByPosition(0)
    }

    val adapter: CompoundAdapter
        get() = mAdapter

    private lateinit var mAdapter: CompoundAdapter
    private lateinit var mRefreshHeaderView: SimpleHeader
    private lateinit var mViewBinding: ViewPagingBinding
    private var mRefreshListener: RefreshListener? = null
    private var listClipToPadding = true
    private var listPaddingTop = 0f
    private var listPaddingBottom = 0f
    private var listPaddingLeft = 0f
    private var listPaddingRight = 0f
    private var mHideEmptyView: Boolean = false
    private var emptyViewButtonClick: (() -> Unit)? = null
    private var backTouchView: View? = null

    init {
        // List attributes are read only when the view is inflated from XML. Otherwise the field
        // defaults apply: clip to padding and zero padding.
        if (attrs != null) {
            val ta = context.theme.obtainStyledAttributes(
                attrs, R.styleable.PagingView, 0, 0
            )
            try {
                listClipToPadding = ta.getBoolean(R.styleable.PagingView_listClipToPadding, true)
                listPaddingTop = ta.getDimension(R.styleable.PagingView_listPaddingTop, 0f)
                listPaddingBottom = ta.getDimension(R.styleable.PagingView_listPaddingBottom, 0f)
                listPaddingLeft = ta.getDimension(R.styleable.PagingView_listPaddingLeft, 0f)
                listPaddingRight = ta.getDimension(R.styleable.PagingView_listPaddingRight, 0f)
            } finally {
                // Recycled in finally, so the typed array is released even if a read throws.
                ta.recycle()
            }
        }
        val inflater = LayoutInflater.from(context)
        mViewBinding = ViewPagingBinding.inflate(inflater, this, true)
        mRefreshHeaderView = SimpleHeader(context)
        mAdapter = CompoundAdapter(context)

        // mRefreshListener is still null here, because its initializer runs before this block, so
        // pull-to-refresh starts disabled until addRefreshListener supplies a listener.
        mViewBinding.refreshLayout.setRefreshEnabled(mRefreshListener != null)
        mViewBinding.refreshLayout.setRefreshHeader(mRefreshHeaderView)
        mViewBinding.refreshLayout.setRefreshListener(this)

        // Padding from XML is truncated to whole pixels.
        mViewBinding.recyclerView.clipToPadding = listClipToPadding
        mViewBinding.recyclerView.setPadding(
            listPaddingLeft.toInt(),
            listPaddingTop.toInt(),
            listPaddingRight.toInt(),
            listPaddingBottom.toInt()
        )

        mViewBinding.recyclerView.setLayoutManager(createLayoutManager())
        mViewBinding.recyclerView.setAdapter(mAdapter)
        mViewBinding.recyclerView.disableItemAnimations()
        TrackViewScrollListener(mViewBinding.recyclerView)

        mViewBinding.emptyView.visibility = View.GONE
        mViewBinding.emptyView.setIcon(R.mipmap.ic_empty_view_gray)
        mViewBinding.emptyView.setTitle("什么也没有啦")
        // Runs the custom click if one is set. Otherwise it finishes the hosting context only when
        // that context is an Activity; in any other context a tap does nothing.
        mViewBinding.emptyView.setButton("关闭") {
            if (emptyViewButtonClick != null) {
                emptyViewButtonClick?.invoke()
            } else {
                if (this.context is Activity) {
                    (this.context as Activity).finish()
                }
            }
        }

        // The loader stays visible until the first results or an explicit hide.
        mViewBinding.includeLoading.contentLoading.visibility = View.VISIBLE

        currentPageIndex = 1
        // release item bindings when their views are recycled
        mViewBinding.recyclerView.setRecyclerListener { holder ->
            // The adapter position counts the header views first; the data list does not.
            val position = holder.layoutPosition - mAdapter.getHeaderCount()
            val items = mAdapter.getDataItems()

            // The position can be negative (a header, or -1 once the data has been cleared) or
            // past the end, so only in-range items are unbound.
            if (position > -1 && position < items.size) {
                val item = items[position]

                item.unbind()
            }
        }
    }

    /**
     * Vertical and not reversed. setLayoutManager can replace it later.
     */
    private fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
    }

    /**
     * Resets to page 1 and drops data and footers but keeps header views. destroy calls it before
     * detaching scroll listeners and child views.
     */
    fun clearDataSets() {
        currentPageIndex = 1
        mAdapter.clearDataItems()
        mAdapter.removeAllFooterViews()
    }

    fun destroy() {
        clearDataSets()
        mAdapter.removeAllFooterViews()
        mViewBinding.recyclerView.clearOnScrollListeners()
        mViewBinding.recyclerView.removeAllViews()
    }

    /**
     * A load-more that arrives while the header is refreshing ends at once as having no data and
     * leaves the index alone. Otherwise the index rises first, say from 1 to 2, so the
     * finishRefresh that follows appends.
     */
    fun enableLoadMore(callback: (() -> Unit)) {
        mViewBinding.recyclerView.enableLoadMore({
            if (mRefreshHeaderView.state == RefreshHeader.RefreshState.REFRESHING) {
                mViewBinding.recyclerView.onLoadFinished(false)
                return@enableLoadMore
            }

            currentPageIndex += 1
            callback()
        }, PREFETCH_SIZE)
    }

    fun addHeaderView(view: View) {
        this.adapter.addHeaderView(view)
    }

    fun removeHeaderView(view: View) {
        this.adapter.removeHeaderView(view)
    }

    /**
     * The adapter is set again after the layout manager is swapped.
     */
    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        mViewBinding.recyclerView.setLayoutManager(layoutManager)
        mViewBinding.recyclerView.setAdapter(mAdapter)
    }

    fun setLoadMoreStatus(canLoadMore: Boolean) {
        mViewBinding.recyclerView.setLoadMoreStatus(canLoadMore)
    }

    /**
     * Passing null turns pull-to-refresh off.
     */
    fun addRefreshListener(listener: RefreshListener?) {
        mRefreshListener = listener
        mViewBinding.refreshLayout.setRefreshEnabled(listener != null)
    }

    val itemCount: Int
        get() = mAdapter.getDataCount()

    @CallSuper
    override fun onRefresh() {
        // a load-more is in progress, so cancel this refresh
        if (mViewBinding.recyclerView.isLoading()) {
            mViewBinding.refreshLayout.post { mViewBinding.refreshLayout.stopRefreshing() }
            return
        }

        // Reset before notifying, so the listener's later finishRefresh treats its result as page
        // 1.
        currentPageIndex = 1
        mRefreshListener?.onRefresh()
    }

    fun addItemDecoration(decor: RecyclerView.ItemDecoration) {
        mViewBinding.recyclerView.addItemDecoration(decor)
    }

    /**
     * Prepends one item at data index 0 and sets the same shown state as a successful first page.
     * It does not clear existing items or change currentPageIndex.
     */
    fun addTopData(item: ListItem<*, out RecyclerView.ViewHolder>) {
        mViewBinding.includeLoading.contentLoading.visibility = View.GONE
        mViewBinding.refreshLayout.post { mViewBinding.refreshLayout.stopRefreshing() }
        mViewBinding.recyclerView.setLoadMoreStatus(true)

        mViewBinding.emptyView.visibility = View.GONE

        mAdapter.insertItem(0, item, true)
    }

    companion object {
        /**
         * The prefetch count passed with every load-more registration.
         */
        const val PREFETCH_SIZE = 3
    }
}
