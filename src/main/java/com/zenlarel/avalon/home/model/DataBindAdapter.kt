/*
 * Binding helpers that style hot-list rows by zero-based position, giving the first three distinct
 * icons and white text.
 */
package com.zenlarel.avalon.home.model

import android.graphics.drawable.Drawable
import app.util.ResourceUtils
import com.zenlarel.avalon.home.R

object DataBindAdapter {
    val icons: MutableList<Int> = mutableListOf(
        R.mipmap.ic_hot_1,
        R.mipmap.ic_hot_2,
        R.mipmap.ic_hot_3,
        // 其他
        R.mipmap.ic_hot_other
    )

    @JvmStatic
    fun getHotIcon(position: Int): Drawable {
        // Positions 0 to 2 use their own icon, and every later position shares the icon at index
        // 3.
        return if (position > 2) {
            ResourceUtils.getDrawable(icons[3])!!
        } else {
            ResourceUtils.getDrawable(icons[position])!!
        }
    }

    @JvmStatic
    fun getHotPosition(position: Int): String {
        // Shows position 0 as 1.
        return (position + 1).toString()
    }

    @JvmStatic
    fun getHotTextColor(position: Int): Int {
        // For example, position 2 gets white and position 3 gets colorPrimary.
        val id = if (position < 3) {
            R.color.white
        } else {
            R.color.colorPrimary
        }

        return ResourceUtils.getColor(id)
    }
}
