/*
 * Lets the user cancel, save a framed image through a callback from the host, or save the original
 * photo at a chosen index. create puts the index into the fragment arguments and onViewCreated
 * reads it back. The popup shares the activity's WorkViewModel and observes mWorkDetail to keep
 * workData and the binding current. Saving the original loads a bitmap at the photo's size, then
 * saves it with permission handling; on success it shows a toast and dismisses the popup.
 */
package com.zenlarel.avalon.biz_detail.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zenlarel.avalon.biz_detail.databinding.PopupDetailSaveImageBinding
import com.zenlarel.avalon.biz_detail.viewmodel.WorkViewModel
import com.zenlarel.avalon.component.BasePopupWindow
import com.zenlarel.avalon.model.Photo
import com.zenlarel.avalon.model.WorkData
import app.image.BitmapCapture
import app.ui.binding.showToast
import app.util.ScreenUtil

/**
 * 作品详情 - 保存图片bottomSheet
 *
 */
class SaveImagePopupWindow : BasePopupWindow<PopupDetailSaveImageBinding>() {
    /**
     * Stays -1 until onViewCreated reads the argument.
     */
    private var selectIndex = -1
    /**
     * If the host never sets this, save-frame only dismisses the popup.
     */
    private var saveCallback: (() -> Unit)? = null
    private var viewModel: WorkViewModel? = null

    private var workData: WorkData? = null

    companion object Factory {
        /**
         * Fragment arguments are restored when the fragment is recreated, so the index survives.
         */
        fun create(selectIndex: Int): SaveImagePopupWindow {
            val bsd = SaveImagePopupWindow()
            val args = Bundle()
            args.putInt("SELECT_INDEX", selectIndex)
            bsd.arguments = args
            return bsd
        }
    }

    override fun isDarkModel(): Boolean {
        return false
    }

    fun setSaveCallback(callback: () -> Unit) {
        saveCallback = callback
    }

    fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    fun onSaveFrameClick(view: View) {
        saveCallback?.invoke()
        dismissAllowingStateLoss()
    }

    fun onSaveOriginClick(view: View) {
        // A null workData, gallery or photo list yields null, which saveOriginalPhoto reports as
        // not found.
        saveOriginalPhoto(workData?.galleryContent?.photos?.get(selectIndex))
    }

    private fun onWorkDetailChanged(data: WorkData?) {
        workData = data
        mViewBinding?.setWorkData(data)
    }

    private fun saveBitmapToAlbum(bitmap: Bitmap?) {
        if (bitmap == null) return
        BitmapCapture.saveWithPermission(bitmap, true) {
            // A null or empty result counts as failure: no toast is shown and the popup stays
            // open.
            if (it.isNullOrEmpty()) return@saveWithPermission
            showToast("已经保存到相册~")
            dismissAllowingStateLoss()
        }
    }

    private fun saveOriginalPhoto(savePhoto: Photo?) {
        if (savePhoto == null) {
            showToast("未找到该图片")
            return
        }
        val imageUrl = savePhoto.url
        // A missing size falls back to half the screen width for each side, for example 540 by 540
        // on a 1080 px wide screen.
        val width = savePhoto.size?.width
            ?: ScreenUtil.getScreenWidth() / 2;
        val height = savePhoto.size?.height
            ?: ScreenUtil.getScreenWidth() / 2;
        BitmapCapture.loadBitmap(imageUrl, width, height) {
            saveBitmapToAlbum(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTopBar(false)
        // Null arguments give -1; a bundle without the key gives 0.
        selectIndex = arguments?.getInt("SELECT_INDEX") ?: -1
        // Scoped to the activity, so it returns the same instance the host activity uses.
        viewModel = ViewModelProvider(
            requireActivity()
        ).get(
            WorkViewModel::class.java
        )
        mViewBinding?.apply {
            tvCancel.setOnClickListener { onCancelClick(it) }
            tvSaveFrameImage.setOnClickListener { onSaveFrameClick(it) }
            tvSaveOriginImage.setOnClickListener { onSaveOriginClick(it) }
        }

        // Bound to the view lifecycle, so the observer is removed along with the view.
        viewModel?.mWorkDetail?.observe(viewLifecycleOwner) {
            onWorkDetailChanged(it)
        }
    }

}
