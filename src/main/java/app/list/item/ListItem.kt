/*
 * Base for one RecyclerView entry that carries its data and binds it into a holder of type VH
 * through onBindData. Subclasses may override the layout, span, full-span, view and holder hooks,
 * which default to -1, 0, false, null and null. Once setAdapter links a CompoundAdapter,
 * refreshItem and removeItem pass this item to it.
 */
package app.list.item

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tech.obnevik.ui.recyclerview.item.CompoundAdapter

/**
 *
 * 配置RecyclerView的列表item业务逻辑基类
 * 每个item实现此Item基类进行业务逻辑开发
 * class XXXItem(mData: GroupList.GroupInfo) extends ListItem<GroupList.GroupInfo, XXX.ViewHolder>(mData){
 *  ...
 * }
 *
 */
abstract class ListItem<D, VH : RecyclerView.ViewHolder>(var mData: D) {
    /**
     * Set by onViewAttachedToWindow and cleared by onViewDetachedFromWindow; overrides that skip
     * super leave it unchanged.
     */
    var mOnAttachedToWindow: Boolean = false
    /**
     * Only detach clears this flag; nothing here sets it to true.
     */
    var mIsOperView: Boolean = false
    var mAdapter: CompoundAdapter? = null
    var mOnItemClickListener: View.OnClickListener? = null

    abstract fun onBindData(holder: VH, position: Int)

    //获取layout id
    open val itemLayoutRes: Int
        get() = -1

    //单个item占据的列
    open val spanSize: Int
        get() = 0

    //是否占满一列
    open val isFullSpan: Boolean
        get() = false

    fun setAdapter(adapter: CompoundAdapter) {
        mAdapter = adapter
    }

    fun setOnItemClickListener(listener: View.OnClickListener) {
        mOnItemClickListener = listener
    }

    /**
     * 通知外层container刷新当前item
     */
    fun refreshItem() {
        // With no adapter set, the call does nothing.
        mAdapter?.refreshDataItem(this)
    }

    /**
     * 通知外层container移除当前item
     */
    fun removeItem() {
        mAdapter?.removeDataItem(this)
    }

    /**
     * 返回一个外层container显示此item的view！！！
     */
    open fun getItemView(parent: ViewGroup): View? = null

    /**
     * 标记此Item的view被attach到window上,可以开始播放动画
     */
    open fun onViewAttachedToWindow(holder: VH) {
        mOnAttachedToWindow = true
    }

    /**
     * 标记此Item的view detach window,可以停止一切动画
     */
    open fun onViewDetachedFromWindow(holder: VH) {
        mOnAttachedToWindow = false
        mIsOperView = false
    }

    open fun onCreateViewHolder(parent: ViewGroup): VH? = null

    open fun unbind() {

    }

}
