package ui.tab.listener

import android.view.ViewGroup

/**
 * @Title: TabSelectionListener
 */
interface TabSelectionListener<Tab : ViewGroup, D> {

    fun activeItem(position: Int, itemWidth: Int = 0, type: Int? = null)

    /**
     * tab 选中状态切换监听
     */
    interface ItemChangeListener<D> {
        // oldData may be null, unlike curData, so handlers must allow for it.
        fun onItemChanged(position: Int, oldData: D?, curData: D)
    }
}
