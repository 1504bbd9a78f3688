/*
 * Lets the user choose a trim range on the video passed in the launching Intent, then either opens
 * a preview with the trimmed model or returns the range to the caller. The "nextPage" extra, read
 * once in onCreate, picks between those two exits in videoCutOnClick, while the lifecycle
 * callbacks play, pause and release the trimmer view.
 */
package com.zenlarel.avalon.media.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.media.nav.VideoRouter
import com.zenlarel.avalon.media.databinding.ActivityVideoCutBinding
import com.zenlarel.avalon.media.model.MediaModel

class VideoCutActivity : AppCompatActivity() {

    lateinit var activityVideoBinding: ActivityVideoCutBinding
    var video: MediaModel? = null
    var nextPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityVideoBinding = ActivityVideoCutBinding.inflate(layoutInflater)
        setContentView(activityVideoBinding.root)

        // Without this extra, video stays null and the trimmer is never given a video.
        video = intent.getParcelableExtra("video")
        nextPage = intent.getBooleanExtra("nextPage", false)

        video?.let { activityVideoBinding.trimmerView.setVideo(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        activityVideoBinding.trimmerView.release()
    }

    /**
     * Back returns RESULT_OK with an empty Intent, just like cancel, so the caller gets no
     * "isCancel" or position extras.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        activityVideoBinding.trimmerView.pause()
    }

    override fun onResume() {
        super.onResume()
        activityVideoBinding.trimmerView.play()
    }

    fun videoCutOnClick(view: View) {
        if (view == activityVideoBinding.tvConfirm) {
            if (nextPage) {
                // If video is null here, confirm does nothing and the activity stays open.
                video?.let {
                    val startEndPosition = activityVideoBinding.trimmerView.getTrimPosition()
                    // The trim range is stored on the model itself, so the preview receives it
                    // along with the video.
                    it.startPosition = startEndPosition.first
                    it.endPosition = startEndPosition.second
                    VideoRouter.openPreview(it, this)
                    finish()
                }
            } else {
                val startEndPosition = activityVideoBinding.trimmerView.getTrimPosition()
                val data = Intent()
                Log.d("ddd", "start" + startEndPosition.first + "-----end" + startEndPosition.second)
                // Only this path sets "isCancel"; the cancel and back paths leave it absent.
                data.putExtra("isCancel", false)
                data.putExtra("startPosition", startEndPosition.first)
                data.putExtra("endPosition", startEndPosition.second)
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        } else if (view == activityVideoBinding.tvCancel) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }
}
