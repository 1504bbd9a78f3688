/*
 * Shows the privacy agreement text in a dialog. Tapping agree dismisses it, stores
 * agree_dialog_flag in KeyValueStore and calls the registered Listener, while the cancel button
 * only toggles its own label and a tips line. shouldShowProtocol reads that same flag, so it
 * returns true until agree has been tapped once.
 */
package com.zenlarel.avalon.home.view.home

import android.os.Bundle
import android.view.View
import com.zenlarel.avalon.component.BaseDialogFragment
import com.zenlarel.avalon.home.R
import com.zenlarel.avalon.home.databinding.FragmentProtocolDialogBinding
import app.core.base.text.ProtocolTextHelper
import lib.base.util.common.KeyValueStore

class ProtocolDialog: BaseDialogFragment<FragmentProtocolDialogBinding>(){

    /**
     * Optional; when none has been set, agreeing still stores the flag and closes the dialog.
     */
    private var listener: Listener? = null

    companion object {
        /**
         * 判断是否需要展示隐私协议的弹窗
         */
        fun shouldShowProtocol(): Boolean {
            return !KeyValueStore.getBoolean("agree_dialog_flag")
        }
    }

    /**
     * 设置同意隐私协议后的回调
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onAgree()
    }

    /**
     * 取消按钮的点击监听
     */
    private class CancelClickListener(private val binding: FragmentProtocolDialogBinding) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Each tap flips the label between the two texts and the tips between shown and
            // hidden, so they change together; the dialog stays open.
            binding.tvCancel.text = if (binding.tvCancel.text == "我在想想") "不同意" else "我在想想"
            binding.tvTips.visibility = if (binding.tvTips.visibility == View.GONE) View.VISIBLE else View.GONE
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 显示隐私协议
        ProtocolTextHelper.bindText(mViewBinding.message, getString(R.string.home_dialog_message))

        mViewBinding.tvCancel.setOnClickListener(CancelClickListener(mViewBinding))

        mViewBinding.btnAgree.setOnClickListener {
            dismiss()
            // 设置同意隐私协议标志
            KeyValueStore.put("agree_dialog_flag", true)
            // 调用回调
            listener?.onAgree()
        }


    }
}
