/*
 * Plays a video file full screen from the "video_path" extra with a standard media controller. A
 * play button is shown when playback completes and hidden once the video is prepared or restarted
 * through onPlay. The lifecycle callbacks pause, resume and finally stop playback.
 */
package com.zenlarel.avalon.media.activity

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.MediaController
import androidx.appcompat.app.AppCompatActivity
import com.zenlarel.avalon.media.databinding.ActivityVideoBinding

@Suppress("DEPRECATION")
class VideoPlayActivity : AppCompatActivity() {
    var videoPath: String? = null
    lateinit var activityVideoBinding: ActivityVideoBinding
    lateinit var mediaController: MediaController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both window changes come before setContentView, because requestWindowFeature must be
        // called before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);

        activityVideoBinding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(activityVideoBinding.root)

        // With no path the method returns here, so the layout shows but nothing plays and
        // mediaController stays uninitialized.
        videoPath = intent.getStringExtra("video_path") ?: return
        val videoView = activityVideoBinding.videoView
        mediaController = MediaController(this)
        //设置视频资源的路径
        videoView.setVideoPath(videoPath)
        // 设置视频控制器
        videoView.setMediaController(mediaController)
        videoView.setOnPreparedListener { mp ->
            hidePlayButton(this, mp)
        }
        videoView.setOnCompletionListener { mp ->
            showPlayButton(this, mp)
        }
        videoView.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        activityVideoBinding.videoView.stopPlayback()
        // After playback stops, removing the child views detaches the video view from the layout
        // root.
        activityVideoBinding.root.removeAllViews()
    }

    override fun onPause() {
        super.onPause()
        activityVideoBinding.videoView.pause()
    }

    /**
     * Click handler for the play button shown after completion; it hides the button and starts the
     * video view again.
     */
    fun onPlay(view: View) {
        activityVideoBinding.mediaVideoPlay.visibility = View.GONE
        activityVideoBinding.videoView.start()
    }

    override fun onResume() {
        super.onResume()
        activityVideoBinding.videoView.resume()
    }

    private fun showPlayButton(activity: VideoPlayActivity, mp: MediaPlayer) {
        activity.activityVideoBinding.mediaVideoPlay.visibility = View.VISIBLE
    }

    private fun hidePlayButton(activity: VideoPlayActivity, mp: MediaPlayer) {
        activity.activityVideoBinding.mediaVideoPlay.visibility = View.GONE
    }
}
