/*
 * Shows the inbox screen: a header with unread summaries above a paged list of inbox events.
 * onViewCreated builds the views and observers first, then requests unread data and the first
 * page, then listens for a sticky UNREAD_MSG count on the data bus. A positive count reloads both
 * unread data and events. Each events result is rendered as MessageItem rows and its first event
 * is marked read for the inbox type; a null result ends the refresh with no list.
 */
package com.zenlarel.avalon.biz_message.ui

import android.os.Bundle
import android.view.View

import com.zenlarel.avalon.biz_message.databinding.FragmentMessageBinding
import com.zenlarel.avalon.biz_message.model.EventData
import com.zenlarel.avalon.biz_message.model.UnreadData
import com.zenlarel.avalon.biz_message.view.items.MessageHeaderItem
import com.zenlarel.avalon.biz_message.viewModel.MessageViewModel
import com.zenlarel.avalon.component.BaseVMFragment
import com.zenlarel.avalon.model.EventType

import app.analytics.tracker.PageTrack
import app.message.ui.MessageItem
import app.ui.binding.finishHostActivity
import app.ui.binding.setDebouncedClickListener

import tech.obnevik.library.event.RDataBus

@PageTrack(currentPage = "messageDetail")
class MessageFragment : BaseVMFragment<FragmentMessageBinding, MessageViewModel>() {
    /**
     * Set in setupViews; being lateinit, reading it earlier throws.
     */
    lateinit var mMessageHeaderItem: MessageHeaderItem

    companion object {
        fun newInstance() = MessageFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        loadUnreadData()
        loadEvents()
        observeUnreadCount()
    }

    fun observeUnreadCount() {
        // Only a count above zero triggers a reload; zero or negative values are ignored.
        RDataBus.getOrCreateEvent<Int>("UNREAD_MSG").observeSticky(this, false) {
            if (it > 0) {
                loadUnreadData()
                loadEvents()
            }
        }
    }

    fun setupViews() {
        mMessageHeaderItem = MessageHeaderItem(requireContext())

        mViewBinding.run {
            setMarginTop(statusBarHeight)
            iconBack.setDebouncedClickListener {
                finishHostActivity()
            }

            pagingView.run {
                adapter.addHeaderView(mMessageHeaderItem)

                addRefreshListener(null)
                // The empty state's button reloads both the header data and the first inbox page.
                setEmptyText(title = "暂无更多消息", buttonText = "刷新", callback = {
                    loadUnreadData()
                    loadEvents()
                })
                enableLoadMore {
                    loadEvents(loadMore = true)
                }
            }
        }

        // Bound to the view's lifecycle, so both observers stop when the view is destroyed; null
        // unread data leaves the header unchanged.
        mViewModel.mUnreadData.observe(viewLifecycleOwner) {
            it?.let { safeUnreadData ->
                updateHeader(safeUnreadData)
            }
        }

        mViewModel.mEventsData.observe(viewLifecycleOwner) {
            val eventList = it?.data
            if (eventList != null) {
                showInboxEvents(eventList)
                eventList.firstOrNull()?.let { firstData ->
                    mViewModel.markRead(EventType.inbox.name, firstData.id)
                }
            } else {
                // Ends the refresh with null so the paging view stops loading even when no list
                // arrived.
                mViewBinding.pagingView.finishRefresh(null)
            }
        }
    }

    fun loadUnreadData() {
        mViewModel.getUnreadData()
    }

    fun loadEvents(loadMore: Boolean = false) {
        // Always requests the inbox type; loadMore is passed through to the view model.
        mViewModel.getEventsOfType(EventType.inbox.name, loadMore)
    }

    fun updateHeader(unread: Map<String, UnreadData>) {
        mMessageHeaderItem.bind(unread)
    }

    fun showInboxEvents(inboxEvents: List<EventData>) {
        val list = ArrayList<MessageItem>()
        inboxEvents.forEach {
            val item = MessageItem(it)
            list.add(item)
        }
        mViewBinding.pagingView.finishRefresh(list)
    }
}
