/*
 * Paints the author underline in the accent color while the author input has focus and white once
 * it loses focus.
 */
package com.zenlarel.avalon.publish.ui.recitation

import app.util.ResourceUtils
import com.zenlarel.avalon.publish.R
import com.zenlarel.avalon.publish.databinding.ActivityUgcInputWorksBinding

class AuthorFocusListener(private val binding: ActivityUgcInputWorksBinding) :
    Function1<Boolean, Unit> {
    /**
     * This is a Function1, so it can be passed wherever a (Boolean) -> Unit focus callback is
     * expected.
     */
    override fun invoke(p1: Boolean) {
        updateAuthorLine(p1)
    }

    private fun updateAuthorLine(focused: Boolean) {
        if (focused) {
            binding.authorLine.setBackgroundColor(ResourceUtils.getColor(R.color.colorAccent))
        } else {
            binding.authorLine.setBackgroundColor(ResourceUtils.getColor(R.color.white))
        }
    }
}
