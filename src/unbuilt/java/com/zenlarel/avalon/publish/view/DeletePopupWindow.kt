/*
 * Asks the user to confirm a delete. The delete button runs the callback given to
 * setOnDeleteClickListener and then closes the window, while cancel just closes it.
 */
package com.zenlarel.avalon.publish.view

import android.os.Bundle
import android.view.View
import com.zenlarel.avalon.component.BasePopupWindow
import com.zenlarel.avalon.publish.databinding.LayoutDetailsDeleteBinding

class DeletePopupWindow : BasePopupWindow<LayoutDetailsDeleteBinding>() {
    companion object {
        fun create(): DeletePopupWindow {
            return DeletePopupWindow()
        }
    }

    /**
     * Writable only through setOnDeleteClickListener. While it is unset, delete just closes the
     * window.
     */
    var clickCallback: (() -> Unit)? = null
        private set

    fun setOnDeleteClickListener(click: () -> Unit) {
        clickCallback = click
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.cancelButton.setOnClickListener {
            // dismissAllowingStateLoss lets the window close even after its state has been saved.
            dismissAllowingStateLoss()
        }
        mViewBinding.deleteButton.setOnClickListener {
            clickCallback?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
