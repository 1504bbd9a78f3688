/*
 * Contract for a host that sets a page, scrolls to coordinates and returns its view of type T.
 */
package app.banner.view

import android.view.View

interface ScrollableHost<T : View> {

    fun setCurrentPage(page: Int)

    fun scrollTo(x: Int, y: Int)

    fun get(): T
}
