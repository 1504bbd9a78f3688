/*
 * Shows a swipeable full-screen preview of the media list held in SelectionState and lets the user
 * add or remove each item from the shared selected list. onCreate wires the ViewPager2 adapter and
 * its page callback, which posts the page index and whether that item is selected to PreViewModel.
 * The observers in observeViewModels turn those values into the position text and the select-icon
 * state, while SelectedViewModel's list drives the confirm button. previewOnClick changes
 * SelectionState.selectedList and each item's index, then posts both LiveData values again. The
 * adapter's dismiss callback toggles the bars, and confirm hands a copy of the selection to
 * SelectionState.resultCallback.
 */
package com.zenlarel.avalon.media.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.media.nav.SelectionState
import app.util.StatusBarUtils
import com.zenlarel.avalon.media.R
import com.zenlarel.avalon.media.adapter.PreviewAdapter
import com.zenlarel.avalon.media.databinding.ActivityPreviewBinding
import com.zenlarel.avalon.media.dialog.NoticeDialog
import com.zenlarel.avalon.media.model.MediaModel
import com.zenlarel.avalon.media.viewmodel.PreViewModel
import com.zenlarel.avalon.media.viewmodel.SelectedViewModel

class PreviewActivity : AppCompatActivity() {
    /**
     * Created in onCreate over SelectionState.previewMediaList; it is lateinit, so it must not be
     * read before onCreate has run.
     */
    lateinit var previewAdapter: PreviewAdapter

    /**
     * Fetched from ViewModelProvider on first use; its LiveData holds the selected list that
     * updateConfirmButton renders.
     */
    val selectedViewModel: SelectedViewModel by lazy {
        ViewModelProvider(this).get(SelectedViewModel::class.java)
    }
    /**
     * Holds the current page index and the selected flag for that page; both the page callback and
     * previewOnClick post to it.
     */
    val preViewModel: PreViewModel by lazy {
        ViewModelProvider(this).get(PreViewModel::class.java)
    }

    // true while the top and bottom bars are shown
    private var bottomBar: Boolean = true
    private lateinit var activityPreviewBinding: ActivityPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBar(this, false, resources.getColor(R.color.media_status_bar))
        // Starting page from the caller; it falls back to the first page when the extra is absent.
        val position = intent.getIntExtra("initPosition", 0)
        activityPreviewBinding = ActivityPreviewBinding.inflate(layoutInflater)
        setContentView(activityPreviewBinding.root)
        // Observers are attached before the values posted later in onCreate, so the position text,
        // select icon and confirm button pick them up.
        observeViewModels()

        previewAdapter = PreviewAdapter(applicationContext, SelectionState.previewMediaList)
        activityPreviewBinding.viewPager.apply {
            adapter = previewAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // previewOnClick reads this index back to learn which item the select icon
                    // refers to.
                    preViewModel.positionLiveData.postValue(position)
                    val currentItem = SelectionState.previewMediaList[position]
                    // The select icon is hidden on video pages only when cropRatio is 1; with a
                    // cropRatio of 2, a video page still shows it.
                    if (SelectionState.cropRatio == 1 && currentItem.isVideo()) {
                        activityPreviewBinding.ivSelect.visibility = View.GONE
                    } else {
                        activityPreviewBinding.ivSelect.visibility = View.VISIBLE
                    }
                    // An item counts as selected when its index is nonzero; previewOnClick sets it
                    // to 1 on select and 0 on deselect.
                    preViewModel.selectedLiveData.postValue(currentItem.index != 0)
                }
            })
            currentItem = position
        }
        // bottomBar holds the current bar state, so each tap reverses whichever state is showing.
        previewAdapter.setDismissListener {
            if (bottomBar) {
                hideBars()
            } else {
                showBars()
            }
        }
        previewAdapter.setMediaClickListener {
            // A null or empty path shows a toast and opens no player.
            if (it.path.isNullOrEmpty()) {
                Toast.makeText(applicationContext, "播放的视频不存在", Toast.LENGTH_SHORT).show()
                return@setMediaClickListener
            }
            // The player receives only the path, under the video_path key.
            val videoIntent = Intent(this@PreviewActivity, VideoPlayActivity::class.java)
            videoIntent.putExtra("video_path", it.path)
            startActivity(videoIntent)
        }

        // Posting the shared list once fills in the confirm button's count when the screen opens.
        selectedViewModel.selectedLiveData.postValue(SelectionState.selectedList)
    }

    /**
     * Matches the clicked view by identity against the binding's back, select and confirm views.
     */
    fun previewOnClick(view: View) {
        when (view) {
            activityPreviewBinding.ivBack -> {
                finish()
            }
            activityPreviewBinding.ivSelect -> {
                // Uses the page index last posted by onPageSelected to find the item under the
                // select icon.
                val position = preViewModel.positionLiveData.value as Int
                val currentItem = SelectionState.previewMediaList[position]
                val selectedList = SelectionState.selectedList
                // The icon's current selected state picks the branch: a selected icon means
                // remove, otherwise the item is checked against the limits and added.
                if (activityPreviewBinding.ivSelect.isSelected) {
                    currentItem.index = 0
                    selectedList.remove(currentItem)
                } else {
                    val maxCount: Int
                    val tips: String
                    // Per-type limit: cropRatio caps videos and pictureMaxCount caps pictures.
                    if (currentItem.isVideo()) {
                        maxCount = SelectionState.cropRatio
                        tips = "个视频"
                    } else {
                        maxCount = SelectionState.pictureMaxCount
                        tips = "张图片"
                    }
                    //混合选择的，不管选中的是图片还是视频都需要显示这个提示
                    var selectTips = "个视频或图片"
                    var selectMaxCount = maxCount
                    // With pickMode -1 and isResultEnabled false, selectMode becomes the limit and
                    // the mixed wording stays. In every other case the per-type limit and wording
                    // apply; for example, pickMode 0 on a picture uses pictureMaxCount with the
                    // picture wording.
                    if (SelectionState.pickMode == -1) {
                        if (!SelectionState.isResultEnabled) {
                            selectMaxCount = SelectionState.selectMode
                        } else {
                            selectTips = tips
                        }
                    } else {
                        selectTips = tips
                    }

                    // The notice shows when the limit is at least 1 and the list is full or over it.
                    // For example, a limit of 9 with 9 selected shows "最多可选9张图片".
                    if (selectMaxCount >= 1 && selectedList.size >= selectMaxCount) {
                        val dialog = NoticeDialog.Factory.newInstance("最多可选${selectMaxCount}${selectTips}")
                        dialog.setLeftButton("我知道了", R.color.color_E53F4B) {}
                        dialog.show(this.supportFragmentManager, "notice")
                        return
                    }
                    // In this mode pictures and videos cannot be mixed. When the first selected
                    // item's video flag differs from the current item's, a toast is shown and
                    // nothing is added; a video already selected therefore blocks adding a
                    // picture.
                    if (SelectionState.pickMode == -1 && SelectionState.isResultEnabled) {
                        if (!selectedList.isNullOrEmpty()) {
                            if (selectedList[0].isVideo() == !currentItem.isVideo()) {
                                Toast.makeText(this, "不能同时选择图片和视频", Toast.LENGTH_LONG).show()
                                return
                            }
                        }
                    }

                    selectedList.add(currentItem)
                    currentItem.index = 1
                }
                // The icon's new state is the negation of the state it had before the click,
                // because that state has not been updated yet at this point.
                selectedViewModel.selectedLiveData.postValue(selectedList)
                preViewModel.selectedLiveData.postValue(!activityPreviewBinding.ivSelect.isSelected)
            }
            activityPreviewBinding.tvConfirm -> {
                // Confirm does nothing while the selection is empty.
                if (SelectionState.selectedList.size == 0) {
                    return
                }

                val intent = Intent()
                // The callback gets a copy, so later changes to SelectionState.selectedList do not
                // alter the list it received.
                val newList = ArrayList<MediaModel>()
                newList.addAll(SelectionState.selectedList)
                SelectionState.resultCallback?.invoke(newList)
                // The result intent carries no extras; the selection is passed only through
                // resultCallback.
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Slides the top bar up by its own height and the bottom bar down by its own height, both over
     * 300 ms; only the top bar is set to GONE at the end.
     */
    private fun hideBars() {
        bottomBar = false

        val distance = activityPreviewBinding.rlTopBar.height.toFloat()
        val objectAnimator = ObjectAnimator.ofFloat(
            activityPreviewBinding.rlTopBar,
            "translationY",
            0f,
            -distance
        )
        objectAnimator.duration = 300
        objectAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Checked again because showBars may set bottomBar back to true before this
                // animation ends, and hiding the bar then would undo it.
                if (!bottomBar) {
                    activityPreviewBinding.rlTopBar.visibility = View.GONE
                }
            }
        })
        objectAnimator.start()

        val bottomDistance = activityPreviewBinding.rlBottomBar.height.toFloat()
        val bottomObjectAnimator = ObjectAnimator.ofFloat(
            activityPreviewBinding.rlBottomBar,
            "translationY",
            0f,
            bottomDistance
        )
        bottomObjectAnimator.duration = 300
        bottomObjectAnimator.start()
    }

    /**
     * Animates both bars from their current translation back to 0, so it also works while a hide
     * animation is still running.
     */
    private fun showBars() {
        bottomBar = true

        val objectAnimator = ObjectAnimator.ofFloat(
            activityPreviewBinding.rlTopBar,
            "translationY",
            activityPreviewBinding.rlTopBar.translationY,
            0f
        )
        objectAnimator.duration = 300
        objectAnimator.addListener(object : AnimatorListenerAdapter() {
            // The bar is made visible as the animation starts because hideBars leaves the top bar
            // GONE.
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                if (activityPreviewBinding.rlTopBar != null) {
                    activityPreviewBinding.rlTopBar.visibility = View.VISIBLE
                }
            }
        })
        objectAnimator.start()

        val bottomObjectAnimator = ObjectAnimator.ofFloat(
            activityPreviewBinding.rlBottomBar,
            "translationY",
            activityPreviewBinding.rlBottomBar.translationY,
            0f
        )
        bottomObjectAnimator.duration = 300
        bottomObjectAnimator.start()
    }

    /**
     * Binds the view-model values to the views for this activity's lifecycle. The page label is
     * one-based: index 2 of a 10-item list is shown as 3 and 10 through media_position_format.
     */
    fun observeViewModels() {
        // bindViewModel
        preViewModel.positionLiveData.observe(this) { position ->
            activityPreviewBinding.tvPosition.text = getString(
                R.string.media_position_format,
                position + 1,
                SelectionState.previewMediaList.size
            )
        }
        preViewModel.selectedLiveData.observe(this) { selected ->
            activityPreviewBinding.ivSelect.isSelected = selected
        }
        selectedViewModel.selectedLiveData.observe(this) { list ->
            updateConfirmButton(list)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateConfirmButton(selectedList: List<MediaModel>) {
        // A non-empty selection picks the count format, white text and the normal background; an
        // empty one picks the plain label, the disabled colour and the disabled background.
        val (tips, color, background) = if (selectedList.isNotEmpty())
            Triple(
                R.string.media_confirm_format,
                R.color.media_white,
                R.drawable.media_bg_send_image_normal
            )
        else Triple(
            R.string.media_confirm,
            R.color.media_preview_un_enable,
            R.drawable.media_bg_send_image_disable
        )
        activityPreviewBinding.tvConfirm.text = getString(tips, selectedList.size)
        activityPreviewBinding.tvConfirm.setTextColor(applicationContext.resources.getColor(color))
        activityPreviewBinding.tvConfirm.background = applicationContext.resources.getDrawable(background)
    }
}
