/*
 * Shows a preview page for a live work that has not started yet. The WorkData passed in the
 * arguments is loaded into the view model, bound to the page and to a list header, and followed by
 * paged recommendations. Stream updates from the view model reach onLiveStreamChanged. Once the
 * status is broadcasting it opens the work detail; while an auto-start is pending it posts another
 * delayed refresh instead. onResume starts that polling loop and onPause cancels it. Booking goes
 * through the live service, whose callback updates the local orderers and count and then rebinds.
 */
package com.zenlarel.avalon.live.ui

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.zenlarel.avalon.component.BaseVMFragment
import com.zenlarel.avalon.live.R
import com.zenlarel.avalon.live.databinding.FragmentLivePreviewBinding
import com.zenlarel.avalon.live.databinding.HeaderListLivePreviewBinding
import com.zenlarel.avalon.live.ui.window.CoursePopupWindow
import com.zenlarel.avalon.live.viewModel.LiveDetailViewModel
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.LiveStatus
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.service_providers.model.UserProfile
import com.zenlarel.avalon.ui.itemdecoration.DefaultItemDecoration
import app.image.DateUtils2
import app.ui.binding.PermissionHelper
import app.group.model.JoinGroupModel
import app.core.base.live.detail.recommend.WorkRecommendAdapter
import app.core.Navigator
import app.login.service.LoginService
import app.live.service.LiveServiceProvider
import app.analytics.tracker.TrackerProvider
import app.log.Logger
import app.util.MainHandler
import app.util.ScreenUtil
import app.util.StatusBarUtils
import java.net.URLEncoder

class LivePreviewFragment : BaseVMFragment<FragmentLivePreviewBinding, LiveDetailViewModel>() {
    private lateinit var headerBinding: HeaderListLivePreviewBinding
    /**
     * One shared Runnable instance, so removeCallbacks in onPause cancels exactly the refreshes
     * that scheduleAutoStart and onLiveStreamChanged posted.
     */
    private val autoStartTask = Runnable { refreshLiveStream() }
    private var workData: WorkData? = null
    /**
     * Once true, every stream update that is not broadcasting posts another refresh, which forms a
     * poll loop with a 1.5 second interval.
     */
    private var pendingAutoStart = false
    /**
     * Limits the join-group prompt to the first successful booking made through this fragment
     * instance.
     */
    private var groupJoinAllowed = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        workData = arguments?.getSerializable("workData") as WorkData
        // Seeding the LiveData before observing it means the observer registered below also
        // receives this initial value, so a work that is already broadcasting navigates straight
        // to its detail page.
        mViewModel.mLiveStreamData.value = workData
        initViews()
        bindWorkData(workData)

        mViewModel.mLiveStreamData.observe(viewLifecycleOwner, ::onLiveStreamChanged)
        mViewModel.recommendLiveData.observe(viewLifecycleOwner, ::onRecommendLoaded)
        workData?.let {
            // false requests the first page; the load-more handler passes true.
            mViewModel.getPreLiveRecommend(it.id, false)
        }
    }

    private fun initViews() {
        headerBinding =
            HeaderListLivePreviewBinding.inflate(LayoutInflater.from(context))
        headerBinding.apply {
            // The header root takes contentView's layout params with the width forced to the
            // screen width, so the header spans the whole list.
            val lp = contentView.layoutParams
            lp.width = ScreenUtil.getScreenWidth()
            root.layoutParams = lp
        }
        mViewBinding.apply {
            iconBackLayout.setOnClickListener { onBackClick(it) }
            tvOrder.setOnClickListener { onOrderClick(it) }
            share.setOnClickListener { onShareClick(it) }
            anchorStart.setOnClickListener { onAnchorStartClick(it) }
            pagingView.recyclerView.layoutManager = LinearLayoutManager(context)
            pagingView.addItemDecoration(
                DefaultItemDecoration(true, true).apply {
                    setDividerPadding(ScreenUtil.dpToPx(28f))
                }
            )
            pagingView.enableLoadMore {
                // Uses the current workData, which onLiveStreamChanged may have replaced since the
                // first load.
                this@LivePreviewFragment.workData?.apply {
                    mViewModel.getPreLiveRecommend(id, true)
                }
            }
            pagingView.adapter.addHeaderView(headerBinding.root)
            pagingView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val llm = recyclerView.layoutManager as LinearLayoutManager
                    val top = llm.findFirstVisibleItemPosition()
                    // Any position past the header means the header has scrolled away, so the
                    // title bar is made fully opaque.
                    if (top > 0) {
                        applyTitleAlpha(1f)
                    } else {
                        val firstView = llm.findViewByPosition(top)
                        firstView?.let {
                            val startTop = firstView.top
                            val topPadding = firstView.paddingTop
                            Logger.log("top=$startTop & topPadding = $topPadding")
                            // Fades in relative to the header's top padding, e.g. top -50 with
                            // paddingTop 100 gives alpha 0.5; at top 0 the alpha is 0 and the
                            // transparent style is used.
                            applyTitleAlpha(-startTop * 1f / topPadding)
                        }
                    }
                }
            })
            headerBinding.coursewareText.setOnClickListener {
                onCoursewareClick(it)
            }

        }
    }

    private fun bindWorkData(workData: WorkData?) {
        // With no data nothing is bound, and the layouts keep their defaults.
        if (workData == null) return
        mViewBinding.workData = workData
        headerBinding.workData = workData
        headerBinding.profileInfo.bindWorkData(workData, true)
    }

    override fun onPause() {
        super.onPause()
        // Stops a pending refresh from firing while the fragment is not in the foreground.
        MainHandler.removeCallbacks(autoStartTask)
    }

    override fun onResume() {
        super.onResume()
        activity?.run { StatusBarUtils.setStatusBar(this, false, translucent = true) }
        // The schedule is checked again on every resume, so a start time that comes near while the
        // page is in the background is picked up on return.
        scheduleAutoStart(workData)
    }

    @SensorsDataInstrumented
    private fun onCoursewareClick(view: View) {
        // Tracking and the popup happen only when courseware exists; the click itself is tracked
        // in every case.
        if (workData?.liveContent?.courseware != null) {
            workData?.let {
                TrackerProvider.getTracker()?.track(
                    "courseClick",
                    TrackData(
                        workId = it.id,
                        workCategory = it.workCategoryText,
                        workType = it.workTypeText,
                        liveStatus = it.liveStatus,
                    )
                )
            }
            CoursePopupWindow.create().apply {
                show(childFragmentManager, "course")
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onBackClick(view: View) {
        PermissionHelper.finishHostActivity(this)

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onOrderClick(view: View) {
        submitOrder()

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onShareClick(view: View) {
        val param = Bundle()
        param.putSerializable("workData", workData)
        Navigator.navigate(context, "/live/poster", param)

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onAnchorStartClick(view: View) {
        val intent = Intent(Intent.ACTION_VIEW)
        // A missing stream key becomes an empty string before it is URL-encoded.
        val obsCode = workData?.liveContent?.obs_stream_key ?: ""
        val anchorCode = workData?.liveContent?.anchor_code
        val schema = "tao_anchor://splash?anchorCode=$anchorCode&&obsCode=${
            URLEncoder.encode(obsCode)
        }"
        intent.data = Uri.parse(schema)
        // Starting the activity throws when nothing handles the scheme, and catching it keeps the
        // fragment running.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Passed to orderLiveStream as its result callback; it receives the booking state after the
     * service call.
     */
    class BookToggleCallback(
        private val workData: WorkData,
        private val fragment: LivePreviewFragment,
    ) : (Boolean) -> Unit {
        override fun invoke(ordered: Boolean) {
            // The join-group prompt is offered only when booking, not cancelling, and only if the
            // work has a group redirect URL.
            if (ordered && workData.wxgroup_redirect_url != null) {
                if (fragment.groupJoinAllowed) {
                    fragment.groupJoinAllowed = false
                    fragment.mViewBinding.joinGroupView.showIfNotJoined(
                        JoinGroupModel(workData),
                        callback = {})
                }
            }
            // Local state and bindings are updated before the event is tracked, whichever way the
            // toggle went.
            fragment.applyOrderState(ordered, workData)
            val eventName = if (ordered) "liveBookClick" else "liveBookCancel"
            TrackerProvider.getTracker()?.track(
                eventName, TrackData(
                    workId = workData.id,
                    isAuto = false,
                )
            )
        }
    }

    // Polls the live stream once the scheduled start is at most 30 seconds away
    private fun scheduleAutoStart(workData: WorkData?) {
        if (workData == null) return
        // Only the scheduled status arms polling; any other status leaves the loop off.
        if (workData.liveContent?.status == LiveStatus.scheduled.name) {
            workData.liveContent?.schedule?.let {
                val time = DateUtils2.parseIso8601(it)
                time?.run {
                    // Seconds until the start, e.g. a start 20 seconds ahead gives 20 and arms
                    // polling; a start 120 seconds ahead does not; a time already passed gives a
                    // negative value and also arms polling.
                    val diff = (time.time - System.currentTimeMillis()) / 1000
                    if (diff <= 30) {
                        pendingAutoStart = true
                        MainHandler.postDelayed(autoStartTask, 1500)
                    }
                }
            }
        }
    }


    private fun onLiveStreamChanged(data: WorkData?) {
        Logger.log("autoRunnable", "getLiveStream status: ${data?.liveContent?.status}")
        workData = data
        // Reaching broadcasting ends the loop by navigating away; otherwise the loop continues
        // only if it was armed.
        if (data?.liveContent?.status == LiveStatus.broadcasting.name) {
            Navigator.openWorkDetail(context, data.id, data.getNavWorkType())
        } else if (pendingAutoStart) {
            MainHandler.postDelayed(autoStartTask, 1500)
        }
    }

    private fun onRecommendLoaded(pagedData: ListDataResp<WorkData>?) {
        updateRecommendList(pagedData)
    }

    private fun refreshLiveStream() {
        // Reads the id from the bound data, which applyOrderState and bindWorkData keep in step
        // with workData.
        mViewBinding.workData?.id?.let { mViewModel.getLiveStream(it) }
    }

    private fun applyTitleAlpha(alpha: Float) {
        mViewBinding.apply {
            titleLayout.alpha = alpha
            // Exactly 0 switches to a transparent bar with white icons; any other value uses a
            // light background and dark text at that alpha.
            val textColor = if (alpha == 0f) {
                titleLayout.alpha = 1f
                titleLayout.setBackgroundColor(0)
                resources.getColor(R.color.white)
            } else {
                titleLayout.alpha = alpha
                titleLayout.setBackgroundColor(Color.parseColor("#f5f5f5"))
                resources.getColor(R.color.color_333)
            }
            iconBack.setTextColor(textColor)
            iconBackText.setTextColor(textColor)
        }
    }

    private fun submitOrder() {
        mViewBinding.apply {
            workData?.let {
                val orderProvider = LiveServiceProvider.getLiveService()
                // Passes the current ordered flag so the service can toggle it; a missing
                // liveContent sends an empty id and false.
                orderProvider?.orderLiveStream(
                    it.liveContent?.id ?: "", it.liveContent?.ordered ?: false,
                    BookToggleCallback(it, this@LivePreviewFragment)
                )
            }
        }
    }


    private fun updateRecommendList(data: ListDataResp<WorkData>?) {
        // Each recommended work is wrapped in its own adapter item; a null response gives an empty
        // list.
        val list = mutableListOf<WorkRecommendAdapter>()
        data?.data?.let { data ->
            data.forEach { list.add(WorkRecommendAdapter(it)) }
        }
        mViewBinding.pagingView.finishRefresh(list)
        // Visibility depends on the adapter's items after the update, not just on the incoming
        // page, so an empty later page keeps the title shown.
        if (mViewBinding.pagingView.adapter.getDataItems().size > 0) {
            headerBinding.headerRecommendTitle.visibility = View.VISIBLE
        } else {
            headerBinding.headerRecommendTitle.visibility = View.GONE
        }
    }

    private fun applyOrderState(ordered: Boolean, workData: WorkData) {
        // Nothing is updated, not even the count, when there is no live content.
        if (workData.liveContent != null) {
            val lir = LoginService.getService()
            val profile = lir?.getCachedUserProfile()
            // Cancelling removes the first orderer whose id matches the cached profile; the loop
            // breaks right after the removal.
            if (!ordered) {
                workData.liveContent?.orderers?.let {
                    for (i in it) {
                        if (i.id == profile?.id) {
                            workData.liveContent?.orderers?.remove(i)
                            break
                        }
                    }
                }
            } else {
                // Booking appends a UserProfile built from the cached avatar and id; with no
                // cached profile nothing is added.
                val up = profile?.run {
                    UserProfile(avatar_url = profile.avatar, id = profile.id)
                }
                up?.run { workData.liveContent?.orderers?.add(up) }
            }
            // The count moves by one from the stored value (default 0), e.g. 5 becomes 6 on
            // booking and 0 becomes -1 on cancelling.
            val orderCount = (workData.liveContent?.stats?.order_count ?: 0).run {
                if (ordered) {
                    this + 1
                } else this - 1
            }

            workData.liveContent?.ordered = ordered
            // Clamps a negative result such as -1 to 0 before storing it.
            val safeOrderCount = if (orderCount >= 0) orderCount else 0
            workData.liveContent?.stats?.order_count = safeOrderCount
            // Both bindings are reassigned so the page and the header show the new count and
            // orderers.
            mViewBinding.workData = workData
            headerBinding.workData = workData
        }
    }

    companion object {
        fun newInstance(workData: WorkData): LivePreviewFragment {
            val fragment = LivePreviewFragment()
            val b = Bundle()
            // Stored under the same "workData" key that onViewCreated reads.
            b.putSerializable("workData", workData)
            fragment.arguments = b
            return fragment
        }
    }
}
