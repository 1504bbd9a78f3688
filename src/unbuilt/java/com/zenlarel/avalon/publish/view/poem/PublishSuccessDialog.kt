/*
 * Shows the WorkData for a just-published poem, with a close button and a share button that report
 * through the base dialog's buttonListener.
 */
package com.zenlarel.avalon.publish.view.poem

import android.os.Bundle
import android.view.View
import com.zenlarel.avalon.component.BaseDialogFragment
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.publish.databinding.DialogPublishSuccessBinding

class PublishSuccessDialog : BaseDialogFragment<DialogPublishSuccessBinding>() {

    companion object Factory {
        fun newInstance(data: WorkData): PublishSuccessDialog {
            val dialog = PublishSuccessDialog()
            val bundle = Bundle()
            bundle.putSerializable("poemDetail", data)
            dialog.arguments = bundle
            return dialog
        }
    }

    private lateinit var poemData: WorkData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the WorkData stored by newInstance under "poemDetail". The cast fails if the
        // dialog was built without it.
        poemData = arguments?.getSerializable("poemDetail") as WorkData
        mViewBinding.poemDetail = poemData
        val binding = mViewBinding
        // Close dismisses the dialog and then reports cancel.
        binding.close.setOnClickListener {
            dismiss()
            buttonListener?.cancel()
        }
        // Share reports confirm but leaves the dialog open.
        binding.share.setOnClickListener { buttonListener?.confirm() }
    }
}
