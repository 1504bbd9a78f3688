/*
 * Shows the work from the activity-scoped WorkViewModel in a full-screen dialog. It lets the user
 * share the work, save a poster image or close the dialog. Each emission of mWorkDetail rebinds
 * the work, rewires the buttons and builds a QR code from the share URL. It then schedules filling
 * the poster text after a short delay. Sharing and tracking both read the bound work, so they do
 * nothing until the first emission arrives. Saving briefly makes the poster view visible, captures
 * it as a bitmap on a later main-thread pass, and saves that bitmap.
 */
package com.zenlarel.avalon.biz_detail.ui

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.share.ShareHandlerProvider
import app.analytics.tracker.TrackerProvider
import app.image.BitmapCapture
import app.image.QrCodeGenerator
import app.image.TextHelper
import app.ui.binding.setDebouncedClickListener
import app.ui.binding.showToast
import app.util.MainHandler
import app.util.ScreenUtil
import com.zenlarel.avalon.biz_detail.R
import com.zenlarel.avalon.biz_detail.databinding.DialogPublishSuccessRecitationBinding
import com.zenlarel.avalon.biz_detail.viewmodel.WorkViewModel
import com.zenlarel.avalon.component.BaseDialogFragment
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.SceneType
import com.zenlarel.avalon.service_providers.model.ShareData
import com.zenlarel.avalon.service_providers.model.TrackData

class PublishSuccessRecitationDialog :
    BaseDialogFragment<DialogPublishSuccessRecitationBinding>() {

    companion object {
        fun newInstance(): PublishSuccessRecitationDialog = PublishSuccessRecitationDialog()
    }

    /**
     * Taken from the activity scope, so this dialog sees the same work detail as the host activity
     * and its other fragments.
     */
    private lateinit var mViewModel: WorkViewModel
    /**
     * Null until the first detail emission; trackEvent and fillPosterContent read this field, so
     * tracking is skipped while it is null.
     */
    var workData: WorkData? = null
    /**
     * Holds the QR bitmap built on the most recent emission.
     */
    var shareBitmap: Bitmap? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(requireActivity())[WorkViewModel::class.java]
        // Everything below reruns on each emission, so listeners are replaced and the QR code is
        // regenerated every time.
        mViewModel.mWorkDetail.observe(viewLifecycleOwner) { data ->
            workData = data
            mViewBinding?.apply {
                workData = this@PublishSuccessRecitationDialog.workData
                // Falls back to false when either the work or its is_first flag is null.
                isNovice = this@PublishSuccessRecitationDialog.workData?.is_first ?: false

                iconClose.setDebouncedClickListener {
                    dismissAllowingStateLoss()
                    trackEvent("sharePopupClick", "关闭")
                }

                tvShareTimeline.setDebouncedClickListener { share(true) }
                tvShareWechat.setDebouncedClickListener { share(false) }
                tvSavePoster.setDebouncedClickListener {
                    trackEvent("saveWorkPostClick")
                    // The poster view is shown only long enough to be captured as a bitmap
                    recitationPosterView.visibility = View.VISIBLE
                    // Deferring to the next main-loop pass gives the visibility change a chance to
                    // be laid out before the view is captured.
                    MainHandler.post {
                        val bitmap = BitmapCapture.captureView(recitationPosterView)
                        // Hides the poster again three seconds later, whether or not the save
                        // succeeds.
                        MainHandler.postDelayed({ recitationPosterView.visibility = View.GONE }, 3000)
                        // A null or empty result counts as a failed save.
                        BitmapCapture.saveWithPermission(bitmap) { r ->
                            if (r.isNullOrEmpty()) showToast("海报保存失败")
                            else showToast("海报已保存到手机相册")
                        }
                    }
                }

                val logoBitmap = BitmapFactory.decodeResource(this@PublishSuccessRecitationDialog.resources, com.zenlarel.avalon.biz_detail.R.mipmap.ic_app_launcher)
                // A missing share URL is encoded as an empty string. The QR code is sized at 64dp
                // converted to pixels, with the launcher icon passed in as its logo.
                val qrcode = QrCodeGenerator.createQrCode(
                    workData?.app_share_url ?: "", ScreenUtil.dpToPx(64f), logoBitmap = logoBitmap)

                shareBitmap = qrcode
                qrImage.setImageBitmap(qrcode)

                // The delay lets posterContentText be measured first, because fillPosterContent
                // counts lines against its measured width.
                MainHandler.postDelayed({ fillPosterContent(this) }, 300)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog builds the dialog, or the full-screen
        // theme would not apply.
        setStyle(STYLE_NO_TITLE, R.style.Theme_DialogFragment_FullScreen)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(true)
        // The dialog's window exists by onStart, so it is stretched to fill the screen here.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun fillPosterContent(binding: DialogPublishSuccessRecitationBinding) {
        val lineCount = TextHelper.countLines(binding.posterContentText,
            workData?.workContent ?: "", binding.posterContentText.measuredWidth)
        // Shows one line fewer than the text needs, but at least one. For example, content that
        // wraps to 6 lines is cut to 5.
        binding.posterContentText.setMaxLines(maxOf(1, lineCount - 1))
        binding.posterContentText.text = workData?.workContent ?: ""
    }

    private fun share(timeline: Boolean) {
        // Reads the work bound to the view rather than the workData field. With no binding or no
        // bound work, nothing is shared.
        mViewBinding?.workData?.let { data ->
            val shareData = ShareData(
                imageUrl = data.shareLiveCoverCompress,
                shareUrl = data.app_share_url, title = data.shareTitle ?: "",
                description = data.shareDescription, target = if (timeline) "wx_moments" else "wx_contact",
                workId = data.id, workType = data.type)
            // The tracking callback records the timeline scene for moments shares and the session
            // scene for contact shares. If no share handler is available, nothing happens.
            ShareHandlerProvider.getShareHandler()?.share(shareData) {
                trackEvent("sharePopupClick", "分享", if (timeline) SceneType.WXSceneTimeline.valueString else SceneType.WXSceneSession.valueString)
            }
        }
    }

    /**
     * Nothing is sent while workData is null. workCategoryType is set only for poem works: one
     * label when createdBySelf is exactly false, and the other when it is true or the poem data is
     * missing.
     */
    private fun trackEvent(eventName: String, clickType: String? = null, wxType: String? = null) {
        workData?.let { data ->
            TrackerProvider.getTracker()?.track(eventName, TrackData(
                workId = data.id, workType = data.workTypeText, workCategory = data.workCategoryText,
                voicebookId = data.trackTypeID, voicebookName = data.trackTitle, liveStatus = data.liveStatus,
                wxType = wxType, position = "1", workCategoryType = if (data.isPoemType) if (data.poemContent?.poem?.createdBySelf == false) "朗诵他人作品" else "自主创作朗诵" else null,
                clickType = clickType))
        }
    }
}
