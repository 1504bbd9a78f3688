/*
 * Extends RecyclerView with load-more paging, which works only when the adapter is a
 * CompoundAdapter. enableLoadMore installs a LoadMoreScrollListener. When a drag starts near the
 * end, the listener attaches a loading footer that it inflates lazily. When scrolling settles
 * within prefetchSize items of the end, it sets the loading flag and invokes the callback. The
 * caller must then call onLoadFinished, which clears the flag so the next load can fire and, on
 * success, removes the footer. canLoadMore gates all of this, and disableLoadMore and
 * setLoadMoreStatus also restyle the footer.
 */
package tech.obnevik.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.log.Logger
import app.util.ResourceUtils
import tech.obnevik.ui.R
import tech.obnevik.ui.databinding.RLayoutFooterLoadingBinding
import tech.obnevik.ui.recyclerview.item.CompoundAdapter

class RRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Set just before the callback runs and cleared only by onLoadFinished, so at most one load is
     * outstanding at a time.
     */
    private var loading = false
    var canLoadMore = true
    /**
     * Stays null until the listener first reads footerView, so footer updates made before then
     * have nothing to change.
     */
    private var footerBinding: RLayoutFooterLoadingBinding? = null
    private var scrollListener: OnScrollListener? = null

    /**
     * Leaves the footer attached and only swaps its spinner for a fixed text.
     */
    fun disableLoadMore() {
        if (adapter !is CompoundAdapter) {
            Logger.error("disableLoadMore must use compoundAdapter")
            return
        }
        canLoadMore = false
        if (footerBinding != null) {
            footerBinding!!.footerLoading.visibility = GONE
            footerBinding!!.footerLoadingText.text = "- 没有更多了 -"
        }
    }

    fun enableLoadMore(callback: () -> Unit, prefetchSize: Int) {
        if (adapter !is CompoundAdapter) {
            Logger.error("enableLoadMore must use compoundAdapter")
            return
        }
        // The listener captures the adapter at construction, so a later setAdapter is not seen by
        // it.
        scrollListener = LoadMoreScrollListener(prefetchSize, callback)
        (scrollListener as LoadMoreScrollListener).let { scrollListener ->
            addOnScrollListener(scrollListener)
        }
    }

    fun getViewByPosition(position: Int): View? {
        // GridLayoutManager subclasses LinearLayoutManager and passes this cast, while a
        // StaggeredGridLayoutManager yields null.
        val layoutManager = layoutManager as? LinearLayoutManager ?: run { return null }
        return layoutManager.findViewByPosition(position)
    }

    fun isLoading(): Boolean = loading

    /**
     * After a failed load the footer stays attached, and attachFooter treats it as already shown.
     */
    fun onLoadFinished(success: Boolean) {
        val compoundAdapter = adapter as? CompoundAdapter ?: run { Logger.error("loadFinished must use compoundAdapter"); return }
        loading = false
        // The parent check skips removal when the footer was never attached or was already
        // removed.
        if (success) if (footerBinding != null && footerBinding!!.root.parent != null) {
            compoundAdapter.removeFooterView(footerBinding!!.root)
        }
    }

    /**
     * Restores the spinner and the resource loading text, undoing what disableLoadMore set.
     */
    fun setLoadMoreStatus(canLoad: Boolean) {
        this.canLoadMore = canLoad
        if (footerBinding != null) {
            footerBinding!!.footerLoading.visibility = VISIBLE
            footerBinding!!.footerLoadingText.text = ResourceUtils.getString2(R.string.footer_loading_text)
        }
    }

    inner class LoadMoreScrollListener(private val prefetchSize: Int, private val callback: () -> Unit) : OnScrollListener() {

        /**
         * Inflated with attachToParent false because the adapter, not this view, places the
         * footer.
         */
        private val footerView: View
            private get() {
                if (footerBinding == null){
                    footerBinding = RLayoutFooterLoadingBinding.inflate(LayoutInflater.from(context), this@RRecyclerView, false)
                }
                return footerBinding!!.root
            }

        /**
         * The cast would throw for another adapter, which is why enableLoadMore checks the type
         * before constructing this.
         */
        private val adapter: CompoundAdapter = this@RRecyclerView.adapter as CompoundAdapter

        private fun attachFooter() {
            val footerView = footerView
            // still attached somewhere: retry once the current layout pass is done
            if (footerView.parent != null) {
                // Still shown as this list's footer (a failed load keeps it): nothing to attach.
                if (getChildViewHolder(footerView).bindingAdapterPosition != NO_POSITION) return
                // Posting defers the retry to a later frame instead of looping within this call.
                footerView.post { attachFooter() }
                return
            }
            adapter.addFooterView(footerView)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (loading) return
            if (!canLoadMore) return
            val totalItemCount = adapter.itemCount
            // An empty adapter never triggers a load.
            if (totalItemCount <= 0) return
            val canScrollY = recyclerView.canScrollVertically(1)
            val lastVisibleItemPosition = findLastVisiblePosition(recyclerView)
            val firstVisibleItemPosition = findFirstVisiblePosition(recyclerView)
            // The value is -1 when nothing is visible or the layout manager is neither linear nor
            // staggered.
            if (lastVisibleItemPosition < 0) return
            if (newState == SCROLL_STATE_DRAGGING) {
                // For example, with 20 items where the last visible is 19 and the first is 5, the
                // footer is attached; if all items fit on screen (first is 0) and nothing scrolls,
                // it is not.
                if (canScrollY || lastVisibleItemPosition >= totalItemCount - 1 && firstVisibleItemPosition > 0) {
                    attachFooter()
                }
            }
            if (newState != SCROLL_STATE_IDLE) return
            // For example, with 50 items, prefetchSize 5 and lastVisible 46, 50 − 46 = 4 ≤ 5
            // loads, while lastVisible 44 gives 6 and returns.
            if (totalItemCount - lastVisibleItemPosition > prefetchSize) return
            // Set before the callback so scroll events fired during it cannot start a second load.
            loading = true
            callback()
        }

        private fun findFirstVisiblePosition(recyclerView: RecyclerView): Int {
            val manager = recyclerView.layoutManager
            if (manager is LinearLayoutManager) {
                return manager.findFirstVisibleItemPosition()
            }
            if (manager is StaggeredGridLayoutManager) {
                // Only the first span's position is used.
                return manager.findFirstVisibleItemPositions(null)[0]
            }
            return -1
        }

        private fun findLastVisiblePosition(recyclerView: RecyclerView): Int {
            val manager = recyclerView.layoutManager
            if (manager is LinearLayoutManager) {
                return manager.findLastVisibleItemPosition()
            }
            if (manager is StaggeredGridLayoutManager) {
                return manager.findLastVisibleItemPositions(null)[0]
            }
            return -1
        }
    }
}
