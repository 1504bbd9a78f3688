/*
 * Shows one home tab's feed of works and turns HomeViewModel results into rows in the paging view;
 * the tab comes from the "TAB_TYPE" argument and picks which loader runs. Pull-to-refresh,
 * load-more, login, logout and the empty-view buttons all go through refreshFeed to loadData, and
 * the view model's LiveData brings the results back to updateUI, onFollowWorks or onHotWorks. On
 * the Followed tab, an empty first page hides the feed and shows a list of recommended users and
 * societies with a follow-all header. Row clicks handle likes, follows, comments and sharing by
 * changing the row's WorkData in place and redrawing that row, and the Recommend tab may show an
 * animated finger guide over a row.
 */
package com.zenlarel.avalon.home.ui.feed

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import d.j.a.event.LikeEvent
import app.ui.binding.currentUserProfile
import app.ui.binding.promptIfRestricted
import app.ui.binding.setDebouncedClickListener
import app.guide.GuideHelper
import app.gallery.adapter.GalleryItemAdapter
import app.gallery.adapter.HotWorkItem
import app.gallery.adapter.LiveStreamItem
import app.gallery.adapter.RecitationItem
import app.gallery.adapter.RecommendUserOrSocietyItem
import app.gallery.adapter.ShortVideoItem
import app.core.Navigator
import app.login.service.LoginService
import app.follow.service.FollowServiceProvider
import app.works.service.LikeServiceProvider
import app.analytics.tracker.TrackerProvider
import com.zenlarel.avalon.component.BaseVMFragment
import com.zenlarel.avalon.home.R
import com.zenlarel.avalon.home.databinding.FragmentLiveListBinding
import com.zenlarel.avalon.home.databinding.LayoutHeaderRecommendUserOrSocietyBinding
import com.zenlarel.avalon.home.model.HomeTabType
import com.zenlarel.avalon.home.model.RecommendUserOrSociety
import com.zenlarel.avalon.home.ui.HomeScrollListener
import com.zenlarel.avalon.home.viewModel.HomeViewModel
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.model.WorkType
import com.zenlarel.avalon.service_providers.model.ShareData
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.service_providers.model.UserProfile
import com.zenlarel.avalon.window.SharePopupWindow
import app.util.MainHandler
import app.util.ScreenUtil
import app.list.item.ListItem
import app.refresh.RefreshListener
import tech.obnevik.library.event.RDataBus
import tech.obnevik.ui.recyclerview.VideoScrollListener
import kotlin.math.abs

/**
 * The view binding holds two lists: pagingView for works and recommendList for recommendations,
 * and only one of them is visible on the Followed tab.
 */
class FeedFragment : BaseVMFragment<FragmentLiveListBinding, HomeViewModel>() {
    /**
     * Set in onViewCreated and read by loadData, setupListeners, maybeShowGuide and updateUI; it
     * is null before the view is created.
     */
    private var tabType: HomeTabType? = null
    /**
     * Created in setupListeners before the first load, so rows built later can register with it;
     * updateUI and setFeedItems clear it when page 1 is loaded.
     */
    private var mMainScrollListener: HomeScrollListener? = null
    /**
     * Holds a value only while the guide finger is animating; hideGuide cancels it and sets it
     * back to null.
     */
    private var guideAnimator: ObjectAnimator? = null
    /**
     * Attached to the works recycler in setupListeners; onPause stops playback and onResume
     * updates it.
     */
    private var videoScrollListener: VideoScrollListener = VideoScrollListener()

    /**
     * Anchors the guide to the view the recycler returns for position 1, and does nothing if that
     * row has no view yet.
     */
    private fun showGuide(work: WorkData) {
        val child = mViewBinding.pagingView.recyclerView.getViewByPosition(1)
        if (child == null) {
            return
        }

        // Runs once GuideHelper has shown the guide. It moves the finger through the translationY
        // offsets 0, 15 and -5 over 1000 ms and repeats this until hideGuide cancels it.
        GuideHelper.showFingerGuide(child, mViewBinding.guideContainer.root) {
            guideAnimator = ObjectAnimator.ofFloat(
                mViewBinding.guideContainer.ivFinger,
                "translationY",
                0f,
                15f,
                -5f
            ).apply {
                duration = 1000
                repeatCount = ObjectAnimator.INFINITE
            }
            guideAnimator?.start()
            mViewBinding.guideContainer.tvGuideText.text = work.intro_msg
            mViewBinding.guideContainer.close.setOnClickListener {
                hideGuide()
            }
        }
    }

    /**
     * Hot rows react only to the like button. The view's tag is passed on unchanged and ends up
     * only in the tracking position.
     */
    private fun onLikeButtonClick(item: HotWorkItem, view: View) {
        if (view.id == R.id.if_like) {
            onLike(view.tag, item)
        }
    }

    private fun onItemClick(listItem: ListItem<WorkData, *>, view: View) {
        when (view.id) {
            R.id.if_follow -> {
                onFollow(listItem)
            }

            R.id.button_like -> {
                onLike(view.tag, listItem)
            }

            R.id.button_comment -> {
                // The comment button opens the work detail with the comment dialog already open; a
                // row without data does nothing.
                val data = listItem.mData ?: return
                TrackerProvider.getTracker()?.track(
                    "commentClick",
                    TrackData(workId = data.id)
                )
                Navigator.openWorkDetail(
                    requireContext(),
                    data.id,
                    data.type,
                    isOpenCommentDialog = true
                )
            }

            R.id.button_share -> {
                // Restricted users get the prompt and no share sheet.
                if (promptIfRestricted()) {
                    return
                }
                val data = listItem.mData ?: return
                val dialog = SharePopupWindow.create().apply {
                    // A null shareTitle becomes an empty string; the other share fields are passed
                    // as they are.
                    setShareData(ShareData(
                        data.shareCoverCompress,
                        data.app_share_url,
                        data.shareTitle ?: "",
                        data.shareDescription,
                        workId = data.id,
                        workType = data.type,
                    ))
                }
                dialog.show(childFragmentManager, "share")
            }
        }
    }

    /**
     * posAny is used only as the tracked position, as a string; a null tag gives a null position.
     */
    private fun onLike(posAny: Any?, listItem: ListItem<WorkData, *>) {
        val data = listItem.mData ?: return
        val likeText = if (data.like_by_self) "取消点赞" else "点赞"
        TrackerProvider.getTracker()?.track(
            "like",
            TrackData(
                workId = data.id,
                workTypeID = data.trackTypeID,
                workTypeName = data.trackTitle,
                position = posAny?.toString(),
                workContentType = data.workTypeText,
                workName = data.workCategoryText,
                actionName = likeText,
            )
        )
        // The second argument is the like state before the toggle. The callback gets the new
        // count, and a negative count leaves the row unchanged.
        LikeServiceProvider.getLikeService()?.toggleLike(
            data.id,
            data.like_by_self
        ) { likeCount ->
            if (likeCount < 0) {
                return@toggleLike
            }
            // like_by_self still holds the old value here, so true means the user has just
            // unliked: their own entry, matched by cached profile id, is removed from likers.
            // Otherwise a reduced profile with only avatar and id is appended.
            if (data.like_by_self) {
                val userInfo = data.likers.firstOrNull {
                    it.id == LoginService.getService()?.getCachedUserProfile()?.id
                }
                if (userInfo != null) {
                    data.likers.remove(userInfo)
                }
            } else {
                val userInfo = data.currentUserProfile()
                if (userInfo != null) {
                    data.likers.add(
                        UserProfile(
                            avatar_url = userInfo.avatar_url,
                            id = userInfo.id,
                        )
                    )
                }
            }
            // The flip has to come after the likers edit, because the branch above reads the old
            // state.
            data.like_by_self = !data.like_by_self
            data.like_count = likeCount
            // Short video rows rebind through their binding; every other row type redraws with
            // refreshItem.
            if (listItem is ShortVideoItem) {
                listItem.getBinding()?.setWorkData(data)
            } else {
                listItem.refreshItem()
            }
        }
    }

    /**
     * Only the Recommend tab shows a guide, and only when the work has a non-empty intro_msg. The
     * 100 ms post gives the row that showGuide looks up a chance to be laid out.
     */
    private fun maybeShowGuide(work: WorkData) {
        if (tabType != HomeTabType.Recommend) {
            return
        }

        if (work.intro_msg.isNullOrEmpty()) {
            return
        }

        MainHandler.postDelayed(
            {
                showGuide(work)
            },
            100,
        )
    }

    /**
     * Used for the Hot tab: every work becomes a HotWorkItem whatever its type, and each one is
     * registered with the scroll listener. A null list hands an empty row list to the paging view.
     */
    private fun setFeedItems(works: List<WorkData>?) {
        // A first page replaces every row, so the replaced rows stop receiving visibility checks.
        if (mViewBinding.pagingView.currentPageIndex == 1) mMainScrollListener?.clear()
        val items = ArrayList<ListItem<*, *>>()
        works?.forEach {
            val item = HotWorkItem(it)
            mMainScrollListener?.register(item)
            item.setOnItemClickListener { view ->
                onLikeButtonClick(item, view)
            }
            items.add(item)
        }
        mViewBinding.pagingView.finishRefresh(items)
    }

    /**
     * Builds the recommendation rows. A header is inflated only when there is at least one row and
     * no header yet, so repeated loads never stack headers.
     */
    private fun updateRecommendList(data: ListDataResp<RecommendUserOrSociety>?) {
        val recommendList = ArrayList<RecommendUserOrSocietyItem>()
        data?.data?.forEach {
            recommendList.add(RecommendUserOrSocietyItem(it, requireActivity()))
        }
        if (recommendList.isNotEmpty() && mViewBinding.recommendList.adapter.getHeaderCount() == 0) {
            LayoutHeaderRecommendUserOrSocietyBinding.inflate(
                LayoutInflater.from(
                    context,
                ),
            ).apply {
                // The header spans the full screen width and is 92 dp tall.
                root.layoutParams = ViewGroup.LayoutParams(
                    ScreenUtil.getScreenWidth(),
                    ScreenUtil.dpToPx(92F),
                )
                mViewBinding.recommendList.addHeaderView(root)
                // The follow-all button collects ids from the rows currently in the adapter: rows
                // of type "user" go to the user list, and every other type goes to the society
                // list. Rows without data, an entity or an id are skipped.
                this.buttonFollowAll.setDebouncedClickListener {
                    if (this@FeedFragment.promptIfRestricted()) {
                        return@setDebouncedClickListener
                    }
                    TrackerProvider.getTracker()?.track("oneClickFollow", TrackData())
                    val followUserIds = ArrayList<String>()
                    val followSocietyIds = ArrayList<String>()
                    mViewBinding.recommendList.adapter.getDataItems().forEach {
                        val followVO = (it.mData as? RecommendUserOrSociety) ?: return@forEach
                        if (followVO.type == "user") {
                            val user = followVO.user ?: return@forEach
                            val userID = user.id ?: return@forEach
                            followUserIds.add(userID)
                        } else {
                            val society = followVO.society ?: return@forEach
                            val societyID = society.id ?: return@forEach
                            followSocietyIds.add(societyID)
                        }
                    }
                    // On success, the feed reloads and every user row is marked as followed,
                    // followed by a full adapter redraw.
                    FollowServiceProvider.getFollowService()?.followUsers(followUserIds) {
                        if (it) {
                            refreshFeed()
                            mViewBinding.recommendList.adapter.getDataItems().forEach {
                                val followVO = (it.mData as? RecommendUserOrSociety) ?: return@forEach

                                if (followVO.type == "user") {
                                    val user = followVO.user ?: return@forEach
                                    user.followed_by_me = true
                                }
                            }
                            mViewBinding.recommendList.adapter.notifyDataSetChanged()
                        }
                    }
                    // The society ids go through checkFollowStates; on success, every non-user row
                    // is marked as following.
                    FollowServiceProvider.getFollowService()?.checkFollowStates(followSocietyIds) {
                        if (it) {
                            mViewBinding.recommendList.adapter.getDataItems().forEach {
                                val followVO = (it.mData as? RecommendUserOrSociety) ?: return@forEach

                                if (followVO.type != "user") {
                                    val society = followVO.society ?: return@forEach
                                    society.is_following = true
                                }
                            }
                            mViewBinding.recommendList.adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        // Hands the rows to the recommendation list even when empty.
        mViewBinding.recommendList.finishRefresh(recommendList)
    }

    /**
     * Each subscription is tied to the view's lifecycle, so it ends when the view is destroyed.
     * Login and logout both reload the feed as a fresh first page.
     */
    private fun observeRdataBus() {
        RDataBus.getOrCreateEvent<String>("ORDERED_LIVE")
            .observeSticky(viewLifecycleOwner, false) { onOrderedLive(it) }
        RDataBus.getOrCreateEvent<Boolean>("LOGIN_SUCCESS_DIALOG")
            .observeSticky(viewLifecycleOwner, false) { refreshFeed() }
        RDataBus.getOrCreateEvent<Boolean>("LOGOUT")
            .observeSticky(viewLifecycleOwner, false) { refreshFeed() }
        RDataBus.getOrCreateEvent<LikeEvent>("eventLikeBySelf")
            .observeSticky(viewLifecycleOwner, false) { onLikeStateChanged(it) }
    }

    /**
     * Tells every visibility listener that the live with this id is now scheduled.
     */
    private fun onOrderedLive(workID: String) {
        mMainScrollListener?.getVisibilityListeners()?.forEach {
            it.onItemsVisible(workID, WorkType.LiveStreamScheduled)
        }
    }

    /**
     * Applies a like change made elsewhere to the first row with a matching work id, then stops;
     * the return leaves the whole method.
     */
    private fun onLikeStateChanged(event: LikeEvent) {
        mViewBinding.pagingView.adapter.getDataItems().forEach {
            val workData = (it.mData as? WorkData) ?: return@forEach
            if (workData.id == event.workId) {
                workData.like_by_self = event.likeBySelf
                workData.like_count = event.likeCount
                it.refreshItem()
                return
            }
        }
    }

    private fun onFollow(item: ListItem<WorkData, *>) {
        val data = item.mData ?: return
        // A null followed_by_me counts as not followed.
        val isFollow = data.user_info.followed_by_me == true
        TrackerProvider.getTracker()?.track("followClick",
            TrackData(
                workId = data.id,
                workContentType = data.workTypeText,
                workName = data.workCategoryText,
                actionEntrance = "头像栏",
                followAction = if (isFollow) "取消关注" else "关注",
                liveStatus = if (data.type == WorkType.LiveStream.name) {
                    // The live status is tracked only for live-stream works that have liveContent;
                    // it is null in all other cases.
                    val live = data.liveContent
                    if (live != null) {
                        live.statusName
                    } else {
                        null
                    }
                } else {
                    null
                }

            )
        )
        // Sends the current state, with an empty id if the author has none. The callback updates
        // and redraws every row in that adapter by the same author, so repeated posts by one user
        // stay in sync.
        FollowServiceProvider.getFollowService()?.setFollowState(
            data.user_info.id ?: "",
            data.user_info.followed_by_me ?: false,
        ) { isFollowed ->
            item.mAdapter?.getDataItems()?.forEach { dataSet ->
                val it = dataSet.mData as WorkData
                if (data.user_info.id == it.user_info.id) {
                    it.user_info.followed_by_me = isFollowed
                    dataSet.refreshItem()
                }
            }
        }
    }

    /**
     * The Recommend loader ignores isPaging. A null or other tab shows an empty view naming the
     * tab, whose button tries the load again.
     */
    private fun loadData(isPaging: Boolean) {
        when (tabType) {
            HomeTabType.Recommend -> {
                mViewModel.getWorksFeed()
            }

            HomeTabType.Followed -> {
                mViewModel.getFollowWorks(isPaging)
            }

            HomeTabType.Hot -> {
                mViewModel.getHotWorks(isPaging)
            }

            else -> {
                mViewBinding.pagingView.showEmptyView(
                    "没有找到$tabType" + "类型的作品",
                ) {
                    refreshFeed()
                }
            }
        }
    }

    /**
     * With the default false, the load is a fresh first page; only load-more passes true.
     */
    private fun refreshFeed(isPaging: Boolean = false) {
        loadData(isPaging)
    }

    /**
     * Marks the guide as shown on every call, including those from onPause and from scrolling,
     * whether or not the guide was visible.
     */
    private fun hideGuide() {
        GuideHelper.markFingerGuideShown()
        guideAnimator?.cancel()
        guideAnimator = null
        mViewBinding.guideContainer.root.visibility = View.GONE
    }

    private fun setupListeners() {
        // Scrolling dismisses the guide only when the vertical delta is above 10 px in either
        // direction: dy = -12 hides it, dy = 8 does not.
        mMainScrollListener = HomeScrollListener(mViewBinding.pagingView.recyclerView) { dy ->
            if (abs(dy) > 10) {
                hideGuide()
            }
        }

        mViewBinding.pagingView.addRefreshListener(object : RefreshListener {
            override fun onRefresh() {
                refreshFeed()
            }
        })

        // Pulling the recommendation list reloads the feed. On the Followed tab, an empty first
        // page then requests recommendations again through onFollowWorks.
        mViewBinding.recommendList.addRefreshListener(object : RefreshListener {
            override fun onRefresh() {
                refreshFeed()
            }
        })

        mViewBinding.pagingView.enableLoadMore {
            refreshFeed(isPaging = true)
        }

        // On the Followed tab, both empty views offer a button that posts a sticky SwitchTab event
        // for Recommend.
        if (tabType == HomeTabType.Followed) {
            mViewBinding.recommendList.setEmptyText(title = "还没有关注任何人\n去推荐页，关注你感兴趣的人吧~", buttonText = "去关注") {
                RDataBus.getOrCreateEvent<HomeTabType>("SwitchTab")
                    .setStickyData(HomeTabType.Recommend)
            }
            mViewBinding.pagingView.setEmptyText(title = "还没有关注任何人\n去推荐页，关注你感兴趣的人吧~", buttonText = "去关注") {
                RDataBus.getOrCreateEvent<HomeTabType>("SwitchTab")
                    .setStickyData(HomeTabType.Recommend)
            }
        } else {
            mViewBinding.pagingView.setEmptyText(title = "没有更多作品", buttonText = "刷新") {
                refreshFeed()
            }
        }

        mViewBinding.pagingView.recyclerView.addOnScrollListener(videoScrollListener)
    }

    /**
     * Leaving the screen dismisses the guide and stops video playback in the works list.
     */
    override fun onPause() {
        super.onPause()
        hideGuide()
        videoScrollListener.stopPlaying(mViewBinding.pagingView.recyclerView)
    }

    override fun onResume() {
        super.onResume()
        videoScrollListener.updatePlayback(mViewBinding.pagingView.recyclerView)
    }

    /**
     * setupListeners has to run before the first load: rows in updateUI register through
     * mMainScrollListener, and that is still null until setupListeners sets it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabType = arguments?.getSerializable("TAB_TYPE") as HomeTabType

        setupListeners()
        observeViewModel()

        refreshFeed()
        observeRdataBus()
    }

    /**
     * Each LiveData feeds its own handler, and all of them stop with the view's lifecycle.
     */
    private fun observeViewModel() {
        mViewModel.mFeedData.observe(viewLifecycleOwner) {
            updateUI(it)
        }

        mViewModel.mFollowWorksData.observe(viewLifecycleOwner) {
            onFollowWorks(it)
        }

        mViewModel.mHotWorksData.observe(viewLifecycleOwner) {
            onHotWorks(it)
        }

        mViewModel.recommendUserOrSocietyListData.observe(viewLifecycleOwner) {
            onRecommendData(it)
        }
    }

    /**
     * An empty or null response on page 1 hides the feed, ends its refresh with no rows, and shows
     * the recommendation list while requesting its data. An empty later page only shows the feed
     * again, with no new rows.
     */
    private fun onFollowWorks(it: ListDataResp<WorkData>?) {
        if (it?.data.isNullOrEmpty() && mViewBinding.pagingView.currentPageIndex == 1) {
            mViewBinding.pagingView.visibility = View.GONE
            mViewBinding.pagingView.finishRefresh(null)
            mViewBinding.recommendList.visibility = View.VISIBLE
            mViewModel.getRecommendUserOrSociety()
        } else {
            mViewBinding.pagingView.visibility = View.VISIBLE
            mViewBinding.recommendList.visibility = View.GONE
            updateUI(it?.data)
        }
    }

    /**
     * A null response is ignored, so the paging view is not told the refresh finished.
     */
    private fun onHotWorks(it: ListDataResp<WorkData>?) {
        it?.let { hotWorksMutableListData -> setFeedItems(hotWorksMutableListData.data) }
    }

    private fun onRecommendData(it: ListDataResp<RecommendUserOrSociety>?) {
        updateRecommendList(it)
    }

    /**
     * Maps each work to a row by its type name and drops unknown types. Live, recitation and
     * gallery rows register for visibility checks; short video rows do not. isPlaceFollowList is
     * true only on the Followed tab.
     */
    fun updateUI(data: List<WorkData>?) {
        // A first page replaces every row, so the replaced rows stop receiving visibility checks.
        if (mViewBinding.pagingView.currentPageIndex == 1) mMainScrollListener?.clear()
        val items = ArrayList<ListItem<*, *>>()
        val isPlaceFollowList = tabType == HomeTabType.Followed
        data?.forEachIndexed { index, it ->
            val item: ListItem<WorkData, *>? =
                when (it.type) {
                    WorkType.LiveStream.name -> {
                        LiveStreamItem(it, isPlaceFollowList).apply {
                            mMainScrollListener?.register(this)
                        }
                    }

                    WorkType.RecitationPost.name -> {
                        RecitationItem(it, isPlaceFollowList).apply {
                            mMainScrollListener?.register(this)
                        }
                    }

                    WorkType.Gallery.name -> {
                        GalleryItemAdapter(it, isPlaceFollowList).apply {
                            mMainScrollListener?.register(this)
                        }
                    }

                    WorkType.ShortVideo.name -> {
                        ShortVideoItem(it, isPlaceFollowList)
                    }

                    else -> {
                        null
                    }
                }
            // Click listeners are attached only to rows that were built, so dropped works never
            // reach onItemClick.
            if (item != null) {
                item.setOnItemClickListener { view ->
                    onItemClick(item, view)
                }
                items.add(item)
            }
            // Only the first work of each delivered batch, page 1 or a later page, is checked for
            // the guide, even if that work produced no row.
            if (index == 0) {
                maybeShowGuide(it)
            }
        }

        // Hands the built rows to the paging view, which ends the refresh or load-more that caused
        // this call.
        mViewBinding.pagingView.finishRefresh(items)
    }
}
