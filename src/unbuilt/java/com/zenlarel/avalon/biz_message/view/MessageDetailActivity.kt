package com.zenlarel.avalon.biz_message.view

import android.os.Bundle

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.biz_message.databinding.ActivityMessageDetailBinding
import com.zenlarel.avalon.biz_message.model.EventData
import com.zenlarel.avalon.biz_message.viewModel.MessageViewModel
import com.zenlarel.avalon.component.BaseVMActivity
import com.zenlarel.avalon.model.EventType

import shared.app.core.analytics.tracking.AnalyticsHolder
import shared.app.core.business.message.items.EventItem
import shared.app.core.format.TitleFormatter
import shared.app.core.navigation.Navigator

import kotlin.jvm.JvmField

@Route(path = "/message/detail")
class MessageDetailActivity : BaseVMActivity<ActivityMessageDetailBinding, MessageViewModel>() {

    @Autowired
    @JvmField
    var mEventType: String? = null

    fun loadEvents(loadMore: Boolean = false) {
        val type = mEventType ?: return
        mViewModel.getEventsOfType(type, loadMore).observe(this, Observer {
            showEvents(it)
            //mark events read
            if (!it.isNullOrEmpty()) {
                mViewModel.markRead(type, it[0].id)
            }
        })
    }

    private fun showEvents(it: List<EventData>?) {
        val data = ArrayList<EventItem>()
        it?.forEach {
            data.add(EventItem(it))
        }
        mViewBinding.pagingView.finishRefresh(data)
    }

    private fun initTitle() {
        title = mEventType?.let { TitleFormatter.format(it) }
    }

    private fun init() {
        Navigator.navigator.inject(this)
        initTitle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //自动提取参数插件
        init()
        loadEvents()
    }

    override fun onResume() {
        super.onResume()
        val page = when (mEventType) {
            EventType.followed_by.name -> "followerMessage"
            EventType.liked_by.name -> "flowerMessage"
            else -> null
        }
        AnalyticsHolder.holder.tracker()?.let { tracker ->
            tracker.page = page
            page?.let {
                tracker.track("pagePv")
            }
        }


    }
}
