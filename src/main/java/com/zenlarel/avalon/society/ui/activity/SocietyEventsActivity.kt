/*
 * Shows a society's event topics as a paged list. On creation it has Navigator inject societyId
 * into the activity, starts observing the view model's eventsLiveData, then requests the first
 * page. Later pages are requested by the list's load-more callback with the same societyId. Each
 * emission is turned into SocietyTopicAdapter rows and handed to the list's finishRefresh.
 */
package com.zenlarel.avalon.society.ui.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseVMActivity
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.service_providers.model.MiniProgramData
import com.zenlarel.avalon.society.databinding.ActivitySocietyEventsBinding
import com.zenlarel.avalon.society.model.SocietyTopic
import com.zenlarel.avalon.society.viewModel.SocietyViewModel
import app.society.ui.SocietyTopicAdapter
import app.ui.binding.setDebouncedClickListener
import app.core.Navigator
import app.util.StatusBarUtils
import app.list.item.ListItem
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracker.PageTrack
import app.config.wechat.WeChatServiceProvider

@Route(path = "/society/events")
@PageTrack(currentPage = "societyActivitySquarePage")
class SocietyEventsActivity :
    BaseVMActivity<ActivitySocietyEventsBinding, SocietyViewModel>() {

    @Autowired
    @JvmField
    var societyId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the first getEventList call, which reads societyId.
        Navigator.injectTarget(this)
        title = "社团活动"
        hideToolbar()
        StatusBarUtils.setStatusBar(this, darkContent = false, translucent = true)
        observeEvents()
        // loadMore false asks for the first page; the load-more callback below passes true for
        // later pages.
        mViewModel.getEventList(loadMore = false, societyId)
        mViewBinding.apply {
            eventList.enableLoadMore {
                mViewModel.getEventList(true, societyId)
            }
            iconBack.setDebouncedClickListener {
                finish()
            }
            createEvent.setDebouncedClickListener(CreateEventClickAction)
        }
    }

    /**
     * This stateless singleton is used as the click handler. Because of the safe call, nothing
     * happens when getWeChatService returns null.
     */
    private object CreateEventClickAction : (View) -> Unit {
        override fun invoke(v: View) {
            WeChatServiceProvider
                .getWeChatService()
                ?.launchMiniProgram(MiniProgramData(path = "/pages/society?type=topic"))
        }
    }

    fun observeEvents() {
        mViewModel.eventsLiveData.observe(this) {
            renderEvents(it)
        }
    }

    /**
     * Builds one SocietyTopicAdapter per topic. A null response or null data list gives an empty
     * list, which is still passed to finishRefresh.
     */
    fun renderEvents(data: ListDataResp<SocietyTopic>?) {
        val list = arrayListOf<ListItem<*, out RecyclerView.ViewHolder>>()
        data?.data?.forEach {
            list.add(SocietyTopicAdapter(it, this@SocietyEventsActivity, societyId))
        }
        mViewBinding.eventList.finishRefresh(list)
    }
}
