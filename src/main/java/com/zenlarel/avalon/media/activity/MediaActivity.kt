/*
 * Shows a grid of on-device media for picking, after first asking for storage permission, and
 * hands the chosen items back through SelectionState.resultCallback. MediaViewModel delivers the
 * folder list, and the folder chosen in a dropdown popup fills the adapter. SelectedViewModel
 * reports selection changes, which drive the confirm and preview buttons. A tap either returns a
 * single item, routes a video to VideoRouter, or opens PreviewActivity. SelectionState is shared
 * with those screens and is cleared when this activity is destroyed.
 */
package com.zenlarel.avalon.media.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlarel.avalon.media.R
import com.zenlarel.avalon.media.adapter.MediaListAdapter
import com.zenlarel.avalon.media.databinding.ActivityMediaBinding
import com.zenlarel.avalon.media.dialog.NoticeDialog
import com.zenlarel.avalon.media.model.Folder
import com.zenlarel.avalon.media.model.MediaModel
import com.zenlarel.avalon.media.viewmodel.MediaViewModel
import com.zenlarel.avalon.media.viewmodel.SelectedViewModel
import com.bumptech.glide.Glide
import app.media.nav.SelectionState
import app.media.nav.VideoRouter
import app.media.nav.popup.FolderPopup
import app.util.StatusBarUtils
import java.lang.ref.WeakReference

class MediaActivity : AppCompatActivity() {
    private lateinit var dataBinding: ActivityMediaBinding

    /**
     * Null until the folder bar is first clicked. It is reset to null whenever a new folder list
     * arrives, so the next click builds a popup with current data.
     */
    private var folderPopup: FolderPopup? = null

    private lateinit var activityLauncher: ActivityResultLauncher<Intent>
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    private val mediaViewModel by lazy { ViewModelProvider(this).get(MediaViewModel::class.java) }
    private val selectedViewModel by lazy { ViewModelProvider(this).get(SelectedViewModel::class.java) }

    private val mediaListAdapter by lazy { MediaListAdapter(applicationContext, selectedViewModel) }

    /**
     * The latest folder list from mediaLiveData. The popup's click index is looked up here, so it
     * must match the list the popup was built with.
     */
    private var folders: List<Folder> = ArrayList()

    /**
     * Records whether Glide requests were paused, so that going idle resumes them only after a
     * pause.
     */
    private var scrolling = false

    /**
     * Pauses image loading while the grid is dragged or settling, and resumes it on idle. The
     * isDestroyed check avoids calling Glide.with on a destroyed activity, which Glide rejects.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    if (scrolling) {
                        if (this@MediaActivity.isDestroyed) {
                            return
                        }
                        Glide.with(this@MediaActivity).resumeRequests()
                    }

                    scrolling = false
                }

                RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                    scrolling = true
                    Glide.with(this@MediaActivity).pauseRequests()
                }
            }
        }
    }

    /**
     * Dims the whole window. It is set to 0.6 while the folder popup shows and restored to 1 when
     * a folder is picked or the popup is dismissed.
     */
    private fun setWindowAlpha(bgAlpha: Float) {
        val lp = window.attributes

        lp.alpha = bgAlpha

        window.attributes = lp;
    }

    /**
     * With isPreviewButton true, the preview shows only the selected items, so position indexes
     * that list. With false, it shows the full media list, and position is the tapped cell.
     */
    private fun launchPreview(position: Int, isPreviewButton: Boolean = true) {
        if (!isPreviewButton) {
            if (SelectionState.pickMode == -1 && SelectionState.isResultEnabled) {
                // the same-type list is collected here but not used further
                val sameTypeList = arrayListOf<MediaModel>()
                if (mediaListAdapter.mediaList[position].isVideo()) {
                    for (model in mediaListAdapter.mediaList) {
                        if (model.isVideo()) {
                            sameTypeList.add(model)
                        }
                    }
                } else {
                    for (model in mediaListAdapter.mediaList) {
                        if (!model.isVideo()) {
                            sameTypeList.add(model)
                        }
                    }
                }
            }
        }

        // Both lists are placed in SelectionState before launching, because PreviewActivity reads
        // them from there rather than from intent extras. The preview list is a fresh ArrayList,
        // so later adapter changes do not reshape it.
        SelectionState.selectedList = mediaListAdapter.selectedList
        val mediaList = arrayListOf<MediaModel>()
        mediaList.addAll(if (isPreviewButton) mediaListAdapter.selectedList else mediaListAdapter.mediaList)
        SelectionState.previewMediaList = mediaList

        val intent = Intent(this, PreviewActivity::class.java)
        intent.putExtra("initPosition", position)
        activityLauncher.launch(intent)
        // Held weakly so that the stack does not keep this activity alive after it finishes.
        SelectionState.activityStack.add(WeakReference(this))
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateConfirmState(selected: List<MediaModel>) {
        val text: Int
        val textColor: Int
        val previewText: Int
        val bgDrawable: Int

        if (selected.isNotEmpty()) {
            text = R.string.media_confirm_format
            textColor = R.color.media_white
            previewText = R.string.media_preview_select_format
            bgDrawable = R.drawable.media_bg_send_image_normal
        } else {
            text = R.string.media_confirm
            textColor = R.color.media_preview_un_enable
            previewText = R.string.media_preview
            bgDrawable = R.drawable.media_bg_send_image_disable
        }

        val color = applicationContext.resources.getColor(textColor)

        dataBinding.mediaConfirmText.text = getString(text, selected.size)
        dataBinding.mediaConfirmText.setTextColor(color)

        dataBinding.mediaPreview.text = getString(previewText, selected.size)
        dataBinding.mediaPreview.setTextColor(color)
        dataBinding.mediaPreview.isEnabled = selected.isNotEmpty()

        dataBinding.mediaConfirm.background = applicationContext.resources.getDrawable(bgDrawable)
    }

    /**
     * Dispatches by comparing the clicked view with the bound views. Confirm does nothing with an
     * empty selection; otherwise it passes a copy of the selection to the callback and finishes.
     */
    fun onClick(view: View) {
        if (view == dataBinding.mediaClose) {
            finish()
        } else if (view == dataBinding.mediaConfirm) {
            if (mediaListAdapter.selectedList.size == 0) {
                return
            }

            val mediaList = arrayListOf<MediaModel>()
            mediaList.addAll(mediaListAdapter.selectedList)

            SelectionState.resultCallback?.invoke(mediaList)
            finish()
        } else if (view == dataBinding.mediaPreview) {
            launchPreview(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val barAppearance = false
        StatusBarUtils.setStatusBar(this, barAppearance, resources.getColor(R.color.media_status_bar))
        dataBinding = ActivityMediaBinding.inflate(layoutInflater)
        setContentView(dataBinding.root)

        // Only the read permission is checked. If it is granted, media loads for the current
        // pickMode; if not, a dialog whose only button finishes the activity is shown.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            if (it[Manifest.permission.READ_EXTERNAL_STORAGE] == true) {
                mediaViewModel.getMedias(SelectionState.pickMode)
            } else {
                AlertDialog.Builder(this)
                        .setMessage("发布作品，请先同意文件读写权限")
                        .setPositiveButton("确定") { _, _ ->
                            finish()
                        }.show()
            }
        }

        permissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))

        val defaultItemAnimator = DefaultItemAnimator()
        // Turning off change animations stops the grid from cross-fading cells when a single item
        // is refreshed, such as when a selection is toggled.
        defaultItemAnimator.supportsChangeAnimations = false

        dataBinding.mediaRecyclerview.apply {
            // The adapter supplies the column count, so the grid and the adapter agree on the
            // layout.
            layoutManager = GridLayoutManager(applicationContext, mediaListAdapter.spanCount)
            setHasFixedSize(true)
            itemAnimator = defaultItemAnimator
            adapter = mediaListAdapter
            addOnScrollListener(scrollListener)
        }

        dataBinding.folderLayout.setOnClickListener {
            // The popup is built on the first click and reused until the folder list changes.
            if (folderPopup == null) {
                folderPopup = FolderPopup(applicationContext, folders)
                folderPopup?.clickListener = { index ->
                    setWindowAlpha(1f)
                    mediaViewModel.folderLiveData.postValue(folders[index])
                }

                folderPopup?.setOnDismissListener {
                    setWindowAlpha(1f)
                }
            }

            folderPopup?.showAsDropDown(dataBinding.toolbar)
            setWindowAlpha(0.6f)
        }

        // A new folder list drops the cached popup, so its indices never point into a stale list.
        mediaViewModel.mediaLiveData.observe(this) {
            if (it != null) {
                folders = it
                folderPopup?.dismiss()
                folderPopup = null
            }
        }

        // A folder posted from the popup arrives here. It replaces the title and the whole grid
        // content.
        mediaViewModel.folderLiveData.observe(this) {
            if (it != null) {
                dataBinding.folderText.text = it.name
                mediaListAdapter.setMediaList(it.images)
            }
        }

        selectedViewModel.selectedLiveData.observe(this) {
            // The value is assumed to be a MutableList of MediaModel; any other type fails the
            // cast.
            val selectedList = it as MutableList<MediaModel>

            updateConfirmState(selectedList)
        }

        // The limit decides between a direct single pick (1) and the preview flow (anything else).
        // In pickMode -1 with results enabled: cropRatio 1 and pictureMaxCount 1 give 1, while,
        // for example, cropRatio 3 and pictureMaxCount 9 give 2. With cropRatio 1 and
        // pictureMaxCount 9 and nothing selected, a video tap gives 1 and an image tap gives 9.
        // Once items are selected, a tap of the other media type shows a toast and returns.
        mediaListAdapter.setClickListener clickListener@{ position ->
            val limit = when (SelectionState.pickMode) {
                0 -> SelectionState.pictureMaxCount
                1 -> SelectionState.cropRatio
                -1 -> {
                    if (!SelectionState.isResultEnabled) {
                        SelectionState.selectMode
                    } else if (SelectionState.cropRatio == 1 && SelectionState.pictureMaxCount == 1) {
                        1
                    } else if (SelectionState.cropRatio != 1 && SelectionState.pictureMaxCount != 1) {
                        2
                    } else if (mediaListAdapter.selectedList.isEmpty()) {
                        if (mediaListAdapter.mediaList[position].isVideo()) SelectionState.cropRatio else SelectionState.pictureMaxCount
                    } else {
                        val first = mediaListAdapter.selectedList[0]
                        val current = mediaListAdapter.mediaList[position]
                        if (first.isVideo()) {
                            if (!current.isVideo()) {
                                Toast.makeText(this@MediaActivity, "不能同时选择图片和视频", Toast.LENGTH_LONG).show()
                                return@clickListener
                            }

                            SelectionState.cropRatio
                        } else {
                            if (current.isVideo()) {
                                Toast.makeText(this@MediaActivity, "不能同时选择图片和视频", Toast.LENGTH_LONG).show()
                                return@clickListener
                            }
                            SelectionState.pictureMaxCount
                        }
                    }
                }
                else -> 1
            }

            // In the single-pick case, a video of 2000 ms or less is refused with a notice. A
            // longer video is routed to VideoRouter, with this activity pushed onto the stack. An
            // image is returned at once as a one-element list, and the activity finishes.
            if (limit == 1) {
                val mediaModel = mediaListAdapter.mediaList[position]

                if (mediaModel.isVideo()) {
                    if (mediaModel.duration <= 2 * 1000) {
                        NoticeDialog.Factory.newInstance("不能分享短于2秒的视频").also {
                            it.setLeftButton("我知道了", R.color.color_E53F4B) {
                            }
                        }.show(supportFragmentManager, "notice")

                        return@clickListener
                    }

                    SelectionState.activityStack.add(WeakReference(this@MediaActivity))

                    VideoRouter.openVideo(mediaModel, this@MediaActivity)
                } else {
                    val mediaList = arrayListOf<MediaModel>()
                    mediaList.add(mediaModel)
                    SelectionState.resultCallback?.invoke(mediaList)

                    finish()
                }
            } else {
                // Any other limit opens the preview over the full list at the tapped position.
                launchPreview(position, false)
            }
        }

        // Requires a non-empty selection, because the first selected item decides whether the
        // video limit (cropRatio) or the image limit (pictureMaxCount) is reported.
        mediaListAdapter.setLimitReachedListener {
            var max: Int
            var unit: String

            if (mediaListAdapter.selectedList[0].isVideo()) {
                max = SelectionState.cropRatio
                unit = "个视频"
            } else {
                max = SelectionState.pictureMaxCount
                unit = "张图片"
            }

            // pickMode -1 with results disabled overrides both values with selectMode and a
            // mixed-media unit.
            if (SelectionState.pickMode == -1 && !SelectionState.isResultEnabled) {
                max = SelectionState.selectMode
                unit = "个视频或图片"
            }

            NoticeDialog.Factory.newInstance("最多可选${max}${unit}").also {
                it.setLeftButton("我知道了", R.color.color_E53F4B) {
                }
            }.show(supportFragmentManager, "notice")
        }

        // When the launched screen returns RESULT_OK, this picker closes as well.
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                finish()
            }
        }
    }

    /**
     * Unregisters both launchers, clears the shared selection in SelectionState, and clears the
     * adapter listeners. Those listeners are lambdas that capture this activity.
     */
    override fun onDestroy() {
        super.onDestroy()

        activityLauncher.unregister()
        permissionLauncher.unregister()
        SelectionState.clearSelection()
        mediaListAdapter.clearListeners()
    }

    /**
     * Redraws every cell, then refreshes the buttons from SelectionState.selectedList, the list
     * that launchPreview hands to the preview screen.
     */
    override fun onResume() {
        super.onResume()

        mediaListAdapter.notifyDataSetChanged()
        updateConfirmState(SelectionState.selectedList)
    }
}
