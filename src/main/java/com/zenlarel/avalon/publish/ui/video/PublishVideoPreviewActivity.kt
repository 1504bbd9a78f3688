/*
 * Plays a local video full screen from the path the publish screen sends. The status bar is black
 * and the toolbar is hidden. The player is registered as a lifecycle observer so it follows this
 * activity's lifecycle, and it starts with its controller hidden. The back view finishes the
 * activity.
 */
package com.zenlarel.avalon.publish.ui.video

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseActivity
import com.zenlarel.avalon.publish.databinding.ActivityPublishVideoPreviewBinding
import app.util.StatusBarUtils

@Route(path = "/publish/video/preview")
class PublishVideoPreviewActivity :
    BaseActivity<ActivityPublishVideoPreviewBinding>() {

    var videoPath: String? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtils.setStatusBar(this, false, Color.BLACK, true)

        hideToolbar()

        videoPath = intent.getStringExtra("videoPath")

        mViewBinding.videoPlayer.apply {
            lifecycle.addObserver(this)
            setVideoPathToPlay(videoPath)
            hideController()
        }
    }

    fun publishVideoOnClick(view: View) {
        when (view) {
            mViewBinding.backView -> finish()
        }
    }
}
