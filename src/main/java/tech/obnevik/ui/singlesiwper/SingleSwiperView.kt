/*
 * Shows one item of an observable data source at a time and moves to the next every three seconds
 * by posting a single Runnable on the view. setAdapter replaces the source and shows item 0
 * without starting the timer. setAdapterObserver subscribes to the source and starts switching,
 * and every later change in the source restarts from item 0. Each item's view comes from getView,
 * which is handed the current view so it can reuse it, and the shown position is reported to
 * viewChange.
 */
package tech.obnevik.ui.singlesiwper

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.data.ObservableDataSource
import java.util.Observable
import java.util.Observer

/**
 * 单个 item 轮播：每次只显示数据源中的一项，定时切换到下一项
 */
class SingleSwiperView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Observer {

    private var adapter: ObservableDataSource<*>? = null
    private var viewChange: ((Int) -> Unit)? = null
    private var position = 0

    /**
     * The view shown now; handed back to the data source so it can be reused.
     */
    private var itemView: View? = null

    /**
     * A single instance lets removeCallbacks cancel the pending switch before a new one is posted,
     * so at most one timer runs.
     */
    private val swipeTask = Runnable { showNext() }

    fun setAdapter(adapter: ObservableDataSource<*>?) {
        this.adapter?.deleteObserver(this)
        this.adapter = adapter
        position = 0
        showItem(position)
    }

    /**
     * Follows changes of the data source and starts switching, beginning again at the first item.
     */
    fun setAdapterObserver() {
        val adapter = adapter ?: return
        adapter.deleteObserver(this)
        adapter.addObserver(this)
        restart()
    }

    fun setViewChange(viewChange: (Int) -> Unit) {
        this.viewChange = viewChange
    }

    fun destroy() {
        removeCallbacks(swipeTask)
        adapter?.deleteObserver(this)
    }

    override fun update(o: Observable?, arg: Any?) {
        restart()
    }

    private fun restart() {
        removeCallbacks(swipeTask)
        position = 0
        showItem(position)
        if ((adapter?.size() ?: 0) > 1) {
            postDelayed(swipeTask, SWITCH_INTERVAL)
        }
    }

    private fun showNext() {
        val size = adapter?.size() ?: 0
        if (size == 0) {
            return
        }
        // Wraps to the start. For example, with a size of 3 the positions run 0, 1, 2, 0.
        position = (position + 1) % size
        showItem(position)
        if (size > 1) {
            postDelayed(swipeTask, SWITCH_INTERVAL)
        }
    }

    private fun showItem(position: Int) {
        val adapter = adapter ?: return
        if (adapter.size() == 0) {
            removeAllViews()
            itemView = null
            return
        }
        val view = adapter.getView(position, itemView)
        // This is an identity check. When getView gave back the view already shown, it stays in
        // place and is not removed and added again.
        if (view !== itemView) {
            removeAllViews()
            if (view != null) {
                addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            }
            itemView = view
        }
        viewChange?.invoke(position)
    }

    companion object {
        private const val SWITCH_INTERVAL = 3000L
    }
}
