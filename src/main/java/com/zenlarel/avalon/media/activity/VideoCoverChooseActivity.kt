/*
 * Shows a cover chooser for one video passed in as a parcelable extra and returns the chosen cover
 * position. onCreate hands the video to coverChooseView, each onResume starts playback, and
 * onDestroy releases the view. Back and cancel both finish with RESULT_OK and an empty intent, so
 * a caller can tell a cancel apart only by the missing isCancel and coverPosition extras.
 */
package com.zenlarel.avalon.media.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zenlarel.avalon.media.databinding.ActivityVideoCoverChooseBinding
import com.zenlarel.avalon.media.model.MediaModel

class VideoCoverChooseActivity : AppCompatActivity() {
    /**
     * Stays null when the extra is missing, and then the chooser view gets no video.
     */
    var video: MediaModel? = null
    internal lateinit var activityVideoCoverChooseBinding: ActivityVideoCoverChooseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityVideoCoverChooseBinding = ActivityVideoCoverChooseBinding.inflate(layoutInflater)
        setContentView(activityVideoCoverChooseBinding.root)
        video = intent.getParcelableExtra("video")
        video?.let { activityVideoCoverChooseBinding.coverChooseView.setVideo(it) }

    }

    override fun onDestroy() {
        super.onDestroy()
        activityVideoCoverChooseBinding.coverChooseView.release()
    }

    /**
     * Back is consumed here so that it finishes with the same empty RESULT_OK result as cancel;
     * other keys go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK, Intent())
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        activityVideoCoverChooseBinding.coverChooseView.startPlay()
    }

    fun videoCoverOnClick(view: View) {
        when (view) {
            activityVideoCoverChooseBinding.tvCancel -> {
                setResult(RESULT_OK, Intent())
                finish()
            }
            activityVideoCoverChooseBinding.tvConfirm -> {
                val coverPosition = activityVideoCoverChooseBinding.coverChooseView.coverPosition
                val intent = Intent()
                intent.putExtra("isCancel", false)
                intent.putExtra("coverPosition", coverPosition)
                setResult(RESULT_OK, intent)
                finish()
            }

        }
    }
}
