/*
 * A popup sheet offering camera, close-mic, close-link and cancel actions. Each action button runs
 * its callback, if one was set, and then dismisses the window. newInstance puts an optional user
 * name into the arguments. onViewCreated reads it back, shortens it, and uses it to choose between
 * a titled layout without the camera button and an untitled layout with it. Callbacks are set
 * through setter methods after construction and are held only in fields, not in the arguments.
 */
package com.zenlarel.avalon.live.common.ui.window

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zenlarel.avalon.component.BasePopupWindow
import com.zenlarel.avalon.live.common.databinding.WindowAnchorControllerBinding

class AnchorControllerWindow : BasePopupWindow<WindowAnchorControllerBinding>() {
    /**
     * Null until setCameraListener is called; until then a camera click only dismisses the window.
     */
    private var cameraListener: (() -> Unit)? = null

    private var closeMicListener: (() -> Unit)? = null

    private var closeLinkListener: (() -> Unit)? = null

    /**
     * Each click handler invokes its listener first and then dismisses with
     * dismissAllowingStateLoss, so dismissing after the state has been saved does not throw.
     */
    @SensorsDataInstrumented
    private fun onCameraClick(view: View) {
        cameraListener?.invoke()
        dismissAllowingStateLoss()
    }

    @SensorsDataInstrumented
    private fun onCloseMicClick(view: View) {
        closeMicListener?.invoke()
        dismissAllowingStateLoss()
    }

    @SensorsDataInstrumented
    private fun onCloseLinkClick(view: View) {
        closeLinkListener?.invoke()
        dismissAllowingStateLoss()
    }

    @SensorsDataInstrumented
    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    fun setCloseLinkListener(listener: () -> Unit) {
        closeLinkListener = listener
    }

    fun setCloseMicListener(listener: () -> Unit) {
        closeMicListener = listener
    }

    fun setCameraListener(listener: () -> Unit) {
        cameraListener = listener
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTopBar(false)
        // Names longer than 8 characters are cut, so "abcdefghij" becomes "abcdefgh..."; names of
        // 8 characters or fewer stay as they are.
        var showName = arguments?.getString("userName")
        if (showName != null && showName.length > 8) {
            showName = "${showName.substring(0, 8)}..."
        }
        // If the binding is null the method returns before any button gets a click listener.
        val mViewBinding = this.mViewBinding ?: return
        // With a name, the title reads "对\"name\"进行操作" and the camera button is hidden. With a
        // null or empty name, the camera button is shown and the title layout's visibility is left
        // unchanged.
        if (!showName.isNullOrEmpty()) {
            mViewBinding.textMainTitleLayout.isVisible = true
            mViewBinding.textMainTitle.text = "对\"$showName\"进行操作"
            mViewBinding.btnCamara.isVisible = false
            mViewBinding.btnCloseLink.isVisible = true
        } else {
            mViewBinding.btnCamara.isVisible = true
            mViewBinding.btnCloseLink.isVisible = true
        }
        mViewBinding.btnCamara.setOnClickListener(this::onCameraClick)
        mViewBinding.btnCloseMic.setOnClickListener(this::onCloseMicClick)
        mViewBinding.btnCloseLink.setOnClickListener(this::onCloseLinkClick)
        mViewBinding.btnCancel.setOnClickListener(this::onCancelClick)
    }

    override fun isDarkModel(): Boolean {
        return true
    }

    companion object {
        /**
         * The default empty string leads to the same untitled branch as null.
         */
        fun newInstance(userName: String? = ""): AnchorControllerWindow {
            return AnchorControllerWindow().apply {
                val bundle = Bundle()
                bundle.putString("userName", userName)
                arguments = bundle
            }
        }
    }
}
