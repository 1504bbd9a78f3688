/*
 * Shows a protocol consent dialog whose message text is rendered by PolicySpanHelper. Agreeing
 * dismisses the dialog, records a preference flag and notifies the listener given to
 * setAgreeListener.
 */
package com.zenlarel.avalon.ui

import android.os.Bundle
import android.view.View
import app.image.PolicySpanHelper
import com.zenlarel.avalon.R
import com.zenlarel.avalon.component.BaseDialogFragment
import com.zenlarel.avalon.databinding.FragmentProtocolDialogBinding
import app.util.CachePrefs

class ProtocolDialog : BaseDialogFragment<FragmentProtocolDialogBinding>() {
    private var listener: Listener? = null

    fun setAgreeListener(listener: Listener) {
        this.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        PolicySpanHelper.showProtocolText(mViewBinding?.message, getString(R.string.home_dialog_message))

        mViewBinding?.apply {
            tvCancel.setOnClickListener {
                // Cancel does not close the dialog; each tap swaps the label between its two texts
                // and toggles the tip's visibility, so two taps restore the starting state.
                tvCancel.text = if (tvCancel.text == "我在想想") "不同意" else "我在想想"
                tvTips.visibility = if (tvTips.visibility == View.GONE) View.VISIBLE else View.GONE
            }
            btnAgree.setOnClickListener {
                dismiss()
                // Stores false under agree_dialog_flag before calling the listener, which is null
                // if setAgreeListener was never called.
                CachePrefs.putBoolean("agree_dialog_flag", false)
                listener?.onAgree()
            }
        }
    }

    interface Listener {
        fun onAgree()
    }
}
