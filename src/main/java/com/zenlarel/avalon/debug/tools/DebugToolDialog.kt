/*
 * Shows a dialog that lists debug actions and info rows, built by reflection over the classes in
 * toolClasses. onCreateView inflates the layout into the dialog window's content view and sizes
 * the window. onViewCreated creates one instance of each tool class, turns its declared methods
 * into DebugFunction rows and hands them to DebugToolsAdapter. Methods with MethodSignature become
 * clickable actions. Methods without it are called at once, and their String result becomes a
 * plain row. Tapping a row calls DebugFunction.invoke.
 */
package com.zenlarel.avalon.debug.tools

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlarel.avalon.debug.tools.model.DebugFunction
import com.zenlarel.avalon.debug.tools.model.DebugToolObj
import com.zenlarel.avalon.debugtools.R
import com.zenlarel.avalon.debugtools.databinding.DialogDebugToolsBinding
import com.zenlarel.avalon.debugtools.databinding.ItemDebugToolBinding
import d.j.a.api.MethodMarker
import d.j.a.api.MethodSignature
import app.util.ResourceUtils
import app.util.ScreenUtil

class DebugToolDialog : AppCompatDialogFragment() {

    private lateinit var binding: DialogDebugToolsBinding

    /**
     * Each class here needs a public no-argument constructor, because onViewCreated creates it
     * with getConstructor().newInstance().
     */
    private val toolClasses: Array<Class<DebugToolObj>> = arrayOf(DebugToolObj::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        var viewGroup: ViewGroup? = container
        // When the dialog has a window, the layout is inflated against the window's content view
        // instead of the passed container, so the root's layout params resolve against the dialog.
        val decorView: ViewGroup? = dialog?.window?.findViewById(Window.ID_ANDROID_CONTENT)
        if (decorView != null) {
            viewGroup = decorView
        }

        binding = DialogDebugToolsBinding.inflate(inflater, viewGroup, false)

        dialog?.window?.apply {
            // The width is 70% of the screen, so a 1080 px screen gives 756 px, and the height
            // wraps the content.
            setLayout((ScreenUtil.getScreenWidth() * 0.7f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(R.drawable.shape_debug_bg)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val decoration = DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL)
        // If the divider drawable resolves to null, this throws a NullPointerException.
        decoration.setDrawable(ResourceUtils.getDrawable(R.drawable.shape_divider)!!)

        val list = mutableListOf<DebugFunction>()
        toolClasses.forEach {
            val obj1 = it.getConstructor().newInstance()

            // Reflection returns declared methods in no set order, so the row order is not fixed.
            // Private methods are included too.
            obj1.javaClass.declaredMethods.forEach { m ->
                if (m.getAnnotation(MethodMarker::class.java) != null) {
                    // This works as a continue. Marked methods, such as helpers, produce no row.
                    return@forEach
                }

                var name: String? = null
                var desc = ""
                var enabled = false

                val metaData = m.getAnnotation(MethodSignature::class.java)
                if (metaData != null) {
                    name = metaData.name
                    desc = metaData.desc
                    enabled = true
                } else {
                    // Unannotated methods return the text shown as an info row
                    m.isAccessible = true
                    // The method is called with no arguments while the list is built. A result
                    // that is null or not a String leaves name null, so no row is added.
                    name = m.invoke(obj1) as? String
                }

                if (name != null) {
                    list.add(DebugFunction(name, desc, m, enabled, obj1))
                }
            }
        }

        val recyclerView = binding.recyclerView
        recyclerView.addItemDecoration(decoration)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = DebugToolsAdapter(list)
    }

    inner class DebugToolsAdapter(
        private val items: List<DebugFunction>,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * This field is overwritten by every onCreateViewHolder call. onBindViewHolder reads the
         * binding from the item view instead.
         */
        lateinit var binding: ItemDebugToolBinding

        private fun onItemClick(data: DebugFunction, view: View) {
            // DebugFunction.invoke does nothing for rows whose enable flag is false, so info rows
            // ignore taps.
            data.invoke()
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            binding = ItemDebugToolBinding.inflate(layoutInflater, parent, false)
            return object : RecyclerView.ViewHolder(binding.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val data = items[position]
            // The binding was attached to the view by inflate in onCreateViewHolder. The !!
            // assumes every holder came from there.
            val binding = DataBindingUtil.getBinding<ItemDebugToolBinding>(holder.itemView)!!
            binding.setItemData(data)

            // The listener is replaced on every bind, so a recycled view always runs its current
            // item.
            binding.root.setOnClickListener { v ->
                onItemClick(data, v)
            }
        }
    }
}
