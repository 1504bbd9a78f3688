/*
 * Publishes a short video: the launching intent supplies local paths for the video and its cover,
 * an activity flag and a category, and the screen shows the cover in a square area. The toolbar
 * button uploads the video, then the cover, on the IO dispatcher, creates the work from the
 * returned URLs and the typed text, then switches to the main thread to toast, track and open the
 * new work's page. The back key and the toolbar home item both go through a confirm dialog whose
 * give-up button finishes the screen. On destroy, both local files are deleted whether or not
 * publishing succeeded.
 */
package com.zenlarel.avalon.publish.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.app.core.data.work.WorkRepository
import base.app.core.ext.load
import base.app.core.ext.showToast
import base.app.core.router.Navigator
import base.app.core.service.track.AnalyticsHolder
import base.app.core.service.track.PageTrack
import base.app.core.service.upload.UploadHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zenlarel.avalon.component.BaseActivity
import com.zenlarel.avalon.component.BaseDialog
import com.zenlarel.avalon.model.WorkType
import com.zenlarel.avalon.publish.R
import com.zenlarel.avalon.publish.databinding.ActivityPublishVideoBinding
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.service_providers.model.UploadObjectType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

@PageTrack(currentPage = "videoCreate")
@Route(path = "/publish/video")
class PublishVideoActivity : BaseActivity<ActivityPublishVideoBinding>() {

    /**
     * Local file path read from the intent in onCreate; it is uploaded, handed to the preview
     * screen, and deleted in onDestroy.
     */
    private var videoPath: String? = null

    private var coverImage: String? = null

    /**
     * Passed unchanged to createWork.
     */
    private var isActivity: Boolean = false

    /**
     * Only read when tracking a completed publish.
     */
    var workCategory: String = ""

    private var dialog: BaseDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        videoPath = intent.getStringExtra("videoPath")
        coverImage = intent.getStringExtra("coverImage")
        isActivity = intent.getBooleanExtra("isActivity", false)
        // The launching intent must carry workCategory, because a missing extra throws here.
        workCategory = intent.getStringExtra("workCategory")!!
        initViews()
    }

    private fun showExitDialog() {
        val cancel = getString(R.string.publish_dialog_cancel)
        val give_up = getString(R.string.publish_dialog_give_up)
        val message = getString(R.string.publish_dialog_message)
        // The dialog is built on the first call only; later back presses show the same instance
        // again.
        if (dialog == null) {
            dialog = BaseDialog.newInstance(message, "")
            dialog?.setLeftButton(cancel) {}
            dialog?.setRightButton(give_up, R.color.color_e53f4b) { finish() }
        }
        dialog?.show(supportFragmentManager, "dialog")
    }

    private fun initViews() {
        title = getString(R.string.publish_title_video)
        setToolBarRightImageAndClick(R.mipmap.publish_button) {
            publish()
        }
        mViewBinding.apply {
            // make the video area square once its width is known
            videoLayout.post{
                val params = videoLayout.layoutParams
                // Width and height both take the measured width, so a layout 1080 px wide becomes
                // 1080 by 1080.
                params.height = videoLayout.measuredWidth
                params.width = videoLayout.measuredWidth
                videoLayout.layoutParams = params
            }
            videoCoverImage.load(coverImage!!)
        }
    }

    private fun trackVideoComplete(id: String) {
        // The label depends only on whether the text field is empty, not on its length.
        val contentType = if (mViewBinding.publishText.text.toString().isNotEmpty()) "文字" else "只有视频"
        AnalyticsHolder.getTracker()?.track(
            "videoComplete",
            TrackData(
                workId = id,
                workCategory = workCategory,
                contentType = contentType
            )
        )
    }

    private fun publish() {
        showLoading(getString(R.string.publish_status_doing))
        // Every failure inside this block shows the failure toast: an upload exception, a null URL
        // hitting the not-null assertions, or a null response body.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val videoUrl =
                    UploadHelper.upload(
                        this@PublishVideoActivity,
                        UploadObjectType.short_video,
                        videoPath!!
                    )
                // The cover upload starts only after the video upload has returned.
                val coverUrl =
                    UploadHelper.upload(
                        this@PublishVideoActivity,
                        UploadObjectType.short_video_cover,
                        coverImage!!
                    )
                // execute() is a blocking call, so it must stay on the IO dispatcher; a null body
                // throws to reach the catch.
                val resp = WorkRepository.instance.getService()
                    .createWork(
                        WorkType.ShortVideo,
                        isActivity,
                        mViewBinding.publishText.text.toString(),
                        videoUrl!!,
                        coverUrl!!,
                    )
                    .execute().body() ?: throw IllegalStateException()
                resp?.run {
                    // hideLoading, the toast and navigation touch the UI, so they run on the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        hideLoading()
                        showToast(getString(R.string.publish_status_success))
                        trackVideoComplete(this@run.id)
                        // With id 42 and type 3, the route is
                        // "/works/42?type=3&mShowShareDialog=true".
                        Navigator.navigator.openUrl(this@PublishVideoActivity.applicationContext, url = "/works/${this@run.id}?type=${this@run.type}&mShowShareDialog=true")
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    hideLoading()
                    showToast(getString(R.string.publish_status_failed))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both files are removed even after a successful publish, so they must not be needed once
        // this screen closes.
        videoPath?.run {
            val file = File(this)
            if (file.exists()) {
                file.delete()
            }
        }
        coverImage?.run {
            val file = File(this)
            if (file.exists()) {
                file.delete()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true stops the default back handling, so the screen closes only through the
        // dialog's give-up button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            android.R.id.home -> {
                showExitDialog()
            }
        }
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        // Every menu item is reported as handled, though only home has an action.
        return true
    }

    fun publishVideoOnClick(view: View) {
        when (view) {
            // Only the play button is handled; the preview route receives the same local video
            // path.
            mViewBinding.videoPlayButton -> {
                val bundle = Bundle()
                bundle.putString("videoPath", videoPath)
                Navigator.navigator.navigate(this, "/publish/video/preview", bundle)
            }
        }
    }

}
