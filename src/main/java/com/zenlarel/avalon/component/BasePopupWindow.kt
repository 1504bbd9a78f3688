/*
 * Bottom sheet dialog fragment base that places a subclass's own view binding inside a shared
 * popup frame with a title, a top bar and a close button. onCreateDialog applies the dialog theme.
 * onCreateView inflates the subclass binding through GenerateCode, styles the frame from
 * isDarkModel and hasBottom, and nests the child root in it. A show listener then opens the sheet
 * at its full height. The close button and every other way of dismissing end in onDismiss, which
 * runs the callback given to closeCallback.
 */
package com.zenlarel.avalon.component

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import app.util.ScreenUtil
import tech.obnevik.common.R
import tech.obnevik.common.databinding.PopupBaseLayoutBinding

abstract class BasePopupWindow<VB : ViewBinding> : BottomSheetDialogFragment() {
    var mViewBinding: VB? = null
    /**
     * The frame is lateinit, so setTitle, showTopBar and setBackgroundTransparent throw
     * UninitializedPropertyAccessException if called before onCreateView.
     */
    private lateinit var mBaseLayout: PopupBaseLayoutBinding

    private var mCloseCallback: (() -> Unit)? = null

    /**
     * true adds 8 dp of bottom padding under the content, while false removes all of its padding.
     */
    open fun hasBottom(): Boolean = true

    /**
     * 是否使用深色样式
     */
    abstract fun isDarkModel(): Boolean

    /**
     * 传入弹窗关闭时的回调
     */
    fun closeCallback(callback: (() -> Unit)? = null) {
        this.mCloseCallback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super builds the dialog, or the theme would not apply to
        // it.
        setStyle(STYLE_NO_TITLE, R.style.Theme_Base_Dialog)
        return super.onCreateDialog(savedInstanceState);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setOnShowListener { dialog ->
            // dialog 必须继承BottomSheetDialogFragment或BottomSheetDialog类
            val d: BottomSheetDialog = dialog as BottomSheetDialog
            // 通过id找到 dialog 部分
            val designBottomSheet =
                d.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!

            // peekHeight 设为整个弹框的高度后重新布局
            val coordinatorLayout = designBottomSheet.parent as CoordinatorLayout
            val bottomSheetBehavior = BottomSheetBehavior.from(designBottomSheet)
            // Setting the peek height to the measured sheet height, say 900 px, makes the
            // collapsed state show the whole sheet, so it never opens half way. The layout request
            // then applies the new peek height.
            bottomSheetBehavior.peekHeight = designBottomSheet.height
            coordinatorLayout.parent.requestLayout()
        }

        // This only works when the concrete class directly extends BasePopupWindow with a binding
        // type argument; otherwise the call throws.
        mViewBinding = GenerateCode.generateViewBinding(inflater, container, this)
        mBaseLayout = PopupBaseLayoutBinding.inflate(inflater)
        mBaseLayout.isDarkMode = isDarkModel()
        if (isDarkModel()) {
            mBaseLayout.popupBase.setBackgroundResource(R.drawable.shape_top_corner_black)
        } else {
            mBaseLayout.popupBase.setBackgroundResource(R.drawable.shape_top_corner_white)
        }
        if (!hasBottom()) {
            mBaseLayout.popupContainer.setPadding(0, 0, 0, 0)
        }else {
            mBaseLayout.popupContainer.setPadding(0, 0, 0, ScreenUtil.dpToPx(8f))
        }
        mBaseLayout.popupContainer.addView(mViewBinding?.root)
        return mBaseLayout.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseLayout.popupClose.setOnClickListener {
            this.dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mCloseCallback?.invoke()
    }

    /**
     * 如果要使背景透明
     */
    fun setBackgroundTransparent() {
        mBaseLayout.popupBase.setBackgroundColor(Color.TRANSPARENT)
    }

    fun setTitle(title: String) {
        mBaseLayout.popupTitle.text = title
    }

    fun showTopBar(showTop: Boolean) {
        mBaseLayout.popupTopBar.visibility = if (showTop) View.VISIBLE else View.GONE
    }
}
