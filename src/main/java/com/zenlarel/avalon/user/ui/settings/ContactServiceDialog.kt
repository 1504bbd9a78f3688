/*
 * Shows a dismissible dialog with a caller-supplied message followed by a customer service contact
 * line, and copies the contact handle to the clipboard when the copy view is tapped. It uses the
 * DialogLogOffBinding layout. The content is placed into an HTML template, so markup inside it is
 * rendered rather than shown literally.
 */
package com.zenlarel.avalon.user.ui.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import com.zenlarel.avalon.component.BaseDialogFragment
import com.zenlarel.avalon.user.databinding.DialogLogOffBinding
import app.ui.binding.showToast
import app.util.ScreenUtil

class ContactServiceDialog : BaseDialogFragment<DialogLogOffBinding>() {

    companion object {
        fun newInstance(content: String?): ContactServiceDialog {
            return ContactServiceDialog().also {
                val bundle = Bundle()
                // A null content is stored as null and reaches the template as the text "null".
                bundle.putString("content", content)
                it.arguments = bundle
            }
        }
    }


    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = arguments?.getString("content")
        mViewBinding?.apply {
            // Card width is the screen width minus 75dp; on a 1080px-wide screen at density 3 that
            // is 1080 - 225 = 855px.
            cardView.layoutParams.width = ScreenUtil.getScreenWidth() - ScreenUtil.dpToPx(75f)
            copyView.setOnClickListener {
                (context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(null, "demo_service01"))
                showToast("复制成功")
                dismissAllowingStateLoss()
            }
            logOffContent.text =
                Html.fromHtml("$content<br/>微信客服联系方式（示例客服助手：<font color = \"#2983E5\">demo_service01</font>）")
            close.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }
}
