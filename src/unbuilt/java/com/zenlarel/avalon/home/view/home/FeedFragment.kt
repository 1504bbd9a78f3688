/*
 * Shows one home feed tab as a paged list of work items, taking its data source from the
 * HomeTabType argument: the recommend feed, the works of followed users, or a works list named
 * after the tab. showWorks turns each loaded WorkData into a typed work item, wires taps on
 * follow, like and avatar, and registers the item as a visibility listener. Those listeners are
 * notified when scrolling settles and on layout passes with no movement. They are also notified
 * with a name and LiveStreamScheduled when an ORDERED_LIVE string arrives on RDataBus. Follow and
 * like taps call their service providers, change the shared WorkData and then refresh the affected
 * rows.
 */
package com.zenlarel.avalon.home.view.home

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zenlarel.avalon.component.BaseVMFragment
import com.zenlarel.avalon.home.R
import com.zenlarel.avalon.home.databinding.FragmentLiveListBinding
import com.zenlarel.avalon.home.model.HomeTabType
import com.zenlarel.avalon.home.viewModel.HomeViewModel
import com.zenlarel.avalon.model.Liker
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.model.WorkType
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.service_login.LoginServiceProvider
import kit.base.util.log.Logger
import kit.base.widget.list.item.WorkItem
import kit.base.widget.refresh.RefreshListener
import shared.client.core.ext.showToast
import shared.client.core.home.ui.feed.item.GalleryWorkItem
import shared.client.core.home.ui.feed.item.LiveWorkItem
import shared.client.core.home.ui.feed.item.RecitationWorkItem
import shared.client.core.home.ui.feed.item.ShortVideoWorkItem
import shared.client.core.router.Navigator
import shared.client.core.service.follow.FollowServiceProvider
import shared.client.core.service.like.LikeServiceProvider
import shared.client.core.service.track.AnalyticsHolder
import tech.obnevik.library.event.RDataBus

class FeedFragment : BaseVMFragment<FragmentLiveListBinding, HomeViewModel>() {
    /**
     * The feed work items implement this; scroll checks call it with no arguments, and
     * ordered-live events pass a name with LiveStreamScheduled.
     */
    interface ItemsVisibleListener {
        fun onItemsVisible(name: String? = null, type: WorkType? = null)
    }

    /**
     * Every item built by showWorks is appended here; the list is cleared when a first load or
     * refresh starts, so items from earlier load-more pages stay registered until then.
     */
    private val items: MutableList<ItemsVisibleListener> = ArrayList()

    /**
     * Read from the TAB_TYPE argument in onViewCreated and null before that.
     */
    var tabType: HomeTabType? = null
    /**
     * Set only when the Followed tab shows its empty view; onResume then reloads once and clears
     * it.
     */
    private var needsRefresh = false

    private fun observeOrderedLive() {
        // Every registered item hears the posted string, so items from all pages loaded since the
        // last clear are told.
        RDataBus.with<String>("ORDERED_LIVE")
            .observeSticky(this, false, observer = Observer {
                for (item in items) {
                    item.onItemsVisible(it, WorkType.LiveStreamScheduled)
                }
            })
    }

    fun addVisibleListener(item: ItemsVisibleListener) {
        items.add(item)
    }

    private val refreshListener = object :RefreshListener{
        // A pull-to-refresh goes through loadData with reload false, which clears the listeners
        // and loads the first page again.
        override fun onRefresh() {
            loadData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The target type is non-null, so a missing TAB_TYPE argument makes this cast throw.
        tabType = arguments?.getSerializable("TAB_TYPE") as HomeTabType

        loadData()
        mViewBinding.pagingView.addRefreshListener(refreshListener)
        mViewBinding.pagingView
            .enableLoadMore {
                // reload true keeps the already registered listeners; only the Followed source
                // passes the flag on to the view model.
                loadData(true)
            }
        initScrollListener()
        observeOrderedLive()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only a Followed tab that last showed its empty view, for example after the user
        // followed someone on the Recommend tab.
        if (needsRefresh && tabType == HomeTabType.Followed) {
            needsRefresh = false
            loadData()
        }
    }

    /**
     * Shared by every Recommend load; a null list only ends the refresh without adding items.
     */
    private val recommendObserver = Observer<List<WorkData>?> {
        if (it != null) {
            showWorks(it)
        } else {
            mViewBinding.pagingView.finishRefresh(null)
        }
    }

    /**
     * reload false means a first load or refresh, and true means load-more.
     */
    private fun loadData(reload: Boolean = false) {
        if (!reload) {
            items.clear()
        }
        if (tabType == HomeTabType.Recommend) {
            // Recommend has no branch that disables load-more.
            mViewModel.getWorksFeed().observe(viewLifecycleOwner, recommendObserver)
            return
        }
        if (tabType == HomeTabType.Followed) {
            mViewModel.getFollowingsWorks(reload).observe(viewLifecycleOwner, {
                // A null or empty page on load-more stops paging; on a first load it ends the
                // refresh and may show the empty view.
                if (!it.isNullOrEmpty()) {
                    showWorks(it)
                } else if (reload) {
                    mViewBinding.pagingView.disableLoadMore()
                } else {
                    mViewBinding.pagingView.finishRefresh(null)
                    // The empty view appears only when the adapter holds no items, so rows already
                    // on screen are left alone.
                    if (mViewBinding.pagingView.adapter.getItems().size == 0) {
                        needsRefresh = true
                        mViewBinding.pagingView.showEmptyView(
                            "还没有关注任何人\n去推荐页，关注你感兴趣的人吧~",
                            "去关注"
                        ) {
                            // The button posts Recommend as sticky data on the SwitchTab channel.
                            RDataBus.with<HomeTabType>("SwitchTab")
                                .setStickyData(HomeTabType.Recommend)
                        }
                    }
                }
            })
        } else {
            // Unlike Followed, an empty non-null list still goes to showWorks; only null stops
            // paging on load-more. The !! throws if tabType is null.
            mViewModel.getWorksList(tabType!!.name).observe(viewLifecycleOwner, {
                if (it != null) {
                    showWorks(it)
                } else if (reload) {
                    mViewBinding.pagingView.disableLoadMore()
                } else {
                    mViewBinding.pagingView.finishRefresh(null)
                }
            })
        }
    }


    private fun showWorks(data: List<WorkData>) {
        // This local list shadows the field: it collects the rows for the adapter, while
        // addVisibleListener puts each item into the listener field.
        val items = ArrayList<WorkItem<WorkData, *>>()
        for (workData in data) {
            // The type string is matched against enum names; any other value yields null, and the
            // work is skipped.
            val item = when (workData.type) {
                WorkType.LiveStream.name -> LiveWorkItem(workData).also {
                    addVisibleListener(it)
                }
                WorkType.RecitationPost.name -> {
                    RecitationWorkItem(workData).also {
                        addVisibleListener(it)
                    }
                }
                WorkType.Gallery.name -> GalleryWorkItem(workData).also {
                    addVisibleListener(it)
                }
                WorkType.ShortVideo.name -> ShortVideoWorkItem(workData).also {
                    addVisibleListener(it)
                }
                else -> {
                    null
                }
            }
            if (item != null) {
                // The view tag is passed on as the position, and the tracking call runs for every
                // click, including ids with no handler.
                item.setClickListener(View.OnClickListener {
                    val id = it.id
                    if (id == R.id.if_follow) {
                        onFollowClick(it.tag, item)
                    } else if (id == R.id.ift_like) {
                        onLikeClick(it.tag, item)
                    } else if (id == R.id.user_avatar) {
                        onAvatarClick(it.tag, item)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)

                })
                items.add(item)
            }
        }
        // Hands this page's rows to the paging view, which also ends the pending refresh or
        // load-more.
        mViewBinding.pagingView.finishRefresh(items)
    }

    /**
     * Does nothing when the item has no data; otherwise opens the author's profile and tracks the
     * visit with the tag's text as the position.
     */
    private fun onAvatarClick(posAny: Any?, item: WorkItem<WorkData, *>) {
        val workData = item.data
        if (workData != null) {
            Navigator.navigator.openProfile(requireContext(), workData.user_info.id)
            AnalyticsHolder.instance.get()?.track(
                "visitUserProfile",
                TrackData(
                    entrance = "home",
                    position = posAny?.toString(),
                    work_id = workData.id,
                    user_id = workData.user_info.id,
                    work_type = workData.workTypeText,
                    bottomStatus = workData.liveStatus,
                    content_tag = workData.workCategoryText,
                    from = tabType?.value
                )
            )
        }
    }

    private fun onFollowClick(posAny: Any?, item: WorkItem<WorkData, *>) {
        val workData = item.data
        if (workData != null) {
            // The action text comes from the state before the toggle.
            val action = if (workData.user_info.followed_by_me) "取消关注" else "关注"
            AnalyticsHolder.instance.get()?.track(
                "followClick", TrackData(
                    work_id = workData.id,
                    work_type = workData.workTypeText,
                    content_tag = workData.workCategoryText,
                    position = "头像栏",
                    bottomStatus = if (workData.type == WorkType.LiveStream.name) workData.liveContent?.statusName else null,
                    follow_action = action
                )
            )
            // The service gets the current follow state, and the callback's value is the new one.
            // That value goes to every listed work by the same author, so two rows by user 7 both
            // change.
            FollowServiceProvider.instance.get()?.updateFollow(workData.user_info.id, workData.user_info.followed_by_me) {
                // update every listed work by the same author to the new follow state
                @Suppress("UNCHECKED_CAST")
                item.getAdapter()?.getItems()?.forEach { child ->
                    child as WorkItem<WorkData, *>
                    // Assumes every adapter item is a WorkItem holding WorkData; any other item
                    // type makes these casts throw.
                    val childData = child.data as WorkData
                    if (workData.user_info.id == childData.user_info.id) {
                        childData.user_info.followed_by_me = it
                        val adapter = item.getAdapter()
                        adapter?.refreshItem(child)
                    }
                }
            }
        }
    }

    private fun onLikeClick(posAny: Any?, item: WorkItem<WorkData, *>) {
        val data = item.data
        if (data != null) {
            // The action text comes from the state before the toggle.
            val action = if (data.like_by_self) "取消点赞" else "点赞"
            AnalyticsHolder.instance.get()?.track("like", TrackData(
                work_id = data.id,
                work_type = data.workTypeText,
                content_tag = data.workCategoryText,
                position = posAny?.toString(),
                resource_id = data.trackTypeID,
                resource_name = data.trackTitle,
                action = action
            ))
            // The callback gets -1 on failure and the new like count otherwise.
            LikeServiceProvider.instance.get()?.like(data.id, data.like_by_self) {
                if (it == -1) {
                    showToast(data, "送花失败")
                } else {
                    // like_by_self still holds the old state here, so true means an unlike: the
                    // current user's liker entry is removed. Otherwise one is added from the local
                    // profile, and the !! throws if there is no profile.
                    if (data.like_by_self) {
                        val liker = data.likers.firstOrNull{ l -> l.id == LoginServiceProvider.getUserId()}
                        if( liker != null) {
                            data.likers.remove(liker)
                        }
                    } else {
                        val p = LoginServiceProvider.getLocalUserProfile()!!
                        data.likers.add(Liker(p.avatar_url, p.id))
                    }
                    // Flipped only after the likers list changes; a callback value of 12 becomes
                    // the shown count, and the row is then redrawn.
                    data.like_by_self = !data.like_by_self
                    data.like_count = it
                    item.refresh()
                }
            }
        }
    }


    private fun initScrollListener() {
        val recyclerView: RecyclerView = mViewBinding.pagingView.recyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Visibility is checked only once scrolling has stopped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifyVisibleItems()
                }
            }

            // uses the list captured above, not the callback argument
            private fun notifyVisibleItems() {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // The positions are only logged; every registered item is notified whatever
                    // its position.
                    val firstPosition = layoutManager.findFirstVisibleItemPosition()
                    val lastPosition = layoutManager.findLastVisibleItemPosition()
                    Logger.log("onItemsCompletelyVisible, firstPosition:$firstPosition, lastPosition:$lastPosition")
                    for (item in items) {
                        item.onItemsVisible()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // RecyclerView also reports dx and dy of 0 when the visible range changes after a
                // layout pass, so items are told even without user scrolling.
                if (dx == 0 && dy == 0) {
                    notifyVisibleItems()
                }

            }
        })
    }

}
