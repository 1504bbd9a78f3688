/*
 * Asks the user to confirm deleting a work, using a close icon and a delete button. The caller
 * supplies the removal action through setRemoveCallback. Delete runs that action, if one is set,
 * and then dismisses, while close dismisses without running it.
 */
package com.zenlarel.avalon.society.ui.window

import android.os.Bundle
import android.view.View
import app.ui.binding.setDebouncedClickListener
import com.zenlarel.avalon.component.BasePopupWindow
import com.zenlarel.avalon.society.databinding.WindowDeleteWorkBinding

class DeleteWorkWindow : BasePopupWindow<WindowDeleteWorkBinding>() {

    /**
     * Kept only in this field, not in arguments, so it must be set before the delete tap; if it is
     * unset, the tap only dismisses.
     */
    private var removeCallback: (() -> Unit)? = null

    companion object Factory {
        fun create(): DeleteWorkWindow {
            val fragment = DeleteWorkWindow()
            return fragment
        }
    }

    fun setRemoveCallback(removeCallback: () -> Unit) {
        this.removeCallback = removeCallback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTopBar(false)
        mViewBinding?.let {
            it.iconClose.setDebouncedClickListener {
                dismissAllowingStateLoss()
            }
            it.buttonDelete.setDebouncedClickListener {
                removeCallback?.invoke()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun isDarkModel(): Boolean {
        return false;
    }

    override fun hasBottom(): Boolean {
        return false
    }

}
