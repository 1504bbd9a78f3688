/*
 * A dialog that gets WorkViewModel from the activity scope and shows the observed work detail in
 * its binding. Close dismisses first and then calls cancel on buttonListener, if one is set. Share
 * calls confirm and leaves the dialog open.
 */
package com.zenlarel.avalon.biz_detail.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zenlarel.avalon.biz_detail.databinding.DialogPublishSuccessBinding
import com.zenlarel.avalon.biz_detail.viewmodel.WorkViewModel
import com.zenlarel.avalon.component.BaseDialogFragment

/**
 * 发布作品成功弹窗
 */
class PublishSuccessDialog : BaseDialogFragment<DialogPublishSuccessBinding>() {

    companion object {
        fun create() = PublishSuccessDialog()
    }

    lateinit var mViewModel: WorkViewModel
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(requireActivity()).get(WorkViewModel::class.java)
        mViewModel.mWorkDetail.observe(viewLifecycleOwner) {
            // Sets wordData on every emission, null values included, and skips the call if the
            // binding is null.
            mViewBinding?.wordData = it
        }
        mViewBinding?.close?.setOnClickListener {
            dismiss()
            buttonListener?.cancel()
        }
        mViewBinding?.share?.setOnClickListener {
            buttonListener?.confirm()
        }
    }

}
