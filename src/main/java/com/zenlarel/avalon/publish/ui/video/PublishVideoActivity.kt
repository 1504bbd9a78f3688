/*
 * Publishes a locally recorded short video as a work. onCreate reads the video path, cover path,
 * topic, homework and society from the intent, then shows the cover in a square area. The toolbar
 * button starts the upload. It checks login and restriction first, shows a progress dialog,
 * uploads the cover and then the video off the main thread, and passes both URLs to createWork. On
 * success it opens the new work's page. The back key, the home item and cancelling the upload
 * dialog all open one cached exit dialog, whose give-up button finishes the activity.
 */
package com.zenlarel.avalon.publish.ui.video

import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zenlarel.avalon.component.BaseActivity
import com.zenlarel.avalon.component.BaseDialog
import com.zenlarel.avalon.model.WorkType
import com.zenlarel.avalon.publish.R
import com.zenlarel.avalon.publish.databinding.ActivityPublishVideoBinding
import com.zenlarel.avalon.publish.model.PublishContent
import com.zenlarel.avalon.service_providers.model.UploadObjectType
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import app.analytics.tracker.PageTrack
import app.core.Navigator
import app.publish.api.ApiProvider
import app.ui.binding.isRestricted
import app.ui.binding.loadImage
import app.ui.binding.showLoggedInNotice
import app.ui.binding.showToast
import app.service.upload.UploadServiceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

@PageTrack(currentPage = "videoCreate")
@Route(path = "/publish/video")
class PublishVideoActivity :
    BaseActivity<ActivityPublishVideoBinding>() {

    /**
     * Read once in onCreate. videoPath and coverImagePath are both what gets uploaded and what
     * onDestroy deletes.
     */
    private var videoPath: String? = null
    private var coverImagePath: String? = null
    private var topicId: String? = null
    private var isActivity = false
    private var workCategory: String = ""
    private var homeworkId: String? = null
    private var societyId: String? = null

    /**
     * Built on the first showExitDialog call and reused for every later back press.
     */
    private var exitDialog: BaseDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        videoPath = intent.getStringExtra("videoPath")
        coverImagePath = intent.getStringExtra("coverImage")
        topicId = intent.getStringExtra("topicId")
        isActivity = intent.getBooleanExtra("isActivity", false)
        workCategory = intent.getStringExtra("workCategory") ?: ""
        homeworkId = intent.getStringExtra("homeworkId")
        societyId = intent.getStringExtra("societyId")

        // Must run after the extras are read, because setupViews loads the cover from
        // coverImagePath.
        setupViews()
    }


    /**
     * These files are deleted whenever this screen is destroyed other than for a configuration
     * change, whether or not publishing succeeded. The preview screen can only play the video
     * while this activity still exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Returning here keeps both files for the recreated instance, which reads the same paths
        // from its intent.
        if (isChangingConfigurations) return
        videoPath?.let {
            val videoOriginFile = File(it)
            if (videoOriginFile.exists()) {
                videoOriginFile.delete()
            }
        }

        coverImagePath?.let {
            val coverOriginFile = File(it)
            if (coverOriginFile.exists()) {
                coverOriginFile.delete()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the activity only closes through the dialog's
        // give-up button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    @SensorsDataInstrumented
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            showExitDialog()
        }
        // Every menu item is tracked and reported as handled, not only home.
        SensorsDataAutoTrackHelper.trackMenuItem(this, item)
        return true
    }

    private fun showExitDialog() {
        // Titles and actions are set only once; later calls just show the same dialog again.
        if (exitDialog == null) {
            val leftText = getString(R.string.publish_dialog_cancel)
            val rightText = getString(R.string.publish_dialog_give_up)
            val title = getString(R.string.publish_dialog_message)

            val dialog = BaseDialog.newInstance(title, "")
            exitDialog = dialog

            // The cancel button's action is empty, so the publish screen stays open.
            dialog.setLeftButton(leftText) {
            }

            dialog.setRightButton(rightText, R.color.color_e53f4b) {
                this@PublishVideoActivity.finish()
            }
        }

        exitDialog?.show(supportFragmentManager, "dialog")
    }

    private fun setupViews() {
        setTitle(getString(R.string.publish_title_video))
        // This toolbar button is the only place in this class that calls startUpload.
        setToolBarRightImageAndClick(R.mipmap.publish_button) {
            startUpload()
        }

        mViewBinding.apply {
            // Make the video area square once its width is known
            videoLayout.post {
                videoLayout.updateLayoutParams {
                    // measuredWidth is only valid after layout, which is why this runs inside
                    // post. For example, a measured width of 1080 px gives a 1080×1080 area.
                    height = this@apply.videoLayout.measuredWidth
                    width = height
                }
            }
            coverImagePath?.let {
                videoCoverImage.loadImage(it)
            }
        }
    }

    fun publishVideoOnClick(view: View) {
        when (view) {
            mViewBinding.videoPlayButton -> {
                // Only the local path is passed, so the preview plays the same file that onDestroy
                // here deletes.
                Navigator.navigate(this, "/publish/video/preview", Bundle().apply {
                    putString("videoPath", videoPath)
                })
            }
        }
    }

    private fun startUpload() {
        // When showLoggedInNotice() returns true, the user is sent to the login-check-bind flow
        // and nothing is uploaded.
        if (showLoggedInNotice()) {
            Navigator.openLoginCheckBind()
            return
        }

        if (mViewBinding.isRestricted()) { // through the binding: in an Activity, isRestricted() is Context's own member
            Navigator.openLogin(this, true)
            return
        }

        val dialog = VideoUploadDialog.newInstance()
        dialog.show(supportFragmentManager, "uploadVideo")
        // Cancelling only opens the exit dialog; the upload coroutine launched below keeps
        // running.
        dialog.setCancelCallback {
            showExitDialog()
        }

        // The coroutine is tied to lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // If getUploadService() returns null, this URL is null, and the `!!` in
                // createVideoContent throws into the catch.
                val coverImageUrl = UploadServiceProvider.getUploadService()?.uploadObject(UploadObjectType.short_video_cover, coverImagePath ?: "")
                // The cover is uploaded first; the video upload starts only after that call
                // returns.
                val videoUrl = UploadServiceProvider.getUploadService()?.uploadObject(UploadObjectType.short_video, videoPath!!) { progress ->
                    runOnUiThread {
                        // A progress of 100 is skipped, so the dialog keeps its last lower value
                        // until it is dismissed.
                        if (progress != 100) {
                            dialog.setUploadProgress(progress)
                        }
                    }
                }

                // A null response body throws, so the catch below dismisses the dialog and shows the
                // failure toast.
                val createWorkResp =
                    ApiProvider.api.createWork(
                        WorkType.ShortVideo,
                        isActivity,
                        topicId = topicId,
                        content = PublishContent.createVideoContent(
                            mViewBinding.publishText.text.toString(), videoUrl!!, coverImageUrl!!
                        ),
                        homeworkId = homeworkId,
                        // The society is only attached when no topic is given
                        societyId = if (topicId.isNullOrEmpty()) {
                            societyId
                        } else {
                            null
                        },
                    ).execute()
                        .data ?: throw IllegalStateException("no work created")

                // The dialog and the toast must be touched on the main thread.
                withContext(Dispatchers.Main) {
                    dialog.dismissAllowingStateLoss()
                    showToast(getString(R.string.publish_status_success))

                    // 分享作品
                    Navigator.navigateToUri(applicationContext, "/works/${createWorkResp.id}?type=${createWorkResp.type}&mShowShareDialog=true&topicId=$topicId&societyId=$societyId")
                }
            } catch (e: Exception) {
                // Any exception from either upload, createWork or execute ends here. The dialog
                // closes, and the screen stays open so the user can retry.
                withContext(Dispatchers.Main) {
                    dialog.dismissAllowingStateLoss()
                    showToast(getString(R.string.publish_status_failed))
                }
            }
        }
    }
}
