package com.zenlarel.avalon.home.ui

import androidx.recyclerview.widget.RecyclerView
import com.zenlarel.avalon.model.WorkType

/**
 * Attaches itself to recyclerView. On every scroll it passes dy to onScroll and asks each
 * registered item to check whether it is visible (RecyclerView also reports a scroll of 0 after
 * layout, so the first screen is checked too).
 */
class HomeScrollListener(
    recyclerView: RecyclerView,
    private val onScroll: ((dy: Int) -> Unit)? = null
) : RecyclerView.OnScrollListener() {

    interface ItemsVisibleListener {
        /**
         * From a scroll both arguments are null; other events pass an id and the work type they
         * concern.
         */
        fun onItemsVisible(source: String?, type: WorkType?)
    }

    /**
     * Items stay registered until clear is called or the listener itself is dropped.
     */
    private val visibilityListeners = ArrayList<ItemsVisibleListener>()

    init {
        recyclerView.addOnScrollListener(this)
    }

    fun register(listener: ItemsVisibleListener) {
        if (!visibilityListeners.contains(listener)) {
            visibilityListeners.add(listener)
        }
    }

    fun clear() {
        visibilityListeners.clear()
    }

    fun getVisibilityListeners(): List<ItemsVisibleListener> {
        return visibilityListeners
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        onScroll?.invoke(dy)
        for (listener in ArrayList(visibilityListeners)) {
            listener.onItemsVisible(null, null)
        }
    }
}
