/*
 * Renders a shareable poster for a live stream from the WorkData in the launching intent. The
 * poster shows the schedule time with smaller unit characters, and a QR code for the share URL
 * with the launcher icon as its logo. Its buttons share to a chat or to the timeline, save a
 * capture of the poster layout to the album, or close the screen. trackPosterEvent logs shares and
 * successful saves.
 */
package com.zenlarel.avalon.live.ui

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseActivity
import com.zenlarel.avalon.live.R
import com.zenlarel.avalon.live.databinding.ActivityLivePosterBinding
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.SceneType
import com.zenlarel.avalon.service_providers.model.ShareData
import com.zenlarel.avalon.service_providers.model.TrackData
import app.ui.binding.showToast
import app.image.BitmapCapture
import app.image.DateUtils2
import app.image.QrCodeGenerator
import app.share.ShareHandlerProvider
import app.analytics.tracker.TrackerProvider
import app.util.ScreenUtil
import app.util.StatusBarUtils

@Route(path = "/live/poster")
class LivePosterActivity : BaseActivity<ActivityLivePosterBinding>() {

    @JvmField
    var workData: WorkData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar()
        StatusBarUtils.setStatusBar(this, true, translucent = true)
        // The launching intent must carry a WorkData extra under "workData".
        workData = intent?.getSerializableExtra("workData") as WorkData
        mViewBinding.workData = workData
        val inputStr = mViewBinding.workData?.liveContent?.schedule ?: ""
        val timeStr = DateUtils2.formatDateString(inputStr, "MM月dd日 HH:mm")
        val spanString = SpannableStringBuilder(timeStr)
        val textSize = 12
        // The pattern puts its two unit characters at indices 2 and 5, right after the two-digit
        // month and day. These spans shrink only those two characters to 12 (the true flag makes
        // the size dp), while the digits keep the view's size.
        spanString.setSpan(AbsoluteSizeSpan(textSize, true), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(AbsoluteSizeSpan(textSize, true), 5, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mViewBinding.timeText.text = spanString

        val url = mViewBinding.workData?.h5_share_url ?: ""
        val icon = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_app_launcher)
        val qrCode =
            QrCodeGenerator.createQrCode(url, widthAndHeight = ScreenUtil.dpToPx(64f), logoBitmap = icon)
        mViewBinding.qrcodeImage.setImageBitmap(qrCode)
        mViewBinding.run {
            tvShareWechat.setOnClickListener { share(false) }
            tvShareTimeline.setOnClickListener { share(true) }
            tvSavePoster.setOnClickListener { savePoster() }
            llClose.setOnClickListener { finish() }
        }

    }

    /**
     * Builds ShareData from the bound WorkData and does nothing when no WorkData is bound.
     * isTimeline picks the title, the channel tag and the WeChat scene string that gets logged.
     */
    fun share(isTimeline: Boolean) {
        val mWorkUrl = mViewBinding.workData
        if (mWorkUrl != null) {
            val shareData = mWorkUrl.run {
                ShareData(
                    shareLiveCoverCompress,
                    h5_share_url,
                    if (isTimeline) title else shareTitle ?: "",
                    shareDescription,
                    if (isTimeline) "wx_moments" else "wx_contact",
                    liveContent?.id ?: "",
                    type
                )
            }
            // "shareCreatedCard" is logged from the handler's result callback; nothing is shared
            // or logged when no handler is provided.
            ShareHandlerProvider.getShareHandler()?.share(shareData = shareData, resultCall = {
                trackPosterEvent(
                    "shareCreatedCard",
                    mWorkUrl,
                    if (isTimeline) SceneType.WXSceneTimeline.valueString else SceneType.WXSceneSession.valueString
                )

            })
        }
    }


    private fun trackPosterEvent(event: String, workData: WorkData?, shareBy: String?) {
        TrackerProvider.getTracker()?.let {
            val mTrackData = TrackData(
                workId = workData?.id,
                workType = "作品",
                status = workData?.liveStatus,
                shareBy = shareBy
            )
            it.track(event, mTrackData)
        }
    }

    /**
     * Captures the poster layout as a bitmap and saves it through the permission step. A null or
     * empty result from the callback counts as failure, and only success shows the success toast
     * and logs "saveCreatedCard" with a null shareBy.
     */
    fun savePoster() {
        BitmapCapture.saveWithPermission(BitmapCapture.captureView(mViewBinding.layoutPic)) {
            if (it.isNullOrEmpty()) {
                mViewBinding.showToast("保存失败")
            } else {
                mViewBinding.showToast("保存相册成功，快分享给朋友吧~")
                trackPosterEvent("saveCreatedCard", mViewBinding.workData, null)
            }
        }
    }
}
