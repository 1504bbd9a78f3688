/*
 * Shows a user's profile screen with a header and three switchable lists (works grid, timeline and
 * society cards), and handles page tracking and the status bar. Each time the page becomes
 * visible, trackPageView asks the view model for the profile. The mUserInfo observer then fetches
 * visitor data and calls bindProfile, which on first load calls switchTab; loadTabData requests
 * the tab's page, and LiveData observers pass the result to bindWorks, bindTimeLine or
 * bindSocietyList, which fill the matching paging view. An empty userId means the signed-in user's
 * own profile, which decides whether a publish entry exists and which page name the tracker gets.
 * The scroll listener records pageIndex and scrollOffset, and a delayed restoreScrollPosition uses
 * them to reapply the status bar after the page is shown again.
 */
package com.zenlarel.avalon.user.ui.profile

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.currentUserProfile
import app.ui.binding.isTestEnv
import app.ui.binding.setDebouncedClickListener
import app.ui.binding.showToast
import app.core.Navigator
import app.works.service.LikeServiceProvider
import app.analytics.tracker.TrackerProvider
import app.image.LeaveTimeStore
import app.network.user.UserApi.ProfileTabUrls
import app.home.adapter.item.JoinTimeItem
import app.home.adapter.item.ProfilePublishItem
import app.home.adapter.item.SocietyCardItem
import app.home.adapter.item.WorkTimelineItem
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zenlarel.avalon.component.BaseDialog
import com.zenlarel.avalon.component.BaseVMFragment
import com.zenlarel.avalon.model.ListDataResp
import com.zenlarel.avalon.model.WorkData
import com.zenlarel.avalon.service_providers.model.TrackData
import com.zenlarel.avalon.service_providers.model.UserProfile
import com.zenlarel.avalon.society.model.SocietyDetail
import com.zenlarel.avalon.society.viewModel.SocietyViewModel
import com.zenlarel.avalon.user.R
import com.zenlarel.avalon.user.databinding.FragmentProfileBinding
import com.zenlarel.avalon.user.model.ProfileTab
import com.zenlarel.avalon.user.ui.profile.items.WorksGridItem
import com.zenlarel.avalon.user.viewModel.ProfileViewModel
import app.util.MainHandler
import app.util.StatusBarUtils
import app.list.item.ListItem
import tech.obnevik.library.event.RDataBus

/**
 * BaseVMFragment supplies mViewBinding and mViewModel, which are used throughout.
 */
class ProfileFragment : BaseVMFragment<FragmentProfileBinding, ProfileViewModel>() {
    private lateinit var profileHeaderView: ProfileHeaderView
    /**
     * Assigned in onViewCreated; the society branch of loadTabData and its observer both need it,
     * so neither may run before that assignment.
     */
    lateinit var societyViewModel: SocietyViewModel

    private var userProfile: UserProfile? = null
    /**
     * Null when no argument was given, and set to empty in onViewCreated when it equals the
     * signed-in user's id; null or empty is treated as the own profile by trackPageView and
     * initPagingViews.
     */
    private var userId: String? = null
    /**
     * Set when a page view is logged and cleared after the duration event in onPause, so each
     * pageDuration covers one visible stretch.
     */
    private var pageStartTime: Long? = null

    /**
     * Created only for the own profile; bindTimeLine puts it at the top of an empty timeline.
     */
    private var publishButton: ProfilePublishItem? = null
    private var currentTab = ProfileTab.WORKS
    /**
     * False while the fragment is hidden, so onResume and onPause skip tracking then.
     */
    private var isShown = true
    /**
     * Stays true until the first onPause while shown, so only profile loads before that pause
     * trigger switchTab in bindProfile; a logout sets it back to true.
     */
    private var isFirstLoad = true

    /**
     * Last page and offset reported by the scroll listener and reapplied by restoreScrollPosition;
     * both return to 0 when a tab switch or logout finds the view at the top.
     */
    private var pageIndex = 0
    private var scrollOffset = 0

    /**
     * Read from the otherPage argument; true tells the header this is someone else's profile and
     * keeps onResume from re-reading isShown.
     */
    private var isOtherPage = false

    /**
     * Keeps isShown in step with hide and show: showing logs a page view and reapplies the status
     * bar, and hiding sets a light status bar with the color #f5f5f5.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        isShown = !hidden
        if (!hidden) {
            trackPageView()
            scheduleRestoreScroll()
        } else {
            activity?.let { StatusBarUtils.setStatusBar(it, true, Color.parseColor("#f5f5f5"), false) }
        }
        super.onHiddenChanged(hidden)
    }

    override fun onPause() {
        if (isShown) {
            // After the page has been paused while visible, later profile loads no longer switch
            // tab in bindProfile, so the chosen tab and its list survive a return to the page.
            isFirstLoad = false
            TrackerProvider.getTracker()?.track(
                "pageDuration", TrackData(
                    pageStartTime = pageStartTime,
                )
            )
            pageStartTime = null
        }
        super.onPause()
    }

    override fun onResume() {
        if (isShown) {
            // Only a standalone profile page keeps isShown as is. Otherwise it is re-read from
            // isHidden, so a hidden host tab does not log a page view.
            if (!isOtherPage) {
                isShown = !isHidden
            }
            if (isShown) {
                trackPageView()
                scheduleRestoreScroll()
            }
        }
        super.onResume()
    }

    /**
     * The 5 ms post lets restoreScrollPosition run after the current main-thread work, so its
     * status bar setting is applied last.
     */
    private fun scheduleRestoreScroll() {
        MainHandler.postDelayed(::restoreScrollPosition, 5L)
    }

    private fun trackPageView() {
        // Each page view also refetches the profile; the result reaches bindProfile through the
        // mUserInfo observer.
        mViewModel.getUserProfile(userId)
        pageStartTime = System.currentTimeMillis()
        TrackerProvider.getTracker()?.apply {
            // The own profile (userId null or empty) is reported as "myProfile"; any other profile
            // is reported as "userProfile".
            setCurrentPage(if (userId.isNullOrEmpty()) "myProfile" else "userProfile")
            TrackerProvider.getTracker()?.setTabTitle(currentTab.value)
            track(
                "pagePv", TrackData(
                    userId = userId,
                )
            )
        }
    }

    /**
     * Shows or hides the compact title (header image and nickname) in the top bar; the scroll
     * listener shows it once alpha reaches 0.5.
     */
    private fun setHeaderVisible(visible: Boolean) {
        mViewBinding.headerImage.root.visibility = if (visible) View.VISIBLE else View.GONE
        mViewBinding.tvNickName.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Key under which LeaveTimeStore keeps the time the completion dialog was last answered.
     */
    private val profileProgressKey = "ProfileProgressDialog"

    /**
     * Shows the completion reminder only for the own profile, only below 100%, and only when the
     * last answer is at least one interval old. In the test environment the interval is 1000 × 60
     * = 60,000 ms (one minute); otherwise it is 1000 × 60 × 60 × 24 × 7 = 604,800,000 ms (seven
     * days). A dialog answered now therefore returns after that long.
     */
    private fun showProfileProgressDialog(profile: UserProfile) {
        if (profile.isSelf() && profile.profileProgressInt != 100 && LeaveTimeStore.getLong(
                profileProgressKey
            ).run {
                // Shorter reminder interval in the test environment
                val withTime = if (this@ProfileFragment.isTestEnv()) 1000L * 60 else 1000L * 60 * 60 * 24 * 7
                System.currentTimeMillis() - this >= withTime
            }
        ) {
            val dialog = BaseDialog.newInstance("有机会被更多人认识,当前\n完善度${profile.profileProgressInt}%", "完善个人资料")
            dialog.setLeftButton("取消") {
                // Both buttons store the current time, which restarts the interval checked above.
                LeaveTimeStore.put(profileProgressKey, System.currentTimeMillis())
                TrackerProvider.getTracker()?.track(
                    "userInfoPopupClick", TrackData(
                        user_info_popup_label = "取消",
                    )
                )
            }
            dialog.setRightButton("去完善", R.color.color_e53f4b) {
                LeaveTimeStore.put(profileProgressKey, System.currentTimeMillis())
                navigateToEditProfile(profile)
                TrackerProvider.getTracker()?.track(
                    "userInfoPopupClick", TrackData(
                        user_info_popup_label = "去完善",
                    )
                )
            }
            dialog.show(childFragmentManager, "profileProgress")
        }
    }

    /**
     * Unlike showProfileProgressDialog, this has no interval and stores no time, so it appears on
     * every tap of the visitor area while the profile is incomplete.
     */
    private fun promptCompleteProfileDialog(profile: UserProfile) {
        if (profile.isSelf() && profile.profileProgressInt != 100) {
            val dialog = BaseDialog.newInstance("完成度100%时，可查看最近访客", "完善个人资料")
            dialog.setLeftButton("取消") {}
            dialog.setRightButton("去完善", R.color.color_e53f4b) {
                navigateToEditProfile(profile)
            }
            dialog.show(childFragmentManager, "profileProgress")
        }
    }


    /**
     * Join-time footer of the timeline. A non-null value means it is already in the current list,
     * so bindTimeLine adds it at most once; switchTab and logout clear it because the list is
     * rebuilt then.
     */
    private var timeLineFooter: JoinTimeItem? = null
    /**
     * Public, and called by bindProfile on first load. Makes only the chosen tab's paging view
     * visible, then reloads that tab from its first page.
     */
    fun switchTab(tabType: ProfileTab) {
        TrackerProvider.getTracker()?.setTabTitle(tabType.value)
        currentTab = tabType
        mViewBinding.pagingViewTimeLine.visibility =
            if (tabType == ProfileTab.TIMELINE) View.VISIBLE else View.GONE
        mViewBinding.pagingViewWorks.visibility =
            if (tabType == ProfileTab.WORKS) View.VISIBLE else View.GONE
        mViewBinding.pagingViewSocietyList.visibility =
            if (tabType == ProfileTab.SOCIETY) View.VISIBLE else View.GONE
        timeLineFooter = null
        // After 30 ms, if the scroll view is at the top, the top bar returns to its unscrolled
        // look: title hidden, white icons on a transparent background and a translucent status
        // bar.
        MainHandler.postDelayed({
            if ((mViewBinding.scrollView.scrollY == 0)) {
                pageIndex = 0
                scrollOffset = 0
                setHeaderVisible(false)
                setTopBarColors(Color.WHITE, Color.TRANSPARENT)
                StatusBarUtils.setStatusBar(requireActivity(), false, translucent = true)
            }
        }, 30L)
        loadTabData()
    }

    /**
     * Builds the tab path from userId and the current tab. Without isLoadMore, the paging view is
     * cleared and shows loading before the first page is requested; with it, the next page is
     * appended. Tabs other than the three listed load nothing.
     */
    private fun loadTabData(isLoadMore: Boolean = false) {
        val tabUrl = ProfileTabUrls.buildTabPath(userId, currentTab)
        when (currentTab) {
            ProfileTab.WORKS -> {
                if (!isLoadMore) {
                    mViewBinding.pagingViewWorks.apply {
                        clearDataSets()
                        showLoading()
                    }
                }
                mViewModel.getWorksOfUser(tabUrl, isLoadMore)
            }
            ProfileTab.TIMELINE -> {
                if (!isLoadMore) {
                    mViewBinding.pagingViewTimeLine.apply {
                        clearDataSets()
                        showLoading()
                    }
                }
                mViewModel.getTimeLineWorks(tabUrl, isLoadMore)
            }
            ProfileTab.SOCIETY -> {
                if (!isLoadMore) {
                    mViewBinding.pagingViewSocietyList.apply {
                        clearDataSets()
                        showLoading()
                    }
                }
                // The society tab passes userId directly instead of the built path.
                societyViewModel.getUserSocietyList(userId, isLoadMore)
            }
            else -> {}
        }
    }

    /**
     * Called from the mUserInfo observer. Stores the profile, fills the binding and the header,
     * and sets the visitor-area click. A null profile shows a toast and an empty works view whose
     * retry refetches the profile.
     */
    private fun bindProfile(userProfile: UserProfile?) {
        if (userProfile != null) {
            showProfileProgressDialog(userProfile)
            mViewBinding.isSelf = isOtherPage.not()
            mViewBinding.userProfile = userProfile
            this.userProfile = userProfile
            profileHeaderView.setProfile(isOtherPage, userProfile, currentTab, statusBarHeight)
            profileHeaderView.setVisitorLayoutClickCallback {
                // Below 100%, the visitor list stays closed and the completion prompt is shown
                // instead.
                if (userProfile.profileProgressInt < 100) {
                    //显示提示完善用户资料弹窗
                    promptCompleteProfileDialog(userProfile)
                } else {
                    TrackerProvider.getTracker()?.track(
                        "viewRecentVisitorsClick",
                        TrackData()
                    )
                    // Falls back to an empty id when no signed-in profile is available.
                    mViewModel.visitorPage(currentUserProfile()?.id ?: "")
                    //查看最近访客
                    Navigator.navigate(context, "/user/visitors")
                }
            }
            // Loads the tab only on first load; later profile refreshes from trackPageView leave
            // the lists as they are.
            if (isFirstLoad) {
                switchTab(currentTab)
            }

            if (userProfile.isSelf()) {
                // Posted as sticky, so a later subscriber still receives whether the own profile
                // is at 100%.
                RDataBus.getOrCreateEvent<Boolean>("PROFILE_COMPLETED").postStickyData(userProfile.profileProgressInt == 100)
            }
        } else {
            showToast("暂无法获取信息")
            mViewBinding.pagingViewWorks.showEmptyView {
                mViewModel.getUserProfile(this.userId)
            }
        }
    }

    /**
     * Only a tap on the like icon toggles the like, but every tap is reported to the click
     * tracker. The view tag becomes the page value of the like event.
     */
    private fun onLikeClicked(item: WorkTimelineItem, view: View) {
        if (view.id == R.id.ift_like) {
            this.toggleLike(view.tag, item)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Reports the like action using the pre-toggle state, then asks the like service to toggle.
     * The callback receives the new count, or -1 on failure, in which case nothing changes
     * locally.
     */
    private fun toggleLike(
        posAny: Any?,
        item: ListItem<WorkData, *>
    ) {
        item.mData?.let { data ->
            val likeText = if (data.like_by_self) "取消点赞" else "点赞"

            TrackerProvider.getTracker()?.track(
                "like", TrackData(
                    page = posAny?.toString(),
                    workId = data.id,
                    workTitle = data.trackTitle, action = likeText, workType = data.trackTypeID,
                    tag_name = data.workTypeText, tag_subname = data.workCategoryText
                )
            )

            LikeServiceProvider.getLikeService()?.toggleLike(data.id, data.like_by_self) {
                if (it == -1) {
                    data.showToast("点赞失败")
                    return@toggleLike
                }
                // like_by_self still holds the old state here: a liked work loses the current user
                // from likers, and an unliked one gains a liker built from the current profile.
                if (data.like_by_self) {
                    // Leaving the loop right after the first removal stops iteration over the list
                    // it just changed and removes only one entry.
                    run breaking@{
                        data.likers.forEach { liker ->
                            if (liker.id == data.currentUserProfile()?.id) {
                                data.likers.remove(liker)
                                return@breaking
                            }
                        }
                    }
                } else {
                    data.currentUserProfile()?.let { profile ->
                        val newLiker = UserProfile(avatar_url = profile.avatar, id = profile.id)
                        data.likers.add(newLiker)
                    }
                }
                // Flipped only after likers were adjusted, because the branch above reads the old
                // value. The count comes from the service rather than being changed locally.
                data.like_by_self = !data.like_by_self
                data.like_count = it
                item.refreshItem()
            }
        }
    }

    /**
     * Passes the profile to the edit screen as a Serializable under "profile".
     */
    private fun navigateToEditProfile(profile: UserProfile?) {
        val bundle = Bundle()
        bundle.putSerializable("profile", profile)
        Navigator.navigate(context, "/settings/edit/profile", bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Navigator.injectTarget(this)
        // Scoped to this fragment; it must be assigned before any society load.
        this.societyViewModel = ViewModelProvider(this).get(SocietyViewModel::class.java)

        userId = arguments?.getString("userId")
        // Opening one's own id counts as the own profile: userId becomes empty, which
        // trackPageView and initPagingViews check.
        if (currentUserProfile()?.id == userId) {
            userId = ""
        }
        isOtherPage = arguments?.getBoolean("otherPage") ?: false
        // Must come after the userId setup, because initPagingViews returns early for another
        // user's profile before it creates publishButton.
        initPagingViews()

        mViewModel.mUserInfo.observe(viewLifecycleOwner) { profile ->
            profile?.let {
                // Another user's profile records this visit. The own profile fetches visitors only
                // when new_visitor_count > 0; otherwise the header gets a count of 0 and no list.
                if (!it.isSelf()) {
                    mViewModel.visitorPage(it.id)
                } else if (it.new_visitor_count > 0) {
                    mViewModel.getVisitors(false)
                } else {
                    profileHeaderView.setVisitorCount(0, null)
                }
                bindProfile(it)
            }
        }
        mViewModel.userWorksLiveData.observe(viewLifecycleOwner) { resp ->
            bindWorks(resp)
        }
        mViewModel.timeLineLiveData.observe(viewLifecycleOwner) { resp ->
            bindTimeLine(resp)
        }
        societyViewModel.societyListLiveData.observe(viewLifecycleOwner) { resp ->
            bindSocietyList(resp)
        }

        mViewModel.visitorLiveData.observe(viewLifecycleOwner) {
            // The count comes from the last bound profile, or 0 if none has been bound.
            profileHeaderView.setVisitorCount(userProfile?.new_visitor_count ?: 0, it)
        }

        // Sticky logout event. When true, the page returns to its first-load state: works tab,
        // empty lists and the unscrolled top bar. The next profile load then runs switchTab again.
        RDataBus.getOrCreateEvent<Boolean>("LOGOUT").observeSticky(this, false) {
            if (it == true) {
                this@ProfileFragment.isFirstLoad = true
                this@ProfileFragment.currentTab = ProfileTab.WORKS
                this@ProfileFragment.timeLineFooter = null
                this@ProfileFragment.mViewBinding.pagingViewWorks.clearDataSets()
                this@ProfileFragment.mViewBinding.pagingViewTimeLine.clearDataSets()
                this@ProfileFragment.mViewBinding.pagingViewSocietyList.clearDataSets()
                pageIndex = 0
                scrollOffset = 0
                this@ProfileFragment.setHeaderVisible(false)
                this@ProfileFragment.setTopBarColors(Color.WHITE, Color.TRANSPARENT)
                requireActivity().let { StatusBarUtils.setStatusBar(it, false, translucent = true) }
            }
        }
    }

    /**
     * Reapplies the status bar from the last scroll state: translucent for page 0, otherwise
     * scrollOffset is passed as statusBarColor, as the scroll listener does.
     */
    private fun restoreScrollPosition() {
        activity?.also {
            if (pageIndex == 0) {
                StatusBarUtils.setStatusBar(it, false, translucent = true)
            } else {
                StatusBarUtils.setStatusBar(it, statusBarColor = scrollOffset, translucent = true)
            }
        }
    }

    /**
     * Gives all three lists load-more handlers that call loadTabData(true) for whichever tab is
     * current, and the same empty text. Also wires the header, the scroll listener and the top bar
     * buttons.
     */
    private fun initPagingViews() {
        mViewBinding.pagingViewTimeLine.addRefreshListener(null)
        mViewBinding.pagingViewTimeLine.enableLoadMore {
            loadTabData(true)
        }

        mViewBinding.pagingViewSocietyList.addRefreshListener(null)
        mViewBinding.pagingViewSocietyList.enableLoadMore {
            loadTabData(true)
        }

        mViewBinding.pagingViewWorks.addRefreshListener(null)
        mViewBinding.pagingViewWorks.enableLoadMore {
            loadTabData(true)
        }
        mViewBinding.pagingViewTimeLine.setEmptyText(
            R.mipmap.society_relaxed, "一起度过愉快的日子。"
        )
        mViewBinding.pagingViewSocietyList.setEmptyText(
            R.mipmap.society_relaxed, "一起度过愉快的日子。"
        )

        mViewBinding.pagingViewWorks.setEmptyText(
            R.mipmap.society_relaxed, "一起度过愉快的日子。"
        )
        profileHeaderView = mViewBinding.headerView
        profileHeaderView.setProfileFragment(this)
        initScrollListener()

        mViewBinding.statusBarHeight = statusBarHeight
        mViewBinding.iconBack.setOnClickListener {
            activity?.onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mViewBinding.buttonSetting.setDebouncedClickListener {
            Navigator.navigate(context, "/settings/setting")
            TrackerProvider.getTracker()?.track(
                "selfSettingsEntryClick",
                TrackData()
            )
        }
        mViewBinding.buttonWallet.setDebouncedClickListener {
            TrackerProvider.getTracker()?.track(
                "walletClick",
                TrackData()
            )
            Navigator.navigate(context, "/wallet/index")
        }
        // Everything below runs only for the own profile, so publishButton stays null on another
        // user's page.
        if (!userId.isNullOrEmpty()) return
        publishButton = ProfilePublishItem().apply {
            setOnPublishClick {
                TrackerProvider.getTracker()?.setRF("个人页随手拍")
                TrackerProvider.getTracker()?.track("publishActivityClick", TrackData())
                Navigator.navigate(requireContext(), "/publish/index")
            }
        }
    }

    /**
     * A null response ends the refresh with nothing. For example, a first page of 7 works on the
     * own profile yields the publish item, 7 timeline items and the footer, because 7 < 10 and no
     * footer exists yet; a later page of 10 gets no footer.
     */
    private fun bindTimeLine(timelineList: ListDataResp<WorkData>?) {
        if (timelineList == null) {
            mViewBinding.pagingViewTimeLine.finishRefresh(null)
            return
        }
        val datas: MutableList<ListItem<*, out RecyclerView.ViewHolder>> = ArrayList()
        // Past the last page (no works and no next page), the footer alone is appended the first
        // time. After that, refresh finishes with nothing new.
        if (timelineList.noMoreData() && timelineList.data.isNullOrEmpty()) {
            if (timeLineFooter == null) {
                timeLineFooter =
                    JoinTimeItem(userProfile?.created_at ?: "")
                mViewBinding.pagingViewTimeLine.finishRefresh(
                    listOf(timeLineFooter!!)
                )
            } else {
                mViewBinding.pagingViewTimeLine.finishRefresh(null)
            }
            return
        }
        // The adapter is empty only before the first page is shown, so the publish item lands at
        // the top once.
        if (mViewBinding.pagingViewTimeLine.adapter.getDataItems().isEmpty()) {
            publishButton?.let(datas::add)
        }
        timelineList.data
            ?.forEach { work: WorkData ->
                val item = WorkTimelineItem(work)
                item.setOnItemClickListener { view -> onLikeClicked(item, view) }
                datas.add(item)
            }
        timelineList.data?.let {
            // Fewer than 10 works is treated as the last page, so the footer follows it.
            if (it.size < 10 && timeLineFooter == null) {
                timeLineFooter = JoinTimeItem(userProfile?.created_at ?: "")
                datas.add(timeLineFooter!!)
            }
        }

        mViewBinding.pagingViewTimeLine.finishRefresh(
            datas
        )
    }

    /**
     * Wraps a whole page into a single WorksGridItem. A null data list yields an empty page, and a
     * null response ends the refresh with null.
     */
    private fun bindWorks(resp: ListDataResp<WorkData>?) {
        resp ?: return mViewBinding.pagingViewWorks.finishRefresh(null)
        val datas = mutableListOf<ListItem<*, out RecyclerView.ViewHolder>>().apply {
            resp.data?.let { datas ->
                add(WorksGridItem(datas))
            }
        }
        mViewBinding.pagingViewWorks.finishRefresh(datas)
    }

    /**
     * Builds one card per society. A null response or null data yields an empty list rather than
     * null.
     */
    private fun bindSocietyList(datas: ListDataResp<SocietyDetail>?) {
        val resp = mutableListOf<ListItem<*, out RecyclerView.ViewHolder>>().apply {
            datas?.data?.forEach {
                add(SocietyCardItem(requireActivity(), it))
            }
        }

        mViewBinding.pagingViewSocietyList.finishRefresh(resp)
    }

    /**
     * TitleScrollListener reports scrollY, page and alpha. Page 0 gets white icons on a
     * transparent bar; other pages pass page and scrollY to setTopBarColors and scrollY to the
     * status bar.
     */
    private fun initScrollListener() {
        val scrollListener = TitleScrollListener { scrollY, page, alpha ->
            pageIndex = page
            scrollOffset = scrollY
            setHeaderVisible(alpha >= 0.5f)
            if (page == 0) {
                setTopBarColors(Color.WHITE, Color.TRANSPARENT)
                activity?.let { StatusBarUtils.setStatusBar(it, false, translucent = true) }
            } else {
                setTopBarColors(page, scrollY)
                activity?.let { StatusBarUtils.setStatusBar(it, statusBarColor = scrollY, translucent = true) }
            }

        }
        mViewBinding.scrollView.setOnScrollChangeListener(scrollListener)
    }

    /**
     * Applies one color to the back icon, wallet, settings icon and text, and nickname, and
     * another to both top bar backgrounds.
     */
    private fun setTopBarColors(textColor: Int, bgColor: Int) {
        mViewBinding.iconBack.setTextColor(textColor)
        mViewBinding.buttonWallet.setTextColor(textColor)
        mViewBinding.iconSettingImage.setColorFilter(textColor)
        mViewBinding.iconSettingText.setTextColor(textColor)
        mViewBinding.tvNickName.setTextColor(textColor)
        mViewBinding.topBarBack.setBackgroundColor(bgColor)
        mViewBinding.topBarSetting.setBackgroundColor(bgColor)
    }

    companion object {
        /**
         * The argument keys match those read in onViewCreated; passing the signed-in user's id is
         * treated as the own profile.
         */
        fun newInstance(userId: String, otherPage: Boolean) = ProfileFragment().apply {
            arguments = Bundle().apply {
                putString("userId", userId)
                putBoolean("otherPage", otherPage)
            }
        }
    }
}
