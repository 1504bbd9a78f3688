/*
 * Shows the signed-in user's settings as rows built from a UserProfile and handles the edits those
 * rows start. The avatar row leads through a camera or gallery choice, an external crop into one
 * temp file, an upload, and an updateAvatar call. The cover row takes a URL from a popup and calls
 * updateCover directly. Both server updates end in profileRefreshCallback, which rebuilds the rows
 * from the returned profile, as does a profile posted to RDataBus under "updateProfile".
 * uploadObjectType is the state shared across this chain: each picker sets it first, and the crop
 * result and upload observer read it later.
 */
package com.zenlarel.avalon.user.ui.settings

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseActivity
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.service_providers.model.UploadObjectType
import com.zenlarel.avalon.user.databinding.ActivitySettingsBinding
import com.zenlarel.avalon.user.model.SettingItem
import com.zenlarel.avalon.user.ui.profile.ProfileCoverPopupWindow
import com.zenlarel.service_login.LoginServiceProvider
import com.zenlarel.service_login.UserProfile

import app.shared.core.network.api.ApiClient
import app.shared.core.remote.user.UserApi
import app.shared.core.router.Navigator
import app.shared.core.services.analytics.AnalyticsTracker
import app.shared.core.services.tracking.AnalyticsHolder
import app.shared.core.services.tracking.PageTrack
import app.shared.core.services.upload.UploadObjectAssistant
import app.shared.core.ui.showToast

import java.io.File

import kotlin.io.copyTo

import lib.common.base.http.ApiCallback
import lib.common.base.http.ApiResponse
import lib.common.base.storage.KeyValueStore

import tech.obnevik.library.event.RDataBus

@PageTrack(currentPage = "selfSettings")
@Route(path = "/settings/main")
class SettingsActivity : BaseActivity<ActivitySettingsBinding>() {
    @JvmField
    @Autowired
    var profile: UserProfile? = null

    /**
     * Each picker sets this before launching, and the crop result and upload observer read it
     * later, so opening a second picker overwrites the first one's choice.
     */
    private var uploadObjectType = UploadObjectType.avatar
    /**
     * Keeps the rows last built so buildSettingItems can clear and re-add them as a set.
     */
    private val layoutSettingItems = mutableListOf<LayoutSettingItem>()

    /**
     * Receives the uploaded file's URL. A null or empty value counts as failure and shows a toast.
     * Otherwise only the avatar type triggers a server update; any other type falls through the
     * when with no action.
     */
    private val uploadResultObserver = Observer<String> {
        when (true) {
            it.isNullOrEmpty() -> showToast(
                "上传失败，请稍后重试"
            )
            uploadObjectType == UploadObjectType.avatar -> {
                ApiClient.create(UserApi::class.java).updateAvatar(it).enqueue(profileRefreshCallback)
            }
        }
    }

    /**
     * The avatar and cover updates share this callback, so both end the same way: a toast on
     * failure, or a rebuild of the rows from the profile the server returned.
     */
    private val profileRefreshCallback = object : ApiCallback<UserProfile>() {
        override fun onFailure(throwable: Throwable, response: ApiResponse<UserProfile>?) {
            // Failures are reported to the user.
            showToast("更新失败，请稍后重试")
        }

        override fun onSuccess(response: ApiResponse<UserProfile>) {
            // The fetched profile is discarded through the no-op observer; the rows are rebuilt
            // from the response body on the next line instead.
            LoginServiceProvider.getUserProfile(null, ProfileRefreshNoOpObserver)
            buildSettingItems(response.body()!!)
        }
    }

    /**
     * Cover changes skip the camera, crop and upload chain. The popup hands back a URL, which is
     * saved under USER_COVER and sent straight to updateCover. A null or empty URL is ignored.
     */
    private fun showCoverPicker(setType: UploadObjectType) {
        uploadObjectType = setType
        val window = ProfileCoverPopupWindow.newInstance()
        window.setOnCoverSelectedListener(object : ProfileCoverPopupWindow.OnCoverSelectedListener {
            override fun onCoverSelected(url: String?) {
                if (!url.isNullOrEmpty()) {
                    KeyValueStore.putString("USER_COVER", url)
                    ApiClient.create(UserApi::class.java).updateCover(url).enqueue(profileRefreshCallback)
                }
            }
        })
        window.show(supportFragmentManager, "chooseCover")
    }

    /**
     * Item 0 takes a photo and item 1 picks from the gallery. Each asks for its permissions first
     * and does nothing if they are denied. The camera writes into tmpPhotoUri and returns with
     * request code 1; the gallery returns a content URI with code 2. Both then pass through
     * onActivityResult to cropping.
     */
    private fun showImageSourceDialog(setType: UploadObjectType) {
        uploadObjectType = setType
        val arrayOf = arrayOf("拍摄", "从相册选择")
        AlertDialog.Builder(this)
            .setItems(
                arrayOf
            ) { _, which ->
                if (which == 0) {
                    requestPermission(arrayOf(Manifest.permission.CAMERA)) {
                        if (it) {
                            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, tmpPhotoUri)
                            startActivityForResult(intent, 1)
                        }
                    }
                } else {
                    requestPermission(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        if (it) {
                            val intent =
                                Intent(
                                    Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                )
                            startActivityForResult(intent, 2)
                        }
                    }
                }
            }
            .setNegativeButton("取消", DismissDialogListener)
            .show()
    }

    /**
     * Turns a gallery content URI into a file path by reading the DATA column of the first row. It
     * returns null when the query yields no cursor. The cursor is closed in finally whether the
     * read succeeds or throws.
     */
    private fun getRealPathFromUri(context: Context, contentUri: Uri): String? {
        var cursor: Cursor? = null
        return try {
            val proj =
                arrayOf(MediaStore.Images.Media.DATA)
            cursor =
                context.contentResolver.query(contentUri, proj, null, null, null)
            val columnIndex = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor?.moveToFirst()
            cursor?.getString(columnIndex ?: 0)
        } finally {
            cursor?.close()
        }
    }

    private val tmpPhotoFile: File
        private get() {
            // Each access builds the same fixed path in external storage and creates the parent
            // directory and an empty file if they are missing, so every step of the photo flow
            // reads and writes one shared file.
            val file = File(Environment.getExternalStorageDirectory(), "_tmp_photo.jpeg")
            if (file.parentFile?.exists() == false) {
                file.parentFile?.mkdirs()
            }
            if (!file.exists()) {
                file.createNewFile()
            }
            return file
        }
    private val tmpPhotoUri: Uri
        private get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                this,
                "com.zenlarel.avalon.fileProvider",
                tmpPhotoFile
            )
        } else {
            Uri.fromFile(tmpPhotoFile)
        }

    /**
     * Asks an external crop activity for a 1:1 crop scaled to 240 by 240 pixels, written as JPEG
     * into tmpPhotoUri rather than returned in the intent (return-data is false). The read and
     * write grants let that activity open the FileProvider URI. The result comes back with request
     * code 3.
     */
    private fun cropImage(uri: Uri) {
        val intent = Intent()
        intent.action = "com.android.camera.action.CROP"
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("noFaceDetection", true)
        intent.putExtra("crop", "true")
        intent.putExtra("scale", true)
        intent.putExtra("scaleUpIfNeeded", true)
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.putExtra("outputX", 240)
        intent.putExtra("outputY", 240)
        intent.putExtra("return-data", false)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tmpPhotoUri)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(intent, 3)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Codes 1 and 2 fall out of the when to the crop call at the end. Code 3 uploads and
        // returns, and any other code just returns. For code 1 the camera has already written into
        // the temp file; for code 2 the picked image is first copied over it, so the crop always
        // works on the temp file.
        when (requestCode) {
            1 -> {
                if (resultCode != Activity.RESULT_OK) {
                    return
                }
            }
            2 -> {
                if (resultCode != Activity.RESULT_OK || data == null) {
                    return
                }
                // A missing URI or an unresolved path ends the flow silently, and no crop starts.
                val uri = data.data ?: return
                val realPath =
                    getRealPathFromUri(this, uri) ?: return
                // Overwrite is true so that whatever an earlier photo left in the temp file is
                // replaced.
                File(realPath).copyTo(tmpPhotoFile, true)
            }
            3 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Uploads the cropped temp file under the type the picker set, and
                    // uploadResultObserver receives the resulting URL. A cancelled crop uploads
                    // nothing.
                    UploadObjectAssistant.upload(
                        this,
                        uploadObjectType,
                        tmpPhotoFile.absolutePath,
                        uploadResultObserver
                    )
                }
                return
            }
            else -> {
                return
            }
        }
        cropImage(tmpPhotoUri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("设置")
        // This comes before buildSettingItems, which reads profile, the field the syringe fills
        // from the launching intent.
        Navigator.inject(this)
        buildSettingItems(profile)
        // Logout needs confirmation. Only the positive button calls logout(); the negative one
        // just dismisses the dialog.
        mViewBinding.logout.setOnClickListener {
            AlertDialog.Builder(this)
                .setTitle("确定退出")
                .setMessage("确定要退出当前登录账号吗？")
                .setPositiveButton("确定") { _, _ ->
                    logout()
                }.setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
        // A non-null profile received here rebuilds the rows; null values are ignored. The
        // getUserProfile call discards its result through the no-op observer.
        RDataBus.b<UserProfile>("updateProfile").e(this, false) {
            if (it != null) {
                LoginServiceProvider.getUserProfile(null, ProfileUpdateNoOpObserver)
                buildSettingItems(it)
            }
        }
    }

    /**
     * Passes the profile as a Serializable under "profile", the same key the syringe reads for
     * this screen.
     */
    private fun navigateToEditPage(profile: UserProfile, path: String) {
        val bundle = Bundle()
        bundle.putSerializable("profile", profile)
        Navigator.navigate(this, path, bundle)
    }

    /**
     * A null profile leaves the current rows untouched. Otherwise all six rows are recreated: the
     * list is cleared and the container emptied before re-adding, so repeated calls replace rows
     * instead of stacking them. The click handlers capture this profile, so an edit page opened
     * later receives the profile from the latest rebuild.
     */
    private fun buildSettingItems(profile: UserProfile?) {
        if (profile != null) {
            layoutSettingItems.clear()
            var layoutSettingItem = LayoutSettingItem(this)
            layoutSettingItem.setData(SettingItem("昵称", profile.nick_name))
            layoutSettingItem.setOnItemClick {
                navigateToEditPage(
                    profile,
                    "/settings/nickname/edit"
                )
            }
            layoutSettingItems.add(layoutSettingItem)
            layoutSettingItem = LayoutSettingItem(this)
            // A null bio is shown as an empty string.
            layoutSettingItem.setData(SettingItem("个人介绍", profile.bio ?: ""))
            layoutSettingItem.setOnItemClick { navigateToEditPage(profile, "/settings/bio/edit") }
            layoutSettingItems.add(layoutSettingItem)
            layoutSettingItem = LayoutSettingItem(this)
            layoutSettingItem.setData(
                SettingItem(
                    "个人头像",
                    profile.avatar_url,
                    SettingItem.Type.Image,
                    true
                )
            )
            // Only the avatar row uses the camera, crop and upload path; the cover row below uses
            // the popup picker.
            layoutSettingItem.setOnItemClick { showImageSourceDialog(UploadObjectType.avatar) }
            layoutSettingItems.add(layoutSettingItem)
            layoutSettingItem = LayoutSettingItem(this)
            layoutSettingItem.setData(
                SettingItem(
                    "封面背景",
                    profile.coverUrl,
                    SettingItem.Type.Image
                )
            )
            layoutSettingItem.setOnItemClick { showCoverPicker(UploadObjectType.asset_cover) }
            layoutSettingItems.add(layoutSettingItem)
            layoutSettingItem = LayoutSettingItem(this)
            layoutSettingItem.setData(
                SettingItem(
                    "隐私协议",
                    "查看详情",
                    hideRightArrow = true
                )
            )
            // This lambda reads the var layoutSettingItem at click time, when it holds the last
            // row built. Every row is created with this activity, so the context is the same
            // either way.
            layoutSettingItem.setOnItemClick {
                Navigator.openUrl(
                    layoutSettingItem.context,
                    "https://www.app.example/docs/privacy-policy"
                )
            }
            layoutSettingItems.add(layoutSettingItem)
            layoutSettingItem = LayoutSettingItem(this)
            layoutSettingItem.setData(SettingItem("意见反馈", "提交反馈"))
            layoutSettingItem.setOnItemClick {
                Navigator.navigate(
                    layoutSettingItem.context,
                    "/settings/feedback"
                )
            }
            layoutSettingItems.add(layoutSettingItem)
            mViewBinding.llSettingContainer.removeAllViews()
            for (item in layoutSettingItems) {
                mViewBinding.llSettingContainer.addView(item)
            }
        }
    }

    /**
     * Records a logout event and resets analytics before ending the login session, then calls
     * Navigator.onLogout and closes this screen.
     */
    fun logout() {
        AnalyticsHolder.getTracker()?.track("logout", TrackData())
        AnalyticsTracker.getInstance()?.reset()
        LoginServiceProvider.logout()
        Navigator.onLogout()
        finish()
    }
}
