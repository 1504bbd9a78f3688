/*
 * Top tab that shows its TabItem's name centred and, when the selection changes, recolours that
 * name and makes it bold. setTabItem must run before any selection callback, because both paths
 * read the lateinit tabItem. A colour may be a String or an Int.
 */
package tech.obnevik.ui.tab.top

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import app.tab.TabItem
import ui.tab.listener.TabSelectionListener

/**
 * 顶部的单个 Tab：显示名称，选中时用选中颜色并加粗
 */
class RTabTop @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    TabSelectionListener.ItemChangeListener<TabItem<*>> {

    /**
     * Set only through setTabItem.
     */
    lateinit var tabItem: TabItem<*>
        private set

    private val nameView = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 16f
    }

    init {
        addView(nameView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    override fun setTabItem(data: TabItem<*>) {
        tabItem = data
        nameView.text = data.name
        updateViews(false)
    }

    /**
     * Only the tab being left and the tab being selected change.
     */
    override fun onItemChanged(position: Int, oldData: TabItem<*>?, curData: TabItem<*>) {
        // Returns when this tab is neither the old nor the new one. It also returns when oldData
        // equals curData, so selecting the current tab again changes nothing.
        if ((oldData != tabItem && curData != tabItem) || oldData == curData) {
            return
        }
        updateViews(curData == tabItem)
    }

    private fun updateViews(selected: Boolean) {
        val color = if (selected) tabItem.selectedColor else tabItem.normalColor
        // A null colour leaves the current text colour as it is.
        color?.let { nameView.setTextColor(parseColor(it)) }
        nameView.paint.isFakeBoldText = selected
        nameView.invalidate()
    }

    @ColorInt
    private fun parseColor(color: Any): Int {
        // A String goes through Color.parseColor, which throws IllegalArgumentException for an
        // unknown format. Anything else is cast to Int and fails if it is not an Int.
        return if (color is String) Color.parseColor(color) else color as Int
    }
}
