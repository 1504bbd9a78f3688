/*
 * Shows a share dialog for a society and lets the user share it to WeChat or save it as a poster
 * image. It reads society details from the activity's SocietyViewModel and fills in the header
 * logo, up to three badges and a QR code for the share URL. Sharing captures the header image,
 * saves it, and passes the saved path with the share URL and text to the share handler. Saving a
 * poster first reveals the QR views, waits so they are drawn, captures the content layout, saves
 * it, and hides those views again 1.5 seconds after the save callback.
 */
package com.zenlarel.avalon.society.ui.window

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zenlarel.avalon.component.BaseDialogFragment
import com.zenlarel.avalon.service_providers.model.ShareData
import com.zenlarel.avalon.society.R
import com.zenlarel.avalon.society.databinding.DialogShareContentBinding
import com.zenlarel.avalon.society.viewModel.SocietyViewModel
import app.ui.hex.loadHexImage
import app.image.BitmapCapture
import app.image.QrCodeGenerator
import app.ui.binding.loadImage
import app.ui.binding.currentUserProfile
import app.ui.binding.setDebouncedClickListener
import app.ui.binding.showToast
import app.share.ShareHandlerProvider
import app.util.MainHandler
import app.util.ScreenUtil

class ShareContentDialog : BaseDialogFragment<DialogShareContentBinding>() {
    /**
     * Assigned in observeViewModel; the instance comes from the activity, so it holds the same
     * society data the host activity loaded.
     */
    lateinit var mViewModel: SocietyViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before the dialog is created by super; otherwise the theme would not
        // apply to it.
        setStyle(STYLE_NO_TITLE, R.style.Theme_DialogFragment_MinWidth)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        bindClickListeners()
    }

    private fun observeViewModel() {
        mViewModel = ViewModelProvider(requireActivity()).get(SocietyViewModel::class.java)
        mViewModel.societyDetailLiveData.observe(viewLifecycleOwner) { detail ->
            mViewBinding?.let { binding ->
                binding.societyDetail = detail
                // This runs even when detail is null, so the header is refreshed on every
                // emission.
                binding.headerImage.loadHexImage(requireActivity(), detail?.logo)

                if (detail != null) {
                    // All three badge slots are made visible again on each emission, because an
                    // earlier emission may have hidden some of them.
                    binding.modalLayout1.visibility = View.VISIBLE
                    binding.modalLayout2.visibility = View.VISIBLE
                    binding.modalLayout3.visibility = View.VISIBLE
                    // A null badge list counts as 0, and zero badges keep the slots' space with
                    // INVISIBLE. One or two badges collapse the unused slots with GONE. With five
                    // badges the else branch runs and shows only indices 0 to 2.
                    when (detail.badges?.size ?: 0) {
                        0 -> {
                            binding.modalLayout1.visibility = View.INVISIBLE
                            binding.modalLayout2.visibility = View.INVISIBLE
                            binding.modalLayout3.visibility = View.INVISIBLE
                        }
                        1 -> {
                            binding.modalImage1.loadImage(detail.badges?.get(0)?.image)
                            binding.modalName1.text = detail.badges?.get(0)?.name
                            binding.modalLayout2.visibility = View.GONE
                            binding.modalLayout3.visibility = View.GONE
                        }
                        2 -> {
                            binding.modalImage1.loadImage(detail.badges?.get(0)?.image)
                            binding.modalName1.text = detail.badges?.get(0)?.name
                            binding.modalImage2.loadImage(detail.badges?.get(1)?.image)
                            binding.modalName2.text = detail.badges?.get(1)?.name
                            binding.modalLayout3.visibility = View.GONE
                        }
                        else -> {
                            binding.modalImage1.loadImage(detail.badges?.get(0)?.image)
                            binding.modalName1.text = detail.badges?.get(0)?.name
                            binding.modalImage2.loadImage(detail.badges?.get(1)?.image)
                            binding.modalName2.text = detail.badges?.get(1)?.name
                            binding.modalImage3.loadImage(detail.badges?.get(2)?.image)
                            binding.modalName3.text = detail.badges?.get(2)?.name
                        }
                    }

                    // The launcher icon becomes the logo passed to the QR generator, and 64dp is
                    // converted to pixels for the code's size.
                    val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_app_launcher)
                    QrCodeGenerator.createQrCode(detail.h5_share_url, ScreenUtil.dpToPx(64f), logoBitmap = bitmap).let {
                        mViewBinding?.imageQR?.setImageBitmap(it)
                    }
                }
            }
        }
    }

    private fun shareContent(toTimeline: Boolean) {
        // Only the header image view is captured and saved as WEBP. A null saved path becomes an
        // empty imageUrl.
        mViewBinding?.headerImage?.let { headerImage ->
            BitmapCapture.saveWithPermission(BitmapCapture.captureView(headerImage), false, Bitmap.CompressFormat.WEBP) {
                val shareData = ShareData(
                    imageUrl = it ?: "",
                    shareUrl = mViewBinding?.societyDetail?.h5_share_url ?: "",
                    title = "我是${currentUserProfile()?.nick_name}，分享给你一个有趣的社团",
                    description = mViewBinding?.societyDetail?.name ?: "",
                    target = if (toTimeline) "wx_moments" else "wx_contact"
                )
                // If no share handler is available, nothing is shared and the user gets no
                // feedback; the result callback is ignored.
                ShareHandlerProvider.getShareHandler()?.share(shareData) {}
            }
        }
    }

    private fun bindClickListeners() {
        mViewBinding?.let {
            it.iconClose.setOnClickListener { view: View ->
                dismiss()
                // The cancel callback is notified after the dialog is dismissed.
                buttonListener?.cancel()
            }
            it.tvShareWechat.setDebouncedClickListener { view ->
                shareContent(toTimeline = false)
            }
            it.tvShareTimeline.setDebouncedClickListener { view ->
                shareContent(toTimeline = true)
            }
            it.tvSavePoster.setDebouncedClickListener { view ->
                it.imageQR.visibility = View.VISIBLE
                it.textQR.visibility = View.VISIBLE
                it.downloadImage.visibility = View.VISIBLE
                // The 100 ms delay lets the newly shown views lay out and draw before captureView
                // reads them.
                MainHandler.postDelayed({ savePoster(it) }, 100L)
            }
        }
    }

    private fun savePoster(binding: DialogShareContentBinding) {
        // The capture covers contentLayout, so it includes the QR code shown just before.
        val bitmap = BitmapCapture.captureView(binding.contentLayout)
        binding.downloadImage.setImageBitmap(bitmap)
        BitmapCapture.saveWithPermission(bitmap) { value ->
            MainHandler.postDelayed({ resetPosterViews(binding) }, 1500L)
            if (value.isNullOrEmpty()) {
                binding.showToast("海报保存失败，可能没有文件读取权限")
            } else {
                binding.showToast("海报已保存到手机相册")
            }
        }
    }

    private fun resetPosterViews(binding: DialogShareContentBinding) {
        binding.imageQR.visibility = View.INVISIBLE
        binding.textQR.visibility = View.INVISIBLE
        binding.downloadImage.visibility = View.GONE
        // Clearing the bitmap drops the dialog's reference to the captured poster.
        binding.downloadImage.setImageBitmap(null)
    }

    companion object
}
