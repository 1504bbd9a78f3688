/*
 * Asks for a yes or no answer and reports it through ConfirmListener. The dialog always closes
 * before onResult runs. The cancel button's label comes from the text given to newInstance.
 */
package com.zenlarel.avalon.publish.view.poem

import android.os.Bundle
import android.view.View
import com.zenlarel.avalon.component.BaseDialogFragment
import com.zenlarel.avalon.publish.databinding.FragmentReRecordDialogBinding

class ReRcordDialogFragment : BaseDialogFragment<FragmentReRecordDialogBinding>() {

    /**
     * onResult receives false for the cancel button and true for the agree button.
     */
    interface ConfirmListener{
        fun onResult(result:Boolean)
    }

    /**
     * Nothing is reported if no listener was set before a button is tapped.
     */
    private var listener:ConfirmListener? = null

    fun setListener(listener: ConfirmListener) {
        this.listener = listener
    }

    companion object Factory {
        fun newInstance(text: String): ReRcordDialogFragment {
            val reRcordDialogFragment = ReRcordDialogFragment()
            val bundle = Bundle()
            bundle.putString("cancelText", text)
            reRcordDialogFragment.arguments = bundle
            return reRcordDialogFragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "cancelText" argument yields null, which is then set as the button text.
        val cancelButton = arguments?.getString("cancelText")
        mViewBinding.tvCancel.text = cancelButton
        mViewBinding.tvCancel.setOnClickListener {
            dismiss()
            listener?.onResult(false)
        }
        // Both buttons dismiss first and then notify, so the listener runs with the dialog already
        // closing.
        mViewBinding.btnAgree.setOnClickListener {
            dismiss()
            listener?.onResult(true)
        }

    }
}
