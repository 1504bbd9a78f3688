/*
 * Popup with cancel, change-avatar and change-widget actions. Each action dismisses the popup with
 * state loss allowed. Only the widget action then goes further, navigating to the
 * "/user/avatar_widget" route that AvatarWidgetActivity is registered under.
 */
package com.zenlarel.avalon.user.ui.profile

import android.os.Bundle
import android.view.View
import app.core.Navigator
import com.zenlarel.avalon.component.BasePopupWindow
import com.zenlarel.avalon.user.databinding.PopupChangeAvatarBinding

/**
 * 改变头像
 */
@Deprecated(message = "暂无使用")
class ChangeAvatarPopupWindow : BasePopupWindow<PopupChangeAvatarBinding>() {

    override fun isDarkModel(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTopBar(false)
        mViewBinding?.apply {
            tvCancel.setOnClickListener { onCancelClick(it) }
            tvChangeAvatar.setOnClickListener { onChangeAvatarClick(it) }
            tvChangeWidget.setOnClickListener { onChangeWidgetClick(it) }
        }
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * Like cancel, this only dismisses the popup and starts nothing else.
     */
    private fun onChangeAvatarClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onChangeWidgetClick(view: View) {
        dismissAllowingStateLoss()
        // The navigation call uses the popup's context, which is read after
        // dismissAllowingStateLoss has been called.
        Navigator.navigate(context, "/user/avatar_widget")
    }

    companion object
}
