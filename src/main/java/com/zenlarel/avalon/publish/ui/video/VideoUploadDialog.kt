/*
 * Shows a dimmed upload dialog whose progress bar the caller drives through setUploadProgress. The
 * back key does not dismiss it; it calls the registered cancel callback, and the caller decides
 * what to do next.
 */
package com.zenlarel.avalon.publish.ui.video

import android.os.Build
import android.view.KeyEvent
import com.zenlarel.avalon.component.BaseDialogFragment
import com.zenlarel.avalon.publish.databinding.DialogVideoUploadBinding

class VideoUploadDialog : BaseDialogFragment<DialogVideoUploadBinding>() {
    companion object {
        fun newInstance(): VideoUploadDialog {
            val fragment = VideoUploadDialog()
            return fragment
        }
    }

    private var cancelCallback: (() -> Unit)? = null

    fun setCancelCallback(listener: () -> Unit) {
        cancelCallback = listener
    }

    fun setUploadProgress(progress: Int) {
        mViewBinding?.also {
            // The animated setProgress overload exists only from API 24, so older devices jump
            // straight to the new value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                it.uploadProgress.setProgress(progress, true)
            } else {
                it.uploadProgress.setProgress(progress)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setDimAmount(0.3F)
        // The listener consumes both the press and the release of back, which blocks the dialog's
        // default dismissal. The callback runs once, on release. Other keys return false and keep
        // their default handling.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    cancelCallback?.invoke()
                }
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
    }
}
