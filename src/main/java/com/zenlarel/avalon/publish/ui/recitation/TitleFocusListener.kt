/*
 * Paints the title underline in the accent color while the title input is focused, and white
 * otherwise.
 */
package com.zenlarel.avalon.publish.ui.recitation

import app.util.ResourceUtils
import com.zenlarel.avalon.publish.R
import com.zenlarel.avalon.publish.databinding.ActivityUgcInputWorksBinding

class TitleFocusListener(private val binding: ActivityUgcInputWorksBinding) :
    Function1<Boolean, Unit> {
    /**
     * This is a Function1, so setCustomFocusChange can take it directly and pass the focus flag as
     * p1.
     */
    override fun invoke(p1: Boolean) {
        updateTitleLine(p1)
    }

    private fun updateTitleLine(focused: Boolean) {
        if (focused) {
            binding.titleLine.setBackgroundColor(ResourceUtils.getColor(R.color.colorAccent))
        } else {
            binding.titleLine.setBackgroundColor(ResourceUtils.getColor(R.color.white))
        }
    }
}
