package com.zenlarel.avalon.biz_message.view

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.zenlarel.avalon.biz_message.databinding.FragmentMessageBinding
import com.zenlarel.avalon.biz_message.model.EventData
import com.zenlarel.avalon.biz_message.model.UnreadData
import com.zenlarel.avalon.biz_message.view.items.MessageHeaderItem
import com.zenlarel.avalon.biz_message.viewModel.MessageViewModel
import com.zenlarel.avalon.component.BaseVMFragment
import com.zenlarel.avalon.model.EventType

import shared.app.core.analytics.tracking.PageTrack
import shared.app.core.business.message.items.InboxEventItem

import widgets.ui.paging.refresh.RefreshListener

import tech.obnevik.library.event.RDataBus

@PageTrack(currentPage = "messageDetail")
class MessageFragment : BaseVMFragment<FragmentMessageBinding, MessageViewModel>() {

    lateinit var mMessageHeaderItem: MessageHeaderItem
    private fun subscribeMessageBus() {
        RDataBus.with<Boolean>("MessageObserver").observeSticky(this, false, observer = EmptyObserver)
    }

    private fun loadInbox(loadMore: Boolean = false) {
        mViewModel.getEventsOfType(EventType.inbox.name, loadMore).observe(this.viewLifecycleOwner, Observer {
            if (it != null) {
                showInboxEvents(it)
            } else {
                mViewBinding.pagingView.disableLoadMore()
            }
            if (!it.isNullOrEmpty()) {
                //mark events read
                mViewModel.markRead(EventType.inbox.name, it[0].id)
            }
        })
    }

    private fun observeUnreadData() {
        mViewModel.unreadData.observe(this.viewLifecycleOwner, Observer {
            if (it != null) {
                updateUnread(it)
            }
        })
    }

    private fun setupPagingView() {
        val ctx = requireContext()
        mMessageHeaderItem = MessageHeaderItem(ctx)
        with(mViewBinding.pagingView) {
            adapter.addHeaderView(mMessageHeaderItem)
            addRefreshListener(object : RefreshListener {
                override fun onRefresh() {
                    //update unread data
                    observeUnreadData()
                    //refresh inbox events
                    loadInbox()
                }

            })
            enableLoadMore {
                loadInbox(true)
            }
        }
    }

    private fun showInboxEvents(inboxEvents: List<EventData>) {
        val data = ArrayList<InboxEventItem>()
        inboxEvents.forEach {
            data.add(InboxEventItem(it))
        }
        mViewBinding.pagingView.finishRefresh(data)
    }

    private fun updateUnread(unread: Map<String, UnreadData>) {
        mMessageHeaderItem.bind(unread)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPagingView()
        observeUnreadData()
        loadInbox()
        subscribeMessageBus()
    }


    private object EmptyObserver : Observer<Boolean> {
        override fun onChanged(t: Boolean?) {
        }
    }
}
