/*
 * A popup card for the homework attached to a live work. Assigning workData loads the cover and
 * picks the action button's icon and label: a reminder while the live is ongoing, otherwise one
 * per homework work_type. A card click opens the homework screen through openHomework. A button
 * click asks the LiveDetailViewModel from setLiveViewModel for a homework reminder while live, or
 * otherwise opens the homework screen. A listener from setButtonClickListener replaces the default
 * of hiding the view on either click. Showing, clicking and closing are reported through
 * trackEvent, which sends nothing while workData is null.
 */
package com.zenlarel.avalon.live.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.analytics.tracker.TrackerProvider
import app.core.Navigator
import app.ui.binding.loadImage
import app.ui.binding.promptIfRestricted
import app.util.ScreenUtil
import com.zenlarel.avalon.live.R
import com.zenlarel.avalon.live.databinding.ViewHomeworkBinding
import com.zenlarel.avalon.live.viewModel.LiveDetailViewModel
import com.zenlarel.avalon.model.Homework
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.model.WorkType
import com.zenlarel.avalon.service_providers.model.TrackData

class HomeworkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Inflated with attachToParent true, so the binding root is a child of this FrameLayout;
     * setFullScreen relies on that when it casts the root's layout params.
     */
    private val viewBinding = ViewHomeworkBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until setLiveViewModel is called; until then a reminder click is tracked but
     * requests nothing.
     */
    private var liveDetailViewModel: LiveDetailViewModel? = null

    var workData: WorkData? = null
        set(value) {
            field = value
            // If value or its homework is null, the field is still stored, but the cover, button
            // and binding keep whatever they showed before.
            value?.liveContent?.homework?.let { homework ->
                viewBinding.coverImage.loadImage(homework.work_thumbnail)
                // Live status is checked before work_type, so a ShortVideo homework on an ongoing
                // live still gets the reminder icon and label.
                if (value.liveContent?.isLiveStatus() == true) {
                    //直播状态
                    viewBinding.homeworkDoButton.setIcon(
                        getResources().getDrawable(
                            R.mipmap.homework_do_icon_notice
                        )
                    )
                    viewBinding.homeworkDoButton.setText("课后提醒")
                } else {
                    // work_type is compared with enum names; any other string leaves the button's
                    // icon and text unchanged from the previous assignment or the layout.
                    when (homework.work_type) {
                        WorkType.RecitationPost.name -> {
                            viewBinding.homeworkDoButton.setIcon(
                                getResources().getDrawable(
                                    R.mipmap.homework_do_icon_read
                                )
                            )
                            viewBinding.homeworkDoButton.setText("去做作业")
                        }

                        WorkType.Gallery.name -> {
                            viewBinding.homeworkDoButton.setIcon(
                                getResources().getDrawable(
                                    R.mipmap.homework_do_icon_image
                                )
                            )
                            viewBinding.homeworkDoButton.setText("去交作业")
                        }

                        WorkType.ShortVideo.name -> {
                            viewBinding.homeworkDoButton.setIcon(
                                getResources().getDrawable(
                                    R.mipmap.homework_do_icon_video
                                )
                            )
                            viewBinding.homeworkDoButton.setText("去交作业")
                        }
                    }
                }
                // The binding's homework variable is set only after the button has been
                // configured.
                viewBinding.homework = homework
            }
        }
    /**
     * When set, this runs instead of hiding the view on card or button clicks.
     */
    private var buttonClickListener: (() -> Unit)? = null

    init {
        viewBinding.root.setOnClickListener {
            // invoke() gives Unit when a listener exists and null when none is set, so the run
            // block hides the view only when no listener is set.
            workData?.liveContent?.homework?.let { homework ->
                buttonClickListener?.invoke() ?: run {
                    visibility = View.GONE
                }
                // The card click opens the homework even while the live is ongoing, unlike the
                // button, which requests a reminder in that state.
                openHomework(homework)
            }
        }
        viewBinding.homeworkDoButton.setOnClickListener {
            workData?.liveContent?.homework?.let { homework ->
                buttonClickListener?.invoke() ?: run {
                    visibility = View.GONE
                }
                // The click is tracked before the restriction check, so a blocked tap is still
                // reported.
                if (workData?.liveContent?.isLiveStatus() == true) {
                    trackEvent(workData, "popupClick", "课后提醒")
                    // A true result ends the handler before any reminder is requested.
                    if (promptIfRestricted()) {
                        return@setOnClickListener
                    }
                    liveDetailViewModel?.homeworkNotice()
                } else {
                    openHomework(homework)
                }
            }
        }

    }

    fun setLiveViewModel(liveViewModel: LiveDetailViewModel) {
        liveDetailViewModel = liveViewModel
    }

    fun setButtonClickListener(listener: () -> Unit) {
        buttonClickListener = listener
    }

    /**
     * Makes the view visible and reports popupView; with workData still null, nothing is tracked.
     */
    fun showPopup() {
        visibility = View.VISIBLE
        trackEvent(workData, "popupView")
    }


    /**
     * When promptIfRestricted returns true, nothing is opened or tracked; an unknown work_type
     * also does nothing.
     */
    fun openHomework(homework: Homework) {
        if (!promptIfRestricted()) {
            when (homework.work_type) {
                WorkType.RecitationPost.name -> {
                    trackEvent(workData, "popupClick", "去做作业")
                    Navigator.openWorkDetail(
                        context,
                        homework.work_id,
                        homework.work_type,
                        homeworkId = homework.id
                    )
                }

                WorkType.Gallery.name -> {
                    // The two submit types share one button label, so a fourth argument separates
                    // the album case from the short-video case in the tracked data.
                    trackEvent(workData, "popupClick", "去交作业", "影集")
                    Navigator.openPicturePicker(
                        context,
                        isActivity = false,
                        homeworkId = homework.id
                    )
                }

                WorkType.ShortVideo.name -> {
                    trackEvent(workData, "popupClick", "去交作业", "短视频")
                    Navigator.openVideoPicker(
                        context,
                        isActivity = false,
                        workCategory = homework.work_category,
                        homeworkId = homework.id
                    )
                }
            }
        }
    }

    /**
     * Public so that other code can log events for this popup; each event carries the given work's
     * ids and texts plus the fixed content label.
     */
    fun trackEvent(
        workData: WorkData?,
        event: String,
        buttonLabel: String? = null,
        assignmentType: String? = null
    ) {
        // Nothing is sent when workData is null or when no tracker is available.
        workData?.let { data ->
            TrackerProvider.getTracker()?.track(
                event, data = TrackData(
                    videoid = data.id,
                    liveId = data.liveStatus,
                    tag = data.workTypeText,
                    subject = data.workCategoryText,
                    elementContent = "作业",
                    buttonLabel = buttonLabel,
                    assignmentType = assignmentType,
                )
            )
        }
    }

    fun setFullScreen(isFull: Boolean) {
        // A false value changes nothing and does not undo an earlier full-screen layout.
        if (isFull) {
            // The cast holds because the root was attached to this FrameLayout when it was
            // inflated.
            val layoutParams = viewBinding.root.layoutParams as LayoutParams
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.bottomMargin = ScreenUtil.dpToPx(180f)
            layoutParams.leftMargin = ScreenUtil.dpToPx(16f)
            layoutParams.rightMargin = ScreenUtil.dpToPx(16f)
            viewBinding.root.elevation = ScreenUtil.dpToPx(8f).toFloat()
            // The params are assigned back so that the edited gravity and margins take effect in
            // the next layout.
            viewBinding.root.layoutParams = layoutParams
            // This listener is on the outer frame, not on the card, so only taps in the margin
            // area around the card hide it and report popupClose.
            setOnClickListener {
                visibility = View.GONE
                trackEvent(workData, "popupClose")
            }
        }
    }
}
