/*
 * Shows a paged list of messages of one event type, picked by the mEventType route argument.
 * onCreate styles the bars, then init injects the argument, sets the title, wires refresh and
 * load-more to loadEvents, and observes the view model's event data before the first load is
 * requested. Each delivered result becomes MessageDetailItem rows for the paging view and its
 * first event is marked read. onResume and onPause set and clear the type label for page tracking.
 */
package com.zenlarel.avalon.biz_message.ui

import android.graphics.Color
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.biz_message.databinding.ActivityMessageDetailBinding
import com.zenlarel.avalon.biz_message.model.EventData
import com.zenlarel.avalon.biz_message.viewModel.MessageViewModel
import com.zenlarel.avalon.component.BaseVMActivity
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.ui.itemdecoration.DefaultItemDecoration

import app.analytics.tracker.PageTrack
import app.analytics.tracker.TrackerProvider
import app.core.Navigator
import app.message.ui.MessageDetailItem
import app.refresh.RefreshListener
import app.ui.binding.TextHelpers
import app.util.StatusBarUtils

import kotlin.jvm.JvmField

@PageTrack(currentPage = "messageContent")
@Route(path = "/message/detail")
class MessageDetailActivity : BaseVMActivity<ActivityMessageDetailBinding, MessageViewModel>() {
    /**
     * Null until Navigator.injectTarget runs in init; while null, no events load and the title is
     * null.
     */
    @Autowired
    @JvmField var mEventType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarBackground(Color.parseColor("#f5f5f5"))
        StatusBarUtils.setStatusBarStyle(this, statusBarColor = Color.parseColor("#f5f5f5"))

        init()
        loadEvents()
    }

    fun loadEvents(loadMore: Boolean = false) {
        // The flag goes to the view model unchanged; with no event type nothing is requested.
        mEventType?.let { mViewModel.getEventsOfType(it, loadMore) }
    }

    fun init() {
        // Must run before the title and loadEvents, since both read mEventType.
        Navigator.injectTarget(this)

        setTitle(mEventType?.let { TextHelpers.eventTypeLabel(it) })
        mViewBinding.pagingView.apply {
            addRefreshListener(object : RefreshListener {
                override fun onRefresh() {
                    loadEvents()
                }
            })
            enableLoadMore {
                loadEvents(loadMore = true)
            }

            addItemDecoration(DefaultItemDecoration(true, false, 8))
        }

        // Registered before the first loadEvents call in onCreate, so that result is delivered
        // here.
        mViewModel.mEventsData.observe(this) {
            showEvents(it?.data)
            // Passes the id of the first event of every delivered result to markRead; a null or
            // empty result marks nothing.
            mEventType?.let { eType ->
                it?.data?.firstOrNull()?.let { firstData ->
                    mViewModel.markRead(eType, firstData.id)
                }
            }
        }
    }

    fun showEvents(dataSource: List<EventData>?) {
        val list = ArrayList<MessageDetailItem>()
        dataSource?.forEach {
            val item = MessageDetailItem(it, this)
            // Removes this row from the adapter once its action completes.
            item.onActionDone = {
                mViewBinding.pagingView.adapter.removeDataItem(item)
            }
            list.add(item)
        }
        // Hands over the whole built list, which is empty when dataSource is null.
        mViewBinding.pagingView.finishRefresh(list)
    }

    override fun onPause() {
        super.onPause()
        // Clear the page tracking data while this page is not visible
        TrackerProvider.getTracker()?.setPubTrackData(null)
    }

    override fun onResume() {
        // Report the label of the shown event type to the page tracker
        TrackerProvider.getTracker()?.setPubTrackData(
            TrackData(
                platform = mEventType?.let { TextHelpers.eventTypeLabel(it) }
            )
        )
        // Tracking data is set before super.onResume, while onPause clears it after super.onPause.
        super.onResume()
    }
}
