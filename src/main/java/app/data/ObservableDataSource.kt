/*
 * Holds a list of items plus a separate list of texts, and tells java.util.Observable observers
 * when the items are replaced. Only setItems notifies; addTexts and clear change the lists
 * silently. Subclasses supply getView to build a view for each position.
 */
package app.data

import android.annotation.SuppressLint
import android.view.View
import java.util.Observable

abstract class ObservableDataSource<T> : Observable() {

    @JvmField
    var items: MutableList<T> = ArrayList()
    @JvmField
    var textItems: MutableList<String> = ArrayList()

    fun setItems(items: List<T>?) {
        // A null or empty list is ignored, so the old items stay and no observer is called.
        if (items != null && !items.isEmpty()) {
            this.items.clear()
            this.items.addAll(items)
            // notifyObservers does nothing unless setChanged came first, so this order is
            // required.
            setChanged()
            notifyObservers()
        }
    }

    @SuppressLint("NewApi")
    fun addTexts(textList: List<String>) {
        textItems.addAll(textList)
    }

    fun clear() {
        items.clear()
        textItems.clear()
    }

    abstract fun getView(position : Int, view: View?) : View?

    fun size() = items.size

    /**
     * Returns null only for an empty list; on a non-empty list an out-of-range position throws
     * IndexOutOfBoundsException, and getText behaves the same way.
     */
    fun getItem(position: Int) : T? {
        if (items.isEmpty()) {
            return null
        }
        return items[position]
    }

    fun getText(position: Int) : String? {
        if (textItems.isEmpty()) {
            return null
        }
        return textItems[position]
    }

}
