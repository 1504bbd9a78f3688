/*
 * Hosts a live stream page that keeps the screen on and loads the stream for the routed work id
 * through LiveDetailViewModel. bindWork then picks a child fragment from the live status (playing,
 * preview or replay), or falls back to a finish dialog or an empty view. A value on the
 * login-success event reopens the work detail page with the same id and status, then closes this
 * activity.
 */
package com.zenlarel.avalon.live.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseVMActivity
import com.zenlarel.avalon.live.databinding.ActivityLiveStreamBinding
import com.zenlarel.avalon.live.model.FinishData
import com.zenlarel.avalon.live.viewModel.LiveDetailViewModel
import com.zenlarel.avalon.model.LiveStatus
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.model.WorkType
import app.core.Navigator
import app.analytics.tracker.PageTrack
import tech.obnevik.library.event.RDataBus
import app.util.StatusBarUtils

@PageTrack(currentPage = "liveDetail")
@Route(path = "/live/stream")
class LiveStreamActivity : BaseVMActivity<ActivityLiveStreamBinding, LiveDetailViewModel>() {

    @JvmField
    @Autowired
    var mWorkId: String? = null

    @JvmField
    @Autowired
    var mLiveStatus: String? = null


    override fun receiveLoadingEvent(): Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        Navigator.injectTarget(this)
        mViewModel.run {
            // The observer is registered before getLiveStream so the loaded WorkData reaches
            // bindWork. A null or empty id shows the empty view and loads nothing.
            mLiveStreamData.observe(this@LiveStreamActivity) {
                bindWork(it)
            }
            mWorkId?.let {
                if (it.isNotEmpty()) {
                    getLiveStream(it)
                }else {
                    showEmpty("抱歉，该直播不存在")
                }
            } ?: showEmpty("抱歉，该直播不存在")
        }

        observeLoginDialog()
    }


    /**
     * The Boolean carried by the event is ignored; every emission reopens the detail page and
     * finishes this activity.
     */
    private fun onLoginSuccess(it: Boolean?) {
        Navigator.openWorkDetail(
            this,
            mWorkId,
            WorkType.LiveStream.name,
            liveStatus = mLiveStatus
        )
        finish()
    }


    fun showEmpty(message: String) {
        mViewBinding.emptyView.run {
            visibility = View.VISIBLE
            setTitle(message)
            setButton("关闭") {
                finish()
            }
        }
    }


    /**
     * The order of checks matters: a routed mLiveStatus of "broadcasting" wins over the loaded
     * status. Otherwise liveContent.status picks playing, preview (scheduled, with the status bar
     * left unchanged) or replay (finished and canReplay true). Any other status yields null.
     */
    fun bindWork(it: WorkData?) {
        if (it == null) {
            showEmpty("获取直播信息失败，请关闭重试")
            return
        }
        setTitle(it.title)
        val liveFragment = if (mLiveStatus == LiveStatus.broadcasting.name) {
            hideToolbar()
            StatusBarUtils.setStatusBar(this, false, translucent = true)
            LivePlayingFragment.create()
        } else if (it.liveContent?.status == LiveStatus.broadcasting.name) {
            hideToolbar()
            StatusBarUtils.setStatusBar(this, false, translucent = true)
            LivePlayingFragment.create()
        } else if (it.liveContent?.status == LiveStatus.scheduled.name) {
            hideToolbar()
            LivePreviewFragment.newInstance(it)
        } else if (it.liveContent?.status == LiveStatus.finished.name) {
            StatusBarUtils.setStatusBar(this, false, translucent = true)
            hideToolbar()
            if (it.liveContent?.canReplay() == true) LiveRePlayFragment.newInstance() else null
        } else {
            null
        }
        // For example, a finished stream whose canReplay is false leaves liveFragment null. A
        // LiveFinishFragment dialog is then shown, with hotness as text ("null" when absent) and
        // "0" for a missing end or schedule time. A null fragment for any other status shows the
        // empty view.
        if (liveFragment == null) {
            if (it.liveContent?.status == LiveStatus.finished.name) {
                val mFinishData = FinishData(
                    it.user_info,
                    "${it.liveContent?.hotness}",
                    it.liveContent?.finished_at ?: "0",
                    it.liveContent?.schedule ?: "0"
                )
                LiveFinishFragment.newInstance(mFinishData).show(supportFragmentManager, "finishReply")
            } else {
                showEmpty("该直播不存在")
            }
        } else instantiateFragment(mViewBinding.flContainer, liveFragment)
    }


    fun observeLoginDialog() {
        RDataBus.getOrCreateEvent<Boolean>("LOGIN_SUCCESS_DIALOG")
            .observeSticky(this, false, observer = Observer<Boolean> {
                onLoginSuccess(it)
            })
    }

}
