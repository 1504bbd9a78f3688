/*
 * Shows a popup with a live lesson's course material and homework entry, fed by the
 * LiveDetailViewModel it shares with its parent fragment. onViewCreated fetches that view model,
 * observes its live-stream data and wires the click handlers. Each emitted value is bound for
 * display, decides whether the homework button shows, and rebuilds the block container through
 * addCourseBlocks. The close button and the homework view's button dismiss the popup, while the
 * homework button scrolls down, opens the homework popup and records a tracking event.
 */
package com.zenlarel.avalon.live.ui.window

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zenlarel.avalon.component.BasePopupWindow
import com.zenlarel.avalon.live.R
import com.zenlarel.avalon.live.databinding.PopupWindowCourseBinding
import com.zenlarel.avalon.live.viewModel.LiveDetailViewModel
import com.zenlarel.avalon.model.CourseData
import com.zenlarel.avalon.model.CourseResp
import com.zenlarel.avalon.model.LiveStatus
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.TrackData
import app.analytics.tracker.TrackerProvider
import app.ui.binding.ImageBindings
import app.util.ResourceUtils
import app.util.ScreenUtil
import tech.obnevik.ui.photoview.PhotoView

class CoursePopupWindow : BasePopupWindow<PopupWindowCourseBinding>()  {

    companion object Factory {
        fun create() : CoursePopupWindow = CoursePopupWindow()
    }

    /**
     * Set only in onViewCreated from the parent fragment's ViewModelProvider, so it is the
     * parent's own instance; reading it earlier throws because it is lateinit.
     */
    lateinit var liveDetailViewModel : LiveDetailViewModel

    override fun hasBottom(): Boolean {
        return false
    }

    override fun isDarkModel(): Boolean {
        return false
    }

    private fun updateLiveStream(data: WorkData?) {
        mViewBinding?.run {
            liveStream = data
            val workData = data?.liveContent
            // Status is compared against the enum names as strings, so homework shows only for
            // live content that has homework and is broadcasting or finished; any other status
            // hides it.
            showHomework = workData != null && workData.hasHomework() && (workData.status == LiveStatus.broadcasting.name || workData.status == LiveStatus.finished.name)
        }
        data?.liveContent?.courseware?.run {
            // Clearing first makes each emission replace the blocks instead of appending
            // duplicates; when courseware is null the earlier blocks stay on screen.
            mViewBinding?.llContainer?.removeAllViews()
            addCourseBlocks(this)
        }
    }

    @SensorsDataInstrumented
    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    @SensorsDataInstrumented
    private fun onHomeworkClick(binding: PopupWindowCourseBinding, view: View) {
        binding.run {
            // Scrolls to the bottom first so the homework area is in view when its popup opens.
            scrollView.fullScroll(View.FOCUS_DOWN)
            homeworkView.showPopup()
            //埋点
            mViewBinding?.liveStream?.let {
                TrackerProvider.getTracker()?.track("viewAssignmentClick", TrackData(
                    liveStatus = it.liveStatus,
                    workId = it.id,
                    workType = it.workTypeText,
                    courseCategory = it.workCategoryText
                ))
            }
        }
    }

    /**
     * A function object handed to homeworkView so its button can close this whole popup.
     */
    inner class DismissListener: () -> Unit {
        override fun invoke() {
            dismissAllowingStateLoss()
        }
    }

    /*
     * 加入自定义控件
     */
    fun addCourseBlocks(data: CourseResp) {
        data.blocks?.forEach {
            // If the binding is already gone, every block is skipped rather than failing.
            val container = mViewBinding?.llContainer ?: return@forEach
            var view : View? = null

            // TEXT and TITLE blocks look the same: 24sp, centred, black, with an 8dp bottom
            // margin. Block types other than these and FIGURE produce no view.
            if (it?.type == CourseData.Type.TEXT.value || it?.type == CourseData.Type.TITLE.value) {
                val text = TextView(container.context)
                text.text = it.content
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                text.textSize = 24f
                text.gravity = Gravity.CENTER
                text.setTextColor(ResourceUtils.getColor(R.color.black))
                layoutParams.setMargins(0,0,0, ScreenUtil.dpToPx(8f))
                text.layoutParams = layoutParams
                view = text
            } else if (it?.type == CourseData.Type.FIGURE.value) {
                val image = PhotoView(container.context)
                val url = it.figure?.url
                ImageBindings.loadRoundedImage(image, url, 10)
                // The image fills the container's width and height and is scaled with
                // CENTER_INSIDE, so it keeps its aspect ratio within that space.
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                layoutParams.setMargins(0,0,0, ScreenUtil.dpToPx(8f))
                image.scaleType = ImageView.ScaleType.CENTER_INSIDE
                image.layoutParams = layoutParams
                view = image
            }
            if(view != null) {
                container.addView(view)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showTopBar(false)
        setBackgroundTransparent()
        // requireParentFragment throws if this popup is not hosted by a fragment.
        liveDetailViewModel = ViewModelProvider(requireParentFragment()).get(LiveDetailViewModel::class.java)
        // The observer is bound to this popup's lifecycle, so it stops receiving updates once the
        // popup is destroyed.
        liveDetailViewModel.mLiveStreamData.observe(this) {
            updateLiveStream(it)
        }
        mViewBinding?.run {
            ivClose.setOnClickListener {
                onCloseClick(it)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            homeworkButton.setOnClickListener {
                onHomeworkClick(this, it)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            homeworkView.setButtonClickListener(DismissListener())
            // Gives the homework view the same view model instance that this popup observes.
            homeworkView.setLiveViewModel(liveDetailViewModel)
        }
    }
}
