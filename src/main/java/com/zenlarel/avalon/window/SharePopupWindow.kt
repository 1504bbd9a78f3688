/*
 * Bottom share sheet: setShareData stores the payload, and a tap on one of two buttons stamps a
 * target onto it. The payload is then reported as a "share" tracking event and passed to the
 * registered share handler, which dismisses the window when it calls back. Cancel only dismisses.
 */
package com.zenlarel.avalon.window

import android.os.Bundle
import android.view.View
import app.analytics.tracker.TrackerProvider
import app.share.ShareHandlerProvider
import com.zenlarel.avalon.component.BasePopupWindow
import com.zenlarel.avalon.service_providers.model.ShareData
import com.zenlarel.avalon.service_providers.model.TrackData
import tech.obnevik.common.databinding.WindowShareBinding

class SharePopupWindow : BasePopupWindow<WindowShareBinding>() {

    companion object {

        fun create() = SharePopupWindow()
    }

    override fun isDarkModel() = false

    private lateinit var shareData: ShareData

    /**
     * Must be called before any share button is tapped, because shareData is lateinit and share
     * reads it.
     */
    fun setShareData(shareData: ShareData) {
        this.shareData = shareData
    }

    fun share(shareTarget: String) {
        // This changes the stored ShareData, so the most recently chosen target is what both
        // tracking and the handler see.
        shareData.target = shareTarget
        trackShare(shareData)
        // If no handler is registered, nothing is shared and the window stays open.
        ShareHandlerProvider.getShareHandler()?.share(shareData) {
            dismissAllowingStateLoss()
        }
    }

    fun trackShare(data: ShareData) {
        TrackerProvider.getTracker()?.track(
            "share", TrackData(
                contentType = data.workType,
                contentId = data.workId,
                topicId = data.topicId,
                societyId = data.societyId,
                sharePlatform = when (data.target) {
                    "wx_contact" -> "微信会话"
                    "wx_moments" -> "微信朋友圈"
                    else -> null
                }
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTopBar(false)
        mViewBinding?.apply {
            tvCancel.setOnClickListener {
                dismissAllowingStateLoss()
            }
            tvShareWechat.setOnClickListener {
                share("wx_contact")
            }
            tvShareTimeline.setOnClickListener {
                share("wx_moments")
            }
        }

    }
}
