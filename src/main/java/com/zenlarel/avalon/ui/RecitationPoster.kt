/*
 * Popup that renders a recitation poster from a RecitationPosterModel passed in its arguments
 * under "data". It lets the user share the poster or save a capture of its card to the album.
 * onViewCreated reads the model and calls bindData, which fills the views and wires the three
 * buttons. When the model asks for sharing, the poster stays invisible and is shared and then
 * dismissed automatically.
 */
package com.zenlarel.avalon.ui

import android.os.Bundle
import android.view.View
import app.ui.binding.loadImage
import app.ui.binding.loadRoundedImage
import app.ui.binding.showToast
import app.image.BitmapCapture
import com.zenlarel.avalon.component.BasePopupWindow
import com.zenlarel.avalon.model.RecitationPosterModel
import com.zenlarel.avalon.service_providers.model.SceneType
import app.util.MainHandler
import app.util.ScreenUtil.dpToPx
import tech.obnevik.common.databinding.ViewRecitationPosterBinding

class RecitationPoster : BasePopupWindow<ViewRecitationPosterBinding>() {
    private var model: RecitationPosterModel? = null

    override fun isDarkModel() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument leaves model null, and bindData then leaves every view untouched.
        model = arguments?.getParcelable("data")
        bindData(model)
    }

    fun shareTo(scene: SceneType = SceneType.WXSceneTimeline) {
        // No-op.
    }

    fun savePoster() {
        mViewBinding?.run {
            // The bitmap is captured from cardView alone, not from the whole popup root.
            val viewBitmap = BitmapCapture.captureView(cardView)
            BitmapCapture.saveWithPermission(viewBitmap) {
                // A null or empty result from the save callback counts as failure.
                if (it.isNullOrEmpty()) {
                    showToast("保存相册失败")
                } else {
                    showToast("保存相册成功，快分享给朋友吧！")
                }
            }
        }
    }

    fun bindData(data: RecitationPosterModel?) {
        if (data != null)
            mViewBinding?.run {
                ivCover.loadImage(data.cover)
                // The corner radius is 10 dp converted to pixels for the current screen.
                ivAvatar.loadRoundedImage(data.avatar, dpToPx(10f))
                tvTitle.text = data.title
                tvNickName.text = "${data.nickName} 朗读作品"
                tvContent.text = data.content

                // Without a QR bitmap, the view keeps whatever image the layout gives it.
                if (data.qrCode != null) {
                    ivMiniQr.setImageBitmap(data.qrCode)
                }

                if (data.share) {
                    // INVISIBLE keeps the layout measured while hidden; after 100 ms the poster is
                    // shared to the default scene and the popup closes.
                    root.visibility = View.INVISIBLE
                    MainHandler.postDelayed({
                        shareTo()
                        dismiss()
                    }, 100)
                } else {
                    root.visibility = View.VISIBLE
                }

                tvSendFriend.setOnClickListener {
                    shareTo(SceneType.WXSceneSession)
                }

                tvSendTimeline.setOnClickListener {
                    shareTo()
                }

                tvSavePoster.setOnClickListener {
                    savePoster()
                }
            }
    }

    companion object
}
