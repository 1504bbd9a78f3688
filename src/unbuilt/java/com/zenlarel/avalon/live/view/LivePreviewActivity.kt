/*
 * Shows the detail of a live work chosen by routed arguments and lets the user book it or share
 * it. onCreate injects the arguments and wires the click listeners. Every onResume reloads the
 * work through the view model and stores it in mViewBinding.workData. The booking and share
 * handlers read that bound value, so they do nothing until a load has succeeded. A finished
 * booking toggle triggers another load, which refreshes the shown ordered state.
 */
package com.zenlarel.avalon.live.view

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseVMActivity
import com.zenlarel.avalon.live.databinding.ActivityLivePreviewBinding
import com.zenlarel.avalon.live.viewModel.LiveDetailViewModel
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.LinkData
import com.zenlarel.avalon.service_providers.model.MiniProgramData
import com.zenlarel.avalon.service_providers.model.TrackData
import common.base.app.router.Navigator
import common.base.app.service.order.OrderHolder
import common.base.app.service.share.ShareHolder
import common.base.app.service.track.AnalyticsHolder
import common.base.app.service.track.PageTrack
import common.base.app.sharing.ShareManager
import kotlin.jvm.JvmField
import lib.ui.util.window.ActivityConfigurator

@PageTrack(currentPage = "liveDetail")
@Route(path = "/live/preview")
class LivePreviewActivity : BaseVMActivity<ActivityLivePreviewBinding, LiveDetailViewModel>() {


    /**
     * Filled by Navigator.inject in onCreate; a null or empty mWorkId makes loadLiveStream show a
     * dialog and finish on confirm.
     */
    @Autowired @JvmField var mWorkId: String? = null
    @Autowired @JvmField var mWorkType: String? = null

    @Autowired
    @JvmField
    var mShowShareDialog: Boolean = false


    private fun loadLiveStream() {
        if (mWorkId.isNullOrEmpty()) {
            showSimpleDialog("没有找到该作品", confirmCallback = {
                finish()
            })
            return
        }
        // If getLiveStream returns null, no observer is attached and the screen stays unbound; a
        // null emitted value shows the failure dialog instead.
        mViewModel.getLiveStream(mWorkId!!)?.observe(this, Observer {
            //加载直播
            if (it != null) {
                bindWorkData(it)
            } else {
                showSimpleDialog("获取作品信息失败", confirmCallback = {
                    finish()
                })
            }
        })

    }


    private fun toggleOrder() {
        val workData = mViewBinding.workData ?: return
        // A missing live content id is sent as an empty string, and a missing ordered flag as
        // false.
        OrderHolder.provide()?.toggleBooking(workData.liveContent?.id ?: "", workData.liveContent?.ordered
                ?: false) {
            loadLiveStream()
            // The callback's flag picks the event: true tracks liveBookClick, false tracks
            // liveBookCancel.
            AnalyticsHolder.provide()?.track(if (it) "liveBookClick" else "liveBookCancel", TrackData(mWorkId = mWorkId))
        }
    }


    private fun trackShare(type: String, data: WorkData) {
        // communityFlag is always "0" here, and the work's liveStatus is reported as
        // liveStatusText.
        AnalyticsHolder.provide()?.track("share", TrackData(mWorkId = data.id, mTrackTypeID = data.trackTypeID, trackTitle = data.trackTitle, mWorkTypeText = data.workTypeText,
                shareType = type, communityFlag = "0", mWorkCategoryText = data.workCategoryText, liveStatusText = data.liveStatus))
    }

    private fun bindWorkData(data: WorkData) {
        val liveStreamId = data.liveContent?.id
        //显示详情
        mViewBinding.workData = data
        mViewBinding.profileInfo.bind(data, true)
    }

    private fun init() {
        mViewBinding.run {
            iconBack.setOnClickListener {
                finish()
            }
            tvOrder.setOnClickListener {
                toggleOrder()
            }
            share.setOnClickListener {

                //加载cover

                workData?.let {
                    // The cover loads asynchronously, and the share type is chosen inside its
                    // callback. A share URL starting with "http" is shared as a link; any other
                    // value is passed as the mini-program path.
                    ShareManager.loadCover(it.cover) { bt ->
                        if (it.app_share_url.startsWith("http")) {
                            ShareHolder.provide()?.shareLink(LinkData(bt, it.app_share_url, it.shareTitle, it.description))
                        } else {
                            ShareHolder.provide()?.shareMiniProgram(MiniProgramData(it.shareTitle, it.description, it.app_share_url, bt))
                        }
                    }
                    // Tracking runs right after the cover load is started, without waiting for the
                    // share to happen.
                    trackShare("微信会话", it)
                }

            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Navigator.inject(this)
        ActivityConfigurator.configure(this, false, Color.BLACK)
        init()
        hideToolbar()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up booking changes made while the activity was in the
        // background.
        loadLiveStream()
    }
}
