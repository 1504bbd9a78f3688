/*
 * Holds a row's root view and an optional ViewBinding for RecyclerView, plus a replaceable
 * SparseArray of views; CompoundAdapter uses it with a null binding as its fallback holder.
 */
package tech.obnevik.ui.recyclerview.item

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class RViewHolder constructor(
    private val rootView: View,
    private val binding: ViewBinding?
) :
    RecyclerView.ViewHolder(rootView) {
    var viewCache = SparseArray<View>()
    fun getBinding(): ViewBinding? {
        return binding
    }

    fun getRootView(): View {
        return rootView
    }
}
