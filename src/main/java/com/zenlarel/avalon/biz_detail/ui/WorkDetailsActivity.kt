/*
 * Shows one work's detail page. It loads the work whose id arrives as a route extra, and when the
 * view model returns it, records page tracking data, copies the route flags onto the work and
 * picks a detail fragment by the work's type. Live streams are handed to another screen and this
 * activity closes. When the share flag is set, a publish-success dialog is shown once, with
 * tracking events. The page tracking data set on load is cleared on every pause.
 */
package com.zenlarel.avalon.biz_detail.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.biz_detail.databinding.ActivityWorkDetailsBinding
import com.zenlarel.avalon.biz_detail.viewmodel.WorkViewModel
import com.zenlarel.avalon.component.BaseDialogFragment
import com.zenlarel.avalon.component.BaseVMActivity
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.model.WorkType
import com.zenlarel.avalon.service_providers.model.ShareData
import com.zenlarel.avalon.service_providers.model.TrackData
import app.share.ShareHandlerProvider
import app.analytics.tracker.TrackerProvider
import app.core.Navigator
import app.util.StatusBarUtils
import tech.obnevik.library.event.RDataBus

@Route(path = "/work/details")
class WorkDetailsActivity : BaseVMActivity<ActivityWorkDetailsBinding, WorkViewModel>() {

    /**
     * Id passed to the view model in loadWork; a null or empty value shows the not-found view
     * without any request.
     */
    @JvmField
    @Autowired(name = "mWorkId")
    var workId: String? = null

    @JvmField
    @Autowired(name = "mTopicId")
    var topicId: String? = null

    @JvmField
    @Autowired(name = "mCommentId")
    var commentId: String? = null

    /**
     * Reset to false inside showPublishSuccess, so the success dialog appears at most once even if
     * a later detail value reaches showContentByType again.
     */
    @JvmField
    @Autowired(name = "mShowShareDialog")
    var showShareDialog = false

    @JvmField
    @Autowired(name = "mOpenComments")
    var openComments = false

    @JvmField
    @Autowired(name = "mHomeworkId")
    var homeworkId: String? = null

    /**
     * Autowired with no name, so ARouter binds this from an extra keyed by the field name itself,
     * createBySelf.
     */
    @JvmField
    @Autowired
    var createBySelf = false

    /**
     * Set for every non-null detail: a label for poem works, null for all others; sent as
     * orginData in both tracking events.
     */
    @JvmField
    var poemOriginText: String? = null

    /**
     * Exactly one branch yields a fragment or null. For example, a ShortVideo work gets
     * ShortVideoDetailFragment. A LiveStream work opens another detail screen, finishes this one
     * and yields null. Any unknown type also yields null.
     */
    fun showContentByType(data: WorkData) {
        title = data.title
        mViewBinding.workData = data
        val fragment =
            if (data.type == WorkType.RecitationPost.name) {
                PoemPlayFragment()
            } else if (data.type == WorkType.Gallery.name) {
                ImageDetailFragment()
            } else if (data.type == WorkType.ShortVideo.name) {
                ShortVideoDetailFragment()
            } else if (data.type == WorkType.LiveStream.name) {
                Navigator.openWorkDetail(this, data.id, data.type)
                finish()
                null
            } else {
                null
            } ?: return
        instantiateFragment(mViewBinding.flContainer, fragment)
        if (showShareDialog) {
            showPublishSuccess(data)
            trackWorkCreateComplete(data)
        }
    }

    fun observeBottomColor() {
        RDataBus.getOrCreateEvent<Float>("DETAIL_BOTTOM_CHANGE_COLOR")
            .observeSticky(this) {
                mViewBinding.actionView.applyScrollFraction(it)
            }
    }

    fun trackWorkCreateComplete(data: WorkData) {
        // 埋点
        TrackerProvider.getTracker()
            ?.track(
                "workCreateComplete", TrackData(
                    workId = data.id,
                    topicId = topicId,
                    orginData = poemOriginText
                )
            )
    }


    /**
     * Wires the back and actions buttons, the toolbar touch signal and the detail observer; it
     * runs in onCreate before loadWork starts the request.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun init() {
        mViewBinding.iconBack.setOnClickListener {
            finish()
        }
        mViewBinding.rightImage.setOnClickListener {
            showActionsPopup()
        }
        mViewBinding.detailToolbar.setOnTouchListener(View.OnTouchListener { _, _ ->
            RDataBus.getOrCreateEvent<Boolean>("click_workDetail_toolBar")
                .postStickyData(true)
            // Returning false leaves the touch unconsumed, so the toolbar keeps its normal
            // handling. Each touch event still posts the sticky true value.
            return@OnTouchListener false
            //返回值为true的时候事件被捕获，不再进行操作
        })

        // The loading indicator is hidden for both outcomes; a null detail means the work was not
        // found.
        mViewModel.mWorkDetail.observe(this) {
            hideLoading()
            if (it != null) {
                // Only poem works get a label, chosen by createBySelf.
                poemOriginText = if (it.isPoemType) {
                    if (createBySelf) "自主创作朗诵" else "朗诵他人作品"
                } else {
                    null
                }
                //设置页面数据给埋点
                TrackerProvider.getTracker()?.setPubTrackData(
                    TrackData(
                        workId = it.id,
                        taskID = it.trackTypeID,
                        taskName = it.trackTitle,
                        workType = it.workTypeText,
                        workCategory = it.workCategoryText,
                        tab = it.liveStatus,
                        authorID = it.user_info.id
                    )
                )
                // Route values are written onto the work before it is bound, so the action view
                // and the fragment can read them from the same object.
                it.commentId = commentId
                it.openComments = openComments
                it.homeworkId = homeworkId
                mViewBinding.actionView.data = it
                showContentByType(it)
            } else {
                showNotFound()
            }
        }
    }

    fun loadWork() {
        if (workId.isNullOrEmpty()) {
            showNotFound()
        } else {
            showLoading("加载中…")
            // Non-null here because the null-or-empty check above failed.
            mViewModel.getWorkDetail(workId!!)
        }
    }

    fun showNotFound() {
        mViewBinding.emptyView.visibility = View.VISIBLE
        mViewBinding.emptyView.setTitle("未找到该作品")
        mViewBinding.emptyView.setButton("关闭") {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the screen on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        // Must run before init and loadWork, because loadWork reads workId.
        Navigator.injectTarget(this)
        StatusBarUtils.setStatusBar(this, false, 0, true)
        init()
        hideToolbar()
        observeBottomColor()
        loadWork()
    }

    override fun onPause() {
        super.onPause()
        // 清空埋点数据
        TrackerProvider.getTracker()?.setPubTrackData(null)
    }

    override fun receiveLoadingEvent(): Boolean {
        return true
    }

    fun showActionsPopup() {
        DetailActionsPopupWindow.newInstance().show(supportFragmentManager, "actions")
    }

    /**
     * A null share title becomes an empty string; the share result callback does nothing.
     */
    fun shareWork(workData: WorkData) {
        val shareData = ShareData(
            imageUrl = workData.shareCoverCompress,
            shareUrl = workData.app_share_url,
            title = workData.shareTitle ?: "",
            description = workData.shareDescription,
            workId = workData.id,
            workType = workData.type
        )
        ShareHandlerProvider.getShareHandler()?.share(shareData) { }
    }

    fun showPublishSuccess(b: WorkData) {
        showShareDialog = false
        if (b.type == WorkType.RecitationPost.name) {
            // For recitations, createBySelf is copied onto the poem before the recitation dialog
            // opens; this dialog gets no button listener or click tracking here.
            b.poemContent?.poem?.createdBySelf = createBySelf
            PublishSuccessRecitationDialog.newInstance().show(supportFragmentManager, "publishSuccessDialog")
        } else {
            PublishSuccessDialog.create().apply {
                addButtonListener(object : BaseDialogFragment.IButtonListener {
                    override fun cancel() {
                        trackSharePopupClick("关闭", b)
                    }

                    // Confirm shares first, then dismisses the dialog, then logs the click; cancel
                    // only logs.
                    override fun confirm() {
                        shareWork(b)
                        this@apply.dismissAllowingStateLoss()
                        trackSharePopupClick("分享", b)
                    }
                })
            }.show(supportFragmentManager, "publishSuccessDialog")
        }
    }

    /**
     * clickType is the close or share label passed by showPublishSuccess; the trace type and
     * popupType are fixed values for this popup.
     */
    fun trackSharePopupClick(clickType: String, data: WorkData) {
        // 埋点
        TrackerProvider.getTracker()
            ?.track("sharePopupClick", TrackData(
                workId = data.id,
                workType = data.workTypeText,
                workCategory = data.workCategoryText,
                taskID = data.trackTypeID,
                taskName = data.trackTitle,
                tab = data.liveStatus,
                eventTraceType = "微信会话",
                popupType = "1",
                topicId = topicId,
                orginData = poemOriginText,
                eventClick = clickType)
            )
    }
}
