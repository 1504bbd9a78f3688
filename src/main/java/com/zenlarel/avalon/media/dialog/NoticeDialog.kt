/*
 * Shows a non-cancelable notice with a message and up to two optional buttons. The message travels
 * in the fragment arguments from newInstance. Button text, color and callback are held in plain
 * fields that setLeftButton and setRightButton fill before showing. onViewCreated reads both and
 * shows only the buttons whose text is non-empty. The divider appears only when both buttons are
 * shown. A click on either button dismisses the dialog and then runs that button's callback.
 */
package com.zenlarel.avalon.media.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zenlarel.avalon.media.databinding.DialogNoticeBinding

public class NoticeDialog : DialogFragment() {
    companion object Factory {
        /**
         * The message goes into arguments under "message", which onViewCreated reads back. Values
         * kept in arguments survive fragment recreation, unlike the button fields.
         */
        public fun newInstance(message: String): NoticeDialog {
            return NoticeDialog().apply {
                arguments = Bundle().apply {
                    putString("message", message)
                }
            }
        }
    }

    /**
     * Assigned in onCreateView. Any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var dialogNoticeDialog: DialogNoticeBinding
    /**
     * Callbacks, texts and colors are not saved in arguments, so they must be set before the view
     * is created. They are absent if the system recreates the fragment.
     */
    private var leftClick: (() -> Unit)? = null
    private var rightClick: (() -> Unit)? = null

    /**
     * An empty text keeps the matching button hidden. A color of 0 is only safe while the text
     * stays empty, because the color is resolved only for visible buttons.
     */
    private var leftText: String = ""
    private var rightText: String = ""
    private var leftTextColor: Int = 0
    private var rightTextColor: Int = 0

    public fun setLeftButton(buttonText: String, textColorId: Int, click: () -> Unit) {
        this.leftClick = click
        this.leftText = buttonText
        this.leftTextColor = textColorId
    }

    /**
     * textColorId is a color resource id, resolved in onViewCreated. An empty buttonText keeps the
     * right button hidden.
     */
    public fun setRightButton(buttonText: String, textColorId: Int, click: () -> Unit) {
        this.rightClick = click
        this.rightText = buttonText
        this.rightTextColor = textColorId
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before super.onCreateDialog because the base call builds the dialog with
        // the theme set here, without a title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Base_Theme_AppCompat_Light_Dialog)
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialogNoticeDialog = DialogNoticeBinding.inflate(inflater, container, false)
        return dialogNoticeDialog.root
    }

    override fun onStart() {
        super.onStart()
        // With setCancelable(false), neither the back key nor an outside touch closes the dialog.
        // Only the two button handlers dismiss it.
        dialog?.let { d ->
            d.setCancelable(false)
            d.setCanceledOnTouchOutside(false)
            d.window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The window behind is dimmed to 75% while the dialog's own background stays
                // transparent.
                setDimAmount(0.75F)
            }
        }
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument yields an empty message instead of null.
        val message = arguments?.getString("message") ?: ""
        val binding = dialogNoticeDialog
        binding.tvMessage.text = message
        // All optional views start hidden, so each button appears only when its branch below runs.
        binding.tvLeft.visibility = View.GONE
        binding.tvRight.visibility = View.GONE
        binding.middleLine.visibility = View.GONE
        if (leftText.isNotEmpty()) {
            binding.tvLeft.visibility = View.VISIBLE
            binding.tvLeft.text = leftText
            // leftTextColor is treated as a color resource id and resolved through the view's
            // resources.
            binding.tvLeft.setTextColor(binding.tvLeft.resources.getColor(leftTextColor))
            // dismiss() runs before the callback, so the callback sees the dialog already closing.
            binding.tvLeft.setOnClickListener {
                dismiss()
                leftClick?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        if (rightText.isNotEmpty()) {
            binding.tvRight.visibility = View.VISIBLE
            binding.tvRight.text = rightText
            binding.tvRight.setTextColor(binding.tvRight.resources.getColor(rightTextColor))
            binding.tvRight.setOnClickListener {
                dismiss()
                rightClick?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        // For example, left "Cancel" with right "" shows one button and no divider. Left "Cancel"
        // with right "OK" shows both buttons and the divider.
        if (leftText.isNotEmpty() && rightText.isNotEmpty()) {
            binding.middleLine.visibility = View.VISIBLE
        }
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
