/*
 * Shows a cancellable loading dialog with an optional text label. The text is passed through the
 * "text" argument that getInstance sets, read in onCreate, and applied to the label in
 * onViewCreated.
 */
package com.zenlarel.avalon.component

import android.app.Dialog
import android.os.Bundle
import android.view.View
import tech.obnevik.common.R
import tech.obnevik.common.databinding.FragmentLoadingBinding

class BaseLoading : BaseDialogFragment<FragmentLoadingBinding>() {
    private var text: String? = null

    /**
     * 设置弹窗的文字内容
     */
    private fun setTextContent(text: String?) {
        mViewBinding?.apply {
            // A null or empty text hides the label instead of showing an empty line.
            if (text == null || text.isEmpty()) {
                tvLoading.visibility = View.GONE
            } else {
                tvLoading.text = text
                tvLoading.visibility = View.VISIBLE
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        text = arguments?.getString("text")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before calling super, so the created dialog uses it.
        setStyle(STYLE_NO_TITLE, R.style.Theme_Base_Loading)
        return super.onCreateDialog(savedInstanceState)
    }

    // 每次显示的时候都是属性可以更改，可以设置点点击背景是否取消和是否可取消弹窗
    override fun onStart() {
        super.onStart()
        // Cancel settings are applied again each time the dialog starts, so tapping outside or
        // pressing back always dismisses it.
        dialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    // 创建弹窗的界面设置
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextContent(text)
    }


    /**
     * The label reads this value only in onViewCreated, so calling setText after the view exists
     * does not change the label.
     */
    fun setText(text: String) {
        this.text = text
    }

    companion object {

        /**
         * 获取该BaseLoading的实例
         */
        fun getInstance(text: String?): BaseLoading {
            val loading = BaseLoading()
            val bundle = Bundle()
            // When text is null the bundle stays empty, onCreate reads null, and the label is
            // hidden.
            if (text != null) {
                bundle.putString("text", text)
            }
            loading.arguments = bundle
            return loading
        }
    }
}
