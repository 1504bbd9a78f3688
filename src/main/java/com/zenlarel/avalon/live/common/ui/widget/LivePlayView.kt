/*
 * A frame layout that inflates a video surface, a loading indicator, an avatar and a nickname into
 * itself, and records the user whose stream it shows. setUserInfo stores the user fields and
 * switches the avatar on or off, and getLiveVideoView hands the video surface to whatever renders
 * into it.
 */
package com.zenlarel.avalon.live.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.tencent.rtmp.ui.TXCloudVideoView
import com.zenlarel.avalon.live.common.databinding.ViewLivePlayBinding
import app.ui.binding.ImageBindings

class LivePlayView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Inflating with attachToRoot set to true adds the layout's children straight into this
     * FrameLayout.
     */
    private val playBinding = ViewLivePlayBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Nothing in this class reads or writes isUsed; it is a flag kept only for callers.
     */
    var isUsed = false
        set
        get
    var userId: String? = null
    var userName: String? = null
    var headerUrl: String? = null

    fun showLoading() {
        playBinding.loading.isVisible = true
    }

    fun hideLoading() {
        playBinding.loading.isGone = true
    }

    fun setUserInfo(userId: String?, userName: String?, headerUrl: String?) {
        this.userId = userId
        this.userName = userName
        this.headerUrl = headerUrl
        // The three fields are stored in every case, but the nickname text is set only when there
        // is an avatar URL. With a null or empty URL the avatar is hidden and the old nickname
        // stays.
        if (headerUrl.isNullOrEmpty()) {
            playBinding.imageView.isGone = true
        } else {
            playBinding.imageView.isVisible = true
            ImageBindings.loadCircleImage(playBinding.imageView, headerUrl)
            playBinding.tvNickName.text = userName
        }
    }

    /**
     * The surface from the inflated layout that a player or pusher is given to draw video into.
     */
    fun getLiveVideoView(): TXCloudVideoView {
        return playBinding.livePlayView
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
