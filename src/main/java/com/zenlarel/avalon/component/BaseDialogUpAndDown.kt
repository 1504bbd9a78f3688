/*
 * Shows a non-cancelable message dialog that is three quarters of the screen width wide, with an
 * up button, a down button and an optional close control. newInstance stores the message and title
 * as arguments, and onViewCreated fills the title and message views from them. onStart then
 * applies the button settings that setUpButton, setDownButton and setCloseClickBack keep in
 * fields, so those setters must run before the dialog starts. Both labels default to non-empty
 * text, so both buttons appear even when no setter is called; tapping either one then only
 * dismisses the dialog.
 */
package com.zenlarel.avalon.component

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import app.ui.binding.setDebouncedClickListener
import app.util.ResourceUtils
import app.util.ScreenUtil
import tech.obnevik.common.R
import tech.obnevik.common.databinding.DialogButtonUpDownBinding

class BaseDialogUpAndDown : BaseDialogFragment<DialogButtonUpDownBinding>() {

    private var upCallback: (() -> Unit)? = null
    private var upTextColorId: Int = 0
    private var downTextColorId: Int = 0
    private var downCallback: (() -> Unit)? = null
    /**
     * These non-empty defaults keep both buttons visible unless a setter passes an empty label.
     */
    private var upText: String = "确定"
    private var downText: String = "取消"

    /**
     * This stays null unless setCloseClickBack is called, and while it is null the close control
     * stays hidden.
     */
    private var closeBack:(()->Unit)? = null

    private var downDismissDialog: Boolean = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog_NoActionBar)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Back presses and outside taps do not close the dialog, so the user can close it only
            // through its buttons or the close control.
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
            val dm = ScreenUtil.getScreenWidth()
            // The width is 75% of the screen width, truncated to an integer, so a 1080-pixel-wide
            // screen gives 810. The height wraps the content.
            it.window?.setLayout((dm * 0.75f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }

        mViewBinding?.apply {
            if (upText.isNotEmpty()) {
                tvOk.visibility = View.VISIBLE
                tvOk.text = upText
                // Zero is the field's initial value, so the layout's own text color stays until
                // setUpButton supplies an id, which is white by default.
                if (upTextColorId != 0) {
                    tvOk.setTextColor(ResourceUtils.getColor(upTextColorId))
                }
                tvOk.setOnClickListener {
                    dismissAllowingStateLoss()
                    upCallback?.invoke()
                }
            }

            if (downText.isNotEmpty()) {
                tvCancel.visibility = View.VISIBLE
                tvCancel.text = downText
                if (downTextColorId != 0) {
                    tvCancel.setTextColor(ResourceUtils.getColor(downTextColorId))
                }
                tvCancel.setOnClickListener {
                    // Unlike the up button and the close control, the down button leaves the
                    // dialog open when setDownButton was given dismissDialog = false.
                    if (downDismissDialog) {
                        dismissAllowingStateLoss()
                    }
                    downCallback?.invoke()
                }
            }

            if(closeBack == null){
                close.visibility = View.GONE
            }else{
                close.visibility = View.VISIBLE
                // The close control uses a debounced listener, unlike the plain listeners on the
                // two buttons.
                close.setDebouncedClickListener {
                    dismissAllowingStateLoss()
                    closeBack?.invoke()
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val message = arguments?.getString("message").orEmpty()
        val title: String = arguments?.getString("title").orEmpty()

        mViewBinding?.apply {
            tvTitle.text = title
            if (title.isEmpty()) {
                tvTitle.isVisible = false
            }
            tvMessage.text = message
        }

    }

    companion object {
        fun newInstance(
            message: String,
            title: String = ""
        ): BaseDialogUpAndDown {
            val dialog = BaseDialogUpAndDown()
            val bundle = Bundle()
            bundle.putString("message", message)
            bundle.putString("title", title)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Setting this callback is what makes the close control visible at the next onStart.
     */
    fun setCloseClickBack(click: () -> Unit){
        closeBack = click
    }

    fun setDownButton(
        buttonText: String = "取消", textColorId: Int = R.color.colorAccent,
        dismissDialog: Boolean = true, click: () -> Unit
    ) {
        downCallback = click
        downText = buttonText
        downTextColorId = textColorId
        downDismissDialog = dismissDialog
    }

    fun setUpButton(buttonText: String, textColorId: Int= R.color.white, click: () -> Unit) {
        upCallback = click
        upText = buttonText
        upTextColorId=textColorId
    }
}
