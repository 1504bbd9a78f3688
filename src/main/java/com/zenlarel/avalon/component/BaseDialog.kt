/*
 * Shows a cancelable message dialog with an optional title and up to two text buttons. newInstance
 * puts the message and title into the arguments. onViewCreated reads them back and hides both
 * buttons. onStart then shows each button whose label was set through setLeftButton or
 * setRightButton. The setters only store fields, so they must be called before the dialog starts
 * for their buttons to appear.
 */
package com.zenlarel.avalon.component

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.util.ResourceUtils
import tech.obnevik.common.R
import tech.obnevik.common.databinding.FragmentDialogBinding

class BaseDialog : BaseDialogFragment<FragmentDialogBinding>() {

    /**
     * Left-button settings. leftText stays empty, and the button stays hidden, until setLeftButton
     * runs.
     */
    private var leftCallback: (() -> Unit)? = null
    private var leftTextColorId: Int = 0
    private var rightTextColorId: Int = 0
    private var rightCallback: (() -> Unit)? = null
    private var leftText: String = ""
    private var rightText: String = ""

    /**
     * When false, tapping the left button runs its callback but leaves the dialog open.
     */
    private var leftDismissDialog: Boolean = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.Theme_Base_Loading)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
        }

        // This runs on every start, so labels, colors and listeners are reapplied each time from
        // the current field values.
        mViewBinding?.apply {
            if (leftText.isNotEmpty()) {
                tvLeft.visibility = View.VISIBLE
                tvLeft.text = leftText
                tvLeft.setTextColor(ResourceUtils.getColor(leftTextColorId))
                tvLeft.setOnClickListener {
                    if (leftDismissDialog) {
                        // Dismissal is requested before the callback runs. The right button
                        // follows the same order but skips the leftDismissDialog check.
                        dismissAllowingStateLoss()
                    }
                    leftCallback?.invoke()

                }
            }

            if (rightText.isNotEmpty()) {
                tvRight.visibility = View.VISIBLE
                tvRight.text = rightText
                tvRight.setTextColor(ResourceUtils.getColor(rightTextColorId))
                tvRight.setOnClickListener {
                    // The right button always dismisses, unlike the left one.
                    dismissAllowingStateLoss()
                    rightCallback?.invoke()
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
            // Both buttons start gone. onStart, which runs after view creation, shows only those
            // with non-empty labels.
            tvLeft.visibility = View.GONE
            tvRight.visibility = View.GONE
        }

    }

    companion object {
        fun newInstance(
            message: String,
            title: String = ""
        ): BaseDialog {
            val dialog = BaseDialog()
            val bundle = Bundle()
            bundle.putString("message", message)
            bundle.putString("title", title)
            // Because message and title are stored as arguments, onViewCreated can still read them
            // when the fragment is recreated from saved state.
            dialog.arguments = bundle
            return dialog
        }
    }

    fun setLeftButton(
        buttonText: String, textColorId: Int = R.color.color_111,
        dismissDialog: Boolean = true, click: () -> Unit
    ) {
        leftCallback = click
        leftText = buttonText
        leftTextColorId = textColorId
        leftDismissDialog = dismissDialog
    }

    fun setRightButton(buttonText: String, textColorId: Int= R.color.color_111,click: () -> Unit) {
        rightCallback = click
        rightText = buttonText
        rightTextColorId=textColorId
    }
}
