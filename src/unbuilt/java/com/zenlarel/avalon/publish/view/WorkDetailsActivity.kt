/*
 * Shows one work's details, reached by the "/work/details" route. onCreate injects the route
 * arguments into the @Autowired fields, and every onResume reloads the work through the view
 * model's LiveData. bindWorkDetail then sets page analytics data, the title and the owner-only
 * menu icon, picks a child fragment by mWorkType and may open the publish-success share dialog.
 * The three-dot menu leads to a confirmation dialog and a blocking delete request on an IO
 * coroutine. onPause clears the page analytics data that bindWorkDetail set.
 */
package com.zenlarel.avalon.publish.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseDialog
import com.zenlarel.avalon.component.BaseDialogFragment
import com.zenlarel.avalon.component.BaseVMActivity
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.model.WorkType
import com.zenlarel.avalon.publish.R
import com.zenlarel.avalon.publish.databinding.ActivityWorkDetailsBinding
import com.zenlarel.avalon.publish.view.poem.PoemPlayFragment
import com.zenlarel.avalon.publish.view.poem.PublishSuccessDialog
import com.zenlarel.avalon.publish.viewmodel.WorkViewModel
import com.zenlarel.avalon.service_providers.model.LinkData
import com.zenlarel.avalon.service_providers.model.MiniProgramData
import com.zenlarel.avalon.service_providers.model.TrackData
import app.common.core.ext.toast
import app.common.core.image.ImageLoader
import app.common.core.network.api.ApiClient
import app.common.core.router.Navigator
import app.common.core.service.share.PlatformHolder
import app.common.core.service.track.AnalyticsHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.ui.system.bar.ActivityConfigurator

@Route(path = "/work/details")
class WorkDetailsActivity : BaseVMActivity<ActivityWorkDetailsBinding, WorkViewModel>() {

    /**
     * Filled by Navigator.inject in onCreate; when it is null or empty, loadWorkDetail shows a
     * not-found dialog and closes the screen.
     */
    @Autowired
    @JvmField
    var mWorkId: String? = null

    /**
     * Compared with WorkType names to choose the child fragment; any other value leaves the
     * container empty.
     */
    @Autowired
    @JvmField
    var mWorkType: String? = null

    /**
     * When true, binding opens the share dialog; showPublishSuccessDialog resets it, so later
     * onResume reloads don't show the dialog again.
     */
    @Autowired
    @JvmField
    var mShowShareDialog: Boolean = false

    private var deletePopupWindow: DeletePopupWindow? = null



    /**
     * 点击了作品删除
     */
    fun clickThreeDot(view: View) {
        // The popup is created on the first click and reused by later clicks.
        if (deletePopupWindow == null) {
            deletePopupWindow = DeletePopupWindow.newInstance()
        }
        if (deletePopupWindow != null) {
            deletePopupWindow!!.show(supportFragmentManager, "delete")
            // Each click sets the callback again, replacing the one set before.
            deletePopupWindow!!.setClickCallback {
                val dialog = BaseDialog.newInstance("你的作品删除后无法找回，\n确认要删除吗？")
                dialog.setLeftButton("取消", R.color.color_486adc) {

                }
                dialog.setRightButton("删除作品", R.color.color_e53f4b) {
                    showLoading("正在删除…")
                    // The blocking execute() call runs on Dispatchers.IO, and the coroutine
                    // belongs to the confirmation dialog's lifecycle scope.
                    dialog.lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            mWorkId?.let {
                                val code = ApiClient.get().deleteWork(it)
                                    .execute()
                                    .code()
                                // Only HTTP 204 counts as a successful delete; for example, a 200
                                // or 404 response goes to the failure branch.
                                if (code == 204) {
                                    toast("作品删除成功")
                                    // 删除成功
                                    finish()
                                } else {
                                    withContext(Dispatchers.Main) {
                                        hideLoading()
                                        // 删除失败
                                        toast("作品删除失败，请稍后重试")
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            // Exceptions from execute(), such as network errors, end here, and the
                            // loading indicator is hidden on the main thread.
                            ex.printStackTrace()
                            withContext(Dispatchers.Main) {
                                hideLoading()
                            }
                            // 删除失败
                            toast("作品删除失败，请稍后重试")
                        }
                    }
                }
                dialog.show(supportFragmentManager, "delete_commit")
            }
        }
    }

    /**
     * 加载作品详情
     */
    fun loadWorkDetail() {
        // A work id is required; the method returns before any request is made.
        if (mWorkId.isNullOrEmpty()) {
            showSimpleDialog("没有找到该作品", confirm = {
                finish()
            })
            return
        }
        showLoading("加载中…")
        // A null value from the LiveData counts as a failed load; hideLoading runs after either
        // branch.
        mViewModel.getWorkDetail(mWorkId!!).observe(this, Observer {
            if (it != null) {
                bindWorkDetail(it)
            } else {
                showSimpleDialog("获取作品信息失败", confirm = {
                    finish()
                })
            }
            hideLoading()
        })
    }

    private fun shareToWechatSession(workData: WorkData) {
        ImageLoader.loadBitmap(workData.cover) { bitmap ->
            if (workData.app_share_url.startsWith("http")) {
                PlatformHolder
                    .get()
                    ?.shareLink(
                        LinkData(
                            bitmap,
                            workData.app_share_url,
                            workData.shareTitle,
                            workData.description
                        )
                    )
            } else {
                PlatformHolder
                    .get()
                    ?.shareMiniProgram(
                        MiniProgramData(
                            workData.shareTitle, workData.description, workData.app_share_url, bitmap
                        )
                    )
            }
        }
        // The share is tracked right after the bitmap load starts, without waiting for the
        // callback or the share itself.
        trackShare("微信会话", workData)
    }

    /**
     * 发布成功并可以分享
     */
    private fun showPublishSuccessDialog(mWorkData: WorkData) {
        // Reset before showing, so the dialog appears at most once for each value the route
        // passes.
        mShowShareDialog = false
        val dialog = PublishSuccessDialog.newInstance(mWorkData)
        dialog.addButtonListener(object : BaseDialogFragment.IButtonListener {
            override fun cancel() {
                trackRecitationShare("关闭", mWorkData)
            }

            // The confirm button shares to the chat session before closing the dialog; both
            // buttons record the click for recitation works.
            override fun confirm() {
                shareToWechatSession(mWorkData)
                dialog.dismiss()
                trackRecitationShare("分享", mWorkData)
            }
        })
        dialog.show(supportFragmentManager, "publishSuccessDialog")
    }

    /**
     * 跟踪分享
     *
     * @param shareType 分享类型
     * @param workData 作品信息
     */
    private fun trackShare(shareType: String, workData: WorkData) {
        // Sends a "share" event describing the work's course, contest type, category and live
        // status, along with the share channel.
        AnalyticsHolder.get()?.track(
            "share", TrackData(
                courseID = workData.trackTypeID,
                courseName = workData.trackTitle,
                workID = workData.id,
                contestType = workData.workTypeText,
                workType = workData.workCategoryText,
                courseStatus = workData.liveStatus,
                shareType = shareType,
                shareProduct = "1"
            )
        )
    }

    /**
     * 分享诵诗的埋点
     *
     * @param clickType 点击的类型，'分享'/'关闭'
     * @param mWorkData 作品信息
     */
    private fun trackRecitationShare(clickType: String, mWorkData: WorkData) {
        // Only recitation works are tracked, judged by the work's own type and not by the routed
        // mWorkType.
        if (mWorkData.type != WorkType.RecitationPost.name) {
            return
        }
        // '分享'/'关闭'
        AnalyticsHolder.get()?.track(
            "shareCreatedRecitationClick", TrackData(
                buttonName = clickType,
                workID = mWorkData.id,
                isShared = false
            )
        )
    }

    /**
     * 绑定作品信息
     *
     * @param mWorkData 作品信息
     */
    private fun bindWorkDetail(mWorkData: WorkData) {
        // Page-level analytics data stays set while the screen is visible; onPause clears it.
        AnalyticsHolder.get()?.setPageTrackData(
            TrackData(
                courseID = mWorkData.trackTypeID,
                courseName = mWorkData.trackTitle,
                workID = mWorkData.id,
                contestType = mWorkData.workTypeText,
                courseStatus = mWorkData.liveStatus,
                userID = mWorkData.user_info.id
            )
        )

        setTitle(mWorkData.title)
        // The three-dot delete menu is shown only for works the current user owns.
        mViewBinding.rightImage.visibility = if (mWorkData.is_self_owned) View.VISIBLE else View.GONE
        // Recitation works get the poem player, galleries get the image viewer and short videos
        // get the video detail fragment.
        val detailsFragment = if (mWorkType == WorkType.RecitationPost.name) {
            // 诵诗
            PoemPlayFragment.newInstance(mWorkData)
        } else if (mWorkType == WorkType.Gallery.name) {
            // 图集
            ImageDetailFragment.newInstance(mWorkData)
        } else if (mWorkType == WorkType.ShortVideo.name) {
            // 短视频
            ShortVideoDetailFragment.create(mWorkData)
        } else {
            null
        }

        // An unknown type leaves flContainer empty, but the title and the dialogs still work.
        if (detailsFragment != null) {
            instantiateFragment(mViewBinding.flContainer, detailsFragment)
        }

        // The share dialog opens only after the child fragment has been added.
        if (mShowShareDialog) {
            showPublishSuccessDialog(mWorkData)
        }
    }

    private fun init() {
        mViewBinding.iconBack.setOnClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the autowired fields are read; loadWorkDetail runs later in
        // onResume, so the id and type are set by then.
        Navigator.inject(this)

        // Sets the status bar to black.
        ActivityConfigurator.setStatusBar(
            this,
            false,
            Color.BLACK
        )
        init()
        hideToolbar()
    }

    override fun onPause() {
        super.onPause()
        // Clears the page analytics data that bindWorkDetail set, so it doesn't stay on other
        // screens.
        AnalyticsHolder.get()?.setPageTrackData(null)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including a return from another screen, so the details and the
        // ownership icon reflect the latest data.
        loadWorkDetail()
    }
}
