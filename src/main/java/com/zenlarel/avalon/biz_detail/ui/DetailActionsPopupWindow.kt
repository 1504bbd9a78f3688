/*
 * Action sheet for a work that offers WeChat sharing, reporting and deletion. The observer set up
 * in onViewCreated copies each WorkData from the activity-scoped WorkViewModel into the work field
 * and the binding, and every action reads that field. Report and delete first pass through a
 * confirmation dialog. Delete then calls WorkApi in an IO coroutine, while share logs a tracking
 * event and hands ShareData to the share handler.
 */
package com.zenlarel.avalon.biz_detail.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import work.api.WorkApi
import app.ui.binding.finishDialogFragment
import app.ui.binding.showToast
import app.network.ApiGateway
import app.share.ShareHandlerProvider
import app.analytics.tracker.TrackerProvider
import com.zenlarel.avalon.biz_detail.R
import com.zenlarel.avalon.biz_detail.databinding.PopupDetailActionsBinding
import com.zenlarel.avalon.biz_detail.viewmodel.WorkViewModel
import com.zenlarel.avalon.component.BaseDialog
import com.zenlarel.avalon.component.BasePopupWindow
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.ShareData
import com.zenlarel.avalon.service_providers.model.TrackData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DetailActionsPopupWindow : BasePopupWindow<PopupDetailActionsBinding>() {

    var workViewModel: WorkViewModel? = null

    private var work: WorkData? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTopBar(false)
        // Scoping to requireActivity() gives this popup the same WorkViewModel instance as the
        // hosting activity, so it shares that screen's work detail.
        workViewModel = ViewModelProvider(requireActivity())[WorkViewModel::class.java]
        mViewBinding?.run {
            tvCancel.setOnClickListener(::onCancelClick)
            tvShareWechat.setOnClickListener(::onShareWechatClick)
            tvShareTimeline.setOnClickListener(::onShareTimelineClick)
            tvReport.setOnClickListener(::onReportClick)
            tvDelete.setOnClickListener(::onDeleteClick)
        }
        // The subscription is tied to the view's lifetime, and each emission goes through
        // onWorkChanged.
        workViewModel?.mWorkDetail?.observe(viewLifecycleOwner, this::onWorkChanged)
    }

    // 点击取消按钮
    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    // 点击微信分享按钮
    private fun onShareWechatClick(view: View) {
        share("wx_contact")
    }

    // 点击朋友圈分享按钮
    private fun onShareTimelineClick(view: View) {
        share("wx_moments")
    }

    // 点击举报作品按钮
    private fun onReportClick(view: View) {
        // If no work has been observed yet, the event is sent with a null workId.
        TrackerProvider.getTracker()?.track("complainClick", TrackData(
            workId = work?.id
        ))
        // Confirming only shows a success toast and closes the popup; this class sends no request
        // for a report.
        showConfirmDialog("确定要举报该作品吗？", "举报作品") {
            onReportSuccess()
        }

    }

    // 点击删除作品按钮
    private fun onDeleteClick(view: View) {
        showConfirmDialog("你的作品删除后无法找回，\n确认要删除吗？", "删除作品") {
            deleteWork()
        }
    }

    /**
     * This is the only writer of work, and it pushes the same value into the layout binding.
     */
    private fun onWorkChanged(data: WorkData?) {
        work = data
        mViewBinding?.workData = data
    }

    /**
     * Keeps only the most recently built dialog, because each call replaces the reference.
     */
    private var dialog: BaseDialog? = null

    private fun showConfirmDialog(title: String, rightText: String, callback: (() -> Unit)) {
        // Builds and shows a new dialog on every call.
        dialog = BaseDialog.newInstance(title).apply {
            setLeftButton("取消", R.color.color_486adc) {}
            // Only the right button carries the caller's action, wrapped in ConfirmButtonListener;
            // the left one gets an empty lambda.
            setRightButton(rightText, R.color.color_e53f4b, ConfirmButtonListener(callback))
        }
        dialog?.show(childFragmentManager, "delete_commit")
    }

    /**
     * Adapts a plain lambda into an object of the function type and forwards invoke unchanged.
     */
    private class ConfirmButtonListener(private val callback: (() -> Unit)) : (() -> Unit) {

        override fun invoke() {
            callback.invoke()
        }
    }

    // 举报成功
    private fun onReportSuccess() {
        showToast("作品举报成功")
        finishDialogFragment()
    }

    fun deleteWork() {
        // The blocking execute() runs on Dispatchers.IO. Only a 204 response counts as success,
        // and its UI work switches back to Dispatchers.Main. Any other status code ends with no
        // message.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Without a loaded work there is no id, so the coroutine exits before any request
                // is made.
                val workId = work?.id ?: return@launch
                val response = ApiGateway.getService(WorkApi::class.java)
                    .deleteWork(workId).execute()
                val code = response.code
                if (code == 204) {
                    // 删除成功
                    withContext(Dispatchers.Main) {
                        showToast("作品删除成功")
                        finishDialogFragment()
                    }
                } // else: 删除失败
            } catch (e: Exception) {
                e.printStackTrace()
                showToast("作品删除失败，请稍后重试")
            }
        }
    }

    /**
     * 分享作品到微信
     */
    fun share(shareTarget: String) {
        // Nothing is shared or tracked until a work has been observed.
        val data = work ?: return
        // For example, share("wx_moments") with a null shareTitle yields a ShareData whose target
        // is "wx_moments" and whose title is "".
        val shareData = ShareData(
            imageUrl = data.shareCoverCompress,
            shareUrl = data.app_share_url,
            title = data.shareTitle ?: "",
            description = data.shareDescription,
            target = shareTarget,
            workId = data.id,
            workType = data.type,
        )
        // Tracking runs before the handler lookup, so the event is logged even when no share
        // handler is available.
        trackShare(shareTarget, data)
        val shareHandler = ShareHandlerProvider.getShareHandler()
        // The popup closes only when the handler calls this lambda, so with a null handler it
        // stays open.
        shareHandler?.share(shareData) {
            dismissAllowingStateLoss()
        }
    }

    private fun trackShare(shareTarget: String, data: WorkData) {
        TrackerProvider.getTracker()?.track("share",
            TrackData(
                trackTypeID = data.trackTypeID,
                trackTitle = data.trackTitle,
                workId = data.id,
                liveStatus = data.liveStatus,
                workType = data.workTypeText,
                shareChannel = when (shareTarget) {
                    "wx_contact" -> "微信会话"
                    "wx_moments" -> "微信朋友圈"
                    else -> null
                },
                workCategory = data.workCategoryText,
            )
        )
    }

    override fun isDarkModel(): Boolean {
        return false
    }

    companion object {
        /**
         * It takes no arguments because the work comes from the shared view model.
         */
        fun newInstance(): DetailActionsPopupWindow {
            return DetailActionsPopupWindow()
        }
    }

}
