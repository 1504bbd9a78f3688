package ui.tab.listener

import android.view.ViewGroup

/**
 * @Title: TabSelectionListener
 */
interface TabSelectionListener<Tab : ViewGroup, D> {

    fun setItems(itemList: List<D>)

    fun findTabView(data: D): Tab?

    fun setItemChangeListener(listener: ItemChangeListener<D>)

    fun activateItem(activeIndex: Int, badgeCount: Int = 0, defaultColor: Int? = null)

    /**
     * tab 选中状态切换监听
     */
    interface ItemChangeListener<D> {
        // oldData may be null, unlike curData, so handlers must allow for it.
        fun onItemChanged(position: Int, oldData: D?, curData: D)

        /**
         * Tab views take their data here; plain listeners ignore it.
         */
        fun setTabItem(data: D) {}
    }
}
