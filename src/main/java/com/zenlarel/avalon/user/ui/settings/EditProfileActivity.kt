/*
 * Each row built by buildSettingItems opens a picker, dialog or edit page, and the chosen value
 * goes to ProfileViewModel.updateProfile as a single-field save. Two LiveData of the view model
 * feed one observer, and the event observer stores each new profile and rebuilds all rows, keeping
 * the profile field and the list in step. The hobby grid keeps its own selectedHobbies set, seeded
 * from the injected profile's interests, and saves the whole set on each tap. A new avatar goes
 * through the system image picker, a cache file and the upload service before its URL is saved.
 */
package com.zenlarel.avalon.user.ui.settings

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseActivity
import com.zenlarel.avalon.service_providers.model.UploadObjectType
import com.zenlarel.avalon.service_providers.model.UserProfile
import com.zenlarel.avalon.user.databinding.ActivityEditProfileBinding
import com.zenlarel.avalon.user.databinding.LayoutEditProfileRadiogroupBinding
import com.zenlarel.avalon.user.model.SettingItem
import com.zenlarel.avalon.user.ui.profile.ProfileCoverPopupWindow
import com.zenlarel.avalon.user.viewModel.ProfileViewModel
import app.core.Navigator
import app.service.upload.UploadServiceProvider
import app.ui.binding.ImageBindings
import app.ui.binding.showToast
import app.util.ScreenUtil
import app.util.StatusBarUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import profile.hobby.item.EditProfileHobbyItem
import tech.obnevik.library.event.RDataBus
import java.io.File
import java.util.Calendar
import kotlin.jvm.JvmField

/**
 * Callers pass the "profile" extra, which Navigator.injectTarget copies into the field below.
 * Every change is saved at once; the returned profile is posted on the "updateProfile" event,
 * which also redraws this screen.
 */
@Route(path = "/settings/edit/profile")
class EditProfileActivity : BaseActivity<ActivityEditProfileBinding>() {
    @Autowired
    @JvmField
    var profile: UserProfile? = null

    private lateinit var viewModel: ProfileViewModel
    /**
     * Inflated once in onCreate and re-added at the end of every rebuild of the row list.
     */
    private lateinit var hobbyBinding: LayoutEditProfileRadiogroupBinding
    /**
     * Keys of the chosen hobbies; it decides both the grid's selection and what selectInterest
     * saves, and it is not reseeded when a newer profile arrives.
     */
    private val selectedHobbies = mutableSetOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "编辑资料"
        StatusBarUtils.setStatusBar(this, false, translucent = true)
        hideToolbar()
        // Must run before profile is read below, or it is still null.
        Navigator.injectTarget(this)
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        // The status bar is translucent, so the content is pushed down by its height.
        mViewBinding.contentMarginHeight = ScreenUtil.getStatusBarHeight()
        mViewBinding.iconBack.setOnClickListener { finish() }
        mViewBinding.chooseCoverBtn.setOnClickListener { showCoverPicker() }

        hobbyBinding = LayoutEditProfileRadiogroupBinding.inflate(LayoutInflater.from(this))
        hobbyBinding.tvKey.text = "兴趣爱好"
        hobbyBinding.contentList.addRefreshListener(null)
        // Null interest entries and entries without a key are skipped.
        profile?.interests?.forEach { it?.key?.let { key -> selectedHobbies.add(key) } }

        // Saves from this screen and from AddressDialog arrive here; others learn of them
        // through the "updateProfile" event.
        val postProfile = Observer<UserProfile?> {
            it?.let { updated -> RDataBus.getOrCreateEvent<UserProfile>("updateProfile").postStickyData(updated) }
        }
        // Either LiveData may deliver the saved profile; both go through the same observer, which
        // ignores null.
        viewModel.mMyUserInfo.observe(this, postProfile)
        viewModel.mUserInfo.observe(this, postProfile)
        RDataBus.getOrCreateEvent<UserProfile>("updateProfile").observeSticky(this, false) {
            // A null event leaves both the profile field and the rows unchanged.
            if (it != null) {
                profile = it
                buildSettingItems(it)
            }
        }
        // A response without data leaves the grid as it is.
        viewModel.hobbyLiveData.observe(this) { showHobbies(it?.data ?: return@observe) }

        // Draws the rows from the injected profile right away instead of waiting for an event; if
        // the extra was missing, nothing is drawn here.
        buildSettingItems(profile)
        viewModel.getHobbyList()
    }

    private fun showHobbies(hobbies: List<com.zenlarel.avalon.service_providers.model.DiscoverTabInfo>) {
        // The whole list is handed over at once, and each item starts selected when its key is
        // already in selectedHobbies.
        hobbyBinding.contentList.finishRefresh(hobbies.map { info ->
            EditProfileHobbyItem(info, info.key in selectedHobbies).also { item ->
                item.setOnItemClickListener {
                    // remove returns false when the key was absent, so this toggles: a selected
                    // hobby is dropped and an unselected one added.
                    if (!selectedHobbies.remove(info.key)) {
                        selectedHobbies.add(info.key)
                    }
                    item.updateSelection(info.key in selectedHobbies)
                    // The interests are saved through the login service, so the profile is
                    // reloaded from there afterwards.
                    viewModel.selectInterest(selectedHobbies.toList()) { viewModel.getUserProfile(null) }
                }
            }
        })
    }

    private fun showCoverPicker() {
        val window = ProfileCoverPopupWindow.create()
        window.setCoverListener(object : ProfileCoverPopupWindow.CoverSelectListener {
            override fun onCoverSelected(cover: String?) {
                // A null or empty choice saves nothing.
                if (!cover.isNullOrEmpty()) {
                    viewModel.updateProfile(cover = cover)
                }
            }
        })
        window.show(supportFragmentManager, "chooseCover")
    }

    private fun showGenderDialog() {
        // Item 0 saves "male", item 1 saves "female".
        AlertDialog.Builder(this)
            .setItems(arrayOf("男", "女")) { _, which ->
                viewModel.updateProfile(gender = if (which == 0) "male" else "female")
            }
            .setNegativeButton("取消", DismissDialogListener)
            .show()
    }

    private fun showBirthdayDialog() {
        // The picker opens on today's date, not on the saved birthday.
        val calendar = Calendar.getInstance()
        // DatePickerDialog months start at 0, so month + 1 gives the calendar month: picking 5
        // March 2000 yields year 2000, month 2, day 5 and the string "2000-03-05".
        DatePickerDialog(this, { _, year, month, day ->
            viewModel.updateProfile(birthday = String.format("%d-%02d-%02d", year, month + 1, day))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun navigateToEditPage(profile: UserProfile, path: String) {
        val bundle = Bundle()
        // The key must match the "profile" extra read by the autowired injector.
        bundle.putSerializable("profile", profile)
        Navigator.navigate(this, path, bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Request code 2 is the one the avatar row passes to startActivityForResult; other codes,
        // a cancelled pick or a result without a URI are ignored.
        if (requestCode != 2 || resultCode != Activity.RESULT_OK || uri == null) {
            return
        }
        // The picked image is copied to a private file so the upload can read it by path.
        val file = File(cacheDir, "_tmp_avatar.jpeg")
        // Each pick overwrites the same cache file. If the resolver gives no stream, nothing is
        // uploaded.
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
        // The upload runs on the IO dispatcher within the activity's lifecycle scope, and its
        // result is handled back on the main thread because it shows a toast or calls the view
        // model.
        lifecycleScope.launch(Dispatchers.IO) {
            val url = UploadServiceProvider.getUploadService()?.uploadObject(UploadObjectType.avatar, file.absolutePath)
            withContext(Dispatchers.Main) {
                // A missing upload service and a failed upload both end here as null or empty, and
                // the user sees the toast.
                if (url.isNullOrEmpty()) {
                    showToast("上传失败，请稍后重试")
                } else {
                    viewModel.updateProfile(avatarUrl = url)
                }
            }
        }
    }

    /**
     * Rebuilds every row from scratch, with the hobby list last. The dot before a row is red
     * while that part of the profile is still missing. A null profile changes nothing.
     */
    private fun buildSettingItems(profile: UserProfile?) {
        if (profile == null) {
            return
        }
        ImageBindings.loadImage(mViewBinding.coverImage, profile.coverUrl)
        // The progress bar and its text come from the profile's own completeness values.
        mViewBinding.profileProgress.progress = profile.profileProgressInt
        mViewBinding.progressText.text = "资料完成度 ${profile.profileProgressString}%"
        hobbyBinding.userProfile = profile

        // Each pair holds a row's data and its click action, keeping every row next to its
        // handler.
        val rows = listOf(
            SettingItem("头像", profile.avatar_url, SettingItem.Type.Image, true, showStartDot = true,
                startDotActivity = profile.has_avatar == true) to {
                // Code 2 ties the picked image back to onActivityResult.
                startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2)
            },
            SettingItem("头像挂件", profile.avatar_widget_url, SettingItem.Type.Image, true) to {
                Navigator.navigate(this, "/user/avatar_widget")
            },
            SettingItem("昵称", profile.nick_name, showStartDot = true, startDotActivity = profile.has_name == true) to {
                navigateToEditPage(profile, "/settings/nickname/edit")
            },
            SettingItem("性别", profile.chineseGender, showStartDot = true, startDotActivity = profile.hasSex()) to {
                showGenderDialog()
            },
            SettingItem("生日", profile.birthday, showStartDot = true,
                startDotActivity = !profile.birthday.isNullOrEmpty()) to { showBirthdayDialog() },
            SettingItem("所在地", profile.locationProvinceCity, showStartDot = true, startDotActivity = profile.hasLocation()) to {
                // The location row passes 1 to AddressDialog and the hometown row passes 2.
                AddressDialog.newInstance(1).show(supportFragmentManager, "location")
            },
            SettingItem("家乡", profile.hometownProvinceCity, showStartDot = true, startDotActivity = profile.hasHometown()) to {
                AddressDialog.newInstance(2).show(supportFragmentManager, "hometown")
            },
            SettingItem("个人介绍", profile.bio ?: "", showStartDot = true, startDotActivity = profile.hasBio()) to {
                navigateToEditPage(profile, "/settings/bio/edit")
            },
        )
        // Removing the old rows first also detaches hobbyBinding.root, which addView below would
        // reject if it still had a parent.
        mViewBinding.llSettingContainer.removeAllViews()
        for ((item, onClick) in rows) {
            mViewBinding.llSettingContainer.addView(LayoutSettingItem(this).apply {
                setData(item)
                setItemClickListener(onClick)
            })
        }
        mViewBinding.llSettingContainer.addView(hobbyBinding.root)
    }
}
