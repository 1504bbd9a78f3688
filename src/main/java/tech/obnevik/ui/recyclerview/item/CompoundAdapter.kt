/*
 * Merges header views, a list of ListItem data entries and footer views into one RecyclerView
 * adapter, with positions ordered as headers, then data, then footers. Each data item's Java class
 * hash is its view type. getItemViewType records an index per type in typeToPosition, so
 * onCreateViewHolder, which receives only the type, can ask an item of that class to build the
 * holder. Headers and footers are wrapped in plain holders and never bound. Insert and remove
 * calls shift data indices by the header count before notifying, and attaching to a RecyclerView
 * adds grid span rules and staggered full-span handling.
 */
package tech.obnevik.ui.recyclerview.item

import android.content.Context
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.list.item.ListItem
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType
import kotlin.math.max

class CompoundAdapter constructor(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Data index i sits at adapter position i + getHeaderCount(), and each item gets this adapter
     * through setAdapter when it is inserted.
     */
    private var dataSets = arrayListOf<ListItem<*, out RecyclerView.ViewHolder>>() // 存放实际的数据
    private val typeToPosition = SparseIntArray() // 类型到位置的映射
    private val headerViews = SparseArray<View>() // 存放head view
    private val footerViews = SparseArray<View>() // 存放footer view

    /**
     * Keys only grow and SparseArray keeps its keys sorted, so index order in headerViews and
     * footerViews equals insertion order. That is the display order keyAt and removeAt rely on.
     */
    private var nextHeaderKey = 1000000
    private var nextFooterKey = 2000000

    /**
     * Held weakly so the adapter does not keep the RecyclerView alive; it is cleared on detach,
     * after which getRecyclerView returns null.
     */
    private var recyclerViewRef: WeakReference<RecyclerView>? = null

    fun addFooterView(view: View) {
        // A view that is already added is ignored; the new footer is last, so after put its
        // position is itemCount - 1.
        if (footerViews.indexOfValue(view) < 0) {
            footerViews.put(nextFooterKey++, view)
            notifyItemInserted(itemCount - 1)
        }
    }

    fun addHeaderView(view: View) {
        // The new header goes after the existing headers, at headerViews.size() - 1; for example,
        // a third header lands at position 2.
        if (headerViews.indexOfValue(view) < 0) {
            headerViews.put(nextHeaderKey++, view)
            notifyItemInserted(headerViews.size() - 1)
        }
    }

    /**
     * 插入数据并刷新列表
     */
    fun insertItem(index: Int, item: ListItem<*, out RecyclerView.ViewHolder>, notify: Boolean) {
        if (index >= 0) {
            dataSets.add(index, item)
        } else {
            dataSets.add(item)
        }
        // With a negative index the item was appended, so its data index is the last one; for
        // example, three earlier items give p = 3.
        val p = if (index >= 0) index else (dataSets.size - 1)
        if (notify) {
            notifyItemInserted(p + getHeaderCount())
        }
        item.setAdapter(this)
    }

    /**
     * 批量插入数据
     */
    fun insertItems(
        items: List<ListItem<*, out RecyclerView.ViewHolder>>,
        notify: Boolean,
        index: Int = -1
    ) {
        // Items are placed one after another from startPosition, so one range notification covers
        // them: with 2 headers, index 1 and 3 items, positions 3 to 5 are reported.
        val startPosition = if (index >= 0) index else dataSets.size
        items.forEachIndexed { i, item ->
            if (index >= 0) {
                dataSets.add(index + i, item)
            } else {
                dataSets.add(item)
            }
            item.setAdapter(this)
        }
        if (notify) {
            notifyItemRangeInserted(getHeaderCount() + startPosition, items.size)
        }
    }

    /**
     * 获取总的item数量
     */
    override fun getItemCount(): Int {
        return getTotalItemCount()
    }

    /**
     * 根据position来获取ItemViewType，这里需要注意返回的viewType是唯一的
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isHeaderPosition(position) -> {
                // 根据positon获取headerView
                headerViews.keyAt(position)
            }
            isFooterPosition(position) -> {
                // 根据positon获取footerView
                val footerPosition = position - getHeaderCount() - getDataCount()
                footerViews.keyAt(footerPosition)
            }
            else -> {
                // All items of one class share a view type, and typeToPosition keeps the latest
                // index seen for it. onCreateViewHolder uses that index to find an item that can
                // create the holder, so getItemViewType must run for a position before a holder of
                // its type is created.
                val index = position - getHeaderCount()
                val key = (dataSets[index]).javaClass.hashCode()
                typeToPosition.put(key, index)
                key
            }
        }
    }

    /**
     * 获取总共的item数量，也就是headerViews、footerViews以及dataViews的总和
     */
    fun getTotalItemCount(): Int {
        return getDataCount() + getHeaderCount() + getFooterCount()
    }

    fun clearDataItems() {
        dataSets.clear()
        // Headers and footers are kept; only the data list is emptied before the full redraw.
        notifyDataSetChanged()
    }

    /**
     * 创建viewHolder
     */
    private fun createViewHolderInternal(
        cls: Class<out ListItem<*, out RecyclerView.ViewHolder>>,
        view: View
    ): RecyclerView.ViewHolder {
        // Reads the type arguments of the item class's direct generic superclass and builds the
        // first ViewHolder subclass with a public (View) constructor. If that constructor fails,
        // the error is printed and the next argument is tried.
        val superGenericClz = cls.genericSuperclass
        if (superGenericClz is ParameterizedType) {
            for (clz in superGenericClz.actualTypeArguments) {
                if (clz is Class<*> && RecyclerView.ViewHolder::class.java.isAssignableFrom(clz)) {
                    try {
                        return clz.getConstructor(View::class.java)
                            .newInstance(view) as RecyclerView.ViewHolder
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // Fallback when no type argument yields a holder: a plain RViewHolder with no binding.
        return object : RViewHolder(view, null) {}
    }

    /**
     * 新建不同viewtype的item
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when {
            headerViews.indexOfKey(viewType) >= 0 -> {
                val headerView = headerViews[viewType]
                return object : RecyclerView.ViewHolder(headerView) {
                }
            }
            footerViews.indexOfKey(viewType) >= 0 -> {
                val footerView = footerViews[viewType]
                return object : RecyclerView.ViewHolder(footerView) {
                }
            }
            else -> {
                val index = typeToPosition[viewType]
                val item = dataSets[index] as ListItem<*, RecyclerView.ViewHolder>
                // Creation order is the item's own holder, then its getItemView result, then
                // inflating itemLayoutRes when it is not negative; otherwise an exception is
                // thrown.
                val sviewHolder = item.onCreateViewHolder(parent)
                if (sviewHolder != null) {
                    return sviewHolder
                }
                val view = item.getItemView(parent) ?: item.itemLayoutRes.let { layoutRes ->
                    if (layoutRes >= 0)
                        inflater.inflate(layoutRes, parent, false) else
                        throw RuntimeException(
                            "DataItem: ${item.javaClass.name} must override " +
                                    "getItemView or getItemLayoutRes"
                        )
                }
                return createViewHolderInternal(item.javaClass, view)
            }
        }
    }

    /**
     * 跟types有关系，一般常用的就是position
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            return
        }
        // Items receive their data index, not the adapter position.
        val index = position - getHeaderCount()
        getDataItem(index)?.onBindData(holder, index)
    }

    /**
     * 获取所有数据
     */
    fun getDataItems(): ArrayList<ListItem<*, out RecyclerView.ViewHolder>> {
        return dataSets
    }

    /**
     * 获取总的数据数量
     */
    fun getDataCount(): Int {
        return dataSets.size
    }

    fun isFooterPosition(position: Int): Boolean {
        return position >= getHeaderCount() + getDataCount()
    }

    fun isHeaderPosition(position: Int): Boolean {
        return position < headerViews.size()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerViewRef = WeakReference(recyclerView)
        // 设置宽度支持
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            val spanCount = layoutManager.spanCount
            // Installed only when the layout manager is a GridLayoutManager at attach time;
            // headers, footers and positions past the data span the full row.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if (isHeaderPosition(position)) {
                        return spanCount
                    } else if (isFooterPosition(position)) {
                        return spanCount
                    } else {
                        val index = position - getHeaderCount()
                        if (index >= dataSets.size) {
                            return spanCount
                        }
                        val item = getDataItem(index)
                        if (item != null) {
                            if (item.isFullSpan) {
                                return spanCount
                            }
                            // Items not marked full span use their spanSize, raised to at least 1;
                            // for example, spanSize 0 becomes 1.
                            return max(1, item.spanSize)
                        }
                        return spanCount
                    }
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerViewRef?.clear()
    }

    fun getRecyclerView(): RecyclerView? {
        return recyclerViewRef?.get()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val recyclerView = getRecyclerView() ?: return
        val pos = recyclerView.getChildAdapterPosition(holder.itemView)
        val isspec = isHeaderPosition(pos) || isFooterPosition(pos)
        // getDataItem returns null for positions outside the data, so headers and footers yield no
        // item.
        val item = getDataItem(pos - getHeaderCount())
        holder.itemView.layoutParams?.let {
            // Only staggered grid params get full span: headers and footers always, and data items
            // when spanSize equals the layout manager's spanCount. Headers and footers return
            // before the item callback.
            if (it is StaggeredGridLayoutManager.LayoutParams) {
                val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                if (isspec) {
                    it.isFullSpan = true
                    return
                }
                if (item?.spanSize == layoutManager.spanCount) {
                    it.isFullSpan = true
                }
            }
        }
        item?.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // Unlike the attach callback, this needs no RecyclerView reference, so it still runs after
        // the reference is cleared.
        val pos = holder.adapterPosition
        if (isHeaderPosition(pos) || isFooterPosition(pos)) {
            return
        }
        val item = getDataItem(pos - getHeaderCount()) ?: return
        item.onViewDetachedFromWindow(holder)
    }

    fun getDataItem(position: Int): ListItem<*, RecyclerView.ViewHolder>? {
        if (position in dataSets.indices) {
            return dataSets[position] as ListItem<*, RecyclerView.ViewHolder>
        }
        return null
    }

    /**
     * 获取footerView的个数
     */
    fun getFooterCount(): Int {
        return footerViews.size()
    }

    /**
     * 获取headerView的个数
     */
    fun getHeaderCount(): Int {
        return headerViews.size()
    }

    /**
     * 刷新单个item
     */
    fun refreshDataItem(item: ListItem<*, out RecyclerView.ViewHolder>) {
        notifyItemRangeChanged(dataSets.indexOf(item) + getHeaderCount(), 1)
    }

    /**
     * 删除所有的footerView
     */
    fun removeAllFooterViews() {
        // The count is taken before clearing, so the removed range starts at the first footer
        // position and covers every footer.
        val index = footerViews.size()
        footerViews.clear()
        if (index > 0) {
            notifyItemRangeRemoved(getHeaderCount() + getDataCount(), index)
        }
    }

    fun removeFooterView(view: View) {
        // The array index equals the footer's order among footers, so adding the header and data
        // counts gives its adapter position.
        val index = footerViews.indexOfValue(view)
        if (index < 0) {
            return
        }
        footerViews.removeAt(index)
        notifyItemRemoved(index + getHeaderCount() + getDataCount())
    }

    fun removeHeaderView(view: View) {
        // Headers come first, so the array index is also the adapter position.
        val index = headerViews.indexOfValue(view)
        if (index < 0) {
            return
        }
        headerViews.removeAt(index)
        notifyItemRemoved(index)
    }

    fun removeDataItem(item: ListItem<*, out RecyclerView.ViewHolder>) {
        // An item not in the list gives index -1, which removeDataItemAt ignores, returning null.
        removeDataItemAt(dataSets.indexOf(item))
    }

    fun removeDataItemAt(index: Int): ListItem<*, out RecyclerView.ViewHolder>? {
        if (index in dataSets.indices) {
            val removed = dataSets.removeAt(index)
            notifyItemRemoved(index + getHeaderCount())
            return removed
        }
        return null
    }
}
