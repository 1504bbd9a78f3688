/*
 * Shows one setting row: the inflated binding receives the SettingItem, image items also load
 * their value into ivImage (as a circle when isCircle is set), and debounced taps on the row call
 * whatever listener setItemClickListener stored.
 */
package com.zenlarel.avalon.user.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.ImageBindings
import app.ui.binding.setDebouncedClickListener
import com.zenlarel.avalon.user.databinding.LayoutSettingItemBinding
import com.zenlarel.avalon.user.model.SettingItem

class LayoutSettingItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = LayoutSettingItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until setItemClickListener runs, so taps before that do nothing; each later call
     * replaces the stored listener.
     */
    private var clickListener: (() -> Unit)? = null

    init {
        binding.root.setDebouncedClickListener {
            clickListener?.let {
                it.invoke()
            }
        }
    }

    fun setItemClickListener(clickListener: () -> Unit) {
        this.clickListener = clickListener
    }

    fun setData(item: SettingItem) {
        binding.item = item
        if (item.type == SettingItem.Type.Image) {
            if (item.isCircle){
                ImageBindings.loadCircleImage(binding.ivImage, item.value)
            } else {
                ImageBindings.loadImage(binding.ivImage, item.value)
            }
        }
    }
}
